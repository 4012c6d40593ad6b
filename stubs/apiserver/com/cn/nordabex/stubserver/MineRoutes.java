// Part of the stand-in API server: a user's own pages: profile, records, recharge, banks, children, certification, follows, messages, rewards, settings.
package com.cn.nordabex.stubserver;

class MineRoutes {
    private final StubApiServer server;

    MineRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
    }
}
