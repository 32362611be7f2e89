/*
 * Connects the fence-editing screen's view tree to a MapParamsModel. The constructor stores each
 * view in a field. setParamsModel records a change in mDirtyFlags and asks for a rebind.
 * executeBindings later copies the model's fence name, fence type text and radius text into three
 * text views. Edits to the name field flow back through etFenceNameAttrChanged into whatever model
 * is current at that moment. The included toolbar binding is invalidated, queried and flushed
 * together with this one, and all flag updates happen under the instance lock.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineFenceBinding extends android.databinding.ViewDataBinding  {

    /**
     * Records that the toolbar layout is included directly under the root (slot 0) and lands at
     * binding slot 4; the size 13 matches the slots mapBindings fills in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots 5 to 12, for views found by id rather than by a binding
     * expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_machine_simple_binding"},
            new int[] {4},
            new int[] {R.layout.toolbar_machine_simple_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.iv_fence_center, 6);
        sViewsWithIds.put(R.id.btn_fence_delete, 7);
        sViewsWithIds.put(R.id.btn_fence_set, 8);
        sViewsWithIds.put(R.id.ll_fence_set, 9);
        sViewsWithIds.put(R.id.sb_track, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
    }
    // views
    public final android.widget.ImageView btnFenceDelete;
    public final android.widget.ImageView btnFenceSet;
    public final android.widget.EditText etFenceName;
    public final android.widget.ImageView ivFenceCenter;
    public final android.widget.LinearLayout llFenceSet;
    public final com.baidu.mapapi.map.MapView mapView;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.SeekBar sbTrack;
    public final com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding toolBarView;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvFenceType;
    public final android.widget.TextView tvRadius;
    public final android.widget.TextView tvSave;
    // variables
    private com.raldania.commander.module.map.model.MapParamsModel mParamsModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etFenceNameAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the current text of etFenceName and, if a model is set, stores it as the fence
        // name; executeBindings installs it only when flag 0x4 is set, that is after
        // invalidateAll.
        @Override
        public void onChange() {
            // Inverse of mParamsModel.fenceName
            //         is mParamsModel.setFenceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etFenceName);
            // localize variables for thread safety
            // mParamsModel != null
            boolean mParamsModelJavaLangObjectNull = false;
            // mParamsModel
            com.raldania.commander.module.map.model.MapParamsModel mParamsModel = ActivityMachineFenceBinding.this.mParamsModel;



            // The model was read once into a local, so a concurrent setParamsModel cannot swap it
            // between the null check and the write; with no model the typed text is dropped.
            mParamsModelJavaLangObjectNull = (mParamsModel) != (null);
            if (mParamsModelJavaLangObjectNull) {




                mParamsModel.setFenceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Fills the 13-slot array from the view tree, keeps each view in a field, then forces a first
     * full bind; the 1 passed up is the number of observed slots, and onFieldChange shows slot 0
     * is the toolbar.
     */
    public ActivityMachineFenceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnFenceDelete = (android.widget.ImageView) bindings[7];
        this.btnFenceSet = (android.widget.ImageView) bindings[8];
        this.etFenceName = (android.widget.EditText) bindings[1];
        // The root and slots 1 to 3 were found through binding tags, so those tags are cleared
        // once the views are stored; id-found views are not touched.
        this.etFenceName.setTag(null);
        this.ivFenceCenter = (android.widget.ImageView) bindings[6];
        this.llFenceSet = (android.widget.LinearLayout) bindings[9];
        this.mapView = (com.baidu.mapapi.map.MapView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbTrack = (android.widget.SeekBar) bindings[10];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding) bindings[4];
        this.tvCancel = (android.widget.TextView) bindings[12];
        this.tvFenceType = (android.widget.TextView) bindings[3];
        this.tvFenceType.setTag(null);
        this.tvRadius = (android.widget.TextView) bindings[2];
        this.tvRadius.setTag(null);
        this.tvSave = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first pass both fills the
        // texts and installs the name listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x6 and the 0x4 tests in
                // executeBindings, so every binding step runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, because executeBindings only flushes whatever the
        // toolbar already has pending.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local flag is set or the toolbar still has work; the local check
            // comes first under the lock.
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
        boolean variableSet = true;
        switch(variableId) {
            // 27 is the variable id this binding handles; any other id returns false, telling the
            // caller the variable does not belong to this layout.
            case 27 :
                setParamsModel((com.raldania.commander.module.map.model.MapParamsModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Accepts null, after which the next pass binds all three text views from null strings and the
     * inverse listener stops writing.
     */
    public void setParamsModel(com.raldania.commander.module.map.model.MapParamsModel ParamsModel) {
        this.mParamsModel = ParamsModel;
        synchronized(this) {
                // 0x2 falls inside the 0x6 mask, so the texts are refreshed on the next pass, but
                // the text watcher is not installed again.
                mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 27, then schedules a rebind rather than updating the
        // views at once.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public com.raldania.commander.module.map.model.MapParamsModel getParamsModel() {
        return mParamsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarMachineSimpleBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the toolbar as changed so hasPendingBindings reports true;
                        // executeBindings does not test this bit and flushes the toolbar on every
                        // pass anyway.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // views are being set marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringRadiusParamsModel = null;
        java.lang.String textFenceTypeParamsModelGetFenceTypeString = null;
        java.lang.String fenceNameStr = null;
        com.raldania.commander.module.map.model.MapParamsModel paramsModel = mParamsModel;

        // Runs when the model changed (0x2) or on full invalidation (0x4); for example, flags 0x2
        // give 0x2 & 0x6 = 0x2, so the texts refresh, while 0x1 alone gives 0 and skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the three strings stay null and are bound as null.
                if (paramsModel != null) {
                    // read paramsModel.stringRadius
                    stringRadiusParamsModel = paramsModel.getStringRadius();
                    // read paramsModel.getFenceTypeString()
                    textFenceTypeParamsModelGetFenceTypeString = paramsModel.getFenceTypeString();
                    // read paramsModel.fenceName
                    fenceNameStr = paramsModel.getFenceName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFenceName, fenceNameStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFenceType, textFenceTypeParamsModelGetFenceTypeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadius, stringRadiusParamsModel);
        }
        // Only a full invalidation reaches this block, so the watcher is set up after construction
        // or invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFenceName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFenceNameAttrChanged);
        }
        // The toolbar is flushed on every pass, whichever flags were set.
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineFenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which inflates the layout with the given parent and attach
     * flag and returns this binding type.
     */
    public static ActivityMachineFenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMachineFenceBinding>inflate(inflater, R.layout.activity_machine_fence, root, attachToRoot, bindingComponent);
    }
    public static ActivityMachineFenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then binds the detached root directly.
     */
    public static ActivityMachineFenceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_machine_fence, null, false), bindingComponent);
    }
    public static ActivityMachineFenceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any root whose tag is not this layout's first-view tag, null included, so a view
     * from another layout fails here with a RuntimeException rather than with a cast error in the
     * constructor.
     */
    public static ActivityMachineFenceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_machine_fence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineFenceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): [viewmodel] toolBarView
        flag 1 (0x2L): paramsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
