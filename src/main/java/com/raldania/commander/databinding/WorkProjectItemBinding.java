/*
 * Binds a WorkProjectProvider to the work_project_item layout: a root LinearLayout with four
 * TextViews for project name, pricipaleName, work string and unwork string. inflate or bind checks
 * the root's layout tag and runs the constructor, which pulls the five views from the mapped array
 * and marks everything dirty. setProvider or setVariable stores the provider, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the instance lock, reads
 * the provider and then its data object, and writes all four texts at once.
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
import com.raldania.commander.module.ranking.model.WorkProject;
import com.raldania.commander.module.ranking.model.WorkProjectProvider;

public class WorkProjectItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootView;
    private final TextView projectNameView;
    private final TextView pricipaleNameView;
    private final TextView workStringView;
    private final TextView unworkStringView;
    // variables
    private  WorkProjectProvider mProvider;
    // dirty flag
    private  long mDirtyFlags = -1;

    public WorkProjectItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 5 counts the root and four TextViews, returned at indexes 0 to 4 in the order the fields
        // take them below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);

        this.projectNameView = (TextView) bindings[1];
        this.projectNameView.setTag(null);

        this.pricipaleNameView = (TextView) bindings[2];
        this.pricipaleNameView.setTag(null);

        this.workStringView = (TextView) bindings[3];
        this.workStringView.setTag(null);

        this.unworkStringView = (TextView) bindings[4];
        // The layout markers on the views are cleared once each view is held in a field.
        this.unworkStringView.setTag(null);

        setRootTag(root);
        // Starting dirty makes the first pass write all four views even if setProvider is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending 0x1 bit with 0x2. Both checks in executeBindings use
            // 0x3, so 0x2 & 0x3 = 2 still triggers a full rewrite.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is under the same monitor the setters and executeBindings use, so a bit set
            // on another thread is seen.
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

            // Only id 30 is accepted, the same id setProvider announces. Other ids return false,
            // and a value that is not a WorkProjectProvider fails at the cast.
            case 30 :
                setProvider((WorkProjectProvider) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setProvider(WorkProjectProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost if executeBindings is
            // clearing flags at the same moment; it stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new provider before the rebind is queued.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public WorkProjectProvider getProvider() {
        return this.mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means bits set during this pass stay set for
            // the next call rather than being dropped.
            mDirtyFlags = 0;
        }
        String providerUnworkString = null;
        WorkProject projectProvider = null;
        String projectProviderGetPricipaleName = null;
        String projectProviderGetProjectName = null;
        String providerWorkString = null;
        WorkProjectProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null provider leaves projectProvider and both strings null, and the name lookup
            // below is skipped, so all four views are set to null.
            if (provider != null) {
                // read provider.data
                projectProvider = provider.getData();
                // read provider.unworkString
                providerUnworkString = provider.getUnworkString();
                // read provider.workString
                providerWorkString = provider.getWorkString();
            }


            // The names are read only through a non-null data object. A provider whose getData
            // returns null still shows its work and unwork strings while both names become null.
            if (projectProvider != null) {
                // read provider.data.pricipaleName
                projectProviderGetPricipaleName = projectProvider.getPricipaleName();
                // read provider.data.projectName
                projectProviderGetProjectName = projectProvider.getProjectName();
            }
        }
        // With flags 0x1, 0x1 & 0x3 = 1, so a single setProvider refreshes all four views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.projectNameView, projectProviderGetProjectName);
            TextViewBindingAdapter.setText(this.pricipaleNameView, projectProviderGetPricipaleName);
            TextViewBindingAdapter.setText(this.workStringView, providerWorkString);
            TextViewBindingAdapter.setText(this.unworkStringView, providerUnworkString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
    public static WorkProjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WorkProjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WorkProjectItemBinding)DataBindingUtil.<WorkProjectItemBinding>inflate(inflater, R.layout.work_project_item, root, attachToRoot, bindingComponent);
    }
    public static WorkProjectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WorkProjectItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and passed to bind, which enforces the
        // tag check.
        return bind(inflater.inflate(R.layout.work_project_item, null, false), bindingComponent);
    }
    public static WorkProjectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WorkProjectItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact root tag makes bind throw, so a view from another layout is
        // never wrapped.
        if (!"layout/work_project_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkProjectItemBinding(bindingComponent, view);
    }
}
