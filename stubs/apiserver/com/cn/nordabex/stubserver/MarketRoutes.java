// Part of the stand-in API server: the market: goods, shops, cart, addresses, orders, payment, delivery, logistics, sales and services.
package com.cn.nordabex.stubserver;

class MarketRoutes {
    private final StubApiServer server;

    MarketRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
    }
}
