/*
 * Holds shared constants only: string keys for selector filters and machine status values, and
 * integer codes naming which selector list is meant; instances carry no state of their own.
 */
package com.raldania.commander.common.selector.machineselector;

import com.raldania.commander.base.BaseModel;

public class SelectorType extends BaseModel {
	public static final String SELECTOR_ALL = "selector_all";
	public static final String SELECTOR_CON = "selector_con";
	public static final String SELECTOR_UNCON = "selector_uncon";
	public static final String STATUS_IDLE = "idle";
	public static final String STATUS_WORK = "working";
	public static final String STATUS_OFF = "off";
	public static final String STATUS_ABNORMAL = "abnormal";

	/**
	 * Codes 0 to 3 tell the group, category, project and status lists apart.
	 */
	public static final int TYPE_GROUP = 0;
	public static final int TYPE_CATEGORY = 1;
	public static final int TYPE_PROJECT = 2;
	public static final int TYPE_STATUS = 3;

}
