/*
 * Tags a refresh request with one integer kind. Each static factory returns a new instance holding
 * one of the FRESH_ constants, and getMessage lets a receiver compare that value against the
 * constants to decide what to reload. An instance built with the constructor alone holds -1 until
 * setMessage is called.
 */
package com.raldania.commander.common.message;

public class FreshMessage {

	/**
	 * Kinds are plain ints with distinct values, and they are not declared in numeric order, so
	 * check the values rather than the positions before adding a new one.
	 */
	public static final int FRESH_LOG = 1;
	public static final int FRESH_USER = 3;
	public static final int FRESH_CONTACTS = 4;
	public static final int FRESH_CONTACT = 5;
	public static final int FRESH_NOTIFIACTION = 6;
	public static final int FRESH_ALARM = 7;
	public static final int FRESH_MACHINE = 8;
	public static final int FRESH_MANAGE = 9;
	public static final int FRESH_GROUP = 10;
	public static final int FRESH_ISSUE = 11;
	public static final int FRESH_DRIVER = 12;
	public static final int FRESH_UPKEEP = 15;
	public static final int FRESH_ISSUE_LIST = 13;
	public static final int FRESH_MACHINE_LIST = 14;

	/**
	 * -1 matches no FRESH_ constant and marks a message whose kind was never set.
	 */
	private int currentMsg = -1 ;

	/**
	 * Every factory follows one pattern: create a new instance, then call setMessage with a fixed
	 * kind. For example, machineFresh().getMessage() returns 8. No instance is shared between
	 * calls, so changing one returned message does not affect another.
	 */
	public static FreshMessage machineFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_MACHINE);
		return messaage;
	}

	public static FreshMessage machineListFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_MACHINE_LIST);
		return messaage;
	}


	public static FreshMessage logFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_LOG);
		return messaage;
	}

	public static FreshMessage driverFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_DRIVER);
		return messaage;
	}

	public static FreshMessage upkeepFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_UPKEEP);
		return messaage;
	}

	public static FreshMessage userFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_USER);
		return messaage;
	}

	public static FreshMessage contactsFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_CONTACTS);
		return messaage;
	}

	public static FreshMessage contactFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_CONTACT);
		return messaage;
	}

	public static FreshMessage notifiFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_NOTIFIACTION);
		return messaage;
	}

	public static FreshMessage alarmFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_ALARM);
		return messaage;
	}

	public static FreshMessage manageFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_MANAGE);
		return messaage;
	}

	public static FreshMessage groupFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_GROUP);
		return messaage;
	}

	public static FreshMessage issueFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_ISSUE);
		return messaage;
	}

	public static FreshMessage issueListFresh() {
		FreshMessage messaage = new FreshMessage();
		messaage.setMessage(FRESH_ISSUE_LIST);
		return messaage;
	}



	public int getMessage() {
		return currentMsg;
	}
	/**
	 * Accepts any int, including values outside the FRESH_ constants, and nothing checks the
	 * range.
	 */
	public void setMessage(int msg){
		currentMsg = msg;
	}
}
