/*
 * Binds a WorkGroupProvider to the work_group_item layout: a root LinearLayout with three
 * TextViews for a group name, a work string and an unwork string. inflate or bind checks the root
 * tag, then the constructor collects the four views and marks everything dirty. setProvider or
 * setVariable stores the provider, sets bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the flags under the instance lock, reads the provider and its data object, and writes
 * all three texts in one step.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.ranking.model.WorkGroup;
import com.raldania.commander.module.ranking.model.WorkGroupProvider;

public class WorkGroupItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootView;
    private final TextView groupNameView;
    private final TextView workStringView;
    private final TextView unworkStringView;
    // variables
    private  WorkGroupProvider mProvider;
    // dirty flag
    private  long mDirtyFlags = -1;

    public WorkGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 4 counts the root plus three TextViews, at indexes 0 to 3 in the order the fields are
        // assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);

        this.groupNameView = (TextView) bindings[1];
        this.groupNameView.setTag(null);

        this.workStringView = (TextView) bindings[2];
        this.workStringView.setTag(null);

        this.unworkStringView = (TextView) bindings[3];
        this.unworkStringView.setTag(null);

        setRootTag(root);
        // Starting dirty makes the first pass write all three views even if no provider is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1 bit. That is harmless because both checks in
            // executeBindings use the mask 0x3, and 0x2 & 0x3 is non-zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock the writers use, so a bit set by setProvider on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {

            // Only id 30, the same id setProvider announces, is accepted. Other ids return false,
            // and a value that is not a WorkGroupProvider fails at the cast.
            case 30 :
                setProvider((WorkGroupProvider) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setProvider(WorkGroupProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the provider changed before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public WorkGroupProvider getProvider() {
        return this.mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set after this point survive for the next pass
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        String providerUnworkString = null;
        WorkGroup groupProvider = null;
        String groupProviderGetGroupName = null;
        String providerWorkString = null;
        WorkGroupProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null provider, groupProvider and both strings stay null, so every text view
            // is set to null.
            if (provider != null) {
                // read provider.data
                groupProvider = provider.getData();
                // read provider.unworkString
                providerUnworkString = provider.getUnworkString();
                // read provider.workString
                providerWorkString = provider.getWorkString();
            }


            // The name is read only through a non-null data object. A provider whose getData
            // returns null still shows its work and unwork strings but a null group name.
            if (groupProvider != null) {
                // read provider.data.groupName
                groupProviderGetGroupName = groupProvider.getGroupName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together. With flags 0x1, 0x1 & 0x3 = 1, so one provider
            // change refreshes every view.
            TextViewBindingAdapter.setText(this.groupNameView, groupProviderGetGroupName);
            TextViewBindingAdapter.setText(this.workStringView, providerWorkString);
            TextViewBindingAdapter.setText(this.unworkStringView, providerUnworkString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
    public static WorkGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WorkGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WorkGroupItemBinding)DataBindingUtil.<WorkGroupItemBinding>inflate(inflater, R.layout.work_group_item, root, attachToRoot, bindingComponent);
    }
    public static WorkGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WorkGroupItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and checked by bind before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.work_group_item, null, false), bindingComponent);
    }
    public static WorkGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WorkGroupItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this exact root tag makes bind throw, so it cannot wrap a different
        // layout.
        if (!"layout/work_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkGroupItemBinding(bindingComponent, view);
    }
}
