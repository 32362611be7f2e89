/*
 * Binds a ContactsProvider to a bottom bar that holds a selection count text and a finish button.
 * setProvider or invalidateAll set dirty bits in mDirtyFlags while holding the object lock, then
 * ask the data binding framework to rebind. executeBindings later takes and clears those bits,
 * reads the count, the submit text and the clickable state from the provider, and writes them to
 * the two TextViews. The finish button's background colour follows the clickable state. An
 * instance is obtained through the static inflate and bind methods, and bind rejects any view
 * whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.contacts.model.ContactsProvider;

public class ContactsBottomViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ContactsProvider mProvider;
    // views
    public final TextView selectCount;
    public final TextView selectFinish;
    private final RelativeLayout mboundView0;

    /**
     * Bit 0x1 marks a new provider and bit 0x2 a full invalidation. The starting value of -1 sets
     * every bit, so hasPendingBindings reports work until the first executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public ContactsBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the tagged views of root into a 3-slot array: slot 0 is the root
        // layout, slot 1 the count text and slot 2 the finish text. Each view's binding tag is
        // cleared after it is cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCount = (TextView) bindings[1];
        this.selectCount.setTag(null);
        this.selectFinish = (TextView) bindings[2];
        this.selectFinish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed, so a pending 0x1 bit is dropped. That does no harm,
     * because 0x2 alone still passes the 0x3 mask in executeBindings and every view is rewritten
     * from the current provider.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();

    }

    /**
     * Returns true while any bit is set, that is, between a setProvider or invalidateAll call and
     * the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30 is routed to setProvider. Any other id returns false, telling the caller
     * that this layout does not use it. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                setProvider((com.raldania.commander.module.contacts.model.ContactsProvider) variable);
                return true;
        }
        return false;
    }

    /**
     * The lock guards only the dirty bit, not the field write. A null provider is accepted, and
     * the next pass then clears both texts.
     */
    public void setProvider(ContactsProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public ContactsProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setProvider that arrives during this
     * pass sets fresh bits for the next pass instead of losing them. Example: after construction
     * followed by setProvider the flags are 0x3; 0x3 & 0x3 is nonzero, so the provider's values
     * are read and all four view properties are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerChechedNum = null;
        java.lang.String providerSubmitText = null;
        int providerSubmitClickaColorAddBlueSelectFinishAndroidColorWhite = 0;
        boolean providerSubmitClicka = false;
        com.raldania.commander.module.contacts.model.ContactsProvider provider = mProvider;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null provider both strings stay null and the clickable flag stays false, so
            // the button gets the c_color background and is made unclickable.
            if (provider != null) {
                providerChechedNum = provider.getChechedNum();
                providerSubmitText = provider.getSubmitText();
                providerSubmitClicka = provider.submitClickable();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (providerSubmitClicka) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (providerSubmitClicka) {
                // The colour is resolved from resources through the finish view: add_blue when
                // clickable, c_color otherwise.
                providerSubmitClickaColorAddBlueSelectFinishAndroidColorWhite = DynamicUtil.getColorFromResource(selectFinish, R.color.add_blue);
            } else {
                providerSubmitClickaColorAddBlueSelectFinishAndroidColorWhite = DynamicUtil.getColorFromResource(selectFinish, R.color.c_color);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.selectCount, providerChechedNum);
            // Clickability and background both come from the single submitClickable result read
            // above, so the two cannot disagree within one pass.
            this.selectFinish.setClickable(providerSubmitClicka);
            TextViewBindingAdapter.setText(this.selectFinish, providerSubmitText);
            ViewBindingAdapter.setBackground(this.selectFinish, Converters.convertColorToDrawable(providerSubmitClickaColorAddBlueSelectFinishAndroidColorWhite));
        }
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
        flag 2 (0x4L): provider.submitClickable() is false, c_color
        flag 3 (0x8L): provider.submitClickable() is true, add_blue
    flag mapping end*/

    public static ContactsBottomViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContactsBottomViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates contacts_bottom_view, attaching it to root only when
        // attachToRoot is true.
        return (ContactsBottomViewBinding)DataBindingUtil.<ContactsBottomViewBinding>inflate(inflater, com.raldania.commander.R.layout.contacts_bottom_view, root, attachToRoot, bindingComponent);
    }
    public static ContactsBottomViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContactsBottomViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks its root tag.
        return bind(inflater.inflate(com.raldania.commander.R.layout.contacts_bottom_view, null, false), bindingComponent);
    }
    public static ContactsBottomViewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContactsBottomViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the layout's root view carries this tag. Any other view, such as an inner child,
        // fails here rather than producing wrong casts in the constructor.
        if (!"layout/contacts_bottom_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactsBottomViewBinding(bindingComponent, view);
    }
}
