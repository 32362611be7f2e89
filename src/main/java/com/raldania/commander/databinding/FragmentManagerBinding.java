/*
 * Wraps the fragment_manager layout: a nested scroll view at the root, a content linear layout
 * holding an included simple toolbar, and a list of item views, a title, an arrow and a QR code
 * row reachable by id. The static inflate and bind methods build an instance, and the constructor
 * fills the fields from the slots that mapBindings returns using the static tables. Nothing in the
 * layout is written from a variable, so executeBindings only forwards to the toolbar binding.
 * Dirty flags live in one long that is guarded by a lock on the instance and shared by
 * invalidateAll, the toolbar change handler and executeBindings.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.EditItemView;
import com.raldania.commander.module.machinedetail.model.ManageInfoProvider;

public class FragmentManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView itemArrow;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final EditItemView machineFile;
    @NonNull
    public final EditItemView machineGroup;
    @NonNull
    public final EditItemView machineInfo;
    @NonNull
    public final EditItemView machineInfoCard;
    @NonNull
    public final EditItemView machineIssue;
    @NonNull
    public final EditItemView machineLog;
    @NonNull
    public final EditItemView machineMember;
    @NonNull
    public final RelativeLayout machineQrCode;
    @NonNull
    public final EditItemView machineUpkeep;
    @NonNull
    public final ToolbarSimpleDataBindingBinding toolBarView;
    private long mDirtyFlags = -1;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;

    static {
        // Fourteen slots: 0 is the scroll view, 1 is the content layout, 2 is the toolbar, and 3
        // to 13 are the views in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar from toolbar_simple_data_binding is included inside slot 1, the content
        // layout, not the root, and its binding is placed at slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_simple_data_binding"}, new int[]{2}, new int[]{R.layout.toolbar_simple_data_binding});
        // Each id maps to the slot index the constructor reads back, so the table and the casts
        // below must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.machine_group, 3);
        sViewsWithIds.put(R.id.machine_info, 4);
        sViewsWithIds.put(R.id.machine_info_card, 5);
        sViewsWithIds.put(R.id.machine_qr_code, 6);
        sViewsWithIds.put(R.id.item_title, 7);
        sViewsWithIds.put(R.id.item_arrow, 8);
        sViewsWithIds.put(R.id.machine_log, 9);
        sViewsWithIds.put(R.id.machine_member, 10);
        sViewsWithIds.put(R.id.machine_file, 11);
        sViewsWithIds.put(R.id.machine_issue, 12);
        sViewsWithIds.put(R.id.machine_upkeep, 13);
    }

    public FragmentManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field is reserved: local id 0 is the toolbar binding that onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.itemArrow = (ImageView) bindings[8];
        this.itemTitle = (TextView) bindings[7];
        this.machineFile = (EditItemView) bindings[11];
        this.machineGroup = (EditItemView) bindings[3];
        this.machineInfo = (EditItemView) bindings[4];
        this.machineInfoCard = (EditItemView) bindings[5];
        this.machineIssue = (EditItemView) bindings[12];
        this.machineLog = (EditItemView) bindings[9];
        this.machineMember = (EditItemView) bindings[10];
        this.machineQrCode = (RelativeLayout) bindings[6];
        this.machineUpkeep = (EditItemView) bindings[13];
        this.scrollView = (NestedScrollView) bindings[0];
        // The scroll view and content layout have no public field; their tags are cleared once
        // mapping has placed them in slots 0 and 1.
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[2];
        // Links this binding to the root view so that a later lookup on the root returns it, then
        // marks everything dirty before the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full-invalidation bit is 0x4, not 0x2 as in the machine-library binding;
            // bit 0x1 still marks toolbar changes.
            mDirtyFlags = 0x4L;
        }
        // The toolbar binding tracks its own flags, so a full invalidation has to reach it
        // directly.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; after that, the toolbar's own pending state is checked.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 30 is reported as set, and any other id returns false.
        switch (variableId) {
            case 30 :
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setProvider(@Nullable ManageInfoProvider Provider) {
    }

    @Nullable
    public ManageInfoProvider getProvider() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, and it is the toolbar binding; other ids are
        // ignored and return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A whole-object change of the toolbar, field id 0, sets bit 0x1, and the true
                    // return makes the base class request a rebind.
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
        // Flags are taken and zeroed under the lock so that a change arriving after this point is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bind work is the toolbar's; the views in this layout are not written here.
        toolBarView.executePendingBindings();
    }

    @NonNull
    public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_manager and returns its binding, attaching the view to
        // root when attachToRoot is true.
        return (FragmentManagerBinding) DataBindingUtil.<FragmentManagerBinding>inflate(inflater, R.layout.fragment_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_manager, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of fragment_manager; a view with another tag or none throws, and
        // the message shows what was found.
        if (!"layout/fragment_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentManagerBinding(bindingComponent, view);
    }
}
