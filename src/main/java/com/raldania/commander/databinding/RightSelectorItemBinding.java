/*
 * Writes the title of a SelectorProvider's SelectItem into the single text view of
 * right_selector_item. setProvider sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears the mask under the lock. If either bit was set, it walks provider.data.title with a null
 * check at each step and writes the result to tvItem.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.map.view.SelectorProvider;

public class RightSelectorItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootView;
    /**
     * Both views are public. The root's tag is cleared, but nothing is bound to it.
     */
    public final android.widget.TextView tvItem;
    // variables
    private SelectorProvider mProvider;

    // dirty flag
    private long mDirtyFlags = -1;

    public RightSelectorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvItem = (android.widget.TextView) bindings[1];
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 discards a pending 0x1, which still rebinds tvItem because 0x2
                // passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                // Id 30 is also the id setProvider uses in RankingTodayItemBinding, so
                // setVariable(30, x) routes to either binding and the cast decides the type. A
                // non-SelectorProvider throws ClassCastException, and other ids return false.
                case 30 :
                    setProvider((SelectorProvider) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setProvider(SelectorProvider Provider) {
        // A null provider is allowed and clears the title on the next pass.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public SelectorProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together lets a concurrent setter schedule its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.raldania.commander.common.selector.machineselector.SelectItem data = null;
        com.raldania.commander.module.map.view.SelectorProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

                if (provider != null) {
                    // read provider.data
                    data = provider.getData();
                }
                // A null provider or a null data both leave dataTitle null, so tvItem's text is
                // cleared rather than kept.
                if (data != null) {
                    // read provider.data.title
                    dataTitle = data.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/

    public static RightSelectorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RightSelectorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RightSelectorItemBinding>inflate(inflater, R.layout.right_selector_item, root, attachToRoot, bindingComponent);
    }
    public static RightSelectorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RightSelectorItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.right_selector_item, null, false), bindingComponent);
    }
    public static RightSelectorItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RightSelectorItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/right_selector_item_0" is accepted; anything else throws
        // RuntimeException.
        if (!"layout/right_selector_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RightSelectorItemBinding(bindingComponent, view);
    }
}
