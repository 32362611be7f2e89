/*
 * Shows one ranking entry by copying values from a RankingProvider into the views of the
 * ranking_today_item layout. setProvider stores the provider and sets bit 0x1 of the dirty mask.
 * invalidateAll replaces the mask with 0x2. Both then ask for a rebind. executeBindings later
 * takes and clears the mask under the object's lock, reads every value through null-checked
 * getters, and writes all six bound views whenever either bit is set. The mask is the only state
 * the setters and the binding pass share, so hasPendingBindings reports true from any setter call
 * until the next pass has run.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.module.ranking.model.RankingProvider;

public class RankingTodayItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings looks for no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivArrow;
    /**
     * The root is held only so that its tag can be cleared; no value is ever written to it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at slots 1 to 4 and 6 receive sort, machine name, driver name, work time and up
     * count in executeBindings.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    // variables
    private RankingProvider mProvider;

    // dirty flag
    private long mDirtyFlags = -1;

    public RankingTodayItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 7-slot array: 0 is the root, 1 to 4 and 6 are text views, and 5 is
        // the arrow. The casts below throw ClassCastException if a view's type in the layout no
        // longer matches its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivArrow = (android.widget.ImageView) bindings[5];
        // Each tag is cleared once its view has been found, so getTag on these views returns null
        // until the app sets its own tag.
        this.ivArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Only requests the first full pass; the views stay empty until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. A pending 0x1 is dropped, which loses nothing, because
                // 0x2 alone passes the 0x3 test and every view is rebound.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 30 is accepted. An object that is not a RankingProvider throws
        // ClassCastException, and any other id returns false with no state changed.
        boolean variableSet = true;
            switch(variableId) {
                case 30 :
                    setProvider((RankingProvider) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setProvider(RankingProvider Provider) {
        // A null provider is allowed; the next pass then shows empty texts, the down arrow and the
        // worn_icon_color count color.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that id 30 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public RankingProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the constructor passes 0 to super). Changes made
        // inside the provider after setProvider therefore show only when setProvider or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock means a setter that runs during
        // this pass raises a fresh bit and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerUpCount = null;
        java.lang.String dataSort = null;
        android.graphics.drawable.Drawable providerIsUpArrowUpArrowDown = null;
        java.lang.String providerWorkTimeString = null;
        boolean providerIsUp = false;
        com.raldania.commander.module.ranking.model.BaseRanking dataBase = null;
        java.lang.String dataBaseMachineName = null;
        com.raldania.commander.module.ranking.model.RankingProvider provider = mProvider;
        java.lang.String dataDriverName = null;
        int providerIsUpSucessColorWornIconColor = 0;
        com.raldania.commander.module.ranking.model.Ranking data = null;

        // Mask 0x3 covers the provider bit and the invalidate-all bit; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null provider every local keeps its default: null strings, providerIsUp
                // false and null data.
                if (provider != null) {
                    // read provider.upCount
                    providerUpCount = provider.getUpCount();
                    // read provider.workTimeString
                    providerWorkTimeString = provider.getWorkTimeString();
                    // read provider.isUp
                    providerIsUp = provider.isUp();
                    // read provider.data
                    data = provider.getData();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (providerIsUp) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // data is null both when the provider is null and when getData returns null; the
                // driver name and base then stay null.
                if (data != null) {
                    // read provider.data.driverName
                    dataDriverName = data.getDriverName();
                    // read provider.data.base
                    dataBase = data.getBase();
                }

            // Example: isUp true gives sucess_color text and arrow_up. False, which includes the
            // null-provider case, gives worn_icon_color and arrow_down. Each resource is resolved
            // through the view it is applied to.
            if (providerIsUp) {
                providerIsUpSucessColorWornIconColor = DynamicUtil.getColorFromResource(mboundView6, R.color.sucess_color);
            }
            else {
                providerIsUpSucessColorWornIconColor = DynamicUtil.getColorFromResource(mboundView6, R.color.worn_icon_color);
            }

            if (providerIsUp) {
                providerIsUpArrowUpArrowDown = DynamicUtil.getDrawableFromResource(ivArrow, R.drawable.arrow_up);
            }
            else {
                providerIsUpArrowUpArrowDown = DynamicUtil.getDrawableFromResource(ivArrow, R.drawable.arrow_down);
            }

                // Sort and machine name stay null if either data or base is null.
                if (dataBase != null) {
                    // read provider.data.base.sort
                    dataSort = dataBase.getSort();
                    // read provider.data.base.machineName
                    dataBaseMachineName = dataBase.getMachineName();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The arrow is set as the background of ivArrow, not as its image source.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivArrow, providerIsUpArrowUpArrowDown);
            // A null string replaces the previous text, so a reused row does not keep old values.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSort);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBaseMachineName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDriverName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, providerWorkTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, providerUpCount);
            // The color is set in the same pass as the text, so it matches the isUp value read
            // alongside it.
            this.mboundView6.setTextColor(providerIsUpSucessColorWornIconColor);
        }
    }

    public static RankingTodayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RankingTodayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RankingTodayItemBinding>inflate(inflater, R.layout.ranking_today_item, root, attachToRoot, bindingComponent);
    }
    public static RankingTodayItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RankingTodayItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.ranking_today_item, null, false), bindingComponent);
    }
    public static RankingTodayItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RankingTodayItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/ranking_today_item_0". Any other view throws
        // RuntimeException instead of being bound to the wrong slots.
        if (!"layout/ranking_today_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankingTodayItemBinding(bindingComponent, view);
    }
}
