/*
 * Fills a row of the track_search_item layout from a LocationHistoryDetailProvider. The strings
 * from directionString, altString and speedString, and the location and getPresentTs values of the
 * provider's data record, go into five TextViews. setProvider stores the provider, sets a dirty
 * bit and asks for a rebind; executeBindings later takes and clears the bits under the lock, reads
 * every value in one pass and writes all five views. The track icon is only located and exposed,
 * and nothing here sets its image.
 */
package com.raldania.commander.databinding;

import android.view.View;

import com.raldania.commander.R;

public class TrackSearchItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon has an id without a binding expression, so it alone is listed; it takes slot
     * 6, after the six tagged views in slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_track_icon, 6);
    }
    // views
    public final android.widget.ImageView ivTrackIcon;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The direction, alt, speed and location views are private, so outside code changes them only
     * through the provider; tvPresent and the icon are public.
     */
    private final android.widget.TextView directionText;
    private final android.widget.TextView altText;
    private final android.widget.TextView speedText;
    private final android.widget.TextView locationText;
    public final android.widget.TextView tvPresent;
    // variables
    private com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider mProvider;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TrackSearchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 tvPresent, 2 direction, 3 alt, 4 speed, 5 location, 6 the icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivTrackIcon = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.directionText = (android.widget.TextView) bindings[2];
        this.directionText.setTag(null);
        this.altText = (android.widget.TextView) bindings[3];
        this.altText.setTag(null);
        this.speedText = (android.widget.TextView) bindings[4];
        this.speedText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[5];
        this.locationText.setTag(null);
        this.tvPresent = (android.widget.TextView) bindings[1];
        this.tvPresent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh; with no provider set, the first pass writes null to
                // all five text views.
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
            switch(variableId) {
                // Id 30 routes to setProvider; other ids return false, and a value of the wrong
                // type fails the cast.
                case 30 :
                    setProvider((com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider) variable);
                    return true;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setProvider(com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider Provider) {
        this.mProvider = Provider;
        // Guarded by the same lock as the read-and-clear in executeBindings, so a provider set
        // mid-pass leaves a bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerDirectionString = null;
        java.lang.String dataPresentTs = null;
        java.lang.String providerAltString = null;
        java.lang.String dataLocation = null;
        java.lang.String providerSpeedString = null;
        com.raldania.commander.module.statistic.model.LocationHistoryDetailProvider provider = mProvider;
        // The data record is read from the provider only when the provider exists, so a null
        // provider also leaves data null.
        com.raldania.commander.module.statistic.elements.LocationHistoryDetail data = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (provider != null) {
                // read Provider.directionString()
                providerDirectionString = provider.directionString();
                // read Provider.getData()
                data = provider.getData();
                // read Provider.altString()
                providerAltString = provider.altString();
                // read Provider.speedString()
                providerSpeedString = provider.speedString();
            }
            // Checked on its own so that a provider whose getData() returns null still has its
            // three strings shown, with location and present left null.
            if (data != null) {
                // read Data.present_ts
                dataPresentTs = data.getPresentTs();
                // read Data.location
                dataLocation = data.getLocation();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // There is no per-field tracking: any change of provider rewrites all five views, and
            // a null value empties its view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.directionText, providerDirectionString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.altText, providerAltString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, providerSpeedString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, dataLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresent, dataPresentTs);
        }
    }
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
    public static TrackSearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TrackSearchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TrackSearchItemBinding>inflate(inflater, com.raldania.commander.R.layout.track_search_item, root, attachToRoot, bindingComponent);
    }
    public static TrackSearchItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TrackSearchItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.raldania.commander.R.layout.track_search_item, null, false), bindingComponent);
    }
    public static TrackSearchItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TrackSearchItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/track_search_item_0; anything else, null included,
        // throws a RuntimeException quoting the tag.
        if (!"layout/track_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrackSearchItemBinding(bindingComponent, view);
    }
}
