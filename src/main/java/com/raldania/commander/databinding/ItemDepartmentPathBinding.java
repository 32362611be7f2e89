/*
 * Binds a plain String path to a row layout, showing it in one text view beside an arrow image.
 * setPath and invalidateAll each set a dirty bit and request a rebind; executeBindings clears the
 * bits under the object lock and writes the current path when either was set. Instances are built
 * through the static inflate and bind methods, with bind checking the root view's tag.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ItemDepartmentPathBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The arrow has an id but no binding expression, so it is found by id and placed in slot
        // 2.
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }

    public final android.widget.ImageView ivArrow;
    private final android.widget.RelativeLayout rootLayout;

    public final android.widget.TextView tvPath;
    private String mPath;
    /**
     * 0x1 flags a new path and 0x2 a full invalidation; the initial -1 is replaced by 0x2 during
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ItemDepartmentPathBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the path text found by binding tag, and 2 the arrow from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivArrow = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPath = (android.widget.TextView) bindings[1];
        this.tvPath.setTag(null);
        setRootTag(root);
        // Runs a first pass, so the text is set to null until a path is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing the flags drops a pending 0x1, but 0x2 still passes the 0x3 mask, so
                // the path is rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only id 28 is accepted here; any other id returns false with nothing changed.
            case 28 :
                setPath((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPath(String Path) {
        // Storing the path before setting the flag means the following pass shows it. Example:
        // from 0 the flag becomes 0x1, and 0x1 & 0x3 = 1, so tvPath is updated.
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public String getPath() {
        return mPath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (0 is passed to the superclass), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock keeps a setPath made during the
        // pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pathPath = mPath;
        // mPath is read before the check and written as is, including null, since there is no
        // provider to dereference.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPath, pathPath);
        }
    }

    public static ItemDepartmentPathBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDepartmentPathBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemDepartmentPathBinding>inflate(inflater, R.layout.item_department_path, root, attachToRoot, bindingComponent);
    }
    public static ItemDepartmentPathBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDepartmentPathBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent and goes through bind, so the inflated root must carry the expected
        // tag.
        return bind(inflater.inflate(R.layout.item_department_path, null, false), bindingComponent);
    }
    public static ItemDepartmentPathBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDepartmentPathBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched tag throws before the constructor casts the child views.
        if (!"layout/item_department_path_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDepartmentPathBinding(bindingComponent, view);
    }

}
