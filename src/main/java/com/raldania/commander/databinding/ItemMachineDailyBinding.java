/*
 * Binds a daily-record row to a MachineDailyProvider, putting its daily title into machineName and
 * its creation time into tvCreateTime. Both values come straight from the provider, with no nested
 * model object to unwrap. The texts are written in executeBindings once setProvider or
 * invalidateAll has set a dirty bit and requested a rebind. The static inflate and bind overloads
 * build instances, and bind requires the root to carry this layout's tag.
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
import com.raldania.commander.module.statistic.model.MachineDailyProvider;

public class ItemMachineDailyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView machineImg;
    public final TextView machineName;
    /**
     * Bit 1 means the provider changed and bit 2 means invalidateAll ran. executeBindings rewrites
     * both texts when either bit is set.
     */
    private long mDirtyFlags;
    private MachineDailyProvider mProvider;
    private final RelativeLayout rootLayout;
    private final TextView tvCreateTime;

    static {
        sViewsWithIds = new SparseIntArray();
        // machine_img is the only view found by id, into slot 3. Slots 0 to 2 hold the root, the
        // title text and the time text.
        sViewsWithIds.put(R.id.machine_img, 3);
    }

    public ItemMachineDailyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 makes every bit dirty, and invalidateAll right after replaces it with 2, still inside
        // mask 3.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.machineImg = (ImageView) bindings[3];
        this.machineName = (TextView) bindings[1];
        // Tags are reset on the root and both text views taken from the bindings array, but not on
        // machineImg.
        this.machineName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateTime = (TextView) bindings[2];
        this.tvCreateTime.setTag(null);
        setRootTag(root);
        // Queues the first bind, so both texts are set, to null if no provider arrives first.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
     * Only id 30 maps to setProvider and returns true. Any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 30:
                setProvider((MachineDailyProvider) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setProvider(MachineDailyProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        // The rebind is requested rather than performed here, so the views change only when
        // executeBindings runs.
        super.requestRebind();
    }

    public MachineDailyProvider getProvider() {
        return this.mProvider;
    }

    /**
     * Nothing in the provider is observed, so a changed title or time appears only after
     * setProvider or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setProvider call during the
            // bind is picked up by a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dailyTitleProvider = null;
        String createTimeProvider = null;
        MachineDailyProvider provider = this.mProvider;
        // With a null provider both strings stay null. Otherwise each comes from its getter
        // unchecked, so a null getter result reaches the view as null text.
        if ((dirtyFlags & 3) != 0 && provider != null) {
            dailyTitleProvider = provider.getDailyTitle();
            createTimeProvider = provider.getCreateTime();
        }
        // Both texts are written together, nulls included, replacing whatever a reused row showed
        // before.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.machineName, dailyTitleProvider);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeProvider);
        }
    }

    public static ItemMachineDailyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMachineDailyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMachineDailyBinding) DataBindingUtil.inflate(inflater, R.layout.item_machine_daily, root, attachToRoot, bindingComponent);
    }

    public static ItemMachineDailyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then runs the tag check in bind.
     */
    public static ItemMachineDailyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_machine_daily, null, false), bindingComponent);
    }

    public static ItemMachineDailyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMachineDailyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a different or null tag causes a RuntimeException that includes the tag
        // found.
        if ("layout/item_machine_daily_0".equals(view.getTag())) {
            return new ItemMachineDailyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
