/*
 * Model holding a single platformUk string that starts empty rather than null.
 */
package com.raldania.commander.module.contacts.model;

import com.raldania.commander.base.BaseModel;

public class Passport extends BaseModel{
	private String platformUk="";

	public String getPlatformUk() {
		return platformUk;
	}

	public void setPlatformUk(String platformUk) {
		this.platformUk = platformUk;
	}
}
