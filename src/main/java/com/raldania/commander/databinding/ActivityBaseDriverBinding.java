/*
 * Binds the driver detail layout to a DriverProvider and to three boolean switches. The
 * constructor maps 14 views, and the static helpers inflate or bind them. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings turns the switches
 * into visibility values for the header, contact block, arrow and tips. It also reads the
 * provider's sub-name and the contact's name and phone into text views. The three DriverUploadView
 * fields and the save button are mapped by id and get no bound values here.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.CircleRelativeLayout;
import com.raldania.commander.module.department.model.Contact;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.commander.module.drivers.view.DriverUploadView;

public class ActivityBaseDriverBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSave;
    public final TextView contactPhone;
    public final CircleRelativeLayout imgContact;
    public final ImageView ivAddArrow;
    public final RelativeLayout rlTop;
    public final LinearLayout rootView;
    public final ToolbarSimpleDataBindingBinding toolBarView;
    public final TextView tvAddTip;
    public final TextView tvAddTitle;
    public final TextView tvContactName;
    public final TextView tvSubName;
    public final DriverUploadView viewDrive;
    public final DriverUploadView viewId;
    public final DriverUploadView viewOpration;
    private boolean mCanSelect;
    private boolean mHasCheck;
    private boolean mIsEdit;
    private DriverProvider mProvider;
    private long mDirtyFlags;

    static {
        // Fourteen slots: tagged views at 0 to 8, the toolbar include at 9 and the id-mapped views
        // at 10 to 13.
        sIncludes = new IncludedLayouts(14);
        String[] includeNames = new String[1];
        includeNames[0] = "toolbar_simple_data_binding";
        int[] includeIndexes = new int[1];
        includeIndexes[0] = 9;
        int[] includeLayouts = new int[1];
        includeLayouts[0] = R.layout.toolbar_simple_data_binding;
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id, and the constructor does not clear their tags.
        sViewsWithIds.put(R.id.view_id, 10);
        sViewsWithIds.put(R.id.view_opration, 11);
        sViewsWithIds.put(R.id.view_drive, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }

    public ActivityBaseDriverBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument, 1, is the single observed field: the toolbar binding handled as
        // local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[13];
        this.contactPhone = (TextView) bindings[5];
        this.contactPhone.setTag(null);
        this.imgContact = (CircleRelativeLayout) bindings[2];
        this.imgContact.setTag(null);
        this.ivAddArrow = (ImageView) bindings[6];
        this.ivAddArrow.setTag(null);
        this.rlTop = (RelativeLayout) bindings[1];
        this.rlTop.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[9];
        this.tvAddTip = (TextView) bindings[8];
        this.tvAddTip.setTag(null);
        this.tvAddTitle = (TextView) bindings[7];
        this.tvAddTitle.setTag(null);
        this.tvContactName = (TextView) bindings[4];
        this.tvContactName.setTag(null);
        this.tvSubName = (TextView) bindings[3];
        this.tvSubName.setTag(null);
        this.viewDrive = (DriverUploadView) bindings[12];
        this.viewId = (DriverUploadView) bindings[10];
        this.viewOpration = (DriverUploadView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityBaseDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBaseDriverBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base_driver, root, attachToRoot, bindingComponent);
    }

    public static ActivityBaseDriverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseDriverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_base_driver, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityBaseDriverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseDriverBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_base_driver_0".equals(view.getTag()))
            return new ActivityBaseDriverBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:"
                + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone causes a full refresh, because every mask tested in executeBindings
            // (34, 36, 40 and 48) includes 32.
            this.mDirtyFlags = 32;
        }
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        if (this.toolBarView.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Ids 4, 14, 18 and 30 route to the four setters, and any other id returns false; a null
     * passed for a Boolean fails when it is unboxed to a primitive.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                setCanSelect((Boolean) variable);
                return true;
            case 14:
                setHasCheck((Boolean) variable);
                return true;
            case 18:
                setIsEdit((Boolean) variable);
                return true;
            case 30:
                setProvider((DriverProvider) variable);
                return true;
        }
        return false;
    }

    public void setIsEdit(boolean IsEdit) {
        mIsEdit = IsEdit;
        synchronized (this) {
            // Bit 2 feeds mask 34, which refreshes only the rlTop and tvAddTip visibility.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public boolean getIsEdit() {
        return mIsEdit;
    }

    public void setCanSelect(boolean CanSelect) {
        mCanSelect = CanSelect;
        synchronized (this) {
            // Bit 4 feeds mask 36, which refreshes only the arrow's visibility.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean getCanSelect() {
        return mCanSelect;
    }

    public void setHasCheck(boolean HasCheck) {
        mHasCheck = HasCheck;
        synchronized (this) {
            // Bit 8 feeds mask 40, which covers the visibility of the contact block and the add
            // title.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public boolean getHasCheck() {
        return mHasCheck;
    }

    public void setProvider(DriverProvider Provider) {
        mProvider = Provider;
        synchronized (this) {
            // Bit 16 feeds mask 48, which refreshes the three text views from the provider.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public DriverProvider getProvider() {
        return mProvider;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        String providerSubName = null;
        Driver providerData = null;
        int isEditVisibility = 0;
        String providerDataContactRealName = null;
        String providerDataContactPhone = null;
        int hasCheckVisibility = 0;
        int hasCheckGoneVisibility = 0;
        Contact providerDataContact = null;
        int canSelectVisibility = 0;
        // Copying and then zeroing the flags under the lock means that setters called during this
        // pass set fresh bits for a later one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isEdit = mIsEdit;
        boolean canSelect = mCanSelect;
        boolean hasCheck = mHasCheck;
        DriverProvider provider = mProvider;
        // For example, after setIsEdit(true) the flags are 2, and 2 & 34 is non-zero, so
        // isEditVisibility becomes 8 (View.GONE) and hides rlTop and tvAddTip; false gives 0
        // (View.VISIBLE).
        if ((dirtyFlags & 34) != 0) {
            if ((dirtyFlags & 34) != 0)
                if (isEdit) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            isEditVisibility = isEdit ? 8 : 0;
        }
        if ((dirtyFlags & 36) != 0) {
            if ((dirtyFlags & 36) != 0)
                if (canSelect) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            // A true canSelect shows the arrow (0), and false removes it from the layout (8).
            canSelectVisibility = canSelect ? 0 : 8;
        }
        if ((dirtyFlags & 40) != 0) {
            if ((dirtyFlags & 40) != 0)
                if (hasCheck) {
                    dirtyFlags = dirtyFlags | 512 | 2048;
                } else {
                    dirtyFlags = dirtyFlags | 256 | 1024;
                }
            // The two values are always opposites: when hasCheck is true the contact phone, image
            // and name show and the add title is gone; when false the reverse holds.
            hasCheckVisibility = hasCheck ? 0 : 8;
            hasCheckGoneVisibility = hasCheck ? 8 : 0;
        }
        if ((dirtyFlags & 48) != 0) {
            // A null provider, data or contact leaves the matching strings null, so those text
            // views are given null text instead of the lookup failing.
            if (provider != null) {
                providerSubName = provider.getSubName();
                providerData = provider.getData();
            }
            if (providerData != null)
                providerDataContact = providerData.getContact();
            if (providerDataContact != null) {
                providerDataContactRealName = providerDataContact.getRealName();
                providerDataContactPhone = providerDataContact.getPhone();
            }
        }
        // Text is written only when bit 16 or 32 is set, so toggling one of the three switches
        // does not read the provider again.
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.contactPhone, providerDataContactPhone);
            TextViewBindingAdapter.setText(this.tvContactName, providerDataContactRealName);
            TextViewBindingAdapter.setText(this.tvSubName, providerSubName);
        }
        // Each visibility group is applied only under its own mask, so one switch's change leaves
        // the other groups' views untouched.
        if ((dirtyFlags & 40) != 0) {
            this.contactPhone.setVisibility(hasCheckVisibility);
            this.imgContact.setVisibility(hasCheckVisibility);
            this.tvAddTitle.setVisibility(hasCheckGoneVisibility);
            this.tvContactName.setVisibility(hasCheckVisibility);
        }
        if ((dirtyFlags & 36) != 0)
            this.ivAddArrow.setVisibility(canSelectVisibility);
        if ((dirtyFlags & 34) != 0) {
            this.rlTop.setVisibility(isEditVisibility);
            this.tvAddTip.setVisibility(isEditVisibility);
        }
        // The included toolbar runs its pending bindings last, in the same pass.
        this.toolBarView.executePendingBindings();
    }
}
