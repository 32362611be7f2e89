/*
 * Holds the views of the vh_tag layout, a root LinearLayout and one Button, and copies the text of
 * a TagData onto that Button. Callers get an instance through inflate or bind, which check the
 * root view's layout tag and then run the constructor. setTagData or setVariable stores the data,
 * sets a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under
 * the instance lock and writes the text. mDirtyFlags is the state shared between the setters and
 * executeBindings.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.raldania.commander.R;
import com.raldania.commander.common.selector.tagtabselector.TagData;

public class VhTagBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootView;
    public final Button tagItem;
    // variables
    private TagData mTagData;
    // dirty flag
    private  long mDirtyFlags = -1;

    public VhTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The count 2 covers the root and the button, which come back at index 0 and 1 of the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.rootView = (LinearLayout) bindings[0];
        // The markers the views carried in the layout are cleared once the views are held in
        // fields.
        this.rootView.setTag(null);

        this.tagItem = (Button) bindings[1];
        this.tagItem.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the button even if
        // setTagData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced. That causes no loss
            // because executeBindings tests the mask 0x3: 0x2 & 0x3 = 2 still rebinds.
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
        // Only id 41 is handled. Any other id returns false so the caller knows this layout has no
        // such variable, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        switch(variableId) {

            case 41 :
                setTagData((TagData) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTagData(TagData tagData) {
        this.mTagData = tagData;
        synchronized(this) {
            // The bit is set under the same lock executeBindings takes. A change made while a pass
            // is running stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public TagData getTagData() {
        return this.mTagData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock; flags 0x1 become the local 0x1
            // and the field becomes 0.
            mDirtyFlags = 0;
        }
        String stringMTagDataGetText = null;
        TagData tagData = mTagData;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null TagData leaves the text null, so the button's text is replaced with null
            // rather than keeping the last value.
            if (tagData != null) {
                // read tagData.getText()
                stringMTagDataGetText = tagData.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tagItem, stringMTagDataGetText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tagData
        flag 1 (0x2L): null
    flag mapping end*/
    public static VhTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VhTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VhTagBinding)DataBindingUtil.<VhTagBinding>inflate(inflater, R.layout.vh_tag, root, attachToRoot, bindingComponent);
    }
    public static VhTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VhTagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and handed to bind, which performs the
        // tag check.
        return bind(inflater.inflate(R.layout.vh_tag, null, false), bindingComponent);
    }
    public static VhTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VhTagBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // throws before a binding is built.
        if (!"layout/vh_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhTagBinding(bindingComponent, view);
    }
}
