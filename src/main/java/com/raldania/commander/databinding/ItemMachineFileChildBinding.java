/*
 * Binds a machine-file row to a MachineFileProvider and switches an icon and a status label
 * between "open" and "download" resources according to hasDownload. executeBindings reads that
 * flag once per pass and picks the string and drawable from it. setProvider and invalidateAll set
 * dirty bits and request a rebind. The static inflate and bind methods create instances for a root
 * tagged with this layout.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.machinedetail.model.MachineFileProvider;

public class ItemMachineFileChildBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by resource id. All three slots come from mapBindings walking the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivDownload;
    /**
     * Bit 1 means the provider changed and bit 2 means invalidateAll ran, and the mask 3 checks
     * below test for either.
     */
    private long mDirtyFlags;
    private MachineFileProvider mProvider;
    private final LinearLayout rootLayout;
    public final TextView tvStatus;

    public ItemMachineFileChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll sets 2. Either value makes the first pass
        // pick an icon and label.
        this.mDirtyFlags = -1;
        // Three slots: 0 is the root, 1 is the icon and 2 is the status text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivDownload = (ImageView) bindings[1];
        this.ivDownload.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Queues the first bind, which with no provider shows the download state.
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
     * Id 30 is the only one handled; it is cast to MachineFileProvider and passed to setProvider.
     * Other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 30:
                setProvider((MachineFileProvider) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setProvider(MachineFileProvider Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        // Only a rebind request is made here, and executeBindings later reads the stored provider.
        super.requestRebind();
    }

    public MachineFileProvider getProvider() {
        return this.mProvider;
    }

    /**
     * The provider is not observed, so if hasDownload later changes its answer, the row keeps the
     * old icon and text until setProvider or invalidateAll is called again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and reset happen under the lock, so a setProvider call during this pass
            // sets a new bit and triggers another pass.
            this.mDirtyFlags = 0;
        }
        String textTvStatus = null;
        boolean hasDownloadProvider = false;
        Drawable ivDownloadDrawable = null;
        MachineFileProvider provider = this.mProvider;
        if ((dirtyFlags & 3) != 0) {
            // With no provider, hasDownload stays false, so the row shows the download text and
            // icon rather than going blank.
            if (provider != null) {
                hasDownloadProvider = provider.hasDownload();
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasDownloadProvider) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            // Text and icon come from the same flag, so they match. True gives machine_file_open
            // with file_open, and false gives machine_file_download with file_download.
            if (hasDownloadProvider) {
                // The string is resolved through tvStatus's own resources.
                textTvStatus = this.tvStatus.getResources().getString(R.string.machine_file_open);
            } else {
                textTvStatus = this.tvStatus.getResources().getString(R.string.machine_file_download);
            }
            if (hasDownloadProvider) {
                // DynamicUtil resolves the drawable using the image view, so the icon comes from
                // that view's resources.
                ivDownloadDrawable = DynamicUtil.getDrawableFromResource(this.ivDownload, R.drawable.file_open);
            } else {
                ivDownloadDrawable = DynamicUtil.getDrawableFromResource(this.ivDownload, R.drawable.file_download);
            }
        }
        // Both views are updated in the same pass, so the icon and label never reflect different
        // flag values.
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDownload, ivDownloadDrawable);
            TextViewBindingAdapter.setText(this.tvStatus, textTvStatus);
        }
    }

    public static ItemMachineFileChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMachineFileChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMachineFileChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_machine_file_child, root, attachToRoot, bindingComponent);
    }

    public static ItemMachineFileChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then validates the root tag in bind.
     */
    public static ItemMachineFileChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_machine_file_child, null, false), bindingComponent);
    }

    public static ItemMachineFileChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMachineFileChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's string exactly. Otherwise a RuntimeException quoting
        // the found tag is thrown.
        if ("layout/item_machine_file_child_0".equals(view.getTag())) {
            return new ItemMachineFileChildBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
