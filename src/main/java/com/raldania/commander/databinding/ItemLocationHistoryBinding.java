/*
 * Connects one location-history row to a LocationHistoryProvider and copies the machine name,
 * machine state, and last-location address and time into four text views. The constructor maps the
 * views and calls invalidateAll. setProvider sets a dirty bit and asks for a rebind.
 * executeBindings later reads those bits, pulls the values through the provider and writes them.
 * The static inflate and bind methods create instances, and bind refuses any root whose tag does
 * not name this layout.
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
import com.raldania.commander.module.statistic.model.LastLocation;
import com.raldania.commander.module.statistic.model.LocationHistory;
import com.raldania.commander.module.statistic.model.LocationHistoryProvider;

public class ItemLocationHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView machineImage;
    /**
     * Bit 1 means the provider changed and bit 2 means a full invalidation. executeBindings acts
     * when either is set, which is the mask 3 check.
     */
    private long mDirtyFlags;
    private LocationHistoryProvider mProvider;
    private final RelativeLayout rootLayout;
    public final TextView tvMachineLocation;
    public final TextView tvMachineName;
    public final TextView tvMachineStatus;
    public final TextView tvMachineTime;

    static {
        // Only machine_image is looked up by resource id, and it lands in slot 5 of the bindings
        // array. mapBindings fills slots 0 to 4 from the layout without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.machine_image, 5);
    }

    public ItemLocationHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so nothing can be skipped on the first pass. invalidateAll then
        // replaces it with 2, which still passes the mask 3 test.
        this.mDirtyFlags = -1;
        // Six slots: 0 is the root, 1 to 4 are the name, status, time and location texts, and 5 is
        // the image.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.machineImage = (ImageView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each view read for binding has its tag reset, while machineImage, found by id, is left
        // as it is.
        this.rootLayout.setTag(null);
        this.tvMachineLocation = (TextView) bindings[4];
        this.tvMachineLocation.setTag(null);
        this.tvMachineName = (TextView) bindings[1];
        this.tvMachineName.setTag(null);
        this.tvMachineStatus = (TextView) bindings[2];
        this.tvMachineStatus.setTag(null);
        this.tvMachineTime = (TextView) bindings[3];
        this.tvMachineTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts get written even if no provider is ever set; in
        // that case they receive null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops bit 1. That does not matter, because any bit
            // within mask 3 triggers a full rewrite of all four texts.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings zeroes the flags, and true again after any later
            // setProvider or invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for id 30, which is routed to setProvider. Any other id changes nothing
     * and returns false. A value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 30:
                setProvider((LocationHistoryProvider) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setProvider(LocationHistoryProvider Provider) {
        // The provider is stored before bit 1 is set, so the rebind requested below reads the new
        // value.
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public LocationHistoryProvider getProvider() {
        return this.mProvider;
    }

    /**
     * No provider fields are observed, so changes inside a provider show up only after setProvider
     * or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setProvider call made while this runs
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String machineName = null;
        LocationHistory dataProvider = null;
        String machineStateProvider = null;
        String addressLastLocation = null;
        String timeLastLocation = null;
        LocationHistoryProvider provider = this.mProvider;
        // Each step is null-guarded, so a missing provider, data or last location leaves the later
        // strings null. For example, data with a name but no last location yields the name, while
        // the address and time stay null.
        if ((dirtyFlags & 3) != 0) {
            if (provider != null) {
                dataProvider = provider.getData();
                machineStateProvider = provider.machineState();
            }
            LastLocation lastLocation = null;
            if (dataProvider != null) {
                lastLocation = dataProvider.getLastLocation();
                machineName = dataProvider.getMachineName();
            }
            if (lastLocation != null) {
                addressLastLocation = lastLocation.getAddress();
                timeLastLocation = lastLocation.getTime();
            }
        }
        // All four texts are written together, nulls included, so a reused row does not keep the
        // previous values.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvMachineLocation, addressLastLocation);
            TextViewBindingAdapter.setText(this.tvMachineName, machineName);
            TextViewBindingAdapter.setText(this.tvMachineStatus, machineStateProvider);
            TextViewBindingAdapter.setText(this.tvMachineTime, timeLastLocation);
        }
    }

    public static ItemLocationHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLocationHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLocationHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_location_history, root, attachToRoot, bindingComponent);
    }

    public static ItemLocationHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then passes the detached root through bind for the tag check.
     */
    public static ItemLocationHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_location_history, null, false), bindingComponent);
    }

    public static ItemLocationHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLocationHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this string exactly. Any other tag, including null, throws a
        // RuntimeException that quotes the tag found.
        if ("layout/item_location_history_0".equals(view.getTag())) {
            return new ItemLocationHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
