/*
 * Shows a SelectItem in a row of the selector_view_item layout: its title in a TextView and,
 * through an ImageView's visibility, whether the item is selected. setItem records the item and a
 * dirty bit and asks for a rebind. executeBindings, run later, takes and clears the bits under the
 * lock, computes title and visibility together, and applies both. Creation goes through inflate or
 * bind, and bind refuses a root without the expected tag.
 */
package com.raldania.commander.databinding;

import android.view.View;

public class SelectorViewItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView selectImg;
    public final android.widget.TextView title;
    // variables
    private com.raldania.commander.common.selector.machineselector.SelectItem mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SelectorViewItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found through binding tags: 0 the root layout, 1 the title, 2 the
        // selection image. Each tag is cleared below once its view is held.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectImg = (android.widget.ImageView) bindings[2];
        this.selectImg.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone passes the 0x3 test, so the first pass hides the
                // image and empties the title even if setItem is never called.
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
                // Id 20 goes to setItem; a value of another type fails the cast, and unknown ids
                // return false.
                case 20 :
                    setItem((com.raldania.commander.common.selector.machineselector.SelectItem) variable);
                    return true;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setItem(com.raldania.commander.common.selector.machineselector.SelectItem Item) {
        this.mItem = Item;
        // The bit is set under the same lock that executeBindings uses to read and clear it, so a
        // change is not dropped between the two.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public com.raldania.commander.common.selector.machineselector.SelectItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when no item is set: itemSelect1 stays false, which gives
        // GONE, and itemTitle stays null.
        int itemSelect = 0;
        java.lang.String itemTitle = null;
        com.raldania.commander.common.selector.machineselector.SelectItem item = mItem;
        boolean itemSelect1 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, an item with select true and title "A" yields VISIBLE and "A". The same
            // item with select false yields GONE, so the image takes no layout space.
            if (item != null) {
                // read Item.select
                itemSelect1 = item.isSelect();
                // read Item.title
                itemTitle = item.getTitle();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelect1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Item.select ? View.VISIBLE : View.GONE
                itemSelect = itemSelect1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibility and title are written together, so any item change rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectImg.setVisibility(itemSelect);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.select is false
        flag 3 (0x8L): item.select is true
    flag mapping end*/
    public static SelectorViewItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectorViewItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SelectorViewItemBinding>inflate(inflater, com.raldania.commander.R.layout.selector_view_item, root, attachToRoot, bindingComponent);
    }
    public static SelectorViewItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectorViewItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.selector_view_item, null, false), bindingComponent);
    }
    public static SelectorViewItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectorViewItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged layout/selector_view_item_0; otherwise a RuntimeException
        // reports the tag actually found.
        if (!"layout/selector_view_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectorViewItemBinding(bindingComponent, view);
    }
}
