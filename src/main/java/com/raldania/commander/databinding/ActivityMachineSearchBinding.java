/*
 * Binds the activity_machine_search layout to a String name: the EditText shows the name, and the
 * clear icon is visible only when TUtils.isEmpty(name) is false. setName and invalidateAll set
 * dirty bits and request a rebind, and executeBindings copies and clears the bits under the lock
 * and then pushes the text and the icon visibility together. There is no include and no observed
 * field, so onFieldChange always returns false. The static inflate and bind factories build
 * instances after checking the root tag.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityMachineSearchBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 3 and 4 are found by id, while slots 0 to 2 hold the root and
        // the two views that carry expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_clear, 3);
        sViewsWithIds.put(R.id.search_list, 4);
    }
    // views
    private final android.widget.ImageView clearIcon;
    public final android.widget.TextView searchClear;
    public final android.widget.EditText searchEdit;
    public final com.raldania.commander.common.views.MoreRecyclerView searchList;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private String mName;

    public ActivityMachineSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Five slots, indexed as the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[2];
        this.clearIcon.setTag(null);
        this.searchClear = (android.widget.TextView) bindings[3];
        this.searchEdit = (android.widget.EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.searchList = (com.raldania.commander.common.views.MoreRecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and it falls inside the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // The same id that setName passes to notifyPropertyChanged.
                case 24 :
                    setName((String) variable);
                    break;
                default :
                    // Any other id returns false, which tells the caller this layout has no such
                    // variable.
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            // 0x1 marks the name as changed, and it also falls inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings rather than running it now, so repeated setName calls before
        // the next pass share one rebind.
        super.requestRebind();
    }
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setName call made during the pass sets a
        // fresh bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        int nameIsEmptyAndroidVisibility = 0;
        boolean nameIsEmpty = false;

        // Runs when the name changed (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read TUtils.isEmpty(name)
                nameIsEmpty = com.raldania.commander.common.utils.TUtils.isEmpty(name);
            // The branch bits 0x4 and 0x8 are set only on the local copy, so they never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(nameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TUtils.isEmpty(name) ? View.GONE : View.VISIBLE
                nameIsEmptyAndroidVisibility = nameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon visibility and the EditText text are applied in the same pass, so both
            // always reflect the same name.
            this.clearIcon.setVisibility(nameIsEmptyAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, name);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityMachineSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_machine_search by resource id and returns the binding
        // typed as this class.
        return DataBindingUtil.<ActivityMachineSearchBinding>inflate(inflater, R.layout.activity_machine_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityMachineSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineSearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_machine_search, null, false), bindingComponent);
    }

    public static ActivityMachineSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMachineSearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one with a null tag, causes a
        // RuntimeException that reports the tag it found.
        if (!"layout/activity_machine_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineSearchBinding(bindingComponent, view);
    }
}
