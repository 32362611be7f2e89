/*
 * Holds one machine's inactivity summary as parsed by fastjson, with each field mapped from a
 * snake_case JSON key through JSONField. String fields start as empty strings and int fields as
 * zero, so a key missing from the JSON leaves that default in place.
 */
package com.raldania.commander.module.forms.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.raldania.commander.base.BaseModel;

public class FormsNoActivity extends BaseModel {

	@JSONField(name = "machine_id")
	private int machineId;
	@JSONField(name = "machine_name")
	private String machineName = "";
	@JSONField(name = "image_cover_url")
	private String imageCoverUrl = "";
	/**
	 * FormsNoActivityProvider treats only the exact string online as connected; any other value
	 * gives the off text and drawable.
	 */
	@JSONField(name = "online_state")
	private String onlineState = "";
	/**
	 * Shown by FormsNoActivityProvider.getUnworkDays as a plain day count.
	 */
	@JSONField(name = "unwork_days")
	private int unworkDays;
	/**
	 * Kept as raw text; the provider shows a placeholder when TUtils.isEmpty says it is empty.
	 */
	@JSONField(name = "start_date")
	private String startDate = "";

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

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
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

	public int getUnworkDays() {
		return unworkDays;
	}

	public void setUnworkDays(int unworkDays) {
		this.unworkDays = unworkDays;
	}
}
