/*
 * Fills a real-time monitoring card from a MonitorRealtimeProvider: eight text views receive
 * strings read from the provider, its data and the data's device. The image views, the status text
 * and the four action layouts are collected by id and exposed as public fields, but nothing here
 * writes to them. setProvider or setVariable stores the provider and sets a dirty bit under this
 * object's lock, and executeBindings later reads all values and writes them in one pass. Instances
 * come from the static inflate and bind methods, which first verify the root's tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.monitor.model.MonitorRealtimeProvider;

public class ItemMonitorRealtimeBinding extends ViewDataBinding {         
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;       
    private static final android.util.SparseIntArray sViewsWithIds;       
    static {                                                              
        sIncludes = null;                                                 
        // Views with only an id go into slots 9 to 16 of the mapBindings array. Slots 1 to 8
        // belong to the tagged text views and slot 0 to the root.
        sViewsWithIds = new android.util.SparseIntArray();                
        sViewsWithIds.put(R.id.machine_image, 9);                         
        sViewsWithIds.put(R.id.machine_status, 10);                       
        sViewsWithIds.put(R.id.iv_map, 11);                               
        sViewsWithIds.put(R.id.iv_status, 12);                            
        sViewsWithIds.put(R.id.ll_direction, 13);                         
        sViewsWithIds.put(R.id.ll_location_history, 14);                  
        sViewsWithIds.put(R.id.ll_activity_history, 15);                  
        sViewsWithIds.put(R.id.ll_share, 16);                             
    }                                                                     

    /**
     * Null is allowed; every bound text view then receives null.
     */
    private MonitorRealtimeProvider mProvider;
    
    // views                     
    public final android.widget.ImageView ivMap;                          
    public final android.widget.ImageView ivStatus;                       
    public final android.widget.TextView lastLocationAt;                  
    public final android.widget.LinearLayout llActivityHistory;           
    public final android.widget.LinearLayout llDirection;                 
    public final android.widget.LinearLayout llLocationHistory;           
    public final android.widget.LinearLayout llShare;                     
    public final android.widget.TextView machineBattery;                  
    public final android.widget.TextView machineDirection;                
    public final android.widget.ImageView machineImage;                   
    public final android.widget.TextView machineSpeed;                    
    /**
     * Found by id, and executeBindings writes no text to it.
     */
    public final android.widget.TextView machineStatus;                   
    public final android.widget.TextView machineTitle;                    
    private final android.widget.LinearLayout rootLayout;                 
    private final android.widget.TextView addressText;                    
    public final android.widget.TextView tvDeviceModel;                   
    public final android.widget.TextView tvWorkTime;                      

    /**
     * Begins with all bits set; the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;                                      

    public ItemMonitorRealtimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);                                 
        // The array has 17 slots, matching the highest index 16 plus one. Each view is placed by
        // its binding tag index or its sViewsWithIds entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Views taken from id slots carry no binding tag, so their tags are not cleared; only the
        // tagged views below have setTag(null).
        this.ivMap = (android.widget.ImageView) bindings[11];
        this.ivStatus = (android.widget.ImageView) bindings[12];
        this.lastLocationAt = (android.widget.TextView) bindings[7];
        // Clears the binding tag once the view is held in its field, leaving the tag free; the
        // other tagged text views and the root get the same step.
        this.lastLocationAt.setTag(null);
        this.llActivityHistory = (android.widget.LinearLayout) bindings[15];
        this.llDirection = (android.widget.LinearLayout) bindings[13];
        this.llLocationHistory = (android.widget.LinearLayout) bindings[14];
        this.llShare = (android.widget.LinearLayout) bindings[16];
        this.machineBattery = (android.widget.TextView) bindings[6];
        this.machineBattery.setTag(null);
        this.machineDirection = (android.widget.TextView) bindings[4];
        this.machineDirection.setTag(null);
        this.machineImage = (android.widget.ImageView) bindings[9];
        this.machineSpeed = (android.widget.TextView) bindings[3];
        this.machineSpeed.setTag(null);
        // machineStatus comes from slot 10 by id, which is why it gets no setTag(null) and no text
        // in executeBindings.
        this.machineStatus = (android.widget.TextView) bindings[10];
        this.machineTitle = (android.widget.TextView) bindings[1];
        this.machineTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];      
        this.rootLayout.setTag(null);                                     
        this.addressText = (android.widget.TextView) bindings[8];
        this.addressText.setTag(null);
        this.tvDeviceModel = (android.widget.TextView) bindings[5];
        this.tvDeviceModel.setTag(null);
        this.tvWorkTime = (android.widget.TextView) bindings[2];
        this.tvWorkTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);                                                 
        // Queues an initial pass, so all eight text views are written once even if no provider is
        // ever set.
        invalidateAll();                                                  
    }                                                                     

    @Override                                                             
    public void invalidateAll() {                                         
        synchronized(this) {                                              
            // Sets the flags to 0x2 outright, discarding any pending 0x1, since a full pass reads
            // everything anyway.
            mDirtyFlags = 0x2L;                                           
        }                                                                 
        // Schedules rather than runs the pass; executePendingBindings forces it sooner.
        requestRebind();                                                  
    }                                                                     

    @Override                                                             
    public boolean hasPendingBindings() {                                 
        synchronized(this) {                                              
            // True while any bit is set, and false only after executeBindings has reset the flags
            // to 0.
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
            // Id 30 is the only variable this binding accepts; a value that is not a
            // MonitorRealtimeProvider makes the cast throw.
            case 30 :
                setProvider((MonitorRealtimeProvider) variable);                             
                variableSet= true;                                        
                break;                                                    
            default:                                                      
                // For any other id the call has no effect and returns false.
                variableSet = false;                                      
        }                                                                 
        return variableSet;                                               
    }                                                                     

    public void setProvider(MonitorRealtimeProvider provider) {
        // The field is assigned before the lock; only the flag bit is set under it.
        this.mProvider = provider;                                          
        synchronized(this) {                                              
            mDirtyFlags |= 0x1L;                                          
        }                                                                 
        // Tells callbacks registered on this binding that id 30 changed, then queues the pass that
        // reads the new provider.
        notifyPropertyChanged(30);                                   
        super.requestRebind();                                            
    }                                                                     
    public MonitorRealtimeProvider getProvider() {
        return mProvider;                                                   
    }                                                                     

    @Override                                                             
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the constructor passed 0 to super, so this has nothing
        // to react to.
        return false;                                                     
    }                                                                     

    @Override                                                             
    protected void executeBindings() {                                    
        long dirtyFlags = 0;                                              
        synchronized(this) {                                              
            // The flags are read and zeroed in one locked step, so a setProvider arriving mid-pass
            // leaves a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;                                     
            mDirtyFlags = 0;                                              
        }                                                                 
        java.lang.String mProvider1LastTime = null;
        com.raldania.commander.module.machine.model.Device dataDevice = null;
        java.lang.String dataDeviceModel = null;
        com.raldania.commander.module.monitor.model.MonitorRealtime mProvider1Data = null;
        java.lang.String mProvider1Speed = null;
        java.lang.String dataMachineName = null;
        java.lang.String mProvider1DeviceBatter = null;
        java.lang.String mProvider1Direction = null;
        java.lang.String mProvider1StandingTime = null;
        java.lang.String mProvider1Address = null;
        // The field is read once, so every value in this pass comes from one provider object.
        com.raldania.commander.module.monitor.model.MonitorRealtimeProvider mProvider1 = mProvider;
    
        // Runs for the provider bit or the redraw bit; for example, flags of 0x2 after
        // construction give 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
    
                // Seven strings come straight from the provider; with a null provider they stay
                // null, and so does everything read through data.
                if (mProvider1 != null) {
                    // read mProvider1.lastTime
                    mProvider1LastTime = mProvider1.getLastTime();
                    // read mProvider1.data
                    mProvider1Data = mProvider1.getData();
                    // read mProvider1.speed
                    mProvider1Speed = mProvider1.getSpeed();
                    // read mProvider1.deviceBattery
                    mProvider1DeviceBatter = mProvider1.getDeviceBattery();
                    // read mProvider1.direction
                    mProvider1Direction = mProvider1.getDirection();
                    // read mProvider1.standingTime
                    mProvider1StandingTime = mProvider1.getStandingTime();
                    // read mProvider1.address
                    mProvider1Address = mProvider1.getAddress();
                }
    
                // The second level, data, supplies the device and the machine name; null data
                // leaves both null while the seven provider strings are still shown.
                if (mProvider1Data != null) {
                    // read mProvider.data.device
                    dataDevice = mProvider1Data.getDevice();
                    // read mProvider.data.machineName
                    dataMachineName = mProvider1Data.getMachineName();
                }
    
                // The third level, device, supplies the model. A provider with data but a null
                // device shows every text except the device model.
                if (dataDevice != null) {
                    // read mProvider.data.device.model
                    dataDeviceModel = dataDevice.getModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets the value read above: lastLocationAt shows lastTime, machineBattery
            // shows deviceBattery, and tvWorkTime shows standingTime. Null values empty a view,
            // and the adapter skips a view whose text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastLocationAt, mProvider1LastTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineBattery, mProvider1DeviceBatter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineDirection, mProvider1Direction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineSpeed, mProvider1Speed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineTitle, dataMachineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, mProvider1Address);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceModel, dataDeviceModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTime, mProvider1StandingTime);
        }
    }
    public static ItemMonitorRealtimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent kept by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonitorRealtimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_monitor_realtime under root and creates this binding for
        // it; the card is added to root only when attachToRoot is true.
        return (ItemMonitorRealtimeBinding)DataBindingUtil.<ItemMonitorRealtimeBinding>inflate(inflater, com.raldania.commander.R.layout.item_monitor_realtime, root, attachToRoot, bindingComponent);
    }
    public static ItemMonitorRealtimeBinding inflate(LayoutInflater inflater) {
        // Same as below but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonitorRealtimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so layout_ attributes on the card's root element are not
        // resolved against any parent; the view then goes through bind's tag check.
        return bind(inflater.inflate(com.raldania.commander.R.layout.item_monitor_realtime, null, false), bindingComponent);
    }
    public static ItemMonitorRealtimeBinding bind(View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonitorRealtimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_monitor_realtime carries this tag. A wrong view, or one whose tag
        // is null, throws a RuntimeException that names the tag it found.
        if (!"layout/item_monitor_realtime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMonitorRealtimeBinding(bindingComponent, view);
    }
}
