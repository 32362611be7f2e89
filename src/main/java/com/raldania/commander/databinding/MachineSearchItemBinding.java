package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.machine.model.MachineLibProvider;

/**
 * Binds machine_search_item to a MachineLibProvider. It shows the machine name and hides the
 * status view while the machine is online.
 */
public class MachineSearchItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // machine_image has no expression, so it is found by its id and stored in slot 3. Slots 0
        // to 2 hold the root and the two bound text views.
        sViewsWithIds.put(R.id.machine_image, 3);
    }
    // views
    public final android.widget.ImageView machineImage;
    public final android.widget.TextView machineName;
    public final android.widget.TextView machineStatus;
    private final android.widget.RelativeLayout boundView0;
    // variables
    private MachineLibProvider mProvider;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MachineSearchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots in all. Each index must match the cast applied to it below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.machineImage = (android.widget.ImageView) bindings[3];
        this.machineName = (android.widget.TextView) bindings[1];
        // The tag that located this view during mapping is cleared once the view is held in a
        // field.
        this.machineName.setTag(null);
        this.machineStatus = (android.widget.TextView) bindings[2];
        this.machineStatus.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules a first pass before any provider is set. That pass leaves the name null and
        // the status VISIBLE.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the provider changed.
                // executeBindings acts on either one through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Also true for the initial -1, before the constructor's invalidateAll replaces it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 30, the provider, belongs to this layout. Any other id returns false, and a value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.machine.model.MachineLibProvider) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null provider is accepted. The next pass then shows an empty name and a visible status.
     */
    public void setProvider(MachineLibProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
        // The flags are taken and cleared under the lock. A setProvider call during this pass sets
        // a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerDataMachineName = null;
        boolean providerDataOnline = false;
        com.raldania.commander.module.machine.model.MachineLib providerData = null;
        int machineStatusAndroidVisibility = 0;
        com.raldania.commander.module.machine.model.MachineLibProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null provider or null data leaves the name null and online false.
                if (provider != null) {
                    // read provider.data
                    providerData = provider.getData();
                }


                if (providerData != null) {
                    // read provider.data.machineName
                    providerDataMachineName = providerData.getMachineName();
                    // read provider.data.online
                    providerDataOnline = providerData.isOnline();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(providerDataOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read provider.data.online ? GONE : VISIBLE
                machineStatusAndroidVisibility = providerDataOnline ? View.GONE : View.VISIBLE;
        }
        // For example, online true gives GONE for the status. Offline, or no data at all, gives
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineName, providerDataMachineName);
            this.machineStatus.setVisibility(machineStatusAndroidVisibility);
        }
    }
    /**
     * Inflates the data binding layout. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MachineSearchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MachineSearchItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_* attributes are not applied to the inflated view.
        return bind(inflater.inflate(R.layout.machine_search_item, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent A view group used as parent of the newly inflated view.
     * @param attachToParent <code>true</code> if the created view should be attached to the parent,
     * or <code>false</code> otherwise.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MachineSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent A view group used as parent of the newly inflated view.
     * @param attachToParent <code>true</code> if the created view should be attached to the parent,
     * or <code>false</code> otherwise.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MachineSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.raldania.commander.databinding.MachineSearchItemBinding>inflate(inflater, R.layout.machine_search_item, parent, attachToParent, bindingComponent);
    }
    /**
     * Binds a View hierarchy previously created by a given DataBinding class. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param view The root View in a layout hierarchy associated with a given DataBinding class.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MachineSearchItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a View hierarchy previously created by a given DataBinding class.
     *
     * @param view The root View in a layout hierarchy associated with a given DataBinding class.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MachineSearchItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout of the root must match the layout of this ViewDataBinding.
            if (!"layout/machine_search_item_0".equals(view.getTag())) {
                // Rejects any root whose tag is not the one this layout puts on its root,
                // including a null tag.
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new com.raldania.commander.databinding.MachineSearchItemBinding(bindingComponent, view);    }
}
