/*
 * Binds one image-upload tile. Only its progress text view is driven by data, showing an
 * UploadItem's progress string; the upload and delete image views are held for callers to use.
 * setUpload or setVariable stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later snapshots and clears the bits and rewrites the progress text from the
 * item.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.upload.UploadItem;

public class ItemUploadImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two image views have ids but no binding tag, so mapBindings fills array slots 2 and
        // 3 from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_upload, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
    }

    @NonNull
    public final RelativeLayout itemRoot;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivUpload;
    @NonNull
    public final TextView tvUploadProgress;
    /**
     * Bit 0x1 means a new item and 0x2 a full refresh; -1 at start keeps hasPendingBindings true
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private UploadItem mUpload;

    public ItemUploadImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0, the progress text at 1, and the id-mapped images at 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemRoot = (RelativeLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.ivDelete = (ImageView) bindings[3];
        this.ivUpload = (ImageView) bindings[2];
        this.tvUploadProgress = (TextView) bindings[1];
        this.tvUploadProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 0x2 so the next executeBindings rereads the item
            // whatever was pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means a bind has not yet run since the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 43 is the only variable accepted; other ids return false, and a value that is not
            // an UploadItem fails the cast.
            case 43:
                setUpload((UploadItem) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, null allowed, marks bit 0x1, notifies property 43 and schedules a rebind.
     */
    public void setUpload(@Nullable UploadItem Upload) {
        this.mUpload = Upload;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public UploadItem getUpload() {
        return mUpload;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy is taken and the field zeroed under the lock, so a setUpload arriving
            // mid-pass is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadProgressString = null;
        UploadItem upload = mUpload;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the string null, and that null is passed unchanged to setText
            // below.
            if (upload != null) {
                // read upload.progressString
                uploadProgressString = upload.getProgressString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Changes inside an UploadItem are not observed here, because onFieldChange returns
            // false and the super call registers no fields. New progress appears only after
            // setUpload or invalidateAll triggers this pass again.
            TextViewBindingAdapter.setText(this.tvUploadProgress, uploadProgressString);
        }
    }

    @NonNull
    public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_upload_image through DataBindingUtil; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return DataBindingUtil.<ItemUploadImageBinding>inflate(inflater, R.layout.item_upload_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.item_upload_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUploadImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUploadImageBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is bound; any other tag, null included,
        // throws a RuntimeException.
        if (!"layout/item_upload_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUploadImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): upload
        flag 1 (0x2L): null
    flag mapping end*/
}
