/*
 * Turns a FormsNoActivity into label strings and a drawable id for the inactive row's data
 * binding, and carries one boolean flag that the row holder copies in from its adapter. The held
 * model starts empty, so the getters have data to read before setData.
 */
package com.raldania.commander.module.forms.model;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.TUtils;

public class FormsNoActivityProvider implements BaseProvider<FormsNoActivity> {

	private FormsNoActivity formsNoActivity = new FormsNoActivity();
	/**
	 * Set by FormsNoActivityVH on each bind and read back through isSerail.
	 */
	private boolean isSerail = false;

	@Override
	public FormsNoActivity getData() {
		return formsNoActivity;
	}

	@Override
	public void setData(FormsNoActivity formsNoActivity) {
		this.formsNoActivity = formsNoActivity;
	}

	public String machineState() {
		return "online".equals(getData().getOnlineState()) ? "已入网" : "未入网";
	}

	public int machineStateBg() {
		return "online".equals(getData().getOnlineState()) ? R.drawable.machine_status_on : R.drawable.machine_status_off;
	}

	public String getStartDate() {
		// Falls back to a placeholder when TUtils.isEmpty reports the date empty; otherwise the
		// raw string follows the label unformatted.
		return TUtils.isEmpty(getData().getStartDate())?"开始日期："+"暂无":"开始日期："+getData().getStartDate();
	}

	public boolean isSerail() {
		return isSerail;
	}

	public void setSerail(boolean serail) {
		isSerail = serail;
	}

	public String getUnworkDays(){
		return "累计无活动天数："+getData().getUnworkDays()+"天";
	}
}
