/*
 * Wraps the fragment_machine_lib layout, giving typed access to its root linear layout, the tab
 * container, the tab strip, the view pager and an included toolbar that has its own binding. The
 * static inflate and bind methods create an instance, and the constructor fills the fields from
 * the slots that mapBindings returns using the tables built in the static block. The constructor
 * then marks everything dirty and requests a rebind. This binding holds no variables of its own,
 * so each bind pass only forwards to the toolbar binding. Dirty flags are read and written under a
 * lock on the instance.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.raldania.commander.R;

public class FragmentMachineLibBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rlTabView;
    @NonNull
    public final TabLayout tlMachine;
    @NonNull
    public final ToolbarMachineDataBindingBinding toolBarView;
    @NonNull
    public final ViewPager vpMachine;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Five slots: 0 is the root, 1 is the toolbar included into the root's slot 0 from
        // toolbar_machine_data_binding, and 2 to 4 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_machine_data_binding"}, new int[]{1}, new int[]{R.layout.toolbar_machine_data_binding});
        // Maps each view id to its slot in the array from mapBindings; the constructor reads these
        // same indices, so a change in one place must be matched in the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tab_view, 2);
        sViewsWithIds.put(R.id.tl_machine, 3);
        sViewsWithIds.put(R.id.vp_machine, 4);
    }

    public FragmentMachineLibBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed field, local id 0, which onFieldChange treats as the
        // toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlTabView = (RelativeLayout) bindings[2];
        this.tlMachine = (TabLayout) bindings[3];
        this.toolBarView = (ToolbarMachineDataBindingBinding) bindings[1];
        this.vpMachine = (ViewPager) bindings[4];
        // Stores this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 is set only by toolbar changes, and any
            // nonzero value makes hasPendingBindings report true.
            mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately
        // for a full rebind to reach it.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarMachineDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarView(ToolbarMachineDataBindingBinding ToolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 means the toolbar as a whole changed; setting bit 0x1 and
                    // returning true lets the base class schedule a rebind.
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
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any flag set by another thread
            // after this point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
    }

    @NonNull
    public static FragmentMachineLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMachineLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding for the layout's root and
        // attaches it to the parent when attachToRoot is true.
        return (FragmentMachineLibBinding) DataBindingUtil.<FragmentMachineLibBinding>inflate(inflater, R.layout.fragment_machine_lib, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMachineLibBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMachineLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view to bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_machine_lib, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMachineLibBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMachineLibBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_machine_lib carries this tag; any other view, including one
        // with a null tag, throws with the tag it found.
        if (!"layout/fragment_machine_lib_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMachineLibBinding(bindingComponent, view);
    }
}
