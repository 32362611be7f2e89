// Part of the stand-in server (see StubServer): issues and upkeep.
package com.raldania.stubserver;

class IssueApi {

    static void register(StubServer s) {
    }
}
