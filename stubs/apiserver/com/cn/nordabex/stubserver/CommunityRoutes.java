// Part of the stand-in API server: community: works, salons, activities, circles, publishing, comments, likes and complaints.
package com.cn.nordabex.stubserver;

class CommunityRoutes {
    private final StubApiServer server;

    CommunityRoutes(StubApiServer server) {
        this.server = server;
    }

    void register() {
    }
}
