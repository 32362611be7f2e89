/*
 * Binds the work-group screen layout, which has no variables. The constructor maps eight views by
 * index: a CoordinatorLayout root, an AppBarLayout that includes the toolbar, a time row with its
 * arrow, the date and machine-count text views, and a MoreRecyclerView list. Callers fill these
 * through the public fields. Each rebind only clears mDirtyFlags and flushes the toolbar binding,
 * and toolbar changes come in through onFieldChange as bit 0x1. All inflate and bind factories end
 * in the constructor after the root view's tag is checked.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityWorkGroupBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the app bar, includes the toolbar at index 2; ids map the remaining views to indexes
    // 3 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1,
        new String[] { "toolbar_simple_data_binding" },
        new int[] { 2 }, new int[] { R.layout.toolbar_simple_data_binding });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_time_view, 3);
    sViewsWithIds.put(R.id.sex_arrow_right, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.tv_machine_count, 6);
    sViewsWithIds.put(R.id.group_list, 7);
  }
  // views
  public final MoreRecyclerView groupList;
  /**
   * The root and app bar have no ids and are found only by index, so they stay private.
   */
  private final CoordinatorLayout mboundView0;
  private final AppBarLayout mboundView1;
  public final RelativeLayout rlTimeView;
  public final ImageView sexArrowRight;
  public final ToolbarSimpleDataBindingBinding toolBarView;
  public final TextView tvDate;
  public final TextView tvMachineCount;
  // variables
  private long mDirtyFlags = -1;

  public ActivityWorkGroupBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // The eight-slot array matches the IncludedLayouts size; each cast below relies on the
    // layout's view type at that index.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.groupList = (MoreRecyclerView) bindings[7];
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rlTimeView = (RelativeLayout) bindings[3];
    this.sexArrowRight = (ImageView) bindings[4];
    this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[2];
    this.tvDate = (TextView) bindings[5];
    this.tvMachineCount = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation; it keeps hasPendingBindings true until executeBindings
      // clears it.
      mDirtyFlags = 0x2L;
    }
    toolBarView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending for this binding.
    if (toolBarView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The switch has no cases, so every variable id is refused with false.
    switch (variableId) {
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolBarView(
      ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the toolbar marks 0x1 and returns true so a rebind is requested;
      // other field ids return false.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are taken and cleared under the lock; nothing else here reads them because no view
    // is bound to a variable.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Flushes the toolbar's own pending bindings on every pass.
    toolBarView.executePendingBindings();
  }

  public static ActivityWorkGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkGroupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ActivityWorkGroupBinding) DataBindingUtil
        .inflate(inflater, R.layout.activity_work_group, root, attachToRoot,
            bindingComponent);
  }

  /**
   * With no parent given, the layout is inflated unattached and then checked by bind.
   */
  public static ActivityWorkGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkGroupBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_work_group, null, false), bindingComponent);
  }

  public static ActivityWorkGroupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkGroupBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only the root of this layout passes; any other view throws a RuntimeException naming its
    // tag.
    if (!"layout/activity_work_group_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWorkGroupBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): toolBarView
      flag 1 (0x2L): null
    flag mapping end*/
}
