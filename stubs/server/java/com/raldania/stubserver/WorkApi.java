// Part of the stand-in server (see StubServer): work records, rankings, alarms and report forms.
package com.raldania.stubserver;

class WorkApi {

    static void register(StubServer s) {
    }
}
