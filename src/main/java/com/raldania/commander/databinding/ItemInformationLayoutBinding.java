/*
 * Binds one Information object to the number, time and title text views of the
 * item_information_layout row. setInformation (or setVariable with id 16) stores the object and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and each asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and, when either bit is set, copies the values
 * into the views. mDirtyFlags is the only state shared between the setter and the binding pass, so
 * every read and write of it sits inside synchronized(this). Instances come from the static
 * inflate or bind factories, which check the root view's layout tag first.
 */
package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ItemInformationLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no binding expression, so it is found by its resource id and stored at slot
        // 4 of the mapBindings array; slots 0 to 3 are found through the layout's binding tags.
        sViewsWithIds.put(R.id.information_icon, 4);
    }
    // views
    public final android.widget.ImageView informationIcon;
    public final android.widget.TextView informationNumber;
    public final android.widget.TextView informationTime;
    public final android.widget.TextView informationTitle;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.raldania.commander.module.information.model.Information mInformation;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemInformationLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 5 views into an array indexed by slot; the casts below depend on
        // the layout keeping those view types at those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.informationIcon = (android.widget.ImageView) bindings[4];
        this.informationNumber = (android.widget.TextView) bindings[3];
        // Clears the binding tag once the view is held in a field; the icon, found by id, is not
        // touched.
        this.informationNumber.setTag(null);
        this.informationTime = (android.widget.TextView) bindings[2];
        this.informationTime.setTag(null);
        this.informationTitle = (android.widget.TextView) bindings[1];
        this.informationTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill the text views even if no Information is ever
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the views are still refreshed.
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
     * Returns false for any id other than 16, so a caller setting variables generically can tell
     * this layout has no such variable; a non-Information value under id 16 fails with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 16 :
                setInformation((com.raldania.commander.module.information.model.Information) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setInformation(com.raldania.commander.module.information.model.Information Information) {
        // The reference is stored outside the lock; only the dirty bit is guarded.
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public com.raldania.commander.module.information.model.Information getInformation() {
        return mInformation;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change is handled and this
        // always returns false.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and schedules another rebind instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationTimeJavaLangString = null;
        java.lang.String informationNumberJavaLangString = null;
        java.lang.String informationTitleJavaLangString = null;
        int informationNumber = 0;
        int informationTime = 0;
        com.raldania.commander.module.information.model.Information information = mInformation;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Information the ints stay 0, so number and time both show "0" while
                // the title is set to null text.
                if (information != null) {
                    // read information.number
                    informationNumber = information.getNumber();
                    // read information.time
                    informationTime = information.getTime();
                    // read information.title
                    informationTitleJavaLangString = information.getTitle();
                }
                // read (information.number)
                informationNumberJavaLangString = java.lang.String.valueOf(informationNumber);
                // read (information.time)
                informationTimeJavaLangString = java.lang.String.valueOf(informationTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.informationNumber, informationNumberJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.informationTime, informationTimeJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.informationTitle, informationTitleJavaLangString);
        }
    }

    public static ItemInformationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInformationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemInformationLayoutBinding>inflate(inflater, com.raldania.commander.R.layout.item_information_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemInformationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInformationLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied; the caller attaches the
        // root later.
        return bind(inflater.inflate(com.raldania.commander.R.layout.item_information_layout, null, false), bindingComponent);
    }
    public static ItemInformationLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInformationLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout, or one with no tag, with a
        // RuntimeException that names the tag found.
        if (!"layout/item_information_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInformationLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): information
        flag 1 (0x2L): null
    flag mapping end*/
}
