/*
 * Binds an InvitationProvider to a selectable row, writing the name of the provider's data into
 * the title text view. The icon, inner layout, arrow and divider line are only collected and
 * exposed as public fields. setProvider or setVariable records the provider and a dirty bit under
 * this object's lock, and executeBindings later reads the name and sets the text. Instances come
 * from the static inflate or bind methods after a tag check on the root.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.invitation.model.InvitationProvider;

public class ItemSelectLayoutBinding extends ViewDataBinding {            
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;       
    private static final android.util.SparseIntArray sViewsWithIds;       
    static {                                                              
        sIncludes = null;                                                 
        // The icon, inner layout, arrow and line have ids but no binding tags, so mapBindings puts
        // them into slots 2 to 5 by id.
        sViewsWithIds = new android.util.SparseIntArray();                
        sViewsWithIds.put(R.id.item_select_icon, 2);                      
        sViewsWithIds.put(R.id.item_select_view, 3);                      
        sViewsWithIds.put(R.id.item_select_arrow, 4);                     
        sViewsWithIds.put(R.id.item_select_line, 5);                      
    }                                                                     

    /**
     * A null provider is accepted and yields a null title.
     */
    private InvitationProvider mProvider;
    
    // views                     
    public final android.widget.ImageView itemSelectArrow;                
    public final android.widget.ImageView itemSelectIcon;                 
    /**
     * A plain View, typed only as View because nothing more is needed from it here.
     */
    public final android.view.View itemSelectLine;                        
    public final android.widget.TextView itemSelectTitle;                 
    public final android.widget.RelativeLayout itemSelectView;            
    /**
     * Only the root is private; the other views are public for code that holds the binding.
     */
    private final android.widget.RelativeLayout rootLayout;               

    /**
     * All bits are set initially, then replaced by 0x2 through the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;                                      

    public ItemSelectLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);                                 
        // Six slots: 0 is the root, 1 is the tagged title, and 2 to 5 are the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemSelectArrow = (android.widget.ImageView) bindings[4];
        this.itemSelectIcon = (android.widget.ImageView) bindings[2];
        this.itemSelectLine = (android.view.View) bindings[5];
        this.itemSelectTitle = (android.widget.TextView) bindings[1];
        // Only the tagged views, the title and the root, have their binding tags cleared; the
        // id-mapped views keep whatever tag they had.
        this.itemSelectTitle.setTag(null);
        this.itemSelectView = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];     
        this.rootLayout.setTag(null);                                     
        // Attaches this binding to the root view as its tag so it can be retrieved from the view.
        setRootTag(root);                                                 
        // Queues a first pass, so the title is set even before setProvider.
        invalidateAll();                                                  
    }                                                                     

    @Override                                                             
    public void invalidateAll() {                                         
        synchronized(this) {                                              
            // Replaces the flags with 0x2; a dropped 0x1 does not matter, because both bits lead
            // to the same full read.
            mDirtyFlags = 0x2L;                                           
        }                                                                 
        requestRebind();                                                  
    }                                                                     

    @Override                                                             
    public boolean hasPendingBindings() {                                 
        synchronized(this) {                                              
            // Any remaining bit means a pass is still pending; executeBindings clears them all.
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
            // Id 30 selects setProvider, and the cast throws if the value is not an
            // InvitationProvider.
            case 30 :
                setProvider((InvitationProvider) variable);                             
                variableSet= true;                                        
                break;                                                    
            default:                                                      
                // Unknown ids change nothing and return false.
                variableSet = false;                                      
        }                                                                 
        return variableSet;                                               
    }                                                                     

    public void setProvider(InvitationProvider provider) {
        // Written outside the lock; the lock covers only the dirty bit.
        this.mProvider = provider;                                          
        synchronized(this) {                                              
            mDirtyFlags |= 0x1L;                                          
        }                                                                 
        // Notifies observers of this binding about id 30 and queues the pass that writes the new
        // title.
        notifyPropertyChanged(30);                                   
        super.requestRebind();                                            
    }                                                                     
    public InvitationProvider getProvider() {
        return mProvider;                                                   
    }                                                                     

    @Override                                                             
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given 0 observed fields, so there are no field changes to handle.
        return false;                                                     
    }                                                                     

    @Override                                                             
    protected void executeBindings() {                                    
        long dirtyFlags = 0;                                              
        synchronized(this) {                                              
            // Reading and resetting the flags together under the lock keeps a concurrent
            // setProvider from being lost; it sets a new bit and queues another pass.
            dirtyFlags = mDirtyFlags;                                     
            mDirtyFlags = 0;                                              
        }                                                                 
        java.lang.String dataName = null;
        com.raldania.commander.module.invitation.model.Invitation mProvider1Data = null;
        // A single read keeps the pass consistent even if the provider is replaced on another
        // thread.
        com.raldania.commander.module.invitation.model.InvitationProvider mProvider1 = mProvider;
    
        // 0x3 covers both bits: 0x1 after setProvider and 0x2 after invalidateAll both pass.
        if ((dirtyFlags & 0x3L) != 0) {
    
                if (mProvider1 != null) {
                    // read mProvider1.data
                    mProvider1Data = mProvider1.getData();
                }
    
                // The name is reached through data; a null provider or null data leaves dataName
                // null.
                if (mProvider1Data != null) {
                    // read mProvider.data.name
                    dataName = mProvider1Data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name clears the title; unchanged text is not set again by the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSelectTitle, dataName);
        }
    }
    public static ItemSelectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_select_layout under root and creates this binding for the
        // result, attaching it only if attachToRoot is true.
        return (ItemSelectLayoutBinding)DataBindingUtil.<ItemSelectLayoutBinding>inflate(inflater, com.raldania.commander.R.layout.item_select_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root element's layout_ attributes are not resolved; bind then checks
        // the tag and builds the binding.
        return bind(inflater.inflate(com.raldania.commander.R.layout.item_select_layout, null, false), bindingComponent);
    }
    public static ItemSelectLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // This tag marks the root of item_select_layout. Any other view, including one with a null
        // tag, throws with the tag it found in the message.
        if (!"layout/item_select_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectLayoutBinding(bindingComponent, view);
    }
}
