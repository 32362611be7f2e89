/*
 * Fills one list row with a work record's start and end times. A caller supplies a
 * WorkRecordProvider through setProvider, or through setVariable with ID 30. That sets the
 * provider dirty bit and schedules a pass, and executeBindings then reads startTime and endTime
 * and writes them into the two text views. The flags hold two bits, provider changed (0x1) and
 * full invalidation (0x2), and either one makes the pass refresh both texts.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

/**
 * Binding for the work_record_item layout: start and end of one work record.
 */
public class WorkRecordItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views are found by their binding tags rather than by IDs.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.raldania.commander.module.ranking.model.WorkRecordProvider mProvider;

    public WorkRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the LinearLayout root at 0 and the two TextViews at 1 and 2, as tagged in
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured, so those tags do not remain on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2. executeBindings tests the mask 0x3, so
                // this still forces both texts to be rewritten although the provider bit is clear.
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

    /**
     * Only ID 30 is accepted and routed to setProvider; a different type under that ID throws
     * ClassCastException. Any other ID returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 30 :
                setProvider((com.raldania.commander.module.ranking.model.WorkRecordProvider) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the flag OR is done under the lock; the field is assigned outside it. A later pass
     * reads whatever provider is set at that moment, so two quick calls in a row show only the
     * second provider's times.
     */
    public void setProvider(com.raldania.commander.module.ranking.model.WorkRecordProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public com.raldania.commander.module.ranking.model.WorkRecordProvider getProvider() {
        return mProvider;
    }

    /**
     * The provider is a plain field and is not observed, so changes inside it reach the views only
     * after setProvider or invalidateAll is called again.
     */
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

        java.lang.String providerStartTime = null;
        java.lang.String providerEndTime = null;
        // Copies the field once so that both reads below use the same provider, even if
        // setProvider runs during the pass.
        com.raldania.commander.module.ranking.model.WorkRecordProvider provider = mProvider;

        // Example: after setProvider the flags are 0x1, and 0x1 & 0x3 = 0x1, so the provider is
        // read. After a pass zeroes the flags, 0 & 0x3 = 0 and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null provider both strings stay null and are still passed to setText
                // below, so the times from an earlier provider are not kept.
                if (provider != null) {
                    // read provider.startTime()
                    providerStartTime = provider.startTime();
                    // read provider.endTime()
                    providerEndTime = provider.endTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, providerStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerEndTime);
        }
    }

    public static WorkRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WorkRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WorkRecordItemBinding>inflate(inflater, R.layout.work_record_item, root, attachToRoot, bindingComponent);
    }
    public static WorkRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WorkRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.work_record_item, null, false), bindingComponent);
    }
    public static WorkRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view that does not carry this row layout's root tag, throwing a RuntimeException
     * that shows the tag found.
     */
    public static WorkRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/work_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkRecordItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
