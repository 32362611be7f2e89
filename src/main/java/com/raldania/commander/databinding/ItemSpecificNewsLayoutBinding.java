/*
 * Binds one news-detail list row: it holds the four text views of the item_specific_news_layout
 * row and copies a SpecificNewsInfo's content, date, time and detail flag into them. A caller sets
 * the item through setSpecific or setVariable. Either call marks the binding dirty and asks for a
 * rebind. The data binding runtime later calls executeBindings, which snapshots and clears
 * mDirtyFlags, reads the item once and writes every view. The constructor must find the views
 * through mapBindings before anything is bound, and the dirty bits are shared between setters and
 * executeBindings under the object lock.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.information.model.SpecificNewsInfo;

public class ItemSpecificNewsLayoutBinding extends ViewDataBinding {

    /**
     * No included sub-layouts and no id-mapped views, so every view in the mapped array is located
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView itemSpecificContent;
    @NonNull
    public final TextView itemSpecificDate;
    @NonNull
    public final TextView itemSpecificDetails;
    @NonNull
    public final TextView itemSpecificTime;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Pending-change bits: 0x1 means the item changed, 0x2 means a full refresh. Starting at -1
     * sets every bit, so a fresh binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private SpecificNewsInfo mSpecific;

    public ItemSpecificNewsLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 5 bound views into an array; index 0 is the root and indices 1 to
        // 4 hold the text views, as the casts below read them.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemSpecificContent = (TextView) bindings[3];
        // Drops the binding marker tag now that the view is held in a field.
        this.itemSpecificContent.setTag(null);
        this.itemSpecificDate = (TextView) bindings[1];
        this.itemSpecificDate.setTag(null);
        this.itemSpecificDetails = (TextView) bindings[4];
        this.itemSpecificDetails.setTag(null);
        this.itemSpecificTime = (TextView) bindings[2];
        this.itemSpecificTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; until it runs, the views keep whatever the layout itself set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: it replaces any pending item bit with 0x2. executeBindings
            // treats both bits alike because both fall inside mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True before the first executeBindings, since the flags start at -1, and after any
            // setter or invalidateAll until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 39 is the only variable this layout accepts; any other id returns false so the
            // caller can tell nothing was applied.
            case 39:
                setSpecific((SpecificNewsInfo) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, null allowed, sets bit 0x1, notifies listeners of property 39 and schedules
     * a rebind; the views change only when executeBindings runs.
     */
    public void setSpecific(@Nullable SpecificNewsInfo Specific) {
        this.mSpecific = Specific;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public SpecificNewsInfo getSpecific() {
        return mSpecific;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter racing with this pass sets its
            // bit after the clear and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specificContent = null;
        int specificDetailsVISIBLEGONE = 0;
        java.lang.String specificDate = null;
        java.lang.String specificTime = null;
        boolean specificDetails = false;
        SpecificNewsInfo specific = mSpecific;

        // Mask 0x3 covers both an item change and a full refresh; with neither bit set, nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all three strings null and the detail flag false, so the texts
            // receive null and the details view is hidden.
            if (specific != null) {
                // read specific.content
                specificContent = specific.getContent();
                // read specific.date
                specificDate = specific.getDate();
                // read specific.detail
                specificDetails = specific.isDetail();
                // read specific.time
                specificTime = specific.getTime();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (specificDetails) {
                    // Marks in the local copy which visibility branch applies, 0x8 for a true
                    // detail flag and 0x4 for false, as the flag mapping at the end lists.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read specific.detail ? View.VISIBLE : View.GONE
            specificDetailsVISIBLEGONE = ((specificDetails) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemSpecificContent, specificContent);
            TextViewBindingAdapter.setText(this.itemSpecificDate, specificDate);
            this.itemSpecificDetails.setVisibility(specificDetailsVISIBLEGONE);
            TextViewBindingAdapter.setText(this.itemSpecificTime, specificTime);
        }
    }

    @NonNull
    public static ItemSpecificNewsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecificNewsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding; root and attachToRoot
        // behave as in LayoutInflater.inflate.
        return DataBindingUtil.<ItemSpecificNewsLayoutBinding>inflate(inflater, R.layout.item_specific_news_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpecificNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecificNewsLayoutBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_specific_news_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpecificNewsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecificNewsLayoutBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string can be bound. Any other view,
        // including one with a null tag, throws a RuntimeException naming the tag found.
        if (!"layout/item_specific_news_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecificNewsLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): specific
        flag 1 (0x2L): null
        flag 2 (0x4L): specific.detail ? View.VISIBLE : View.GONE
        flag 3 (0x8L): specific.detail ? View.VISIBLE : View.GONE
    flag mapping end*/
}
