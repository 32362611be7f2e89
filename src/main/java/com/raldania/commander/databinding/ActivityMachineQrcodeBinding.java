/*
 * Holds the views of the activity_machine_qrcode layout as fields: a card container, name and code
 * text views, an image, a download button and an included toolbar binding. It has no variables or
 * expressions of its own. Its dirty flags track only invalidation (0x2) and toolbar changes (0x1),
 * and executeBindings clears them and hands control to the toolbar binding. The static inflate and
 * bind factories build instances after checking the root tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineQrcodeBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The include at root index 0 places toolbar_simple_data_binding into slot 1,
        // which becomes toolBarView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple_data_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple_data_binding});
        // Slots 2 to 6 are found by view id, so these views keep their tags and the constructor
        // reaches them only through these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_card, 2);
        sViewsWithIds.put(R.id.name_code, 3);
        sViewsWithIds.put(R.id.iv_code, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.download_code, 6);
    }
    // views
    public final android.widget.Button downloadCode;
    public final android.widget.ImageView ivCode;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nameCode;
    public final android.widget.RelativeLayout rlCard;
    public final com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding toolBarView;
    public final android.widget.TextView tvCode;

    public ActivityMachineQrcodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the toolbar, at id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.downloadCode = (android.widget.Button) bindings[6];
        this.ivCode = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared, because every other plain view here was found by id.
        this.mboundView0.setTag(null);
        this.nameCode = (android.widget.TextView) bindings[3];
        this.rlCard = (android.widget.RelativeLayout) bindings[2];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) bindings[1];
        this.tvCode = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit from the flag mapping below. Assigning it also drops
                // any pending 0x1, which is covered by invalidating the toolbar on the next line.
                mDirtyFlags = 0x2L;
        }
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar binding can still have work pending when this binding's own flags
        // are zero.
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed one, and every other id returns false.
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            // Only toolbar field 0 marks this binding dirty and reports the change as handled.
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
        // Clearing the flags under the lock lets hasPendingBindings report false for this
        // binding's own part once the pass starts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is the toolbar's own pending work.
        toolBarView.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarView
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityMachineQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_machine_qrcode by resource id and returns the binding
        // typed as this class.
        return DataBindingUtil.<ActivityMachineQrcodeBinding>inflate(inflater, R.layout.activity_machine_qrcode, root, attachToRoot, bindingComponent);
    }

    public static ActivityMachineQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineQrcodeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_machine_qrcode, null, false), bindingComponent);
    }

    public static ActivityMachineQrcodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineQrcodeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the layout's root tag, including one with a null tag, fails equals and
        // causes a RuntimeException that names the tag it found.
        if (!"layout/activity_machine_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineQrcodeBinding(bindingComponent, view);
    }
}
