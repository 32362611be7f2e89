/*
 * Binds the activity_list_driver layout to a driver provider object and pushes the provider's
 * selection state into two text views. The constructor maps six slots (root, the two text views,
 * an included toolbar binding, a search area and the list) and invalidates everything. setProvider
 * stores the provider, raises flag 0x2 and asks for a rebind; executeBindings then reads the
 * checked count, submit text and clickable state from the provider and applies them. Changes to
 * the included toolbar only set flag 0x1, which skips the provider reads and just forwards pending
 * work to the toolbar binding.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityListDriverBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, selectCount 1, selectFinish 2, toolbar binding 3, search area 4, list
        // 5; the toolbar include is attached under the root and its binding fills slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_simple_data_binding"},
            new int[] {3},
            new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldania.commander.R.id.search_view, 4);
        sViewsWithIds.put(com.raldania.commander.R.id.driver_list, 5);
    }
    // views
    public final com.raldania.commander.common.views.MoreRecyclerView driverList;
    public final android.widget.RelativeLayout searchView;
    public final android.widget.TextView selectCount;
    public final android.widget.TextView selectFinish;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.raldania.commander.module.drivers.model.DriversProvider mProvider;

    public ActivityListDriverBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.driverList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView = (android.widget.RelativeLayout) bindings[4];
        // Slots 1 and 2 are the views that take expressions, so their layout tags are cleared once
        // they are mapped.
        this.selectCount = (android.widget.TextView) bindings[1];
        this.selectCount.setTag(null);
        this.selectFinish = (android.widget.TextView) bindings[2];
        this.selectFinish.setTag(null);
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the invalidate-all bit; it falls inside the 0x6 mask, so the
                // next pass re-reads the provider even if it was never set.
                mDirtyFlags = 0x4L;
        }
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
        // Pending toolbar work counts as well, so this can be true while this binding's own flags
        // are zero.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // Variable id 30 is the same id passed to notifyPropertyChanged in setProvider;
                // any other id returns false and leaves the binding untouched.
                case 30: {
                    setProvider((com.raldania.commander.module.drivers.model.DriversProvider) variable);
                    variableSet= true;
                    break;
                }
                default:
                {
                    variableSet = false;
                }
                break;
            }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then shows empty texts, a non-clickable button and the
     * c_color background.
     */
    public void setProvider(com.raldania.commander.module.drivers.model.DriversProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // Flag 1 (0x2) marks the provider as changed; the lock matches the one executeBindings
            // uses when it takes the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.drivers.model.DriversProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change of the toolbar only sets flag 0 (0x1), which lies
                        // outside the 0x6 mask, so the provider values are not re-read for it.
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
        // Flags are copied and zeroed under the lock so changes made during this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int providerSubmitClicka1Add_blueC_color = 0;
        java.lang.String providerSubmitText = null;
        boolean providerSubmitClicka2 = false;
        java.lang.String providerChechedNum = null;
        com.raldania.commander.module.drivers.model.DriversProvider provider = mProvider;

        // 0x6 covers the provider bit and the invalidate-all bit; for example, after invalidateAll
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so the provider is read.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null provider every value keeps its default: null texts and false for
                // clickable.
                if (provider != null) {
                    // read provider.submitClickable()
                    providerSubmitClicka2 = provider.submitClickable();
                    // read provider.chechedNum
                    providerChechedNum = provider.getChechedNum();
                    // read provider.submitText
                    providerSubmitText = provider.getSubmitText();
                }
            // The local copy records which colour branch was taken: 0x10 for clickable, 0x8
            // otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(providerSubmitClicka2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read provider.submitClickable() ? @color/add_blue : @color/c_color
                providerSubmitClicka1Add_blueC_color = ((providerSubmitClicka2) ? (android.databinding.DynamicUtil.getColorFromResource(this.selectFinish, com.raldania.commander.R.color.add_blue)) : (android.databinding.DynamicUtil.getColorFromResource(this.selectFinish, com.raldania.commander.R.color.c_color)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.selectCount, providerChechedNum);
                // Clickability and the background colour both follow submitClickable(), so a
                // button that cannot be pressed also shows the c_color background.
                this.selectFinish.setClickable(providerSubmitClicka2);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.selectFinish, providerSubmitText);
                // The colour int is wrapped as a drawable before it is set as the background.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.selectFinish, android.databinding.adapters.Converters.convertColorToDrawable(providerSubmitClicka1Add_blueC_color));
        }
        // The toolbar binding is flushed on every pass, even when the provider branch was skipped.
        toolBarView.executePendingBindings();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): provider
        flag 2 (0x4L): null
        flag 3 (0x8L): provider.submitClickable() ? @color/add_blue : @color/c_color (false)
        flag 4 (0x10L): provider.submitClickable() ? @color/add_blue : @color/c_color (true)
    flag mapping end*/
    public static ActivityListDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityListDriverBinding>inflate(inflater, com.raldania.commander.R.layout.activity_list_driver, root, attachToRoot, bindingComponent);
    }
    public static ActivityListDriverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListDriverBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent goes through bind, so the layout tag check applies here as
        // well.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_list_driver, null, false), bindingComponent);
    }
    public static ActivityListDriverBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityListDriverBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including a missing one, throws a RuntimeException instead of returning a
        // binding.
        if (!"layout/activity_list_driver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListDriverBinding(bindingComponent, view);
    }
}
