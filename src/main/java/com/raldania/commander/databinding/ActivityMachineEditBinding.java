/*
 * Binds the machine edit layout and drives its show-more toggle. The showMore flag picks the label
 * on tvMore and the open or close icon on ivMore, and it decides whether ten extra detail rows are
 * visible or gone. The setters, invalidateAll and onFieldChange record pending work in the
 * mDirtyFlags bit mask, holding a lock on this object. executeBindings takes and clears that mask
 * before it applies any view values. The included edit toolbar is a nested binding: its pending
 * state counts in hasPendingBindings, and its bindings run at the end of every executeBindings.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.machine.model.MachineDetailProvider;

public class ActivityMachineEditBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single included toolbar layout, which sits inside slot 1 (infoRoot); its
     * binding is stored in slot 14 of the 29-slot array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 15 to 28 hold views found only by id. Slots 0 to 13 are tagged views, and of these
     * ivMore, tvMore and the ten extra rows receive values from executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1,
                new String[] {"toolbar_edit_data_binding"},
                new int[] {14},
                new int[] {R.layout.toolbar_edit_data_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.machine_image, 15);
        sViewsWithIds.put(R.id.item_title, 16);
        sViewsWithIds.put(R.id.item_arrow, 17);
        sViewsWithIds.put(R.id.item_content, 18);
        sViewsWithIds.put(R.id.item_line, 19);
        sViewsWithIds.put(R.id.machine_name, 20);
        sViewsWithIds.put(R.id.machine_category, 21);
        sViewsWithIds.put(R.id.machine_brand, 22);
        sViewsWithIds.put(R.id.machine_assets_code, 23);
        sViewsWithIds.put(R.id.machine_factory_time, 24);
        sViewsWithIds.put(R.id.rl_more, 25);
        sViewsWithIds.put(R.id.machine_source, 26);
        sViewsWithIds.put(R.id.save_view, 27);
        sViewsWithIds.put(R.id.btn_save, 28);
    }
    // views
    public final android.widget.Button btnSave;
    public final android.widget.LinearLayout infoRoot;
    public final android.widget.ImageView itemArrow;
    public final android.widget.ImageView itemContent;
    public final android.view.View itemLine;
    public final android.widget.TextView itemTitle;
    public final android.widget.ImageView ivMore;
    public final com.raldania.commander.module.machine.view.MoreInfoView machineAge;
    public final com.raldania.commander.common.views.EditItemView machineAssetsCode;
    public final com.raldania.commander.common.views.EditItemView machineBrand;
    public final com.raldania.commander.common.views.EditItemView machineCategory;
    public final com.raldania.commander.common.views.EditItemView machineFactory;
    public final com.raldania.commander.common.views.EditItemView machineFactoryCode;
    public final com.raldania.commander.common.views.EditItemView machineFactoryTime;
    public final com.raldania.commander.module.machine.view.MoreInfoView machineHeight;
    public final android.widget.RelativeLayout machineImage;
    public final com.raldania.commander.module.machine.view.MoreInfoView machineLength;
    public final com.raldania.commander.common.views.EditItemView machineName;
    public final com.raldania.commander.module.machine.view.MoreInfoView machineNetWorth;
    public final com.raldania.commander.module.machine.view.MoreInfoView machineOriginWorth;
    public final com.raldania.commander.module.machine.view.MoreInfoView machinePower;
    public final com.raldania.commander.common.views.EditItemView machineSource;
    public final com.raldania.commander.module.machine.view.MoreInfoView machineWeight;
    public final com.raldania.commander.module.machine.view.MoreInfoView machineWidth;
    public final android.widget.RelativeLayout rlMore;
    public final android.widget.LinearLayout saveView;
    public final com.raldania.commander.databinding.ToolbarEditDataBindingBinding toolBarView;
    public final android.widget.TextView tvMore;
    // variables
    private boolean mShowMore;
    /**
     * Dirty bits are 0x1 for a toolbar field change, 0x2 for setShowMore and 0x8 for a full
     * invalidate. The constructor's invalidateAll replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMachineEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields; local field 0 is the included toolbar, which
        // onFieldChange routes to onChangeToolBarView.
        super(bindingComponent, root, 1);
        // Fills 29 slots from view tags and from sViewsWithIds, so every index cast below depends
        // on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[28];
        this.infoRoot = (android.widget.LinearLayout) bindings[1];
        // Tags on bound views are cleared once they are mapped; setRootTag then attaches this
        // binding to the root view.
        this.infoRoot.setTag(null);
        this.itemArrow = (android.widget.ImageView) bindings[17];
        this.itemContent = (android.widget.ImageView) bindings[18];
        this.itemLine = (android.view.View) bindings[19];
        this.itemTitle = (android.widget.TextView) bindings[16];
        this.ivMore = (android.widget.ImageView) bindings[13];
        this.ivMore.setTag(null);
        this.machineAge = (com.raldania.commander.module.machine.view.MoreInfoView) bindings[9];
        this.machineAge.setTag(null);
        this.machineAssetsCode = (com.raldania.commander.common.views.EditItemView) bindings[23];
        this.machineBrand = (com.raldania.commander.common.views.EditItemView) bindings[22];
        this.machineCategory = (com.raldania.commander.common.views.EditItemView) bindings[21];
        this.machineFactory = (com.raldania.commander.common.views.EditItemView) bindings[2];
        this.machineFactory.setTag(null);
        this.machineFactoryCode = (com.raldania.commander.common.views.EditItemView) bindings[3];
        this.machineFactoryCode.setTag(null);
        this.machineFactoryTime = (com.raldania.commander.common.views.EditItemView) bindings[24];
        this.machineHeight = (com.raldania.commander.module.machine.view.MoreInfoView) bindings[7];
        this.machineHeight.setTag(null);
        this.machineImage = (android.widget.RelativeLayout) bindings[15];
        this.machineLength = (com.raldania.commander.module.machine.view.MoreInfoView) bindings[5];
        this.machineLength.setTag(null);
        this.machineName = (com.raldania.commander.common.views.EditItemView) bindings[20];
        this.machineNetWorth = (com.raldania.commander.module.machine.view.MoreInfoView) bindings[11];
        this.machineNetWorth.setTag(null);
        this.machineOriginWorth = (com.raldania.commander.module.machine.view.MoreInfoView) bindings[10];
        this.machineOriginWorth.setTag(null);
        this.machinePower = (com.raldania.commander.module.machine.view.MoreInfoView) bindings[8];
        this.machinePower.setTag(null);
        this.machineSource = (com.raldania.commander.common.views.EditItemView) bindings[26];
        this.machineWeight = (com.raldania.commander.module.machine.view.MoreInfoView) bindings[4];
        this.machineWeight.setTag(null);
        this.machineWidth = (com.raldania.commander.module.machine.view.MoreInfoView) bindings[6];
        this.machineWidth.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlMore = (android.widget.RelativeLayout) bindings[25];
        this.saveView = (android.widget.LinearLayout) bindings[27];
        this.toolBarView = (com.raldania.commander.databinding.ToolbarEditDataBindingBinding) bindings[14];
        this.tvMore = (android.widget.TextView) bindings[12];
        this.tvMore.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that the toggle views start out in the collapsed state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x8 falls inside the 0xa mask checked in
                // executeBindings, a full invalidate reapplies the label, icon and all ten
                // visibilities.
                mDirtyFlags = 0x8L;
        }
        // The nested toolbar binding keeps its own flags, so it must be invalidated separately or
        // it would not rebind.
        toolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the writers use, so a flag set on another thread
            // is seen here.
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 7 is routed to setDetail and id 38 to setShowMore; any other id returns false as not
        // handled. For id 38, a null Boolean throws NullPointerException when unboxed, and a value
        // of the wrong type fails the cast.
        switch(variableId) {
            case 7 :
                setDetail((MachineDetailProvider) variable);
                return true;
            case 38 :
                setShowMore((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setDetail(MachineDetailProvider Detail) {
    }
    public MachineDetailProvider getDetail() {
        return null;
    }

    public void setShowMore(boolean ShowMore) {
        // Stores the value and then marks bit 0x2. notifyPropertyChanged alerts observers of
        // property 38, and requestRebind schedules a pass, so the views change only when
        // executeBindings runs.
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public boolean getShowMore() {
        return mShowMore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarView((com.raldania.commander.databinding.ToolbarEditDataBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change as handled; other ids return false. Bit 0x1
     * lies outside the 0xa mask, so it changes none of the toggle views, and the toolbar refreshes
     * itself through executePendingBindings.
     */
    private boolean onChangeToolBarView(ToolbarEditDataBindingBinding ToolBarView, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setShowMore call made during
            // this pass re-marks the binding and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the label, icon and visibility applied in one pass all agree, even if
        // setShowMore runs meanwhile.
        boolean showMore = mShowMore;
        // These three locals hold the icon, the visibility and the label picked from showMore.
        // They stay null or 0 only when no bit in 0xa is set, and in that case they are never
        // applied.
        android.graphics.drawable.Drawable tvMoreShowMoreIvMoreR_drawableEditCloseTvMoreShowMoreIvMoreR_drawableEditOpen = null;
        int ivMoreShowMore0x20ivMoreShowMore0x10 = 0;
        java.lang.String tvMoreShowMoreTvMoreAndroidStringMachineEditCloseTvMoreAndroidStringMachineEditOpen = null;

        // Mask 0xa covers 0x2 (setShowMore) and 0x8 (invalidateAll). A pass with only 0x1, from
        // the toolbar, leaves the icon, label and rows untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(showMore) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read showMore ? @string/machine_edit_close : @string/machine_edit_open
                tvMoreShowMoreTvMoreAndroidStringMachineEditCloseTvMoreAndroidStringMachineEditOpen = showMore ? tvMore.getResources().getString(R.string.machine_edit_close) : tvMore.getResources().getString(R.string.machine_edit_open);
                // read showMore ? @drawable/edit_close : @drawable/edit_open
                tvMoreShowMoreIvMoreR_drawableEditCloseTvMoreShowMoreIvMoreR_drawableEditOpen = showMore ? DynamicUtil.getDrawableFromResource(ivMore, R.drawable.edit_close) : DynamicUtil.getDrawableFromResource(ivMore, R.drawable.edit_open);
            // A showMore of true yields View.VISIBLE; false yields View.GONE, so the hidden rows
            // take up no layout space.
            if((dirtyFlags & 0xaL) != 0) {
                    // read showMore ? View.VISIBLE : View.GONE
                    ivMoreShowMore0x20ivMoreShowMore0x10 = showMore ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The icon, the ten row visibilities and the label are applied together. With showMore
            // true they become edit_close, VISIBLE and machine_edit_close; with false they become
            // edit_open, GONE and machine_edit_open.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMore, tvMoreShowMoreIvMoreR_drawableEditCloseTvMoreShowMoreIvMoreR_drawableEditOpen);
            this.machineAge.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            this.machineFactory.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            this.machineFactoryCode.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            this.machineHeight.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            this.machineLength.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            this.machineNetWorth.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            this.machineOriginWorth.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            this.machinePower.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            this.machineWeight.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            this.machineWidth.setVisibility(ivMoreShowMore0x20ivMoreShowMore0x10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, tvMoreShowMoreTvMoreAndroidStringMachineEditCloseTvMoreAndroidStringMachineEditOpen);
        }
        // Runs the toolbar's own pending bindings on every pass, whichever bits were set here.
        toolBarView.executePendingBindings();
    }

    public static ActivityMachineEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form has DataBindingUtil
        // inflate the layout into root and create the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMachineEditBinding)DataBindingUtil.<ActivityMachineEditBinding>inflate(inflater, R.layout.activity_machine_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityMachineEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly.
        return bind(inflater.inflate(R.layout.activity_machine_edit, null, false), bindingComponent);
    }
    public static ActivityMachineEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMachineEditBinding bind(View view,
            DataBindingComponent bindingComponent) {
        // The view's tag must name this layout. A view from another layout, or one with no tag,
        // throws a RuntimeException that reports the tag it found.
        if (!"layout/activity_machine_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineEditBinding(bindingComponent, view);
    }
}
