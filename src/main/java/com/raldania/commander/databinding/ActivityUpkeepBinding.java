/*
 * Binds the upkeep screen's layout, exposing the upkeep list and two included layouts, an upkeep
 * toolbar and a search bar, each as its own nested binding. The constructor maps the tree into a
 * 4-slot array from the static tables, tags the root with this binding and invalidates both itself
 * and the includes. Each include is an observed field with its own dirty bit, set when that
 * include reports a whole-object change. A rebind pass clears the flags and runs the toolbar's
 * pending bindings, then the search layout's. Instances come from the inflate overloads or from
 * bind, which demands this layout's tag on the root.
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

import com.raldania.commander.R;
import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityUpkeepBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final MoreRecyclerView listUpkeep;
    /**
     * Bit 0 (value 1) is a search layout change, bit 1 (value 2) is a toolbar change, and bit 2
     * (value 4) is a full rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final BindingSearchLayoutBinding searchLayout;
    public final ToolbarUpkeepDataBindingBinding toolBarUpkeep;

    static {
        // Four slots: 0 is the root, 1 is the toolbar include, 2 is the search include and 3 is
        // the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The names, slot numbers and layout ids are parallel arrays, so the first entry of each
        // describes the toolbar and the second the search layout.
        sIncludes.setIncludes(0, new String[]{"toolbar_upkeep_data_binding", "binding_search_layout"}, new int[]{1, 2}, new int[]{R.layout.toolbar_upkeep_data_binding, R.layout.binding_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_upkeep, 3);
    }

    public ActivityUpkeepBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: the search layout at local id 0 and the toolbar at local id
        // 1.
        super(bindingComponent, root, 2);
        // All bits set until invalidateAll narrows the flags to 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listUpkeep = (MoreRecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        this.searchLayout = (BindingSearchLayoutBinding) bindings[2];
        this.toolBarUpkeep = (ToolbarUpkeepDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. It replaces bits 0 and 1, because a full pass covers both
            // includes.
            this.mDirtyFlags = 4;
        }
        this.toolBarUpkeep.invalidateAll();
        // Both includes keep separate flags, so each is invalidated before the pass is requested.
        this.searchLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the toolbar first, and the search layout is asked only if the toolbar has nothing
        // pending.
        if (this.toolBarUpkeep.hasPendingBindings() || this.searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so any id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the include: 0 routes to the search layout and 1 to the toolbar. For
        // example, a whole-object change from the toolbar arrives as local id 1 with field id 0
        // and sets bit 1.
        switch (localFieldId) {
            case 0:
                return onChangeSearchLayout((BindingSearchLayoutBinding)object, fieldId);
            case 1:
                return onChangeToolBarUpkee((ToolbarUpkeepDataBindingBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchLayout(BindingSearchLayoutBinding searchLayout, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0 and asks for a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeToolBarUpkee(ToolbarUpkeepDataBindingBinding toolBarUpkeep, int fieldId) {
        // Field id 0 from the toolbar sets bit 1; other field ids leave the flags alone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting under the lock lets changes that arrive mid-pass set bits for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run before the search layout's, both outside the lock.
        this.toolBarUpkeep.executePendingBindings();
        this.searchLayout.executePendingBindings();
    }

    public static ActivityUpkeepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Defaults the component, then delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpkeepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUpkeepBinding) DataBindingUtil.inflate(inflater, R.layout.activity_upkeep, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpkeepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpkeepBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_upkeep, null, false), bindingComponent);
    }

    public static ActivityUpkeepBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpkeepBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or a null one, reaches the exception.
        if ("layout/activity_upkeep_0".equals(view.getTag())) {
            return new ActivityUpkeepBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
