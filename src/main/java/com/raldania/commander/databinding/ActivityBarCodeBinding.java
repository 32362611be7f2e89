/*
 * Binds the scanning screen's layout, which declares no variables of its own. The constructor maps
 * a SurfaceView, a ViewfinderView overlay and an included toolbar binding, and the static inflate
 * and bind helpers create instances from a layout or from an existing view. mDirtyFlags tracks
 * only a full invalidation and toolbar changes. Each binding pass clears those flags and runs the
 * toolbar's pending bindings, which is all the view work this binding does.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.zxing.view.ViewfinderView;
import com.raldania.commander.R;

public class ActivityBarCodeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SurfaceView scannerView;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final ViewfinderView viewfinderContent;
    private long mDirtyFlags;
    private final RelativeLayout rootView;

    static {
        // Four slots: the root at 0, the toolbar include at 1, and the two id-mapped views at 2
        // and 3.
        sIncludes = new IncludedLayouts(4);
        String[] includeNames = new String[1];
        includeNames[0] = "toolbar_simple_data_binding";
        int[] includeIndexes = new int[1];
        includeIndexes[0] = 1;
        int[] includeLayouts = new int[1];
        includeLayouts[0] = R.layout.toolbar_simple_data_binding;
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        // These two views are located through their ids, not through binding tags.
        sViewsWithIds.put(R.id.scanner_view, 2);
        sViewsWithIds.put(R.id.viewfinder_content, 3);
    }

    public ActivityBarCodeBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument, 1, is the one observed field: the toolbar binding at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.scannerView = (SurfaceView) bindings[2];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        this.viewfinderContent = (ViewfinderView) bindings[3];
        // Once the root's tag is cleared, setRootTag ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityBarCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBarCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBarCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bar_code, root, attachToRoot, bindingComponent);
    }

    public static ActivityBarCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBarCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bar_code, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityBarCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBarCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, including null,
        // raises a RuntimeException naming it.
        if ("layout/activity_bar_code_0".equals(view.getTag()))
            return new ActivityBarCodeBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:"
                + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh and bit 1 a toolbar change; since there are no variables,
            // these are the only bits ever set.
            this.mDirtyFlags = 2;
        }
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        if (this.toolBarView.hasPendingBindings())
            return true;
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // With no variables declared, every id returns false.
            default:
                return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // A toolbar change with field id 0 sets bit 1 and returns true to report it as
            // handled; other field ids return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags lets hasPendingBindings return false after this pass, provided
            // the toolbar has no pending work either.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // On this screen, all view updates during a binding pass happen in the included toolbar.
        this.toolBarView.executePendingBindings();
    }
}
