/*
 * Fills one location-history detail row from a LocationHistoryDetailProvider, and only the time
 * text is bound. setProvider stores the provider and marks a dirty bit under the lock.
 * executeBindings takes and clears those bits, then writes tvPresent from the provider's
 * LocationHistoryDetail. The other three child views are captured by id so callers can use them
 * directly.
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
import com.raldania.commander.module.statistic.elements.LocationHistoryDetail;
import com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider;

public class ItemActivityHistoryDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivDetailStatus;
    public final ImageView ivTrackIcon;
    public final TextView tvDetailStatus;
    public final TextView tvPresent;
    private LocationHistoryDetailProvider mProvider;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // Three views have ids but no binding expressions, so they go to slots 2 to 4 by id. Slot
        // 0 is the root and slot 1 the bound tvPresent, five slots in all.
        sViewsWithIds.put(R.id.iv_track_icon, 2);
        sViewsWithIds.put(R.id.iv_detail_status, 3);
        sViewsWithIds.put(R.id.tv_detail_status, 4);
    }

    public ItemActivityHistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivDetailStatus = (ImageView) bindings[3];
        this.ivTrackIcon = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDetailStatus is reached by id only, so its tag is not cleared. Only tvPresent and the
        // root had binding tags.
        this.tvDetailStatus = (TextView) bindings[4];
        this.tvPresent = (TextView) bindings[1];
        this.tvPresent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which together with bit 1 makes up the mask-3 test in executeBindings.
            // The constructor calls this so the first pass always runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than 30, so the caller can tell the variable does not belong
     * to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setProvider((LocationHistoryDetailProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(LocationHistoryDetailProvider provider) {
        this.mProvider = provider;
        synchronized (this) {
            // Example: flags are 0 after a bind, this makes them 1, hasPendingBindings turns true,
            // and the next executeBindings passes the mask-3 test.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public LocationHistoryDetailProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String time = null;
        LocationHistoryDetail data = null;
        synchronized (this) {
            // Reading and resetting together under the lock means a provider set during the view
            // update leaves a bit for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocationHistoryDetailProvider provider = this.mProvider;
        if ((dirtyFlags & 3) != 0) {
            if (provider != null) {
                data = provider.getData();
            }
            // A null provider or a null detail leaves time null, and setText then empties
            // tvPresent.
            if (data != null) {
                time = data.getTime();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvPresent, time);
        }
    }

    public static ItemActivityHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemActivityHistoryDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_activity_history_detail, root, attachToRoot, bindingComponent);
    }

    public static ItemActivityHistoryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, then checks the root's layout tag in bind.
     */
    public static ItemActivityHistoryDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_activity_history_detail, null, false), bindingComponent);
    }

    public static ItemActivityHistoryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivityHistoryDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_activity_history_detail_0".equals(view.getTag())) {
            return new ItemActivityHistoryDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
