/*
 * Shows an UploadItem's progress text in the item_issue_image row. setUpload (or setVariable with
 * id 43) stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and both request a
 * rebind. When either bit is set, executeBindings takes and clears the bits under the lock and
 * writes the progress string into tvUploadProgress. The image view is held as a public field but
 * is never written by this class. Instances come from the inflate and bind factories, which
 * require this layout's root tag.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ItemIssueImageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has no binding expression, so it is found by id at slot 2; the root and the
        // progress text sit at 0 and 1 through binding tags.
        sViewsWithIds.put(R.id.iv_upload, 2);
    }
    // views
    public final android.widget.RelativeLayout itemRoot;
    public final android.widget.ImageView ivUpload;
    public final android.widget.TextView tvUploadProgress;
    // variables
    private com.raldania.commander.common.upload.UploadItem mUpload;

    /**
     * All bits stay set until the constructor's invalidateAll sets them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemIssueImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemRoot = (android.widget.RelativeLayout) bindings[0];
        this.itemRoot.setTag(null);
        // Found by id, so its tag is left alone, unlike the root and the progress view.
        this.ivUpload = (android.widget.ImageView) bindings[2];
        this.tvUploadProgress = (android.widget.TextView) bindings[1];
        this.tvUploadProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 43 is handled; any other id returns false.
        switch (variableId) {
            case 43 :
                setUpload((com.raldania.commander.common.upload.UploadItem) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setUpload(com.raldania.commander.common.upload.UploadItem Upload) {
        this.mUpload = Upload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // notifyPropertyChanged informs listeners first; requestRebind then schedules
        // executeBindings.
        super.requestRebind();
    }
    public com.raldania.commander.common.upload.UploadItem getUpload() {
        return mUpload;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so later changes inside the same UploadItem are not
        // picked up here; only a new setUpload or invalidateAll refreshes the text.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a setUpload during this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String uploadProgressString = null;
        com.raldania.commander.common.upload.UploadItem upload = mUpload;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the string null, so the progress text is cleared.
                if (upload != null) {
                    // read upload.progressString
                    uploadProgressString = upload.getProgressString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadProgress, uploadProgressString);
        }
    }

    public static ItemIssueImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemIssueImageBinding>inflate(inflater, com.raldania.commander.R.layout.item_issue_image, root, attachToRoot, bindingComponent);
    }
    public static ItemIssueImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueImageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the same tag check as bind.
        return bind(inflater.inflate(com.raldania.commander.R.layout.item_issue_image, null, false), bindingComponent);
    }
    public static ItemIssueImageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout throws a RuntimeException that includes the tag found.
        if (!"layout/item_issue_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIssueImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): upload
        flag 1 (0x2L): null
    flag mapping end*/
}
