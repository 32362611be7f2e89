// Part of the stand-in server (see StubServer): contacts, departments, drivers, work groups, notifications and invitations.
package com.raldania.stubserver;

class PeopleApi {

    static void register(StubServer s) {
    }
}
