/*
 * Binds the web screen layout, which has no variables. The constructor maps four views by index
 * and exposes the progress bar, the web view and the included toolbar binding, then invalidateAll
 * schedules a first pass. Each pass only clears mDirtyFlags and flushes the toolbar binding, so
 * the toolbar is the only part that data binding updates; callers drive the other views through
 * the public fields. Toolbar changes arrive through onFieldChange as bit 0x1, and every inflate
 * and bind factory reaches the constructor after bind checks the root view's tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;
import com.raldania.commander.R;

public class ActivityWebBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root at index 0 includes the toolbar at index 1; the progress bar and web view get
    // indexes 2 and 3 through their ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] { "toolbar_simple_data_binding" },
        new int[] { 1 }, new int[] { R.layout.toolbar_simple_data_binding });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar1, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }
  // views
  public final ProgressBar progressBar1;
  public final ToolbarSimpleDataBindingBinding toolBarView;
  /**
   * This is the WebView type from the imported com.tencent.smtt.sdk package, not android.webkit,
   * so the layout must declare that same class for the cast to succeed.
   */
  public final WebView webView;
  private final LinearLayout mboundView0;
  // variables
  private long mDirtyFlags = -1;

  public ActivityWebBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar1 = (ProgressBar) bindings[2];
    this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
    this.webView = (WebView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 keeps hasPendingBindings true until the next pass clears it, and the toolbar is
      // invalidated on its own.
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
      // Only field id 0 from the toolbar sets 0x1 and returns true so a rebind follows.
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
    // The bits are cleared under the lock, but the local copy is not read afterwards because no
    // view here depends on a variable.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    toolBarView.executePendingBindings();
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ActivityWebBinding) DataBindingUtil
        .inflate(inflater, R.layout.activity_web, root, attachToRoot,
            bindingComponent);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
  }

  public static ActivityWebBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only the root of this layout passes; any other view throws, with its tag in the message.
    if (!"layout/activity_web_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWebBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): toolBarView
      flag 1 (0x2L): null
    flag mapping end*/
}
