/*
 * Binds one FormsNoActivityProvider to an item layout with four text views: machine state, machine
 * name, start date and days without work. The start date is shown only when the provider's
 * isSerail is true. setProvider, or setVariable with id 30, stores the provider, sets bit 1 of
 * mDirtyFlags and requests a rebind; invalidateAll sets bit 2. executeBindings takes and clears
 * the flags under the lock, gathers the strings and the visibility, and applies them only when bit
 * 1 or 2 was set. The static inflate and bind methods use the item_forms_no_activity layout and
 * check the root tag.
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
import com.raldania.commander.module.forms.model.FormsNoActivity;
import com.raldania.commander.module.forms.model.FormsNoActivityProvider;

public class ItemFormsNoActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView machineImage;
    private final RelativeLayout mboundView0;
    public final TextView tvMachineName;
    public final TextView tvMachineStatus;
    public final TextView tvNoActivityDays;
    public final TextView tvStartDate;
    private FormsNoActivityProvider mProvider;
    private long mDirtyFlags = -1;

    static {
        // The machine image is found by id into slot 5, since no value is bound to it.
        sViewsWithIds.put(R.id.machine_image, 5);
    }

    public ItemFormsNoActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 1 to 4 hold state, name, start date and days without work, in the order the layout
        // tags them.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.machineImage = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMachineName = (TextView) bindings[2];
        this.tvMachineName.setTag(null);
        this.tvMachineStatus = (TextView) bindings[1];
        this.tvMachineStatus.setTag(null);
        this.tvNoActivityDays = (TextView) bindings[4];
        this.tvNoActivityDays.setTag(null);
        this.tvStartDate = (TextView) bindings[3];
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass clears the texts and hides the start date until a provider
        // is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing still satisfies the mask of 3 in executeBindings.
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
                // Only id 30 is accepted; a value that is not a FormsNoActivityProvider throws
                // ClassCastException.
                setProvider((FormsNoActivityProvider) variable);
                return true;
            default:
                return false;
        }
    }

    public void setProvider(FormsNoActivityProvider Provider) {
        // A null provider is allowed; it blanks the texts and hides the start date on the next
        // pass.
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public FormsNoActivityProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the provider is observed, so its changes need setProvider or
        // invalidateAll to show.
        return false;
    }

    protected void executeBindings() {
        String unworkDaysProvider = null;
        String providerMachineState;
        long dirtyFlags;
        // Starts as 8, View.GONE, the start date's visibility unless isSerail turns out true.
        int i = 8;
        // A flag set by setProvider after this point starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String startDateProvider = null;
        String machineNameDataProvi = null;
        int startDateVisibility = 0;
        FormsNoActivity dataProvider = null;
        String providerMachineState2 = null;
        FormsNoActivityProvider Provider = this.mProvider;
        if ((3 & dirtyFlags) != 0) {
            boolean isSerail = false;
            if (Provider != null) {
                unworkDaysProvider = Provider.getUnworkDays();
                startDateProvider = Provider.getStartDate();
                dataProvider = Provider.getData();
                providerMachineState2 = Provider.machineState();
                // isSerail stays false when the provider is null, so the start date is hidden.
                isSerail = Provider.isSerail();
            }
            if ((3 & dirtyFlags) != 0) {
                if (isSerail) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (dataProvider != null) {
                machineNameDataProvi = dataProvider.getMachineName();
            }
            // For example, isSerail true gives i = 0, View.VISIBLE; false keeps 8, so
            // startDateVisibility is 8 and the date is gone.
            if (isSerail) {
                i = 0;
            }
            startDateVisibility = i;
            providerMachineState = providerMachineState2;
        } else {
            String str = null;
            providerMachineState = str;
            unworkDaysProvider = str;
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvMachineName, machineNameDataProvi);
            TextViewBindingAdapter.setText(this.tvMachineStatus, providerMachineState);
            TextViewBindingAdapter.setText(this.tvNoActivityDays, unworkDaysProvider);
            TextViewBindingAdapter.setText(this.tvStartDate, startDateProvider);
            // Visibility is set on each pass, so a reused row hides a date that an earlier
            // provider had shown.
            this.tvStartDate.setVisibility(startDateVisibility);
        }
    }

    public static ItemFormsNoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFormsNoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFormsNoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.item_forms_no_activity, root, attachToRoot, bindingComponent);
    }

    public static ItemFormsNoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFormsNoActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_forms_no_activity, null, false), bindingComponent);
    }

    public static ItemFormsNoActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFormsNoActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without the item_forms_no_activity tag throws a RuntimeException that shows the
        // tag it found.
        if ("layout/item_forms_no_activity_0".equals(view.getTag())) {
            return new ItemFormsNoActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
