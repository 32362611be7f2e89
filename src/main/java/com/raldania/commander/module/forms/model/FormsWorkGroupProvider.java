/*
 * Holds one FormsWorkGroup for binding, starting from a new empty instance, so getData is non-null
 * until setData replaces it.
 */
package com.raldania.commander.module.forms.model;

import com.raldania.commander.base.BaseProvider;

public class FormsWorkGroupProvider implements BaseProvider<FormsWorkGroup> {

	private FormsWorkGroup workGroup =new FormsWorkGroup();

	@Override
	public FormsWorkGroup getData() {
		return workGroup;
	}

	@Override
	public void setData(FormsWorkGroup formsWorkGroup) {
		this.workGroup = formsWorkGroup;
	}
}
