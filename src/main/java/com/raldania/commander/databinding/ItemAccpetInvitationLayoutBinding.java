/*
 * Fills one invitation row, a LinearLayout with three text views, from an InvitationProvider. The
 * caller gets the binding from inflate or bind, then passes a provider through setProvider or
 * setVariable. That sets a dirty bit and requests a rebind, and executeBindings later reads the
 * provider's Invitation to set the label, the name and the background. The setters and
 * executeBindings share the dirty-flag field, and both touch it only under the object lock.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.invitation.model.Invitation;
import com.raldania.commander.module.invitation.model.InvitationProvider;

public class ItemAccpetInvitationLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView itemAccept;
    public final TextView itemAcceptName;
    public final TextView itemAcceptTv;
    private InvitationProvider mProvider;
    /**
     * Bit 1 marks a new provider and bit 2 a full refresh, and executeBindings acts when either is
     * set (mask 3). The constructor's invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public ItemAccpetInvitationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the tagged views into an array of 4: slot 0 is the root LinearLayout and slots
        // 1 to 3 are the text views. Each tag is cleared once its view is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemAccept = (TextView) bindings[1];
        this.itemAccept.setTag(null);
        this.itemAcceptName = (TextView) bindings[2];
        this.itemAcceptName.setTag(null);
        this.itemAcceptTv = (TextView) bindings[3];
        this.itemAcceptTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 30 is accepted and forwarded to setProvider. Any other id returns false so
     * the caller knows it was not consumed, and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 30:
                setProvider((InvitationProvider) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setProvider(InvitationProvider provider) {
        // Only the dirty bit is guarded by the lock, not the field. Example: after a finished bind
        // the flags are 0, this makes them 1, and since 1 & 3 is nonzero the next pass rewrites
        // all three views.
        this.mProvider = provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public InvitationProvider getProvider() {
        return this.mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean refuse = false;
        String argeeString = null;
        Drawable refuseDrawable = null;
        Invitation data = null;
        boolean argee = false;
        String name = null;
        synchronized (this) {
            // Copying and clearing in one locked step means a setProvider that arrives while views
            // are being written sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InvitationProvider provider = this.mProvider;
        if ((3 & dirtyFlags) != 0) {
            if (provider != null) {
                data = provider.getData();
            }
            // With a null provider or Invitation, refuse and argee stay false and name stays null,
            // so the row shows no name, the accept-apply label and no background.
            if (data != null) {
                refuse = data.isRefuse();
                argee = data.isArgee();
                name = data.getName();
            }
            if ((3 & dirtyFlags) != 0) {
                if (refuse) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (argee) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // The drawable is loaded only when refuse is true. Otherwise refuseDrawable stays null
            // and setBackground below clears any earlier background when the binding is reused for
            // another invitation.
            if (refuse) {
                refuseDrawable = DynamicUtil.getDrawableFromResource(this.itemAcceptTv, R.drawable.accept_textview_bg);
            }
            if (argee) {
                argeeString = this.itemAccept.getResources().getString(R.string.enterprise_accept_invitation);
            } else {
                argeeString = this.itemAccept.getResources().getString(R.string.enterprise_accept_apply);
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // All three views are written whenever bit 1 or 2 was set, nulls included, so text
            // from an earlier provider never lingers.
            TextViewBindingAdapter.setText(this.itemAccept, argeeString);
            TextViewBindingAdapter.setText(this.itemAcceptName, name);
            ViewBindingAdapter.setBackground(this.itemAcceptTv, refuseDrawable);
        }
    }

    public static ItemAccpetInvitationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAccpetInvitationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemAccpetInvitationLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_accpet_invitation_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemAccpetInvitationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAccpetInvitationLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_accpet_invitation_layout, null, false), bindingComponent);
    }

    public static ItemAccpetInvitationLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAccpetInvitationLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's binding tag. A view from any other layout fails here
        // with RuntimeException.
        if ("layout/item_accpet_invitation_layout_0".equals(view.getTag())) {
            return new ItemAccpetInvitationLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
