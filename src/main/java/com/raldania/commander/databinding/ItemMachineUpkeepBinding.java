/*
 * Binds one UpkeepProvider to a row of five text views. The constructor collects the root layout
 * and text views from the inflated tree. setProvider or setVariable stores the provider and marks
 * it dirty, and executeBindings later copies the provider's strings into the views. The shared
 * state is mDirtyFlags, which every writer changes under this object's lock: 0x1 means the
 * provider changed and 0x2 means everything must be redrawn. Instances come from the static
 * inflate and bind methods, which check the root's tag before constructing.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.module.upkeep.model.UpkeepProvider;

public class ItemMachineUpkeepBinding extends ViewDataBinding {           
    
    /**
     * Both are null, so this layout has no included layouts and no views found only by id; every
     * bound view is located through its binding tag in mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;       
    private static final android.util.SparseIntArray sViewsWithIds;       
    static {                                                              
        sIncludes = null;                                                 
        sViewsWithIds = null;                                             
    }                                                                     

    /**
     * May be null; executeBindings then passes null to all five text views.
     */
    private UpkeepProvider mProvider;
    
    // views                     
    private final android.widget.LinearLayout rootLayout;                 
    private final android.widget.TextView nameText;  
    private final android.widget.TextView machineInfoText;  
    private final android.widget.TextView reporterText;  
    private final android.widget.TextView assigneeText;  
    private final android.widget.TextView remindTimeText;  

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;                                      

    public ItemMachineUpkeepBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);                                 
        // mapBindings walks the view tree and fills an array of 6 slots, placing each view by the
        // index in its binding tag: slot 0 is the root LinearLayout and slots 1 to 5 are the text
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.nameText = (android.widget.TextView) bindings[1];
        // Clearing the binding tag once the view sits in its field leaves the tag free for other
        // use; each bound view below gets the same treatment.
        this.nameText.setTag(null);
        this.machineInfoText = (android.widget.TextView) bindings[2];
        this.machineInfoText.setTag(null);
        this.reporterText = (android.widget.TextView) bindings[3];
        this.reporterText.setTag(null);
        this.assigneeText = (android.widget.TextView) bindings[4];
        this.assigneeText.setTag(null);
        this.remindTimeText = (android.widget.TextView) bindings[5];
        this.remindTimeText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];      
        this.rootLayout.setTag(null);                                     
        // Stores this binding as the root's tag so the library can find the binding again from the
        // view.
        setRootTag(root);                                                 
        // Schedules a first pass, so the views show the current provider state, null at first,
        // even if setProvider is never called.
        invalidateAll();                                                  
    }                                                                     

    @Override                                                             
    public void invalidateAll() {                                         
        synchronized(this) {                                              
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
            // executeBindings tests 0x3 and re-reads every value in either case.
            mDirtyFlags = 0x2L;                                           
        }                                                                 
        // Binding does not happen here; executeBindings runs on a later scheduled pass, or sooner
        // through executePendingBindings.
        requestRebind();                                                  
    }                                                                     

    @Override                                                             
    public boolean hasPendingBindings() {                                 
        synchronized(this) {                                              
            // Nonzero means setProvider or invalidateAll has run since the last executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {                                       
                return true;                                              
            }                                                             
        }                                                                 
        return false;                                                     
    }                                                                     

    @Override                                                             
    public boolean setVariable(int variableId, Object variable)  {        
        boolean variableSet = true;                                       
        switch (variableId) {                                             
            // Id 30 is the one this binding maps to the provider. A value of another type makes
            // the cast throw ClassCastException.
            case 30 :
                setProvider((UpkeepProvider) variable);                             
                variableSet= true;                                        
                break;                                                    
            default:                                                      
                // Returning false tells the caller that this binding has no variable with that id.
                variableSet = false;                                      
        }                                                                 
        return variableSet;                                               
    }                                                                     

    public void setProvider(UpkeepProvider provider) {
        // Only the flag update is locked; the field itself is written before the lock is taken.
        this.mProvider = provider;                                          
        synchronized(this) {                                              
            mDirtyFlags |= 0x1L;                                          
        }                                                                 
        // Notifies callbacks registered on this binding for id 30, then schedules the pass that
        // reads the new provider.
        notifyPropertyChanged(30);                                   
        super.requestRebind();                                            
    }                                                                     
    public UpkeepProvider getProvider() {
        return mProvider;                                                   
    }                                                                     

    @Override                                                             
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field callbacks are registered
        // and no field change needs a rebind.
        return false;                                                     
    }                                                                     

    @Override                                                             
    protected void executeBindings() {                                    
        long dirtyFlags = 0;                                              
        synchronized(this) {                                              
            // Copying and clearing under the lock means a setProvider during this pass sets a
            // fresh bit and schedules another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;                                     
            mDirtyFlags = 0;                                              
        }                                                                 
        com.raldania.commander.module.upkeep.model.Upkeep mProvider1Data = null;
        java.lang.String dataName = null;
        java.lang.String mProvider1RemindTime = null;
        java.lang.String mProvider1Reporter = null;
        java.lang.String mProvider1UpkeepMachineInfo = null;
        java.lang.String mProvider1Assignee = null;
        // Reads the field once, so all five views come from the same provider even if another
        // thread replaces it during the pass.
        com.raldania.commander.module.upkeep.model.UpkeepProvider mProvider1 = mProvider;
    
        // Either bit passes. After construction the flags are 0x2, and 0x2 & 0x3 = 2; after
        // setProvider they are 0x1 or 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
    
                if (mProvider1 != null) {
                    // read mProvider1.data
                    mProvider1Data = mProvider1.getData();
                    // read mProvider1.remindTime
                    mProvider1RemindTime = mProvider1.getRemindTime();
                    // read mProvider1.reporter
                    mProvider1Reporter = mProvider1.getReporter();
                    // read mProvider1.upkeepMachineInfo
                    mProvider1UpkeepMachineInfo = mProvider1.getUpkeepMachineInfo();
                    // read mProvider1.assignee
                    mProvider1Assignee = mProvider1.getAssignee();
                }
    
                // The name is one level deeper. A provider whose data is null leaves only the name
                // null, while its other four strings are still shown.
                if (mProvider1Data != null) {
                    // read mProvider.data.name
                    dataName = mProvider1Data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null values reach setText as well and empty the view; the adapter skips a view whose
            // text has not changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineInfoText, mProvider1UpkeepMachineInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reporterText, mProvider1Reporter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assigneeText, mProvider1Assignee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remindTimeText, mProvider1RemindTime);
        }
    }
    public static ItemMachineUpkeepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineUpkeepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_machine_upkeep under root and creates this binding for the
        // new view; the row is added to root only when attachToRoot is true.
        return (ItemMachineUpkeepBinding)DataBindingUtil.<ItemMachineUpkeepBinding>inflate(inflater, com.raldania.commander.R.layout.item_machine_upkeep, root, attachToRoot, bindingComponent);
    }
    public static ItemMachineUpkeepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineUpkeepBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout_ attributes have no parent to
        // resolve against; the view then goes through the tag check in bind.
        return bind(inflater.inflate(com.raldania.commander.R.layout.item_machine_upkeep, null, false), bindingComponent);
    }
    public static ItemMachineUpkeepBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineUpkeepBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_machine_upkeep carries this tag. Any other view, or one whose tag
        // is null, fails here, for example with "view tag isn't correct on view:null".
        if (!"layout/item_machine_upkeep_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMachineUpkeepBinding(bindingComponent, view);
    }
}
