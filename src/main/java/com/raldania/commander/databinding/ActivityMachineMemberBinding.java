/*
 * Binds the activity_machine_member layout to a MachineMemberProvider, so that the three "add"
 * rows (llAddCaptain, llAddDeputy, llAddMember) are shown or hidden from the provider's
 * showAddCaptain, showAddDeputy and showAddMember answers, and it wraps an included toolbar
 * binding. Calling setProvider or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the object lock, reads the provider,
 * applies the three visibilities, and then lets the toolbar binding run its own pending work. The
 * static inflate and bind factories build instances, and bind rejects any view whose tag is not
 * this layout's root tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineMemberBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, the same count passed to mapBindings. The include at container index 1
        // (mboundView1) places toolbar_simple_data_binding into slot 5, which the constructor
        // casts to toolBarView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {5},
            new int[] {R.layout.toolbar_simple_data_binding});
        // Views that have ids but no expressions are mapped to slots 6 to 8 so that mapBindings
        // can find them by id, and the constructor leaves their tags as they are.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_captain, 6);
        sViewsWithIds.put(R.id.ll_deputy, 7);
        sViewsWithIds.put(R.id.ll_member, 8);
    }
    // views
    public final android.widget.LinearLayout llAddCaptain;
    public final android.widget.LinearLayout llAddDeputy;
    public final android.widget.LinearLayout llAddMember;
    public final android.widget.LinearLayout llCaptain;
    public final android.widget.LinearLayout llDeputy;
    public final android.widget.LinearLayout llMember;
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    // variables
    private com.raldania.commander.module.machine.model.MachineMemberProvider mProvider;

    public ActivityMachineMemberBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields: only the toolbar, at local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the root and fills the array by slot index, so each cast below depends
        // on these indices matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llAddCaptain = (android.widget.LinearLayout) bindings[2];
        // Clears the tag that was used to locate this view, which only the expression-bearing
        // slots (0 to 4) do here.
        this.llAddCaptain.setTag(null);
        this.llAddDeputy = (android.widget.LinearLayout) bindings[3];
        this.llAddDeputy.setTag(null);
        this.llAddMember = (android.widget.LinearLayout) bindings[4];
        this.llAddMember.setTag(null);
        this.llCaptain = (android.widget.LinearLayout) bindings[6];
        this.llDeputy = (android.widget.LinearLayout) bindings[7];
        this.llMember = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[5];
        // Stores this binding on the root view, so that later lookups of the root return this
        // instance.
        setRootTag(root);
        // Marks everything dirty at construction, so that the first executeBindings applies every
        // visibility even if no provider is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x6 mask in executeBindings, so a
                // full invalidation recomputes the visibilities. The toolbar bit 0x1 dropped here
                // is covered by invalidating the toolbar directly on the next line.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated on its own.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding's bits or the toolbar's bits are set.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // This id is the same value setProvider passes to notifyPropertyChanged.
                case 30 :
                    setProvider((com.raldania.commander.module.machine.model.MachineMemberProvider) variable);
                    break;
                default :
                    // Any other id returns false, which tells the caller that this layout has no
                    // such variable.
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.machine.model.MachineMemberProvider Provider) {
        // The field is written before the dirty bit is set, so the executeBindings run triggered
        // by this call reads the new provider.
        this.mProvider = Provider;
        synchronized(this) {
            // 0x2 means the provider changed, and it falls inside the 0x6 mask that drives the
            // visibility work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass share one rebind.
        super.requestRebind();
    }
    public com.raldania.commander.module.machine.model.MachineMemberProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the toolbar) is observed, and every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        // Only fieldId 0 sets 0x1. That bit lies outside the 0x6 mask, so a toolbar change skips
        // the visibility work and only reaches toolBarView.executePendingBindings.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean providerShowAddCaptain = false;
        int providerLlAddCaptainAndroidVisibility = 0;
        com.raldania.commander.module.machine.model.MachineMemberProvider provider = mProvider;
        boolean providerShowAddDeputy = false;
        boolean providerShowAddMember = false;
        int providerLlAddDeputyAndroidVisibility = 0;
        int providerLlAddMemberAndroidVisibility = 0;

        // True when the provider changed (0x2) or after invalidateAll (0x4). A toolbar-only change
        // (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null provider all three booleans stay false, so all three rows end up
                // GONE.
                if (provider != null) {
                    // read provider.showAddCaptain()
                    providerShowAddCaptain = provider.showAddCaptain();
                    // read provider.showAddDeputy()
                    providerShowAddDeputy = provider.showAddDeputy();
                    // read provider.showAddMember()
                    providerShowAddMember = provider.showAddMember();
                }
            // The branch bits 0x8 to 0x100 are ORed only into the local copy, so they never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(providerShowAddCaptain) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(providerShowAddDeputy) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(providerShowAddMember) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read provider.showAddCaptain() ? View.VISIBLE : View.GONE
                providerLlAddCaptainAndroidVisibility = providerShowAddCaptain ? android.view.View.VISIBLE : android.view.View.GONE;
                // read provider.showAddDeputy() ? View.VISIBLE : View.GONE
                providerLlAddDeputyAndroidVisibility = providerShowAddDeputy ? android.view.View.VISIBLE : android.view.View.GONE;
                // read provider.showAddMember() ? View.VISIBLE : View.GONE
                providerLlAddMemberAndroidVisibility = providerShowAddMember ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For example, after setProvider with a provider whose showAddDeputy is false and whose
        // other two checks are true, dirtyFlags is 0x2: llAddDeputy becomes GONE while
        // llAddCaptain and llAddMember become VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llAddCaptain.setVisibility(providerLlAddCaptainAndroidVisibility);
            this.llAddDeputy.setVisibility(providerLlAddDeputyAndroidVisibility);
            this.llAddMember.setVisibility(providerLlAddMemberAndroidVisibility);
        }
        // Runs on every pass, even when this binding's own bits are clear, so the toolbar applies
        // whatever it has pending.
        toolBarView.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component and passes the parent and attach choice on to
     * DataBindingUtil.
     */
    public static ActivityMachineMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by resource id, optionally attaching it to root, and
        // returns the binding typed as this class.
        return DataBindingUtil.<ActivityMachineMemberBinding>inflate(inflater, R.layout.activity_machine_member, root, attachToRoot, bindingComponent);
    }

    public static ActivityMachineMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineMemberBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_machine_member, null, false), bindingComponent);
    }

    public static ActivityMachineMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineMemberBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_machine_member carries this tag. Any other view, including one
        // with a null tag, makes equals return false and causes a RuntimeException that reports
        // the tag it found.
        if (!"layout/activity_machine_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineMemberBinding(bindingComponent, view);
    }
}
