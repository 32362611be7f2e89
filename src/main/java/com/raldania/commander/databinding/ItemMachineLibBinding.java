/*
 * Binds one row of the machine library list to a MachineLibProvider. The constructor collects ten
 * views and schedules a first bind. setProvider marks the binding dirty and queues a rebind.
 * executeBindings then reads the name, caption string, source, category and code flag from the
 * provider, and the assets code from provider.data. It fills five TextViews and shows or hides the
 * code. The dirty mask is handled under the instance lock, so setter calls between passes are
 * merged.
 */
package com.raldania.commander.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.machine.model.MachineLibProvider;

public class ItemMachineLibBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views are found by id and placed in slots 6 to 9: the machine image, the info
        // container, the title container and the divider line. None of them is written by
        // executeBindings.
        sViewsWithIds.put(R.id.im_machine, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
        sViewsWithIds.put(R.id.ll_machine_title, 8);
        sViewsWithIds.put(R.id.item_line, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView imMachine;
    @NonNull
    public final android.view.View itemLine;
    @NonNull
    public final android.widget.RelativeLayout llInfo;
    @NonNull
    public final android.widget.LinearLayout llMachineTitle;
    @NonNull
    public final android.widget.TextView machineCategory;
    @NonNull
    public final android.widget.TextView machineCode;
    @NonNull
    public final android.widget.TextView machineDriver;
    @NonNull
    public final android.widget.TextView machineSource;
    @NonNull
    public final android.widget.TextView machineTitle;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private MachineLibProvider mProvider;

    /**
     * setProvider sets 0x1 and invalidateAll sets 0x2. The starting -1 reports pending work until
     * the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemMachineLibBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 5 for tagged views and 6 to 9 for the id-mapped views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Views found by id keep their tags. The tagged TextViews and the root have theirs cleared
        // after lookup.
        this.imMachine = (android.widget.ImageView) bindings[6];
        this.itemLine = (android.view.View) bindings[9];
        this.llInfo = (android.widget.RelativeLayout) bindings[7];
        this.llMachineTitle = (android.widget.LinearLayout) bindings[8];
        this.machineCategory = (android.widget.TextView) bindings[3];
        this.machineCategory.setTag(null);
        this.machineCode = (android.widget.TextView) bindings[2];
        this.machineCode.setTag(null);
        this.machineDriver = (android.widget.TextView) bindings[5];
        this.machineDriver.setTag(null);
        this.machineSource = (android.widget.TextView) bindings[4];
        this.machineSource.setTag(null);
        this.machineTitle = (android.widget.TextView) bindings[1];
        this.machineTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 with 0x2 loses nothing, because either bit passes the
                // 0x3 mask.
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

    /**
     * Id 30 is the only variable accepted. Anything else returns false and leaves the provider
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 30 :
                setProvider((MachineLibProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the provider, sets bit 0x1 under the lock, notifies property 30 and queues a rebind.
     * Calls made before the pass runs collapse into one update with the last provider.
     */
    public void setProvider(@Nullable MachineLibProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public MachineLibProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together keeps a setter call during the pass from being
        // dropped; it sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String machienNameProvider = null;
        java.lang.String captaionStringProvid = null;
        com.raldania.commander.module.machine.model.MachineLib dataProvider = null;
        java.lang.String machineSourceProvide = null;
        java.lang.String assetsCodeDataProvid = null;
        java.lang.String machineCategoryProvi = null;
        int providerHasCodeProvi = 0;
        boolean providerHasCodeProvi1 = false;
        com.raldania.commander.module.machine.model.MachineLibProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null provider, every text stays null, data stays null and hasCode stays
                // false, so the code view is hidden.
                if (provider != null) {
                    // read provider.machienName
                    machienNameProvider = provider.getMachienName();
                    // read provider.captaionString
                    captaionStringProvid = provider.getCaptaionString();
                    // read provider.data
                    dataProvider = provider.getData();
                    // read provider.machineSource
                    machineSourceProvide = provider.getMachineSource();
                    // read provider.machineCategory
                    machineCategoryProvi = provider.getMachineCategory();
                    // The code flag is read from the provider itself, while the code text comes
                    // from provider.data. The two are fetched separately.
                    providerHasCodeProvi1 = provider.hasCode();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(providerHasCodeProvi1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null data object leaves the assets code null even when hasCode is true. In
                // that case the code view is visible but receives null text.
                if (dataProvider != null) {
                    // read provider.data.assetsCode
                    assetsCodeDataProvid = dataProvider.getAssetsCode();
                }


                // read provider.hasCode() ? View.VISIBLE : View.GONE
                providerHasCodeProvi = (providerHasCodeProvi1) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineCategory, machineCategoryProvi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineCode, assetsCodeDataProvid);
            // hasCode true gives View.VISIBLE; false gives View.GONE, which removes the code view
            // and its space from the layout.
            this.machineCode.setVisibility(providerHasCodeProvi);
            // machineDriver shows the caption string and machineTitle shows the provider's name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineDriver, captaionStringProvid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineSource, machineSourceProvide);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineTitle, machienNameProvider);
        }
    }
    public static ItemMachineLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMachineLibBinding>inflate(inflater, R.layout.item_machine_lib, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMachineLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMachineLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_machine_lib, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMachineLibBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMachineLibBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/item_machine_lib_0". Any other tag throws a
        // RuntimeException that includes the tag found.
        if (!"layout/item_machine_lib_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMachineLibBinding(bindingComponent, view);
    }
}
