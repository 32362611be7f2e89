/*
 * Holds one machine's activity summary as parsed by fastjson, with each field mapped from a
 * snake_case JSON key through JSONField. String fields start as empty strings and int fields as
 * zero, so a key missing from the JSON leaves that default in place.
 */
package com.raldania.commander.module.forms.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

/**
 * 活动机器列表界面 bean
 *
 */

public class FormsActivity extends BaseModel {

	@JSONField(name = "machine_id")
	private int machineId;
	@JSONField(name = "machine_name")
	private String machineName = "";
	/**
	 * Loaded by FormsActivityVH through ImageLoader.displayAlphaImage into the row's machine
	 * image.
	 */
	@JSONField(name = "image_cover_url")
	private String imageCoverUrl = "";
	/**
	 * FormsActivityProvider compares this against the exact string online; any other value,
	 * including the empty default, gives the not-connected text and drawable.
	 */
	@JSONField(name = "online_state")
	private String onlineState = "";
	@JSONField(name = "work_days")
	private int workDays;
	/**
	 * Passed to DateUtils.second2Other when the provider builds the duration label.
	 */
	@JSONField(name = "work_time")
	private int workTime;

	public int getMachineId() {
		return machineId;
	}

	public void setMachineId(int machineId) {
		this.machineId = machineId;
	}

	public String getMachineName() {
		return machineName;
	}

	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	public String getImageCoverUrl() {
		return imageCoverUrl;
	}

	public void setImageCoverUrl(String imageCoverUrl) {
		this.imageCoverUrl = imageCoverUrl;
	}

	public String getOnlineState() {
		return onlineState;
	}

	public void setOnlineState(String onlineState) {
		this.onlineState = onlineState;
	}

	public int getWorkDays() {
		return workDays;
	}

	public void setWorkDays(int workDays) {
		this.workDays = workDays;
	}

	public int getWorkTime() {
		return workTime;
	}

	public void setWorkTime(int workTime) {
		this.workTime = workTime;
	}
}
