/*
 * Holds one FormsProject for binding, starting from a new empty instance, so getData is non-null
 * until setData replaces it.
 */
package com.raldania.commander.module.forms.model;

import com.raldania.commander.base.BaseProvider;

public class FormsProjectProvider implements BaseProvider<FormsProject> {
	private FormsProject formsProject = new FormsProject();

	@Override
	public FormsProject getData() {
		return formsProject;
	}

	@Override
	public void setData(FormsProject formsProject) {
		this.formsProject = formsProject;
	}
}
