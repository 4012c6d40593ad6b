// Part of the stand-in API server: live lessons and their chat.
package com.cn.nordabex.stubserver;

class LiveRoutes {
    private final StubApiServer server;

    LiveRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
    }
}
