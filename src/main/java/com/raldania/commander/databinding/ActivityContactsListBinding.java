/*
 * Binds the contacts list layout, which has no variables, and exposes its list, search container
 * and included toolbar binding as fields. Its dirty flags only track the toolbar: invalidateAll,
 * hasPendingBindings and executeBindings each defer to the toolbar binding, and a toolbar change
 * marks this binding dirty so a rebind runs.
 */
package com.raldania.commander.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.raldania.commander.R;

/**
 * DataBinder for ActivityContactsListBinding
 *
 */
public class ActivityContactsListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar, 2 and 3 the views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_contacts_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_contacts_data_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_view, 2);
        sViewsWithIds.put(R.id.contacts_list, 3);
    }
    // views
    public final com.raldania.commander.common.views.MoreRecyclerView contactsList;
    public final com.raldania.commander.databinding.ToolbarContactsDataBindingBinding contactsToolbarView;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlSearchView;

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; the constructor replaces this
     * starting value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactsListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, the toolbar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contactsList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[3];
        this.contactsToolbarView = (com.raldania.commander.databinding.ToolbarContactsDataBindingBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the root is held in its field, its tag is cleared.
        this.mboundView0.setTag(null);
        this.rlSearchView = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so any earlier toolbar bit is folded into this full refresh.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout.
        contactsToolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With own flags clear, pending work can still come from the toolbar alone.
        if (contactsToolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable id belongs to this layout, so every call reports false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id reports no change.
                return onChangeContactsTool((com.raldania.commander.databinding.ToolbarContactsDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactsTool(com.raldania.commander.databinding.ToolbarContactsDataBindingBinding ContactsTool, int fieldId) {
        switch (fieldId) {
            // Field 0 is a change of the toolbar as a whole; setting 0x1 and returning true makes
            // this binding rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock but not otherwise used, since no view here
        // has a bound expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        contactsToolbarView.executePendingBindings();
    }

    public static ActivityContactsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityContactsListBinding>inflate(inflater, R.layout.activity_contacts_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactsListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_contacts_list, null, false), bindingComponent);
    }
    public static ActivityContactsListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactsListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker throws rather than being cast into the
        // wrong fields.
        if (!"layout/activity_contacts_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactsListBinding(bindingComponent, view);
    }
}
