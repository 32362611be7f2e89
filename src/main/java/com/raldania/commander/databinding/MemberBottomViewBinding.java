package com.raldania.commander.databinding;

import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.drivers.model.DriversProvider;

/**
 * Binds member_bottom_view to a DriversProvider. It sets the checked count text, plus the submit
 * view's text, clickability and background color.
 */
public class MemberBottomViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id. All three are bound views located by tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout boundView0;
    public final android.widget.TextView selectCount;
    public final android.widget.TextView selectFinish;
    // variables
    private DriversProvider mProvider;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MemberBottomViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, selectCount and selectFinish. Each index must match its cast
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.selectCount = (android.widget.TextView) bindings[1];
        this.selectCount.setTag(null);
        this.selectFinish = (android.widget.TextView) bindings[2];
        this.selectFinish.setTag(null);
        setRootTag(root);
        // Runs a first pass with no provider. The texts stay null, the submit view is not
        // clickable, and its background is c_color.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the provider changed. Both
                // fall under the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 30, the provider, is accepted. Any other id returns false, and a wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.drivers.model.DriversProvider) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null provider is allowed and gives the same result as the first pass.
     */
    public void setProvider(DriversProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public DriversProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a concurrent setProvider schedules
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerChechedNum = null;
        boolean providerSubmitClickable = false;
        com.raldania.commander.module.drivers.model.DriversProvider provider = mProvider;
        int selectFinishJavaLangObjectNullAndroidColorAddBlueCColor = 0;
        java.lang.String providerSubmitText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // All three values come from the provider itself. With no provider they stay null,
                // null and false.
                if (provider != null) {
                    // read provider.chechedNum
                    providerChechedNum = provider.getChechedNum();
                    // read provider.submitText
                    providerSubmitText = provider.getSubmitText();
                    // read provider.submitClickable
                    providerSubmitClickable = provider.submitClickable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(providerSubmitClickable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read provider.submitClickable ? @color/add_blue : @color/c_color
                selectFinishJavaLangObjectNullAndroidColorAddBlueCColor = providerSubmitClickable ? DynamicUtil.getColorFromResource(selectFinish, R.color.add_blue) : DynamicUtil.getColorFromResource(selectFinish, R.color.c_color);
        }
        // For example, submitClickable true makes the view clickable with an add_blue background.
        // False leaves it unclickable with c_color. The color is resolved through selectFinish and
        // wrapped as a drawable before it is set as the background.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectCount, providerChechedNum);
            this.selectFinish.setClickable(providerSubmitClickable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectFinish, providerSubmitText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.selectFinish, android.databinding.adapters.Converters.convertColorToDrawable(selectFinishJavaLangObjectNullAndroidColorAddBlueCColor));
        }
    }
    /**
     * Inflates the data binding layout. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberBottomViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberBottomViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.member_bottom_view, null, false), bindingComponent);
    }

    /**
     * Inflates the data binding layout. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent A view group used as parent of the newly inflated view.
     * @param attachToParent <code>true</code> if the created view should be attached to the parent,
     * or <code>false</code> otherwise.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent A view group used as parent of the newly inflated view.
     * @param attachToParent <code>true</code> if the created view should be attached to the parent,
     * or <code>false</code> otherwise.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.raldania.commander.databinding.MemberBottomViewBinding>inflate(inflater, R.layout.member_bottom_view, parent, attachToParent, bindingComponent);
    }
    /**
     * Binds a View hierarchy previously created by a given DataBinding class. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param view The root View in a layout hierarchy associated with a given DataBinding class.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberBottomViewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a View hierarchy previously created by a given DataBinding class.
     *
     * @param view The root View in a layout hierarchy associated with a given DataBinding class.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MemberBottomViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout of the root must match the layout of this ViewDataBinding.
            if (!"layout/member_bottom_view_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new com.raldania.commander.databinding.MemberBottomViewBinding(bindingComponent, view);    }
}
