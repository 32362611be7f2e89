/*
 * Binds a single TextView, which is also the layout root, to a SelectItem and shows the item's
 * title. setSelect stores the item, marks it dirty and schedules a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and writes the title, or null when no item is
 * set. Both inflate paths end in the tag check in bind before the constructor runs.
 */
package com.raldania.commander.databinding;

import android.view.View;

public class SelectorItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root TextView is the only view and it is found through its binding tag, so
     * no id-only views need slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView itemText;
    // variables
    private com.raldania.commander.common.selector.machineselector.SelectItem mSelect;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SelectorItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 holds the root, which is itemText itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.itemText = (android.widget.TextView) bindings[0];
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it satisfies the 0x3 test in executeBindings, so
                // the first pass writes the title even before setSelect is called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // Id 33 goes to setSelect, and its cast throws ClassCastException for a value that
                // is not a SelectItem; other ids return false.
                case 33 :
                    setSelect((com.raldania.commander.common.selector.machineselector.SelectItem) variable);
                    return true;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setSelect(com.raldania.commander.common.selector.machineselector.SelectItem Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the property change right away, while the view text only changes on
        // the later pass requested by requestRebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public com.raldania.commander.common.selector.machineselector.SelectItem getSelect() {
        return mSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a setSelect made during this pass
            // from being wiped; it leaves a new bit and another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectTitle = null;
        com.raldania.commander.common.selector.machineselector.SelectItem select = mSelect;

        // A null item leaves selectTitle null, so setText empties the view rather than keeping an
        // earlier title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (select != null) {
                // read Select.title
                selectTitle = select.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, selectTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): null
    flag mapping end*/
    public static SelectorItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectorItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SelectorItemBinding>inflate(inflater, com.raldania.commander.R.layout.selector_item, root, attachToRoot, bindingComponent);
    }
    public static SelectorItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectorItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.selector_item, null, false), bindingComponent);
    }
    public static SelectorItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectorItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from layout/selector_item_0, including an untagged
        // one, with a RuntimeException that includes the tag found.
        if (!"layout/selector_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectorItemBinding(bindingComponent, view);
    }
}
