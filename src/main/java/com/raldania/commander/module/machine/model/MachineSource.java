/*
 * Holds the source codes as sent by the server, with matching Chinese labels; MachineLibProvider
 * compares against the codes.
 */
package com.raldania.commander.module.machine.model;

public class MachineSource {
    public static final String BOUGHT = "bought";
    public static final String RENTED = "rented";
    public static final String COOPERATION = "cooperation";

    public static final String CN_BOUGHT = "自有";
    public static final String CN_RENTED = "租赁";
    public static final String CN_COOPERATION = "协作队伍";
}
