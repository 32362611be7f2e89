/*
 * Binds a SelectItem to a row that holds a title, a content text and an arrow image. setItem sets
 * a dirty bit and requests a rebind. executeBindings then reads the item's title and content and
 * writes them to the two TextViews. The arrow is found by id and never bound, and the root layout
 * is exposed publicly as rootView. Instances come from the static inflate and bind methods.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.selector.machineselector.SelectItem;

public class ContainerItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // item_arrow has no binding expression, so it is mapped by id into slot 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.item_arrow, 3);
    }
    // views
    public final ImageView itemArrow;
    public final TextView itemContent;
    public final TextView itemTitle;
    public final RelativeLayout rootView;
    // variables
    private SelectItem mItem;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The value -1 sets every bit until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ContainerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has four slots: 0 root, 1 title, 2 content, 3 arrow. The arrow keeps its tag
        // because it was found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemArrow = (ImageView) bindings[3];
        this.itemContent = (TextView) bindings[2];
        this.itemContent.setTag(null);
        this.itemTitle = (TextView) bindings[1];
        this.itemTitle.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any pending bits are replaced with 0x2, which still passes the 0x3 mask, so both texts are
     * rewritten from mItem.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 20 is routed to setItem. Other ids return false, and a wrongly typed value
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 20:
                setItem((com.raldania.commander.common.selector.machineselector.SelectItem) variable);
                return true;
        }
        return false;
    }

    /**
     * A null item is accepted and clears both texts on the next pass. Only the dirty bit is
     * written under the lock.
     */
    public void setItem(SelectItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public SelectItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and zeroed under the lock, so an update that arrives during
     * binding sets bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals shadow the view fields of the same names, which is why the views below are
        // reached through this.
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;
        com.raldania.commander.common.selector.machineselector.SelectItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item both strings stay null, and both TextViews are cleared.
            if (item != null) {
                itemContent = item.getContent();
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemContent, itemContent);
            TextViewBindingAdapter.setText(this.itemTitle, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static ContainerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContainerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ContainerItemBinding)DataBindingUtil.<ContainerItemBinding>inflate(inflater, com.raldania.commander.R.layout.container_item, root, attachToRoot, bindingComponent);
    }
    public static ContainerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContainerItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.container_item, null, false), bindingComponent);
    }
    public static ContainerItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContainerItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the container_item root view carries this tag. Any other view throws here rather
        // than being cast wrongly in the constructor.
        if (!"layout/container_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContainerItemBinding(bindingComponent, view);
    }
}
