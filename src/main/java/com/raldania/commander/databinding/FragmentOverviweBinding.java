/*
 * Binds the machine overview layout to a MachineDetailProvider, copying its status text, category,
 * source string and code, plus the lib's machine name, work group, project, captain and online
 * flag, into text views, visibilities, an image and a text colour. Setting the provider or calling
 * invalidateAll records a dirty bit and requests a rebind. executeBindings later snapshots those
 * bits, reads the provider once and pushes the values to the views. An included toolbar binding is
 * held in toolBarView, and its pending state, invalidation and execution are chained through this
 * class so both refresh together. Instances are created through the static inflate and bind
 * methods, which check the root view's layout tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;

public class FragmentOverviweBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one binding slots; slot 1 (detailRoot) hosts the included toolbar layout, whose
        // binding lands in slot 12 and becomes toolBarView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_machine_detail"},
            new int[] {12},
            new int[] {R.layout.toolbar_machine_detail});
        // Views found by resource id instead of by binding tag, mapped to slots 13 to 20; they are
        // only exposed as fields, and executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_view, 13);
        sViewsWithIds.put(R.id.edit_view, 14);
        sViewsWithIds.put(R.id.machine_image, 15);
        sViewsWithIds.put(R.id.ll_title, 16);
        sViewsWithIds.put(R.id.category_view, 17);
        sViewsWithIds.put(R.id.group_view, 18);
        sViewsWithIds.put(R.id.state_view, 19);
        sViewsWithIds.put(R.id.img_arrow, 20);
    }
    // views
    public final android.widget.LinearLayout categoryView;
    @NonNull
    public final android.widget.LinearLayout detailRoot;
    public final android.widget.RelativeLayout editView;
    public final android.widget.LinearLayout groupView;
    public final android.widget.ImageView imgArrow;
    public final android.widget.RelativeLayout infoView;
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.TextView machineCategory;
    @NonNull
    public final android.widget.TextView machineCode;
    @NonNull
    public final android.widget.TextView machineGroup;
    public final android.widget.ImageView machineImage;
    @NonNull
    public final android.widget.TextView machineName;
    @NonNull
    public final android.widget.TextView machineOnline;
    @NonNull
    public final android.widget.TextView machineSource;
    @Nullable
    public final com.raldania.commander.databinding.ToolbarMachineDetailBinding toolBarView;
    @NonNull
    public final android.widget.TextView machineStatus;
    // variables
    private com.raldania.commander.module.machine.model.MachineDetailProvider mProvider;

    /**
     * Dirty bits: 0x1 toolbar changed, 0x2 provider replaced, 0x4 full invalidation; every bit is
     * set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.support.v4.widget.NestedScrollView rootView;
    @NonNull
    private final android.widget.ImageView onlineImage;
    @NonNull
    private final android.widget.TextView projectNameView;
    @NonNull
    private final android.widget.TextView captainNameView;
    @NonNull
    public final android.widget.RelativeLayout stateView;

    /**
     * The 1 passed to super reserves one observed local field, id 0, the toolbar reported through
     * onFieldChange. mapBindings walks the root once and fills the 21-slot array by tag and by id.
     * The slots are then cast to their view types, setTag(null) clears the binding tags on the
     * tagged views, and the closing invalidateAll schedules the first full bind.
     */
    public FragmentOverviweBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes,
                sViewsWithIds);
        this.categoryView = (android.widget.LinearLayout) bindings[17];
        this.detailRoot = (android.widget.LinearLayout) bindings[1];
        this.detailRoot.setTag(null);
        this.editView = (android.widget.RelativeLayout) bindings[14];
        this.groupView = (android.widget.LinearLayout) bindings[18];
        this.imgArrow = (android.widget.ImageView) bindings[20];
        this.infoView = (android.widget.RelativeLayout) bindings[13];
        this.llTitle = (android.widget.LinearLayout) bindings[16];
        this.machineCategory = (android.widget.TextView) bindings[5];
        this.machineCategory.setTag(null);
        this.machineCode = (android.widget.TextView) bindings[4];
        this.machineCode.setTag(null);
        this.machineGroup = (android.widget.TextView) bindings[9];
        this.machineGroup.setTag(null);
        this.machineImage = (android.widget.ImageView) bindings[15];
        this.machineName = (android.widget.TextView) bindings[3];
        this.machineName.setTag(null);
        this.machineOnline = (android.widget.TextView) bindings[10];
        this.machineOnline.setTag(null);
        this.machineSource = (android.widget.TextView) bindings[6];
        this.machineSource.setTag(null);
        this.machineStatus = (android.widget.TextView) bindings[2];
        this.machineStatus.setTag(null);
        this.rootView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.onlineImage = (android.widget.ImageView) bindings[11];
        this.onlineImage.setTag(null);
        this.projectNameView = (android.widget.TextView) bindings[7];
        this.projectNameView.setTag(null);
        this.captainNameView = (android.widget.TextView) bindings[8];
        this.captainNameView.setTag(null);
        this.stateView = (android.widget.RelativeLayout) bindings[19];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarMachineDetailBinding) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed, so earlier partial bits fold into one full rebind. The
     * toolbar is invalidated too, so its next executePendingBindings, called at the end of
     * executeBindings, also redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBarView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists when this binding has any dirty bit or the toolbar has pending bindings
     * of its own; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted and routed to setProvider; any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.machine.model.MachineDetailProvider) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock, then bit 0x2 is set, property 30 is notified and a
     * rebind is requested. Null is allowed: the next pass clears the texts and shows the offline
     * image and colour.
     */
    public void setProvider(@Nullable com.raldania.commander.module.machine.model.MachineDetailProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.raldania.commander.module.machine.model.MachineDetailProvider getProvider() {
        return mProvider;
    }

    /**
     * Local field 0 is the toolbar binding; changes reported for any other local field are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarMachineDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true, which asks for a rebind. executeBindings
     * gates its own view updates on 0x6, so this bit alone only leads to the toolbar's
     * executePendingBindings at the end.
     */
    private boolean onChangeToolBarView(com.raldania.commander.databinding.ToolbarMachineDetailBinding ToolBarView, int fieldId) {
        switch (fieldId) {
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
        // Snapshot and clear the flags under the lock, so a setProvider arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldania.commander.module.machine.model.MachineDetail data = null;
        int providerStatusTextMachineOnlineTextColor = 0;
        java.lang.String statusText = null;
        java.lang.String providerData = null;
        android.graphics.drawable.Drawable providerOnlineImageInfoViewDrawableIcSourceF = null;
        java.lang.String providerDataWorkGroupName = null;
        java.lang.String providerDataMachineName = null;
        // Read once into a local so the whole pass works from one provider even if setProvider
        // runs meanwhile.
        com.raldania.commander.module.machine.model.MachineDetailProvider provider = mProvider;
        java.lang.String providerDataCaptainName = null;
        int providerReadableVISIBLEGONE = 0;
        com.raldania.commander.module.machine.model.MachineLib providerDataLib = null;
        boolean providerDataIsOnline = false;
        int providerHasCode = 0;
        boolean providerConnected1 = false;
        java.lang.String machineCategory = null;
        java.lang.String providerDataProjectName = null;
        boolean providerHasCode1 = false;
        java.lang.String sourceString = null;

        // Provider reads happen only when the provider was replaced (0x2) or everything was
        // invalidated (0x4); a toolbar-only change (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With a null provider every local keeps its default of null strings, false
                    // flags and zero ints.
                    if (provider != null) {
                        // read provider.data
                        data = provider.getData();
                        // read provider.statusText()
                        statusText = provider.statusText();
                        // read provider.machineCategory
                        machineCategory = provider.getMachineCategory();
                        // read provider.connected
                        providerConnected1 = provider.isConnected();
                        // read provider.hasCode
                        providerHasCode1 = provider.hasCode();
                        // read provider.sourceString
                        sourceString = provider.getSourceString();
                    }


                    if (((dirtyFlags & 0x6L) != 0)) {
                        if (providerConnected1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if (((dirtyFlags & 0x6L) != 0)) {
                        if (providerHasCode1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read provider.data.assetsCode
                    providerData = (data != null) ? data.getAssetsCode() : null;
                    // read provider.connected ? View.VISIBLE : View.INVISIBLE
                    providerReadableVISIBLEGONE = ((providerConnected1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read provider.hasCode ? View.VISIBLE : View.GONE
                    providerHasCode = ((providerHasCode1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read provider.data.lib
                    providerDataLib = (data != null) ? data.getLib() : null;

                    // Lib values stay null or false when either provider.data or its lib is null,
                    // so those text views are cleared and the offline image and colour are chosen.
                    if (providerDataLib != null) {
                        // read provider.data.lib.workGroupName
                        providerDataWorkGroupName = providerDataLib.getWorkGroupName();
                        // read provider.data.lib.machineName
                        providerDataMachineName = providerDataLib.getMachineName();
                        // read provider.data.lib.captainName
                        providerDataCaptainName = providerDataLib.getCaptainName();
                        // read provider.data.lib.isOnline()
                        providerDataIsOnline = providerDataLib.isOnline();
                        // read provider.data.lib.projectName
                        providerDataProjectName = providerDataLib.getProjectName();
                    }


                    if (((dirtyFlags & 0x6L) != 0)) {
                        if (providerDataIsOnline) {
                                dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        }
                    }
                    // read provider.data.lib.isOnline() ? @drawable/detail_the_net : @drawable/detail_not_the_net
                    providerOnlineImageInfoViewDrawableIcSourceF = ((providerDataIsOnline) ? (DynamicUtil.getDrawableFromResource(onlineImage, R.drawable.detail_the_net)) : (DynamicUtil.getDrawableFromResource(onlineImage, R.drawable.detail_not_the_net)));


                    // read provider.data.lib.isOnline() ? @color/worn_green_color : @color/upkeep_overdue
                    providerStatusTextMachineOnlineTextColor = ((providerDataIsOnline) ? (DynamicUtil.getColorFromResource(machineOnline, R.color.worn_green_color)) : (DynamicUtil.getColorFromResource(machineOnline, R.color.upkeep_overdue)));
        }
        // Example: connected true and hasCode false give machineStatus VISIBLE and machineCode
        // GONE. Connected false gives INVISIBLE, which, unlike GONE, keeps machineStatus's space
        // in the layout.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.machineCategory, machineCategory);
            TextViewBindingAdapter.setText(this.machineCode, providerData);
            this.machineCode.setVisibility(providerHasCode);
            TextViewBindingAdapter.setText(this.machineGroup, providerDataWorkGroupName);
            TextViewBindingAdapter.setText(this.machineName, providerDataMachineName);
            TextViewBindingAdapter.setText(this.machineOnline, statusText);
            // The colour follows the lib's online flag: online picks worn_green_color, otherwise
            // upkeep_overdue, which also covers a missing lib.
            this.machineOnline.setTextColor(providerStatusTextMachineOnlineTextColor);
            TextViewBindingAdapter.setText(this.machineSource, sourceString);
            this.machineStatus.setVisibility(providerReadableVISIBLEGONE);
            // The image follows the same flag, detail_the_net when online and detail_not_the_net
            // otherwise, resolved against onlineImage's resources.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.onlineImage, providerOnlineImageInfoViewDrawableIcSourceF);
            TextViewBindingAdapter.setText(this.projectNameView, providerDataProjectName);
            TextViewBindingAdapter.setText(this.captainNameView, providerDataCaptainName);
        }
        // Runs outside the 0x6 check, so the included toolbar flushes its own pending changes on
        // every pass, including toolbar-only ones.
        this.toolBarView.executePendingBindings();
    }

    /**
     * Uses the default component; the four-argument form lets DataBindingUtil inflate and create
     * the binding, attaching the tree to root when asked.
     */
    @NonNull
    public static FragmentOverviweBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOverviweBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentOverviweBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_overviwe, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOverviweBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the result directly, so no parent layout params are
     * applied to the root.
     */
    @NonNull
    public static FragmentOverviweBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_overviwe, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOverviweBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not this layout's marker is rejected with a RuntimeException that names
     * the tag it found.
     */
    @NonNull
    public static FragmentOverviweBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_overviwe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOverviweBinding(bindingComponent, view);
    }
}
