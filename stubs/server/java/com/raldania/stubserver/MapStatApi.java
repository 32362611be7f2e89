// Part of the stand-in server (see StubServer): map, tracks, fences, real-time monitor and statistics.
package com.raldania.stubserver;

class MapStatApi {

    static void register(StubServer s) {
    }
}
