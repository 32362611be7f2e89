/*
 * Binds one FormsActivityProvider to an item layout with four text views: machine name, machine
 * state, work days and work time. setProvider, or setVariable with id 30, stores the provider,
 * marks bit 1 of mDirtyFlags and requests a rebind; invalidateAll marks bit 2. executeBindings
 * clears the flags under the lock, reads the strings from the provider and the name from its data
 * object, and writes them all together when either bit was set. The inflate and bind factories use
 * the item_forms_activity layout and reject a root whose tag does not match.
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
import com.raldania.commander.module.forms.model.FormsActivity;
import com.raldania.commander.module.forms.model.FormsActivityProvider;

public class ItemFormsActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView machineImage;
    private final RelativeLayout mboundView0;
    public final TextView tvActivityDays;
    public final TextView tvActivityTime;
    public final TextView tvMachineName;
    public final TextView tvMachineStatus;
    private FormsActivityProvider mProvider;
    private long mDirtyFlags = -1;

    static {
        // The machine image has no bound value, so it is found by its id and stored in slot 5.
        sViewsWithIds.put(R.id.machine_image, 5);
    }

    public ItemFormsActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 is the root, slots 1 to 4 are the text views that get values, and slot
        // 5 is the image.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.machineImage = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivityDays = (TextView) bindings[3];
        this.tvActivityDays.setTag(null);
        this.tvActivityTime = (TextView) bindings[4];
        this.tvActivityTime.setTag(null);
        this.tvMachineName = (TextView) bindings[1];
        this.tvMachineName.setTag(null);
        this.tvMachineStatus = (TextView) bindings[2];
        this.tvMachineStatus.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass writes every text, giving nulls until a provider arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 rather than OR-ing still satisfies the mask of 3 used in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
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
                // Any id other than 30 returns false and leaves the provider untouched.
                setProvider((FormsActivityProvider) variable);
                return true;
            default:
                return false;
        }
    }

    public void setProvider(FormsActivityProvider Provider) {
        // A null provider is accepted; on the next pass it clears all four texts.
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public FormsActivityProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means the binding never reacts to changes inside the provider;
        // setProvider must be called again to refresh.
        return false;
    }

    protected void executeBindings() {
        String workDaysProvider = null;
        String workTimeProvider = null;
        long dirtyFlags;
        String machineNameDataProvi = null;
        // Reading and zeroing the flags in one locked step keeps a concurrent setProvider from
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String providerMachineState = null;
        FormsActivity dataProvider = null;
        FormsActivityProvider Provider = this.mProvider;
        if ((3 & dirtyFlags) != 0) {
            if (Provider != null) {
                // The machine name comes from the data object, while state, days and time come
                // from the provider itself, so a null data object blanks only the name.
                dataProvider = Provider.getData();
                providerMachineState = Provider.machineState();
                workDaysProvider = Provider.getWorkDays();
                workTimeProvider = Provider.getWorkTime();
            }
            if (dataProvider != null) {
                machineNameDataProvi = dataProvider.getMachineName();
            }
        }
        // With the mask of 3, a pass that finds neither bit set writes nothing and leaves the
        // current texts in place.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvActivityDays, workDaysProvider);
            TextViewBindingAdapter.setText(this.tvActivityTime, workTimeProvider);
            TextViewBindingAdapter.setText(this.tvMachineName, machineNameDataProvi);
            TextViewBindingAdapter.setText(this.tvMachineStatus, providerMachineState);
        }
    }

    public static ItemFormsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFormsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_forms_activity into the given parent and casts the result to this
        // binding.
        return (ItemFormsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.item_forms_activity, root, attachToRoot, bindingComponent);
    }

    public static ItemFormsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFormsActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_forms_activity, null, false), bindingComponent);
    }

    public static ItemFormsActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFormsActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing root tag throws a RuntimeException instead of binding the wrong
        // layout.
        if ("layout/item_forms_activity_0".equals(view.getTag())) {
            return new ItemFormsActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
