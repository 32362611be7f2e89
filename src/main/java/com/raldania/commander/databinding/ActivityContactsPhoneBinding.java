/*
 * Binds the contacts phone layout, which holds two included bindings, a toolbar and a bottom view,
 * plus the phone list and search container. Invalidate, pending check and binding pass are each
 * forwarded to both includes, toolbar first. A change reported by either include sets its own
 * dirty bit, so this binding rebinds. The provider variable id is recognised, but no value is kept
 * or shown.
 */
package com.raldania.commander.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.raldania.commander.R;

/**
 * DataBinder for ActivityContactsPhoneBinding
 *
 */
public class ActivityContactsPhoneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the toolbar include, 2 the bottom view include, 3 and 4 the
        // views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off the root, filling slots 1 and 2 in the order listed.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding", "contacts_bottom_view"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_simple_data_binding, R.layout.contacts_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.phone_list, 4);
    }
    // views
    public final com.raldania.commander.databinding.ContactsBottomViewBinding bottomView;
    public final com.raldania.commander.common.views.MoreRecyclerView phoneList;
    public final android.widget.RelativeLayout rootView;
    public final android.widget.RelativeLayout searchView;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;

    /**
     * Bit 0x1 marks a bottom view change, 0x2 a toolbar change and 0x8 a full invalidation;
     * invalidateAll in the constructor replaces this starting value.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactsPhoneBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed local fields: 0 is the bottom view and 1 the toolbar, which is not the
        // order of their slots in the bindings array.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomView = (com.raldania.commander.databinding.ContactsBottomViewBinding) bindings[2];
        this.phoneList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[4];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // After the root is held in the public rootView field, its tag is cleared.
        this.rootView.setTag(null);
        this.searchView = (android.widget.RelativeLayout) bindings[3];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated, toolbar then bottom view, so a full refresh reaches each
        // of them.
        toolBarView.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when own bits are set or when either include, toolbar checked first, still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 30 is reported as set, so the caller treats it as handled, but the value is
            // dropped and getProvider always returns null.
            case 30 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    // The provider variable is accepted but not bound to any view.
    public void setProvider(com.raldania.commander.module.contacts.model.ContactsProvider Provider) {
    }
    public com.raldania.commander.module.contacts.model.ContactsProvider getProvider() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom view and 1 the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView((com.raldania.commander.databinding.ContactsBottomViewBinding) object, fieldId);
            case 1 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView(com.raldania.commander.databinding.ContactsBottomViewBinding BottomView, int fieldId) {
        switch (fieldId) {
            // Field 0 is a change of the bottom view as a whole; it sets 0x1 and returns true so
            // this binding rebinds.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Field 0 is a change of the toolbar as a whole; it sets 0x2 and returns true so this
            // binding rebinds.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock but not read, as no view here has bound
        // text; the pass only runs both includes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
        bottomView.executePendingBindings();
    }

    public static ActivityContactsPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityContactsPhoneBinding>inflate(inflater, R.layout.activity_contacts_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactsPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_contacts_phone, null, false), bindingComponent);
    }
    public static ActivityContactsPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker throws rather than being cast into the
        // wrong fields.
        if (!"layout/activity_contacts_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactsPhoneBinding(bindingComponent, view);
    }
}
