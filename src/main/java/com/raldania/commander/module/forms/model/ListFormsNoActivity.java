/*
 * Typed page of FormsNoActivity records for the inactive list. Every override only calls the
 * ListModel method of the same name, so the data list, page and item counters and the null check
 * behave exactly as in the base class.
 */
package com.raldania.commander.module.forms.model;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class ListFormsNoActivity extends ListModel<FormsNoActivity> {
	@Override
	public List<FormsNoActivity> getData() {
		return super.getData();
	}

	@Override
	public void setData(List<FormsNoActivity> data) {
		super.setData(data);
	}

	@Override
	public int getTotalPageCount() {
		return super.getTotalPageCount();
	}

	@Override
	public void setTotalPageCount(int totalPageCount) {
		super.setTotalPageCount(totalPageCount);
	}

	/**
	 * What counts as null data is decided entirely by ListModel.
	 */
	@Override
	public boolean dataIsNull() {
		return super.dataIsNull();
	}

	@Override
	public int getTotalItemCount() {
		return super.getTotalItemCount();
	}

	@Override
	public void setTotalItemCount(int totalItemCount) {
		super.setTotalItemCount(totalItemCount);
	}

	@Override
	public int getCurrentPage() {
		return super.getCurrentPage();
	}

	@Override
	public void setCurrentPage(int currentPage) {
		super.setCurrentPage(currentPage);
	}
}
