/*
 * Full-screen popup with one or two linked lists for picking an entry. The constructor inflates
 * pop_selector and sizes the PopupWindow to the screen. For TYPE_TWO it chains adapter1 to
 * adapter2, so tapping a parent row in the first list fills the second; for TYPE_ONE only the
 * first list is shown. setDataStorage must be called before show. show pulls the top-level entries
 * from the DataStorage on each call and drops the popup below the given view, or offers a retry
 * when no data comes back. DisMiss clears both selection highlights before closing.
 */
package com.raldania.commander.common.selector.popselector;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.selector.SelectorDataInterface;
import com.raldania.commander.common.views.RetryDialog;
import com.raldania.library.utils.XViewHelper;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.widget.SimpleDividerItemDecoration;

import java.lang.ref.WeakReference;

public class PopSelector {

	public static final int TYPE_ONE=1;
	public static final int TYPE_TWO=2;

	/**
	 * A weak reference lets the activity be collected while the popup still exists; wx.get() then
	 * returns null.
	 */
	private WeakReference<BaseActivity> wx;
	private RecyclerView select1;
	private RecyclerView select2;
	private PopupWindow pw;

	SelectorAdapter adapter1;
	SelectorAdapter adapter2;

	private SelectorDataInterface defaultData;

	public PopSelector(BaseActivity baseActivity, final ItemSelectListener itemSelectListener, int type, final PopupWindow.OnDismissListener dismissListener) {
		View view = LayoutInflater.from(baseActivity).inflate(R.layout.pop_selector, null);
		wx = new WeakReference<>(baseActivity);
		select1 = (RecyclerView) view.findViewById(R.id.selector1);
		select2 = (RecyclerView) view.findViewById(R.id.selector2);
		initRecyclerView();
		int width = baseActivity.getResources().getDisplayMetrics().widthPixels;
		int height =baseActivity.getResources().getDisplayMetrics().heightPixels;
		// The width and height are the screen's pixel size. The background drawable set below,
		// together with outside touch, lets taps outside the window close it.
		pw = new PopupWindow(view, width,height, true);
		pw.setOutsideTouchable(true);
		pw.setBackgroundDrawable(new BitmapDrawable());

		// Only TYPE_ONE and TYPE_TWO create adapters, and show needs adapter1 to exist.
		switch (type) {
			case TYPE_TWO:
				// adapter2 is created first because adapter1 takes it as its child. A null child
				// marks the last level, whose rows report picks to itemSelectListener.
				adapter2 = new SelectorAdapter(null, this,itemSelectListener);
				adapter1 = new SelectorAdapter(adapter2, this,itemSelectListener);
				select1.setAdapter(adapter1);
				select2.setAdapter(adapter2);
				XViewHelper.Show(select1);
				XViewHelper.Show(select2);
				break;
			case TYPE_ONE:
				adapter1 = new SelectorAdapter(null, this,itemSelectListener);
				select1.setAdapter(adapter1);
				XViewHelper.Show(select1);
				XViewHelper.Hide(select2);
				break;
		}

		// Only the second list is emptied on dismiss, so the next opening shows a blank second
		// column until a parent is tapped; show refills the first list anyway. dismissListener is
		// called without a null check, so it must be supplied.
		pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				dismissListener.onDismiss();
				if (adapter2 != null) {
					adapter2.setData(null);
					adapter2.setFirstItem(null);
					adapter2.notifyDataSetChanged();
				}
			}
		});
	}

	private void initRecyclerView() {
		LinearLayoutManager layoutManager1 = new LinearLayoutManager(wx.get());
		LinearLayoutManager layoutManager2 = new LinearLayoutManager(wx.get());
		select1.setLayoutManager(layoutManager1);
		select2.setLayoutManager(layoutManager2);
		select1.setHasFixedSize(true);
		select2.setHasFixedSize(true);
		SimpleDividerItemDecoration line = new SimpleDividerItemDecoration(false, wx.get());
		select1.addItemDecoration(line);
		select2.addItemDecoration(line);
	}

	/**
	 * The default entry becomes an extra first row of the first list, shifting the data rows down
	 * by one.
	 */
	private void ShowAsDropWithFirst(View v, SelectorDataInterface[] data, SelectorDataInterface d) {
		adapter1.setData(data);
		adapter1.setFirstItem(d);
		adapter1.notifyDataSetChanged();
		pw.showAsDropDown(v);
	}

	private DataStorage dataStorage;

	public void setDataStorage(DataStorage dataStorage, SelectorDataInterface defaultData) {
		this.dataStorage = dataStorage;
		this.defaultData = defaultData;
	}

	/**
	 * Reads the storage afresh on each call, so new data appears without rebuilding the popup. On
	 * null, a RetryDialog is shown whose positive button calls show again with the same anchor. If
	 * building the dialog throws, for example once the activity reference is gone, a toast is
	 * shown instead.
	 */
	public void show(final View v) {
		SelectorDataInterface[] data = dataStorage.get();
		if (data != null) {
			ShowAsDropWithFirst(v, data, defaultData);
		} else {
			try {
				new RetryDialog(wx.get(),"数据获取失败请重试",new DialogInterface.PositiveClickListener() {
					@Override
					public void onPositiveClick(Dialog dialog) {
						PopSelector.this.show(v);
					}
				});
			} catch (Exception e) {
				ToastUtil.toastColor(v.getContext(),"数据获取失败请重试");
			}
		}
	}

	/**
	 * Highlights are cleared before closing; the dismiss listener then also empties the second
	 * list.
	 */
	public void DisMiss() {
		if (adapter1 != null) adapter1.resetSelected();
		if (adapter2 != null) adapter2.resetSelected();
		pw.dismiss();
	}

	public interface DataStorage {
		SelectorDataInterface[] get();
	}

}
