/*
 * A ListModel of SelectItem whose methods only forward to the superclass, exposing the typed item
 * list, the page count and the empty check to the selector code.
 */
package com.raldania.commander.common.selector.machineselector;

import com.raldania.commander.base.ListModel;

import java.util.List;

public class SelectorList extends ListModel<SelectItem> {
	public List<SelectItem> getData() {
		return super.getData();
	}

	public void setData(List<SelectItem> data) {
		super.setData(data);
	}

	public int getTotalPageCount() {
		return super.getTotalPageCount();
	}

	public void setTotalPageCount(int totalPageCount) {
		super.setTotalPageCount(totalPageCount);
	}

	public boolean dataIsNull() {
		return super.dataIsNull();
	}
}
