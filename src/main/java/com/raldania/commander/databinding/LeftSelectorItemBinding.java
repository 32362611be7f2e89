/*
 * Binds one selector row to a SelectorProvider. The row's title comes from the provider's item,
 * and the provider's checked state picks the background color, the text color and whether the
 * arrow shows. setProvider and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the provider once
 * and pushes the results to the three views. Instances come from the static inflate and bind
 * methods, which refuse a root view whose layout tag does not match.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.selector.machineselector.SelectItem;
import com.raldania.commander.module.map.view.SelectorProvider;

public class LeftSelectorItemBinding extends ViewDataBinding {
    
    /**
     * Both tables are null, so there are no included layouts and no id-only views; every slot
     * mapBindings fills is a view that a binding expression writes to.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    public final LinearLayout rootView;
    public final TextView tvItem;
    public final View vArrow;
    // variables
    private SelectorProvider mProvider;

    public LeftSelectorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on the slot order: the root at slot 0, the arrow at slot 1 and
        // the title text at slot 2, out of three slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been captured; setRootTag then ties
        // this binding to the root.
        this.rootView.setTag(null);
        this.tvItem = (TextView) bindings[2];
        this.tvItem.setTag(null);
        this.vArrow = (View) bindings[1];
        this.vArrow.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until a provider is set, that bind sees a null provider: check
        // is false and the title is null, giving a white background, gray text and an invisible
        // arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x2 alone marks a full refresh. Together with
                // the provider bit 0x1, it makes up the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidation has happened since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 30 is the only id this layout accepts. Any other id returns false, so
            // the caller learns that the value was not taken.
            case 30 :
                setProvider((SelectorProvider) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setProvider(SelectorProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // Bit 0x1 records the new provider. It is set under the lock because executeBindings
            // reads and clears the same field under that lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // The views are not touched here; they change only when the requested rebind runs
        // executeBindings.
        super.requestRebind();
    }
    public SelectorProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local observable fields, so nothing is watched.
        // Changes inside the provider show only after setProvider or invalidateAll is called
        // again.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one step. A setProvider call made during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean providerCheck = false;
        java.lang.String providerDataTitle = null;
        int providerCheckViewVisibleInvisible = 0;
        int providerCheckTvItemAndroidColorBlueTvItemAndroidColorGray = 0;
        int providerCheckRootViewAndroidColorLighter_grayRootViewAndroidColorWhite = 0;
        SelectItem providerData = null;
        SelectorProvider provider = mProvider;

        // Either a new provider (0x1) or a full invalidation (0x2) recomputes every value. There
        // is no partial path, because all four view updates depend on the provider.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (provider != null) {
                        // read provider.data
                        providerData = provider.getData();
                        // read provider.check
                        providerCheck = provider.isCheck();
                    }


                    if((dirtyFlags & 0x3L) != 0) {
                        if(providerCheck) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                // The title stays null when the provider or its item is null, so the text view is
                // emptied rather than keeping an old title.
                if (providerData != null) {
                    // read provider.data.title
                    providerDataTitle = providerData.getTitle();
                }
            // the arrow is shown only for the checked item
            providerCheckViewVisibleInvisible = providerCheck ? View.VISIBLE : View.INVISIBLE;
            providerCheckTvItemAndroidColorBlueTvItemAndroidColorGray = providerCheck
                    ? DynamicUtil.getColorFromResource(this.tvItem, R.color.add_blue)
                    : DynamicUtil.getColorFromResource(this.tvItem, R.color.gray);
            providerCheckRootViewAndroidColorLighter_grayRootViewAndroidColorWhite = providerCheck
                    ? DynamicUtil.getColorFromResource(this.rootView, R.color.lighter_gray)
                    : DynamicUtil.getColorFromResource(this.rootView, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The resolved color is wrapped in a drawable because setBackground takes a Drawable,
            // not a color int.
            ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(providerCheckRootViewAndroidColorLighter_grayRootViewAndroidColorWhite));
            TextViewBindingAdapter.setText(this.tvItem, providerDataTitle);
            this.tvItem.setTextColor(providerCheckTvItemAndroidColorBlueTvItemAndroidColorGray);
            this.vArrow.setVisibility(providerCheckViewVisibleInvisible);
        }
    }

    public static LeftSelectorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LeftSelectorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LeftSelectorItemBinding>inflate(inflater, R.layout.left_selector_item, root,
                attachToRoot, bindingComponent);
    }

    public static LeftSelectorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LeftSelectorItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates with no parent, so the root's layout params are not resolved against a
        // container before binding.
        return bind(inflater.inflate(R.layout.left_selector_item, null, false), bindingComponent);
    }

    public static LeftSelectorItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LeftSelectorItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here, and its
        // tag is included in the message.
        if (!"layout/left_selector_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeftSelectorItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
