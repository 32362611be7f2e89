/*
 * Shows or hides the two text views of select_map_view from two boolean variables, baidu and
 * gaode. Each setter owns one dirty bit (0x1 for baidu, 0x2 for gaode), and invalidateAll sets
 * 0x4. executeBindings clears the mask under the lock and tests 0x5 and 0x6 separately. As a
 * result, a setter updates only its own view, while invalidateAll updates both.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class SelectMapViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvBaidu;
    public final android.widget.TextView tvGaode;
    // variables
    private boolean mBaidu;
    private boolean mGaode;

    // dirty flag
    private long mDirtyFlags = -1;

    public SelectMapViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBaidu = (android.widget.TextView) bindings[1];
        this.tvBaidu.setTag(null);
        this.tvGaode = (android.widget.TextView) bindings[2];
        this.tvGaode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is in both the 0x5 and 0x6 masks, so the pass that follows refreshes both
                // visibilities.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
            switch(variableId) {
                // Ids 3 and 12. The value is cast to Boolean and unboxed, so null throws
                // NullPointerException and a non-Boolean throws ClassCastException. Other ids
                // return false.
                case 3 :
                    setBaidu((Boolean) variable);
                    break;
                case 12 :
                    setGaode((Boolean) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setBaidu(boolean Baidu) {
        this.mBaidu = Baidu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // A rebind is requested even when the value did not change.
        super.requestRebind();
    }
    public boolean getBaidu() {
        return mBaidu;
    }
    public void setGaode(boolean Gaode) {
        this.mGaode = Gaode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        // Raises only bit 0x2, so the next pass leaves tvBaidu alone.
        super.requestRebind();
    }
    public boolean getGaode() {
        return mGaode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The booleans are plain fields, not observables, so only the setters or invalidateAll
        // trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean baidu = mBaidu;
        boolean gaode = mGaode;
        int tvGaodeAndroidVisibilityGaodeVISIBLEGaodeGONE = 0;
        int tvBaiduAndroidVisibilityBaiduVISIBLEBaiduGONE = 0;

        // Example: after only setGaode(true), the mask is 0x2. 0x2 & 0x5 is 0, so tvBaidu is
        // skipped; 0x2 & 0x6 is 2, so tvGaode becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if (baidu) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

            // false gives GONE, not INVISIBLE, so a hidden view takes no space in the root
            // LinearLayout.
            tvBaiduAndroidVisibilityBaiduVISIBLEBaiduGONE = baidu ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (gaode) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

            tvGaodeAndroidVisibilityGaodeVISIBLEGaodeGONE = gaode ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Skipped when its bits are clear, so tvBaidu keeps the visibility it already had.
            this.tvBaidu.setVisibility(tvBaiduAndroidVisibilityBaiduVISIBLEBaiduGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvGaode.setVisibility(tvGaodeAndroidVisibilityGaodeVISIBLEGaodeGONE);
        }
    }

    public static SelectMapViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectMapViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SelectMapViewBinding>inflate(inflater, R.layout.select_map_view, root, attachToRoot, bindingComponent);
    }
    public static SelectMapViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectMapViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.select_map_view, null, false), bindingComponent);
    }
    public static SelectMapViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectMapViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/select_map_view_0" is accepted; any other view throws
        // RuntimeException.
        if (!"layout/select_map_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectMapViewBinding(bindingComponent, view);
    }
}
