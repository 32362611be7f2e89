/*
 * Shows an upkeep reminder by copying a provider's remind text and remind time into two text
 * views, below an included toolbar binding. setProvider stores the provider and marks bit 0x2.
 * executeBindings takes and clears the dirty bits under a lock, reads both strings when bit 0x2 or
 * the invalidate-all bit 0x4 is set, and writes them. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the toolbar binding. The static factories inflate or bind the
 * layout, and bind first checks the root view's tag.
 */
package com.raldania.commander.databinding;

import android.databinding.adapters.TextViewBindingAdapter;

import com.raldania.commander.R;

public class ActivityUpkeepWornBinding extends android.databinding.ViewDataBinding {

    /**
     * One include on the root (index 0), with the toolbar binding stored at slot 3 of four.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView mboundView2;
    public final com.raldania.commander.databinding.ToolbarUpkeepWornBindingBinding toolBarWorn;
    public final android.widget.TextView tvRemind;
    // variables
    private com.raldania.commander.module.upkeep.model.UpkeepProvider mProvider;

    static {
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{
                        "toolbar_upkeep_worn_binding"
                },
                new int[]{
                        3
                },
                new int[]{
                        R.layout.toolbar_upkeep_worn_binding
                }
        );
        // null because every view here is reached through binding tags, not through an id lookup.
        sViewsWithIds = null;
    }

    public ActivityUpkeepWornBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Slots: 0 is the root layout, 1 is tvRemind, 2 is the remind time view and 3 is the
        // toolbar; the casts rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.toolBarWorn = ((com.raldania.commander.databinding.ToolbarUpkeepWornBindingBinding) bindings[3]);
        this.tvRemind = ((android.widget.TextView) bindings[1]);
        this.tvRemind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing all bits with 0x4 alone is enough for executeBindings (which tests 0x6) to
            // rewrite both texts, even with no provider set.
            mDirtyFlags = 0x4L;
        }
        toolBarWorn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarWorn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 30 matches the id setProvider notifies. Other ids return false, and a value of the wrong
     * type under 30 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setProvider((com.raldania.commander.module.upkeep.model.UpkeepProvider) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The provider is stored before the dirty bit is set, so the requested rebind reads the new
     * value. A null provider blanks both texts on the next pass.
     */
    public void setProvider(com.raldania.commander.module.upkeep.model.UpkeepProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public com.raldania.commander.module.upkeep.model.UpkeepProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar, local field 0, is observed; fieldId 0 there sets bit 0x1, which only
        // leads to a toolbar flush.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarWorn((com.raldania.commander.databinding.ToolbarUpkeepWornBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarWorn(com.raldania.commander.databinding.ToolbarUpkeepWornBindingBinding ToolBarWorn, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock lets changes made during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerRemind = null;
        java.lang.String providerRemindTime = null;
        com.raldania.commander.module.upkeep.model.UpkeepProvider provider = mProvider;

        // A toolbar-only change (bit 0x1) skips this block, so the texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



            // With no provider, both strings stay null and are written as null below.
            if (provider != null) {
                // read provider.remindTime
                providerRemindTime = provider.getRemindTime();
                // read provider.remind
                providerRemind = provider.getRemind();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, providerRemindTime);
            TextViewBindingAdapter.setText(this.tvRemind, providerRemind);
        }
        // Flushed on every pass, whatever the bits, so the toolbar stays in step with this layout.
        toolBarWorn.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ToolBarWorn
        flag 1 (0x2L): provider
        flag 2 (0x4L): null
    flag mapping end*/

    public static ActivityUpkeepWornBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpkeepWornBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.raldania.commander.databinding.ActivityUpkeepWornBinding>inflate(inflater, com.raldania.commander.R.layout.activity_upkeep_worn, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpkeepWornBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpkeepWornBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_upkeep_worn, null, false), bindingComponent);
    }

    public static ActivityUpkeepWornBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpkeepWornBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_upkeep_worn, including ones with a null tag,
        // before the constructor casts their slots.
        if (!"layout/activity_upkeep_worn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpkeepWornBinding(bindingComponent, view);
    }
}
