// Part of the stand-in server (see StubServer): machines, machine detail and machine logs.
package com.raldania.stubserver;

class MachineApi {

    static void register(StubServer s) {
    }
}
