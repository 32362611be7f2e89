/*
 * Binds the apply-commander screen to an ApplyProvider. Four EditTexts show the username, phone,
 * company and position of the ApplyCommander returned by getData(). Edits flow back into that same
 * object through four text listeners. setApply stores the provider, sets dirty bit 0x2 and
 * requests a rebind. executeBindings later reads and clears mDirtyFlags, fills the fields, and
 * attaches the listeners only on a pass that follows invalidateAll (bit 0x4). The included toolbar
 * binding is invalidated, checked and executed together with this one.
 */
package com.raldania.commander.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.module.login.model.ApplyCommander;
import com.raldania.commander.module.login.model.ApplyProvider;

public class ActivityApplyCommanderBinding extends android.databinding.ViewDataBinding {
    /**
     * Describes the included layouts: the root (index 0) includes toolbar_simple_data_binding,
     * which lands in binding slot 5 and becomes toolBarView.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are found by id through this table instead
     * of by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root LinearLayout, 1 to 4 are the EditTexts, 5 is the toolbar and
        // 6 is the submit button. The count must match the 7 passed to mapBindings in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{5}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds = new SparseIntArray();
        // The submit button has no expression, so it is found by its id and stored in slot 6.
        sViewsWithIds.put(R.id.apply_submit, 6);
    }

    /**
     * Exposed for the host; no binding expression in this class writes to it.
     */
    public final Button applySubmit;
    /**
     * The only layout variable. executeBindings and every listener read it at the moment they run,
     * so replacing it sends later edits to the new provider's data.
     */
    private ApplyProvider mApply;
    /**
     * Runs when the text of mboundView1 changes and copies the field's current text into
     * apply.data.username. For example, typing "ab" leaves username as "ab" after the last change.
     */
    private InverseBindingListener mUsernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.username
            //         is data.setUsername(newValue)
            java.lang.String newValue = TextViewBindingAdapter.getTextString(mboundView1);
            // apply != null
            boolean applyJavaLangObjectNull = false;
            // apply
            ApplyProvider apply = mApply;
            // With no provider the edit stays only in the view; nothing is stored.
            applyJavaLangObjectNull = (apply) != (null);
            if (applyJavaLangObjectNull) {
                // apply.data
                ApplyCommander applyData = apply.getData();
                // apply.data != null
                boolean applyDataJavaLangObjectNull = false;
                // A provider whose getData() returns null likewise drops the edit.
                applyDataJavaLangObjectNull = (applyData) != (null);
                // apply.data.username = newValue
                if (applyDataJavaLangObjectNull) {
                    applyData.setUsername(newValue);
                }
            }
        }
    };
    /**
     * Same pattern as the username listener, but it reads mboundView2 and writes the phone.
     */
    private InverseBindingListener mPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone(newValue)
            java.lang.String newValue = TextViewBindingAdapter.getTextString(mboundView2);
            // apply != null
            boolean applyJavaLangObjectNull = false;
            // apply
            ApplyProvider apply = mApply;
            applyJavaLangObjectNull = (apply) != (null);
            if (applyJavaLangObjectNull) {
                // apply.data
                ApplyCommander applyData = apply.getData();
                // apply.data != null
                boolean applyDataJavaLangObjectNull = false;
                applyDataJavaLangObjectNull = (applyData) != (null);
                // apply.data.phone = newValue
                if (applyDataJavaLangObjectNull) {
                    applyData.setPhone(newValue);
                }
            }
        }
    };
    /**
     * Same pattern, but it reads mboundView3 and writes the company.
     */
    private InverseBindingListener mCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.company
            //         is data.setCompany(newValue)
            java.lang.String newValue = TextViewBindingAdapter.getTextString(mboundView3);
            // apply != null
            boolean applyJavaLangObjectNull = false;
            // apply
            ApplyProvider apply = mApply;
            applyJavaLangObjectNull = (apply) != (null);
            if (applyJavaLangObjectNull) {
                // apply.data
                ApplyCommander applyData = apply.getData();
                // apply.data != null
                boolean applyDataJavaLangObjectNull = false;
                applyDataJavaLangObjectNull = (applyData) != (null);
                // apply.data.company = newValue
                if (applyDataJavaLangObjectNull) {
                    applyData.setCompany(newValue);
                }
            }
        }
    };
    /**
     * Same pattern, but it reads mboundView4 and writes the position.
     */
    private InverseBindingListener mPositionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.position
            //         is data.setPosition(newValue)
            java.lang.String newValue = TextViewBindingAdapter.getTextString(mboundView4);
            // apply != null
            boolean applyJavaLangObjectNull = false;
            // apply
            ApplyProvider apply = mApply;
            applyJavaLangObjectNull = (apply) != (null);
            if (applyJavaLangObjectNull) {
                // apply.data
                ApplyCommander applyData = apply.getData();
                // apply.data != null
                boolean applyDataJavaLangObjectNull = false;
                applyDataJavaLangObjectNull = (applyData) != (null);
                // apply.data.position = newValue
                if (applyDataJavaLangObjectNull) {
                    applyData.setPosition(newValue);
                }
            }
        }
    };
    /**
     * Root view of the layout, slot 0.
     */
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final EditText mboundView3;
    private final EditText mboundView4;
    /**
     * Child binding for the included toolbar. invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    public final ToolbarSimpleDataBindingBinding toolBarView;
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new apply value and 0x4 a full invalidate. The initial
     * -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyCommanderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observable local field: the toolbar child, local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the root and fills a 7-slot array by tag and by the id table. The
        // casts below depend on that slot layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.applySubmit = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to locate this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[5];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings both fills the fields and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Because 0x4 lies inside both the 0x6 text mask and the
                // 0x4 listener mask, a full pass redoes everything.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar child too, so it rebinds in the same pass.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads its own flags under the lock, then also reports pending work held by the
            // toolbar child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 2 is apply. Any other id returns false, telling the caller that this layout
        // does not declare it.
        boolean variableSet = true;
        switch (variableId) {
        case 2 :
            setApply((com.raldania.commander.module.login.model.ApplyProvider) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setApply(com.raldania.commander.module.login.model.ApplyProvider Apply) {
        this.mApply = Apply;
        synchronized(this) {
            // Only 0x2 is set, so the next pass refreshes the four texts without attaching the
            // listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now; several setApply calls before that
        // pass merge into one.
        super.requestRebind();
    }
    public com.raldania.commander.module.login.model.ApplyProvider getApply() {
        return mApply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar child; changes from any other local field are ignored.
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. Because 0x1 is outside both masks in executeBindings,
            // it only leads to the toolbar's executePendingBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass then sets fresh bits and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCompany = null;
        java.lang.String dataUsername = null;
        // apply.data
        ApplyCommander applyData = null;
        // apply
        ApplyProvider apply = mApply;
        java.lang.String dataPosition = null;
        java.lang.String dataPhone = null;

        // 0x6 is 0x2 | 0x4. For example, after setApply alone the flags are 0x2, so this block
        // runs, while the 0x4 block below does not.
        if ((dirtyFlags & 0x6L) != 0) {
            // apply != null
            boolean applyJavaLangObjectNull = false;
            applyJavaLangObjectNull = (apply) != (null);
            if (applyJavaLangObjectNull) {
                applyData = apply.getData();
            }

            boolean applyDataJavaLangObjectNull = false;
            applyDataJavaLangObjectNull = (applyData) != (null);
            // If the provider or its data is null, all four strings stay null and the fields are
            // set with null.
            if (applyDataJavaLangObjectNull) {
                dataCompany = applyData.getCompany();
                dataUsername = applyData.getUsername();
                dataPosition = applyData.getPosition();
                dataPhone = applyData.getPhone();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataUsername);
            TextViewBindingAdapter.setText(this.mboundView2, dataPhone);
            TextViewBindingAdapter.setText(this.mboundView3, dataCompany);
            TextViewBindingAdapter.setText(this.mboundView4, dataPosition);
        }
        // Attaches the four listeners only on a full invalidate. Later setApply passes keep the
        // listeners already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mUsernameListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCompanyListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPositionListener);
        }
        // The toolbar child runs its pending bindings last, in the same pass.
        toolBarView.executePendingBindings();
    }

    /**
     * Uses the default binding component; the same pattern applies to the other
     * one-argument-shorter overloads.
     */
    public static ActivityApplyCommanderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyCommanderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_apply_commander and returns this binding for it.
        return android.databinding.DataBindingUtil.<ActivityApplyCommanderBinding>inflate(inflater, com.raldania.commander.R.layout.activity_apply_commander, root, attachToRoot, bindingComponent);
    }
    public static ActivityApplyCommanderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyCommanderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.raldania.commander.R.layout.activity_apply_commander, null, false), bindingComponent);
    }
    public static ActivityApplyCommanderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyCommanderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_apply_commander_0". Any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_apply_commander_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyCommanderBinding(bindingComponent, view);
    }
}
