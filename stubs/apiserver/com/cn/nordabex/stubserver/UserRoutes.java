// Part of the stand-in API server: other users' pages and search.
package com.cn.nordabex.stubserver;

class UserRoutes {
    private final StubApiServer server;

    UserRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
    }
}
