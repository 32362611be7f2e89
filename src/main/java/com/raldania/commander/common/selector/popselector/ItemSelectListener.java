/*
 * Callback that receives the id and title of the entry the user finally picked in a PopSelector.
 */
package com.raldania.commander.common.selector.popselector;

/**
 * 选中并决定操作的都视为最底层
 */
public interface ItemSelectListener {
	void onItemSelected(int id, String title);
}
