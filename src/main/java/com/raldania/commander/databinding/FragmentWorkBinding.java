/*
 * Binds the work fragment layout: a root LinearLayout holding an included toolbar layout and two
 * text views, with no variables of its own. The constructor maps the view tree into a four-slot
 * array, takes the views and the nested toolbar binding from it, then marks everything dirty and
 * schedules a rebind. mDirtyFlags, guarded by the instance lock, records what changed.
 * Invalidation, pending checks and binding passes are forwarded to the toolbar binding, so the two
 * refresh together.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.BR;
import com.raldania.commander.R;

public class FragmentWorkBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes the toolbar layout, whose binding is placed in slot 1; the
        // size 4 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        // Views known only by id go to slots 2 and 3, and the constructor reads them back at those
        // indexes, so both places must change together.
        sViewsWithIds.put(R.id.tv_history, 2);
        sViewsWithIds.put(R.id.tv_analysis, 3);
    }

    private final LinearLayout mboundView0;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final TextView tvAnalysis;
    public final TextView tvHistory;

    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation; the initial -1 sets every
     * bit until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentWorkBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the included
        // toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root arrives as slot 0; clearing its layout marker tag means a later bind() call on
        // this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        this.tvAnalysis = (TextView) bindings[3];
        this.tvHistory = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending toolbar bit is dropped; a full rebind covers
            // it.
            mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately to reapply
        // its values.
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
        // Work is pending if either this binding or the toolbar binding has dirty bits.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true; any other field id leaves the flags untouched
     * and returns false.
     */
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during the pass sets a
        // new bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run inside this pass, after this binding's flags are
        // cleared.
        toolBarView.executePendingBindings();
    }

    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_work into root (attaching only if asked) and
        // returns this binding type.
        return (FragmentWorkBinding)DataBindingUtil.<FragmentWorkBinding>inflate(inflater, com.raldania.commander.R.layout.fragment_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_work, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly "layout/fragment_work_0", including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkBinding(bindingComponent, view);
    }
}
