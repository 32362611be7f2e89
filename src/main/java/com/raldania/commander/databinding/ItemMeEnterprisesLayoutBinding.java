/*
 * Shows the name of an invitation's data in the title text view of a row, and exposes the icon,
 * arrow and inner layout to callers without binding them. setProvider or setVariable stores an
 * InvitationProvider and sets a dirty bit under this object's lock. executeBindings later reads
 * the name through the provider's data and writes it to myItemTitle. Instances come from the
 * static inflate or bind methods, which first check the root's tag.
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

public class ItemMeEnterprisesLayoutBinding extends ViewDataBinding {     
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;       
    private static final android.util.SparseIntArray sViewsWithIds;       
    static {                                                              
        sIncludes = null;                                                 
        // Maps view ids to slots in the mapBindings array. The icon, inner layout and arrow carry
        // no binding tag and are found by id into slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();                
        sViewsWithIds.put(R.id.item_me_enterprise_icon, 2);               
        sViewsWithIds.put(R.id.item_me_enterprise_view, 3);               
        sViewsWithIds.put(R.id.item_me_enterprise_arrow, 4);              
    }                                                                     

    /**
     * Null is allowed and results in a null title.
     */
    private InvitationProvider mProvider;
    
    // views                     
    public final android.widget.ImageView itemMeEnterpriseArrow;          
    public final android.widget.ImageView itemMeEnterpriseIcon;           
    public final android.widget.RelativeLayout itemMeEnterpriseView;      
    /**
     * The root stays private, while the other views are public so code holding the binding can
     * reach them directly.
     */
    private final android.widget.RelativeLayout rootLayout;               
    public final android.widget.TextView myItemTitle;     

    /**
     * All bits are set at first, but invalidateAll in the constructor replaces them with 0x2
     * before the first pass.
     */
    private long mDirtyFlags = -1L;                                      

    public ItemMeEnterprisesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);                                 
        // Five slots: 0 is the root, 1 is the tagged title, and 2 to 4 are the id-mapped views
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemMeEnterpriseArrow = (android.widget.ImageView) bindings[4];
        // Views found by id have no binding tag, so unlike the root and the title their tags are
        // not cleared.
        this.itemMeEnterpriseIcon = (android.widget.ImageView) bindings[2];
        this.itemMeEnterpriseView = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];     
        this.rootLayout.setTag(null);                                     
        this.myItemTitle = (android.widget.TextView) bindings[1];
        this.myItemTitle.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);                                                 
        // Queues the first pass, so the title is written even before a provider is set.
        invalidateAll();                                                  
    }                                                                     

    @Override                                                             
    public void invalidateAll() {                                         
        synchronized(this) {                                              
            // 0x2 is the redraw-everything bit; assigning it replaces any pending 0x1, which needs
            // no separate handling since both bits lead to the same full read.
            mDirtyFlags = 0x2L;                                           
        }                                                                 
        requestRebind();                                                  
    }                                                                     

    @Override                                                             
    public boolean hasPendingBindings() {                                 
        synchronized(this) {                                              
            // Reports pending work until executeBindings resets the flags to 0.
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
            // Id 30 routes to setProvider; an object that is not an InvitationProvider fails the
            // cast with ClassCastException.
            case 30 :
                setProvider((InvitationProvider) variable);                             
                variableSet= true;                                        
                break;                                                    
            default:                                                      
                // Other ids are not handled here, and false signals that to the caller.
                variableSet = false;                                      
        }                                                                 
        return variableSet;                                               
    }                                                                     

    public void setProvider(InvitationProvider provider) {
        // The reference is assigned outside the lock; only the flag update is synchronized.
        this.mProvider = provider;                                          
        synchronized(this) {                                              
            mDirtyFlags |= 0x1L;                                          
        }                                                                 
        // Informs callbacks registered on this binding for id 30, then queues a pass to show the
        // new data.
        notifyPropertyChanged(30);                                   
        super.requestRebind();                                            
    }                                                                     
    public InvitationProvider getProvider() {
        return mProvider;                                                   
    }                                                                     

    @Override                                                             
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to super, nothing reports field changes here.
        return false;                                                     
    }                                                                     

    @Override                                                             
    protected void executeBindings() {                                    
        long dirtyFlags = 0;                                              
        synchronized(this) {                                              
            // Taking and clearing the flags together under the lock means a change made during the
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;                                     
            mDirtyFlags = 0;                                              
        }                                                                 
        java.lang.String dataName = null;
        com.raldania.commander.module.invitation.model.Invitation mProvider1Data = null;
        // A single read of the field keeps the whole pass on one provider.
        com.raldania.commander.module.invitation.model.InvitationProvider mProvider1 = mProvider;
    
        // Passes for either bit: 0x1 & 0x3 = 1 after setProvider and 0x2 & 0x3 = 2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
    
                if (mProvider1 != null) {
                    // read mProvider1.data
                    mProvider1Data = mProvider1.getData();
                }
    
                // Two null checks guard the chain: a null provider or null data leaves dataName
                // null.
                if (mProvider1Data != null) {
                    // read mProvider.data.name
                    dataName = mProvider1Data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name empties the title; the adapter does nothing when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myItemTitle, dataName);
        }
    }
    public static ItemMeEnterprisesLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMeEnterprisesLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_me_enterprises_layout under root and builds this binding
        // for the result; attachToRoot decides whether the row is added to root.
        return (ItemMeEnterprisesLayoutBinding)DataBindingUtil.<ItemMeEnterprisesLayoutBinding>inflate(inflater, com.raldania.commander.R.layout.item_me_enterprises_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemMeEnterprisesLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMeEnterprisesLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the root's layout_ attributes unresolved; bind then
        // checks the tag and constructs the binding.
        return bind(inflater.inflate(com.raldania.commander.R.layout.item_me_enterprises_layout, null, false), bindingComponent);
    }
    public static ItemMeEnterprisesLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMeEnterprisesLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag marks the root of item_me_enterprises_layout. A view from another
        // layout, or one with no tag, throws with its tag in the message.
        if (!"layout/item_me_enterprises_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMeEnterprisesLayoutBinding(bindingComponent, view);
    }
}
