// Part of the stand-in API server: enrolment in contests, activities and exhibitions.
package com.cn.nordabex.stubserver;

class EnrollRoutes {
    private final StubApiServer server;

    EnrollRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
    }
}
