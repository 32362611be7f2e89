/*
 * Binds the device binding screen, which has no variables: a root layout, a tip image found by id,
 * and an included toolbar. Its only work is keeping the toolbar binding in step with the parent.
 * It invalidates the toolbar together with the parent, and each pass flushes the toolbar's pending
 * bindings. A change the toolbar reports on field 0 sets a bit, which schedules such a pass.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityBindDeviceBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at 0 includes the toolbar into slot 1, and the tip image is mapped by
    // id alone into slot 2.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"toolbar_simple_data_binding"},
      new int[] {1},
      new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tip_image, 2);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  public final android.widget.ImageView tipImage;
  public final ToolbarSimpleDataBindingBinding toolBarView;

  /**
   * With every bit set, the binding is pending from the start, until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivityBindDeviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 is the single observed local field: the toolbar binding, id 0 in onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tipImage = (android.widget.ImageView) bindings[2];
    this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x2 has no views of this layout to drive. It keeps hasPendingBindings true until the
        // next pass, which flushes the toolbar.
        mDirtyFlags = 0x2L;
    }
    toolBarView.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBarView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled here, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the toolbar, is observed. Any other id returns false.
        return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Toolbar field id 0 sets 0x1. Other field ids return false and leave the flags
            // untouched.
            mDirtyFlags |= 0x1L;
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
        // The flags are cleared so hasPendingBindings can report false once the toolbar is done.
        // No view of this layout depends on their value.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The toolbar is flushed on every pass, because it is the only part of this screen with bound
    // values.
    toolBarView.executePendingBindings();
  }

  public static ActivityBindDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBindDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityBindDeviceBinding)DataBindingUtil.<ActivityBindDeviceBinding>inflate(inflater, com.raldania.commander.R.layout.activity_bind_device, root, attachToRoot, bindingComponent);
  }
  public static ActivityBindDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBindDeviceBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and not attached, then passed through bind, which
    // checks the root tag.
    return bind(inflater.inflate(com.raldania.commander.R.layout.activity_bind_device, null, false), bindingComponent);
  }
  public static ActivityBindDeviceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBindDeviceBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // A view whose tag is not this layout's root tag, or is null, is rejected with a
    // RuntimeException.
    if (!"layout/activity_bind_device_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBindDeviceBinding(bindingComponent, view);
  }
}
