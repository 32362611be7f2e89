/*
 * Builds the option lists for the machine filter screens. Three fetchers ask MachineApiRepo for a
 * SelectorList asynchronously, put a "全部" entry with id -1 at the front, and push the list
 * straight into the given RecyclerView's adapter, which must be a BaseAdapter. The second
 * getGroupData overload hands the raw list to a DataCallback instead. buildStatusList is filled
 * locally, and getArea recursively converts a ResourceItem tree into SelectItem trees. Network
 * errors are ignored, so the list keeps whatever it showed before.
 */
package com.raldania.commander.common.selector.machineselector;

import android.support.v7.widget.RecyclerView;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.source.resource.model.ResourceItem;
import com.raldania.commander.module.machine.repo.MachineApiRepo;
import com.raldania.commander.module.machine.repo.MachineParamsRepo;

import java.util.ArrayList;
import java.util.List;

public class SelectHelper {
	/**
	 * Only the first entry gets an explicit id of -1; the other two keep whatever id the
	 * SelectItem constructor leaves.
	 */
	public static SelectorList buildStatusList() {
		SelectorList list = new SelectorList();

		SelectItem all = new SelectItem("全部");
		all.setId(-1);
		list.getData().add(all);

		SelectItem on = new SelectItem("开机");
		list.getData().add(on);

		SelectItem off = new SelectItem("停机");

		list.getData().add(off);

		return list;
	}

	/**
	 * Only onSuccess touches the view, so the RecyclerView must already hold a BaseAdapter when
	 * the response arrives, or the cast fails.
	 */
	public static void getCategoryData(MachineParamsRepo apiParams,
			MachineApiRepo api, final RecyclerView list) {
		api.getCagegory(apiParams.categoryParams(), new SimpleNetCallback<SelectorList>() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(SelectorList selectorTypeSelectorList) {
				SelectItem item = new SelectItem("全部");
				item.setId(-1);
				// Inserting at index 0 puts the catch-all entry first; for example, a response [A,
				// B] is shown as [全部, A, B].
				selectorTypeSelectorList.getData().add(0, item);
				((BaseAdapter) list.getAdapter()).setData(selectorTypeSelectorList
						.getData());
			}

			@Override
			public void onError(ApiInfo error) {

			}
		});
	}

	public static void getProjectData(MachineParamsRepo apiParam,
			MachineApiRepo api, final RecyclerView list) {
		api.getProject(apiParam.projectParams(), new SimpleNetCallback<SelectorList>() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(SelectorList selectorTypeSelectorList) {
				SelectItem item = new SelectItem("全部");
				item.setId(-1);
				selectorTypeSelectorList.getData().add(0, item);
				((BaseAdapter) list.getAdapter()).setData(selectorTypeSelectorList
						.getData());
			}

			@Override
			public void onError(ApiInfo error) {

			}
		});
	}

	/**
	 * b is false only on the top-level call, which adds a "全国" entry with id -1 ahead of the
	 * items. Every nested call passes true, so child levels get no such entry. Null or empty input
	 * yields an empty list, which is what leaf children end up with. For example, two provinces
	 * that have cities give [全国, P1, P2], and each P holds its cities with no prefix entry.
	 */
	public static List<SelectItem> getArea(ResourceItem[] items, boolean b) {
		List<SelectItem> selectItems;
		if (items == null || items.length < 1) {
			selectItems = new ArrayList<SelectItem>();
		} else {
			selectItems = new ArrayList<SelectItem>();
			if (!b) {
				SelectItem s = new SelectItem();
				s.setTitle("全国");
				s.setId(-1);
				selectItems.add(s);
			}

			for (ResourceItem item : items) {
				SelectItem selectItem = new SelectItem();
				selectItem.setTitle(item.getTitle());
				selectItem.setId(item.getId());
				selectItem.setChildren(getArea(item.getChildren(), true));
				selectItems.add(selectItem);
			}
		}
		return selectItems;
	}

	public static void getGroupData(MachineParamsRepo apiParams,
			MachineApiRepo api, final RecyclerView list) {
		api.getWorkGroup(apiParams.workGroupParams(), new SimpleNetCallback<SelectorList>() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(SelectorList selectorTypeSelectorList) {
				SelectItem item = new SelectItem("全部");
				item.setId(-1);
				selectorTypeSelectorList.getData().add(0, item);
				((BaseAdapter) list.getAdapter()).setData(selectorTypeSelectorList
						.getData());
			}

			@Override
			public void onError(ApiInfo error) {

			}
		});
	}
	/**
	 * Unlike the RecyclerView overload, this passes the server list through untouched with no "全部"
	 * entry added, and delivers nothing on error.
	 */
	public static void getGroupData(MachineParamsRepo apiParams,
			MachineApiRepo api, final DataCallback callback) {
		api.getWorkGroup(apiParams.workGroupParams(), new SimpleNetCallback<SelectorList>() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(SelectorList selectorTypeSelectorList) {
				callback.data(selectorTypeSelectorList);
			}

			@Override
			public void onError(ApiInfo error) {

			}
		});
	}

	public interface  DataCallback{
		void  data(SelectorList list);
	}
}
