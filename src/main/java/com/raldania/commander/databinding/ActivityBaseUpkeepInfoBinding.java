/*
 * Binds the upkeep info screen's views to a single edit flag, which switches the screen between
 * view and edit mode. Static tables map the two included layouts (toolbar and upkeep content) and
 * the views found only by id into a ten-slot array, and the constructor casts that array into
 * fields. setEdit or setVariable stores the flag, sets a dirty bit and schedules a rebind.
 * executeBindings then reads the bits under a lock, shows or hides the submit button, the save
 * view and the issue and worn items, and flushes both included bindings. Changes reported by an
 * included binding only set a bit here and schedule a pass.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.common.views.EditItemView;

public class ActivityBaseUpkeepInfoBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots cover every view this binding maps. Index 0 (the root) includes the toolbar into
    // slot 6, and index 1 (the content layout) includes the upkeep content into slot 7.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
      new String[] {"toolbar_simple_data_binding"},
      new int[] {6},
      new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
    sIncludes.setIncludes(1, 
      new String[] {"upkeep_content"},
      new int[] {7},
      new int[] {com.raldania.commander.R.layout.upkeep_content});
    // These views have an id but no bound expression. They land in slots 8 and 9, and the
    // constructor leaves their tags alone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.machine_name, 8);
    sViewsWithIds.put(R.id.btn_save, 9);
  }
  // views
  public final android.widget.Button btnSave;
  public final android.widget.Button btnSubmit;
  public final EditItemView machineName;
  private final android.widget.RelativeLayout rootLayout;
  private final android.widget.LinearLayout contentLayout;
  public final android.widget.LinearLayout saveView;
  public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
  public final com.raldania.commander.databinding.UpkeepContentBinding upkeepInfo;
  public final EditItemView upkeepIssue;
  public final EditItemView upkeepWorn;
  // variables
  private boolean mEdit;

  /**
   * With every bit set, the binding counts as pending from the start. The constructor's
   * invalidateAll then replaces this value with 0x10.
   */
  private long mDirtyFlags = -1;

  public ActivityBaseUpkeepInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 2 is the number of observed local fields: onFieldChange treats id 0 as upkeepInfo and id
    // 1 as toolBarView.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.btnSave = (android.widget.Button) bindings[9];
    this.btnSubmit = (android.widget.Button) bindings[4];
    // Tags on expression-bound views are cleared once they are mapped. The id-only views btnSave
    // and machineName keep theirs.
    this.btnSubmit.setTag(null);
    this.machineName = (EditItemView) bindings[8];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.saveView = (android.widget.LinearLayout) bindings[5];
    this.saveView.setTag(null);
    this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[6];
    this.upkeepInfo = (com.raldania.commander.databinding.UpkeepContentBinding) bindings[7];
    this.upkeepIssue = (EditItemView) bindings[3];
    this.upkeepIssue.setTag(null);
    this.upkeepWorn = (EditItemView) bindings[2];
    this.upkeepWorn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit and falls inside the 0x14 mask, so the next pass reapplies
        // every visibility. Plain assignment drops any finer bits, since the full pass covers them
        // anyway.
        mDirtyFlags = 0x10L;
    }
    // The included bindings are invalidated too, so they repaint in the same scheduled pass as the
    // parent.
    toolBarView.invalidateAll();
    upkeepInfo.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any own dirty bit or any pending child binding counts as pending. The children are
        // checked outside the lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBarView.hasPendingBindings()) {
        return true;
    }
    if (upkeepInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        // Id 9 is the edit flag. The cast unboxes the value, so a null or non-Boolean value
        // throws. Returning true tells the caller the id was handled, and false means no variable
        // has that id here.
        case 9 :
            setEdit((boolean) variable);
            return true;
        case 30 :
            return true;
    }
    return false;
  }
  public void setProvider(com.raldania.commander.module.upkeep.model.UpkeepProvider Provider) {
  }
  public com.raldania.commander.module.upkeep.model.UpkeepProvider getProvider() {
    return null;
  }

  public void setEdit(boolean Edit) {
    this.mEdit = Edit;
    synchronized(this) {
        // 0x4 marks edit as changed. requestRebind schedules executeBindings instead of running it
        // at once, so several setter calls before the next frame share one pass.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public boolean getEdit() {
    return mEdit;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 from either child sets a bit: 0x1 for upkeepInfo, 0x2 for toolBarView. Other
    // ids return false and leave the flags untouched. Neither bit is in the 0x14 mask, so such
    // changes never alter visibilities.
    switch (localFieldId) {
      case 0 :
        return onChangeUpkeepInfo((com.raldania.commander.databinding.UpkeepContentBinding) object, fieldId);
      case 1 :
        return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUpkeepInfo(com.raldania.commander.databinding.UpkeepContentBinding UpkeepInfo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int submitVisibility = 0;
    boolean edit = mEdit;
    int editViewsVisibility = 0;

    // The 0x14 mask means edit changed or a full refresh was requested. Example: edit true gives
    // submit VISIBLE and the save view, issue and worn items GONE; edit false gives the reverse.
    if ((dirtyFlags & 0x14L) != 0) {
        if((dirtyFlags & 0x14L) != 0) {
            if(edit) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        editViewsVisibility = ((edit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        submitVisibility = ((edit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x14L) != 0) {

        this.btnSubmit.setVisibility(submitVisibility);
        this.saveView.setVisibility(editViewsVisibility);
        this.upkeepIssue.setVisibility(editViewsVisibility);
        this.upkeepWorn.setVisibility(editViewsVisibility);
    }
    // The children run on every pass whatever the bits say, so their own pending changes are
    // flushed together with the parent's.
    toolBarView.executePendingBindings();
    upkeepInfo.executePendingBindings();
  }

  public static ActivityBaseUpkeepInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBaseUpkeepInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityBaseUpkeepInfoBinding)DataBindingUtil.<ActivityBaseUpkeepInfoBinding>inflate(inflater, com.raldania.commander.R.layout.activity_base_upkeep_info, root, attachToRoot, bindingComponent);
  }
  public static ActivityBaseUpkeepInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBaseUpkeepInfoBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and not attached, then passed through bind, which
    // checks the root tag.
    return bind(inflater.inflate(com.raldania.commander.R.layout.activity_base_upkeep_info, null, false), bindingComponent);
  }
  public static ActivityBaseUpkeepInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBaseUpkeepInfoBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // A view whose tag is not this layout's root tag is rejected, for example a view inflated from
    // another layout. A null tag also fails.
    if (!"layout/activity_base_upkeep_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBaseUpkeepInfoBinding(bindingComponent, view);
  }
}
