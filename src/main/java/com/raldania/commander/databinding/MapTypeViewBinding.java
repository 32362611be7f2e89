package com.raldania.commander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * The map_type_view layout has no variables or expressions. This binding only exposes its views as
 * fields.
 */
public class MapTypeViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All six children are found by id in slots 1 to 6. Slot 0 is the root.
        sViewsWithIds.put(R.id.map_type_normal, 1);
        sViewsWithIds.put(R.id.type_normal_img, 2);
        sViewsWithIds.put(R.id.type_normal_txt, 3);
        sViewsWithIds.put(R.id.map_type_satellite, 4);
        sViewsWithIds.put(R.id.type_satellite_img, 5);
        sViewsWithIds.put(R.id.type_satellite_txt, 6);
    }
    // views
    public final android.widget.LinearLayout mapTypeNormal;
    public final android.widget.LinearLayout mapTypeSatellite;
    private final android.widget.RelativeLayout boundView0;
    public final android.widget.ImageView typeNormalImg;
    public final android.widget.TextView typeNormalTxt;
    public final android.widget.ImageView typeSatelliteImg;
    public final android.widget.TextView typeSatelliteTxt;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MapTypeViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six id views. Each index must match its cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mapTypeNormal = (android.widget.LinearLayout) bindings[1];
        this.mapTypeSatellite = (android.widget.LinearLayout) bindings[4];
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carries a binding tag here. The children located by id keep their tags.
        this.boundView0.setTag(null);
        this.typeNormalImg = (android.widget.ImageView) bindings[2];
        this.typeNormalTxt = (android.widget.TextView) bindings[3];
        this.typeSatelliteImg = (android.widget.ImageView) bindings[5];
        this.typeSatelliteTxt = (android.widget.TextView) bindings[6];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound. The scheduled pass writes to no
                // view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * This layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only effect is clearing the flags, which makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MapTypeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MapTypeViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_* attributes are not applied to the inflated view.
        return bind(inflater.inflate(R.layout.map_type_view, null, false), bindingComponent);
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
    public static com.raldania.commander.databinding.MapTypeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
    public static com.raldania.commander.databinding.MapTypeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.raldania.commander.databinding.MapTypeViewBinding>inflate(inflater, R.layout.map_type_view, parent, attachToParent, bindingComponent);
    }
    /**
     * Binds a View hierarchy previously created by a given DataBinding class. Uses {@link android.databinding.DataBindingUtil#getDefaultComponent()}
     * for DataBindingComponent.
     *
     * @param view The root View in a layout hierarchy associated with a given DataBinding class.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MapTypeViewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a View hierarchy previously created by a given DataBinding class.
     *
     * @param view The root View in a layout hierarchy associated with a given DataBinding class.
     * @param bindingComponent The DataBindingComponent to use with the binding.
     * @return The new instance of the binding object.
     */
    public static com.raldania.commander.databinding.MapTypeViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout of the root must match the layout of this ViewDataBinding.
            if (!"layout/map_type_view_0".equals(view.getTag())) {
                // Rejects any root whose tag is not the one this layout puts on its root,
                // including a null tag.
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new com.raldania.commander.databinding.MapTypeViewBinding(bindingComponent, view);    }
}
