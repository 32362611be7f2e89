/*
 * Binds an offline machine list item to a MachineLibProvider. It fills a name text from the
 * provider's data and a status-change-time text from the provider's offline date. Callers get the
 * binding through inflate or bind, then set the provider with setProvider or with setVariable
 * using id 30. The binding later runs executeBindings, which takes and clears the dirty bits under
 * the instance lock and writes both texts. The image and status views are exposed by id but not
 * written here. A null provider makes both texts null; null data nulls only the name.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.module.machine.model.MachineLibProvider;

public class ItemMachineOfflineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids take slots 3 and 4. Slots 0 to 2 are the root, the name and the date
        // views, which are found without an entry here.
        sViewsWithIds.put(R.id.machine_img, 3);
        sViewsWithIds.put(R.id.machine_status, 4);
    }
    // views
    public final android.widget.ImageView machineImg;
    public final android.widget.TextView machineName;
    public final android.widget.TextView machineStatus;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView statusChangeTime;
    // variables
    private MachineLibProvider mProvider;
    // dirty bits: 0x1 provider changed, 0x2 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMachineOfflineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots. The casts below assume index 1 is the name, 2 the date, 3 the
        // image and 4 the status text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.machineImg = (android.widget.ImageView) bindings[3];
        this.machineName = (android.widget.TextView) bindings[1];
        this.machineName.setTag(null);
        this.machineStatus = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusChangeTime = (android.widget.TextView) bindings[2];
        // The tag is cleared only on the views the layout bound; machineImg and machineStatus keep
        // theirs.
        this.statusChangeTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2. That costs nothing, because both bits
                // trigger the same full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 30 is recognised. It is cast to MachineLibProvider, so a value of another
            // type throws ClassCastException. Any other id is refused with false.
            switch(variableId) {
                case 30 :
                    setProvider((MachineLibProvider) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setProvider(MachineLibProvider Provider) {
        this.mProvider = Provider;
        // The lock guards only the dirty bits; mProvider is assigned just before, outside it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Queues a rebind instead of updating the views now, so several setter calls before the
        // next pass collapse into one executeBindings.
        super.requestRebind();
    }
    public MachineLibProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them atomically, so changes made while the
        // views are being written set new bits rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String stringJavaLangStringDataMachineName = null;
        com.raldania.commander.module.machine.model.MachineLibProvider provider = mProvider;
        com.raldania.commander.module.machine.model.MachineLib dataProvider = null;
        java.lang.String providerOfflineMachineDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The date comes straight from the provider, not from its data. It is therefore
                // filled even when getData returns null.
                if (provider != null) {
                    // read Provider.data
                    dataProvider = provider.getData();
                    // read Provider.offlineMachineDate
                    providerOfflineMachineDate = provider.getOfflineMachineDate();
                }


                if (dataProvider != null) {
                    // read Provider.data.machineName
                    stringJavaLangStringDataMachineName = dataProvider.getMachineName();
                }
        }
        // With flags 0x2 from invalidateAll, 0x2 & 0x3 = 0x2. Both texts are then written even if
        // no provider was ever set, which leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineName, stringJavaLangStringDataMachineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusChangeTime, providerOfflineMachineDate);
        }
    }
    public static ItemMachineOfflineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineOfflineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMachineOfflineBinding)android.databinding.DataBindingUtil.<ItemMachineOfflineBinding>inflate(inflater, R.layout.item_machine_offline, root, attachToRoot, bindingComponent);
    }
    public static ItemMachineOfflineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating without a parent leaves the view detached, and the XML root layout params are not
     * applied.
     */
    public static ItemMachineOfflineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_machine_offline, null, false), bindingComponent);
    }
    public static ItemMachineOfflineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineOfflineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag; anything else, null included, throws
        // RuntimeException.
        if (!"layout/item_machine_offline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMachineOfflineBinding(bindingComponent, view);
    }
}
