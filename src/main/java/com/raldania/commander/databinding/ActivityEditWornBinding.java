/*
 * Binds the activity_edit_worn layout and exposes its views as fields: the root LinearLayout, a
 * switch, a date row, a submit button and an included toolbar. No data is bound to these views.
 * The dirty-flag bookkeeping only passes invalidation and rebind passes on to the included toolbar
 * binding. Instances come from the inflate overloads, or from bind on an already inflated view
 * whose tag marks it as this layout's root.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.raldania.commander.R;
import com.raldania.commander.common.views.EditItemView;

public class ActivityEditWornBinding extends ViewDataBinding {
    /**
     * Five binding slots: 0 is the root, 1 holds the toolbar include, and 2 to 4 are filled from
     * the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSubmit;
    private final LinearLayout mboundView0;
    public final EditItemView remindDate;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final Switch wornSwich;
    /**
     * Starts with every bit set so a pass is pending before the first run. Bit 1 marks a toolbar
     * change and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.worn_swich, 2);
        sViewsWithIds.put(R.id.remind_date, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public ActivityEditWornBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observed local field, the included toolbar, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root view.
        this.mboundView0.setTag((Object) null);
        this.remindDate = (EditItemView) bindings[3];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        this.wornSwich = (Switch) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending here even when this binding's own flags
        // are 0.
        if (this.toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call reports false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding toolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 of the toolbar marks this binding dirty; other ids return
                    // false and schedule nothing.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are zeroed under the lock before any work, so a change that arrives during the
            // pass sets them again and causes a later pass.
            this.mDirtyFlags = 0;
        }
        this.toolBarView.executePendingBindings();
    }

    public static ActivityEditWornBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditWornBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditWornBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_worn, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditWornBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditWornBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and then checked by bind, instead of going
        // through DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_edit_worn, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityEditWornBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditWornBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; a view from another layout, or
        // with no tag, throws.
        if ("layout/activity_edit_worn_0".equals(view.getTag())) {
            return new ActivityEditWornBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
