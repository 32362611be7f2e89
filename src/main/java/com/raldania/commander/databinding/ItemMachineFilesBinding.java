/*
 * Binds one row of a machine's file list to a MachineFileProvider. The constructor finds the row's
 * views and schedules a first bind. setProvider records a dirty bit and requests a rebind, which
 * later runs executeBindings. That pass reads the provider's title, file info, update time and
 * download flag, then writes them into three TextViews and the download icon's visibility. A bit
 * mask guarded by the instance lock links setters to binding passes, so changes made on any thread
 * are collected into the next pass.
 */
package com.raldania.commander.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.machinedetail.model.MachineFileProvider;

public class ItemMachineFilesBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by resource id rather than by binding tag, each with the bindings-array slot
     * it fills: file_icon goes to slot 5 and file_arrow to slot 6. Both are only exposed as fields
     * and get no bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.file_icon, 5);
        sViewsWithIds.put(R.id.file_arrow, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView downloadIcon;
    @NonNull
    public final android.widget.ImageView fileArrow;
    @NonNull
    public final android.widget.ImageView fileIcon;
    @NonNull
    public final android.widget.TextView fileInfo;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView myItemTitle;
    @NonNull
    public final android.widget.TextView tvUpdateTime;
    // variables
    @Nullable
    private MachineFileProvider mProvider;

    /**
     * Pending-change bits: setProvider sets 0x1 and invalidateAll sets 0x2. The initial -1 has
     * every bit set, so the binding reports pending work until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemMachineFilesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 7 slots (indices 0 to 6). Slots 0 to 4 come from tagged views in the
        // layout and slots 5 and 6 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.downloadIcon = (android.widget.ImageView) bindings[2];
        // Views that mapBindings found through their tags have those tags cleared once they are
        // captured. fileArrow and fileIcon were found by id, so their tags are left alone.
        this.downloadIcon.setTag(null);
        this.fileArrow = (android.widget.ImageView) bindings[6];
        this.fileIcon = (android.widget.ImageView) bindings[5];
        this.fileInfo = (android.widget.TextView) bindings[4];
        this.fileInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myItemTitle = (android.widget.TextView) bindings[1];
        this.myItemTitle.setTag(null);
        this.tvUpdateTime = (android.widget.TextView) bindings[3];
        this.tvUpdateTime.setTag(null);
        // Links the root view back to this binding before the first bind is scheduled, so the
        // inflated row can be mapped to its binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. A pending 0x1 is overwritten, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so every view is still rewritten.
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

    /**
     * Only variable id 30 is accepted and is cast to MachineFileProvider. Any other id returns
     * false and changes nothing, so callers can tell the variable belongs to another binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 30 :
                setProvider((MachineFileProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is stored outside the lock and the dirty bit is set inside it.
     * notifyPropertyChanged(30) informs listeners on this binding, and requestRebind queues
     * executeBindings. Several calls before the next pass collapse into one rebind that uses the
     * last provider.
     */
    public void setProvider(@Nullable MachineFileProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public MachineFileProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock. A setProvider that runs during this pass
        // sets a new bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean providerHasDownloadP = false;
        com.raldania.commander.module.machinedetail.model.MachineFile dataProvider = null;
        java.lang.String nameDataProvider = null;
        java.lang.String updatedAtBaseDataPro = null;
        com.raldania.commander.base.BaseModel baseDataProvider = null;
        java.lang.String providerFileInfoProv = null;
        int ProviderHasDownloadP1 = 0;
        com.raldania.commander.module.machinedetail.model.MachineFileProvider provider = mProvider;

        // 0x3 covers both the setter bit and the invalidate bit. For example, flags 0x1 give 0x1 &
        // 0x3 = 1, and flags 0x2 give 2, so either kind of change refreshes all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null provider every local keeps its default: false for the download flag
                // and null for data and info. The icon then becomes GONE and all three texts
                // receive null.
                if (provider != null) {
                    // read provider.hasDownload()
                    providerHasDownloadP = provider.hasDownload();
                    // read provider.data
                    dataProvider = provider.getData();
                    // read provider.fileInfo()
                    providerFileInfoProv = provider.fileInfo();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(providerHasDownloadP) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read provider.hasDownload() ? View.VISIBLE : View.GONE
                ProviderHasDownloadP1 = (providerHasDownloadP) ? View.VISIBLE : View.GONE;

                // Each level of provider.data.base.updated_at is null-checked in turn. If data or
                // base is missing, the title and update time stay null instead of throwing.
                if (dataProvider != null) {
                    // read provider.data.name
                    nameDataProvider = dataProvider.getName();
                    // read provider.data.base
                    baseDataProvider = dataProvider.getBase();
                }


                if (baseDataProvider != null) {
                    // read provider.data.base.updated_at
                    updatedAtBaseDataPro = baseDataProvider.getUpdated_at();
                }
        }


        if ((dirtyFlags & 0x3L) != 0) {

            // hasDownload true gives View.VISIBLE; false, or no provider, gives View.GONE, which
            // also drops the icon's space from the RelativeLayout.
            this.downloadIcon.setVisibility(ProviderHasDownloadP1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fileInfo, providerFileInfoProv);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myItemTitle, nameDataProvider);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, updatedAtBaseDataPro);
        }
    }
    public static ItemMachineFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. DataBindingUtil inflates
        // item_machine_files into root, optionally attaching it, and returns the binding it
        // creates.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMachineFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMachineFilesBinding>inflate(inflater, R.layout.item_machine_files, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMachineFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMachineFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so layout params from a future parent are
    // not applied. The detached view is then handed to bind.
    return bind(inflater.inflate(R.layout.item_machine_files, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMachineFilesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMachineFilesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The row's root must carry the layout tag "layout/item_machine_files_0". Any other view,
        // including one with a null tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/item_machine_files_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMachineFilesBinding(bindingComponent, view);
    }
}
