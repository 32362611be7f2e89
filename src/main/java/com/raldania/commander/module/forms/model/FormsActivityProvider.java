/*
 * Turns a FormsActivity into label strings and a drawable id for the activity row's data binding.
 * The held model starts as an empty FormsActivity, so the getters have data to read before setData
 * is called.
 */
package com.raldania.commander.module.forms.model;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.DateUtils;
import com.raldania.commander.common.utils.TUtils;

public class FormsActivityProvider implements BaseProvider<FormsActivity> {
	private FormsActivity formsActivity = new FormsActivity();

	@Override
	public FormsActivity getData() {
		return formsActivity;
	}

	@Override
	public void setData(FormsActivity formsActivity) {
		this.formsActivity = formsActivity;
	}


	public String getWorkDays(){
		return "累计活动天数："+getData().getWorkDays()+"天";
	}

	public String getWorkTime(){
		// Calls DateUtils.second2Other twice on the same value; when TUtils.isEmpty reports its
		// result empty, the label ends in a dash.
		return TUtils.isEmpty(DateUtils.second2Other(getData().getWorkTime()))?"累计活动时长：-":"累计活动时长："+DateUtils.second2Other(getData().getWorkTime());
	}

	/**
	 * This method and machineStateBg share one test: only the exact string online counts, and a
	 * null state falls to the off branch, since equals is called on the literal.
	 */
	public String  machineState(){
		return "online".equals(getData().getOnlineState())?"已入网":"未入网";
	}

	public int machineStateBg(){
		return "online".equals(getData().getOnlineState())? R.drawable.machine_status_on:R.drawable.machine_status_off;
	}
}
