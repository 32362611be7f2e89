/*
 * Binds one GroupProvider to a row with a single text view that shows the group name from the
 * provider's data object, next to an arrow image. setProvider, or setVariable with id 30, stores
 * the provider, sets bit 1 of mDirtyFlags and requests a rebind; invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and writes the name when either bit was set, or
 * null when the provider or its data is missing. The inflate and bind factories use the
 * item_group_manager layout and reject a root whose tag does not match.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.group.model.Group;
import com.raldania.commander.module.group.model.GroupProvider;

public class ItemGroupManagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView icArrowRight;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private GroupProvider mProvider;
    private long mDirtyFlags = -1;

    static {
        // The arrow image has no bound value, so it is found by its id into slot 2.
        sViewsWithIds.put(R.id.ic_arrow_right, 2);
    }

    public ItemGroupManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 is the text view that shows the group name, and 2 is the
        // arrow.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icArrowRight = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 2 makes the first pass write the text even before a provider is set, leaving it
        // null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing still leaves a bit inside the mask of 3, so the next
            // pass writes the text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            // True from any setProvider or invalidateAll until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                // Ids other than 30 return false; a value of the wrong type throws
                // ClassCastException.
                setProvider((GroupProvider) variable);
                return true;
            default:
                return false;
        }
    }

    public void setProvider(GroupProvider Provider) {
        // Null is allowed and clears the name on the next pass.
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public GroupProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The group object is not observed, so a renamed group shows only after setProvider or
        // invalidateAll.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // A provider set while this pass runs raises a new bit and is bound on the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String groupNameDataProvide = null;
        Group dataProvider = null;
        GroupProvider Provider = this.mProvider;
        // Both a null provider and a null data object leave the name null, which clears the text.
        if ((3 & dirtyFlags) != 0) {
            if (Provider != null) {
                dataProvider = Provider.getData();
            }
            if (dataProvider != null) {
                groupNameDataProvide = dataProvider.getGroupName();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // Written only when bit 1 or 2 was set, so passes with neither bit leave the text
            // alone.
            TextViewBindingAdapter.setText(this.mboundView1, groupNameDataProvide);
        }
    }

    public static ItemGroupManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGroupManagerBinding) DataBindingUtil.inflate(inflater, R.layout.item_group_manager, root, attachToRoot, bindingComponent);
    }

    public static ItemGroupManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind, which throws if the root tag is
        // wrong.
        return bind(inflater.inflate(R.layout.item_group_manager, null, false), bindingComponent);
    }

    public static ItemGroupManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_group_manager tag; otherwise a RuntimeException shows the
        // tag it found.
        if ("layout/item_group_manager_0".equals(view.getTag())) {
            return new ItemGroupManagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
