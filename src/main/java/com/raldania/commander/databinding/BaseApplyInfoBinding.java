/*
 * Binds the base_apply_info layout, which holds a phone text, a note icon and a tip text, to typed
 * fields and shows one String variable, the phone, in its text view. setPhone, or setVariable with
 * id 29, stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then writes
 * the stored phone into the text view when either the phone bit or the invalidation bit is set.
 * The icon and tip are found by id and are left for callers to use; bind checks the root's tag
 * before any of this happens.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;

public class BaseApplyInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The icon and the tip text are found by id, at slots 2 and 3; the phone text is found by
        // its binding tag, at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_note, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
    }
    private final LinearLayout rootLayout;

    public final ImageView ivNote;

    private final TextView phoneView;

    public final TextView tvTip;

    private String mPhone;
    /**
     * Bit 0x1 marks a new phone value and 0x2 a full invalidation; -1 marks everything until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    public BaseApplyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields: the phone is a plain String, so only setPhone triggers a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivNote = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneView = (TextView) bindings[1];
        this.phoneView.setTag(null);
        this.tvTip = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending phone bit; the next pass still writes the
                // current phone because the mask checks both bits.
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 29 is the phone variable; a value that is not a String makes this cast throw
            // ClassCastException, and any other id returns false.
            case 29 :
                setPhone((String) variable);
                return true;
        }
        return false;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
        synchronized(this) {
            // Setting the bit under the lock before requesting a rebind makes the scheduled pass
            // write the new number.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding are told that property 29 changed, then a rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public String getPhone() {
        return mPhone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setPhone arriving during this pass sets the
        // bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPhone is read after the flags are cleared, so a value set in between is shown now and
        // written again on the next pass.
        java.lang.String phone = mPhone;

        // Mask 0x3: a new phone (0x1) or an invalidation (0x2) rewrites the text, and with neither
        // bit set the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, phone);
        }
    }

    public static BaseApplyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BaseApplyInfoBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.base_apply_info, null, false), bindingComponent);
    }
    public static BaseApplyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BaseApplyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BaseApplyInfoBinding>inflate(inflater, R.layout.base_apply_info, root, attachToRoot, bindingComponent);
    }
    public static BaseApplyInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BaseApplyInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other or missing tag throws a RuntimeException that includes the tag actually found.
        if (!"layout/base_apply_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseApplyInfoBinding(bindingComponent, view);
    }
}
