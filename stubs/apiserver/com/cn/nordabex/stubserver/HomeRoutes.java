// Part of the stand-in API server: the home screen's paths.
package com.cn.nordabex.stubserver;

import com.google.gson.JsonObject;

class HomeRoutes {
    private final StubApiServer server;

    HomeRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
        server.route("Index", call -> {
            JsonObject home = new JsonObject();
            home.add("banners", server.list("banners"));
            return home;
        });
        server.route("index/Advertisement", call -> server.list("advertisements"));
    }
}
