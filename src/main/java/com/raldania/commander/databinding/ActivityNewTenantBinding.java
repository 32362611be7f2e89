/*
 * Connects the new-tenant screen's views to a NewTenantProvider and keeps two edit fields in
 * two-way sync with the provider's Tenant. executeBindings pushes the tenant's contactName and
 * name into the fields. Two InverseBindingListener watchers write typed text back through
 * setContactName and setName. A dirty-flag word, read and written under the object's lock, records
 * what changed: setEnterprise and invalidateAll set bits and request a rebind, and executeBindings
 * snapshots and clears them. The static inflate and bind methods build the binding from the
 * activity_new_tenant layout.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.login.model.NewTenantProvider;
import com.raldania.commander.module.login.model.Tenant;

public class ActivityNewTenantBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that carry no binding expression to their slots in the array mapBindings
     * returns. Slots 0–2 hold the root and the two edit fields, which are found without this
     * table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mew_enterprise_toobar, 3);
        sViewsWithIds.put(R.id.new_enterprise_rg, 4);
        sViewsWithIds.put(R.id.new_enterprise, 5);
        sViewsWithIds.put(R.id.new_personal, 6);
        sViewsWithIds.put(R.id.new_enterprise_btn, 7);
    }

    public final EditText newContactName;
    public final RadioButton newEnterprise;
    public final EditText newEnterpriseApellate;
    public final Button newEnterpriseBtn;
    public final RadioGroup newEnterpriseRg;
    public final RadioButton newPersonal;
    /**
     * Reverse path for the contact-name field. It runs on text changes once executeBindings has
     * installed it as the field's text watcher, and it writes the current text into
     * enterprise.data.
     */
    private InverseBindingListener newContactNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of enterprise.data.contactName
            //         is enterprise.data.setContactName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newContactName);
            // localize variables for thread safety
            // enterprise.data
            Tenant enterpriseData = null;
            // enterprise != null
            boolean enterpriseJavaLangObjectNull = false;
            // enterprise
            NewTenantProvider enterprise = mEnterprise;
            // enterprise.data != null
            boolean enterpriseDataJavaLangObjectNull = false;

            // If no provider is set, or the provider has no data, the typed text is silently
            // dropped rather than stored anywhere.
            enterpriseJavaLangObjectNull = (enterprise) != (null);
            if (enterpriseJavaLangObjectNull) {
                enterpriseData = enterprise.getData();

                enterpriseDataJavaLangObjectNull = (enterpriseData) != (null);
                if (enterpriseDataJavaLangObjectNull) {
                    // No dirty bit is set here, so writing back into the model never triggers a
                    // rebind of the field that produced the text.
                    enterpriseData.setContactName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same reverse path as the contact-name watcher, but it feeds setName from the second edit
     * field.
     */
    private InverseBindingListener newEnterpriseApellateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of enterprise.data.name
            //         is enterprise.data.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newEnterpriseApellate);
            // localize variables for thread safety
            // enterprise.data
            Tenant enterpriseData = null;
            // enterprise != null
            boolean enterpriseJavaLangObjectNull = false;
            // enterprise
            NewTenantProvider enterprise = mEnterprise;
            // enterprise.data != null
            boolean enterpriseDataJavaLangObjectNull = false;

            enterpriseJavaLangObjectNull = (enterprise) != (null);
            if (enterpriseJavaLangObjectNull) {
                enterpriseData = enterprise.getData();

                enterpriseDataJavaLangObjectNull = (enterpriseData) != (null);
                if (enterpriseDataJavaLangObjectNull) {
                    enterpriseData.setName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private final LinearLayout mboundView0;
    public final Toolbar mewEnterpriseToobar;
    private NewTenantProvider mEnterprise;
    /**
     * Bit 0x1 means the enterprise variable was replaced, and bit 0x2 means a full invalidation.
     * The initial all-ones value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewTenantBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the root, the two bound edits and the five views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mewEnterpriseToobar = (Toolbar) bindings[3];
        this.newContactName = (EditText) bindings[1];
        this.newContactName.setTag(null);
        this.newEnterprise = (RadioButton) bindings[5];
        this.newEnterpriseApellate = (EditText) bindings[2];
        this.newEnterpriseApellate.setTag(null);
        this.newEnterpriseBtn = (Button) bindings[7];
        this.newEnterpriseRg = (RadioGroup) bindings[4];
        this.newPersonal = (RadioButton) bindings[6];
        setRootTag(root);
        // Forces the first pass of executeBindings, which fills the fields and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single
            // full-invalidation bit.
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
        switch (variableId) {
            // Only variable id 10, the same id setEnterprise notifies, is accepted. Any other id
            // returns false, so callers can tell the variable belongs to another binding.
            case 10:
                setEnterprise((NewTenantProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEnterprise(NewTenantProvider Enterprise) {
        this.mEnterprise = Enterprise;
        synchronized (this) {
            // Marks only the enterprise bit, so the next pass refreshes the texts but does not
            // reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public NewTenantProvider getEnterprise() {
        return mEnterprise;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, since the constructor passes 0. Later changes inside
        // the provider's Tenant reach the views only after setEnterprise or invalidateAll runs
        // again.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter racing with this pass either
            // lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enterpriseDataName = null;
        java.lang.String enterpriseDataContactName = null;
        // enterprise
        NewTenantProvider enterprise = mEnterprise;
        // enterprise.data
        Tenant enterpriseData = null;

        // 0x3 means either bit is set. For example, after setEnterprise the flags are 0x1: 0x1 &
        // 0x3 is nonzero, so the texts update, while 0x1 & 0x2 is zero, so the watcher step is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {


            if (enterprise != null) {
                // read enterprise.data
                enterpriseData = enterprise.getData();
            }


            // A null provider or null data leaves both strings null, and the fields are then set
            // from null.
            if (enterpriseData != null) {
                // read enterprise.data.name
                enterpriseDataName = enterpriseData.getName();
                // read enterprise.data.contactName
                enterpriseDataContactName = enterpriseData.getContactName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.newContactName, enterpriseDataContactName);
            TextViewBindingAdapter.setText(this.newEnterpriseApellate, enterpriseDataName);
        }
        // Watchers are attached only on a full invalidation, which the constructor always
        // triggers. Later setEnterprise calls keep the same watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.newContactName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, newContactNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newEnterpriseApellate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, newEnterpriseApellateWatcher);
        }
    }

    public static ActivityNewTenantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload passes a caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewTenantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewTenantBinding)DataBindingUtil.<ActivityNewTenantBinding>inflate(inflater, R.layout.activity_new_tenant, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewTenantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewTenantBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's layout tag in bind.
        return bind(inflater.inflate(R.layout.activity_new_tenant, null, false), bindingComponent);
    }
    public static ActivityNewTenantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewTenantBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. Any other view, or a view with no tag, makes the
        // method throw instead of mapping the wrong layout.
        if (!"layout/activity_new_tenant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewTenantBinding(bindingComponent, view);
    }
}
