/*
 * Binds the activity_work_statistic layout to typed view fields and forwards binding work to its
 * two included layouts, the toolbar and the statistic header. The static tables tell mapBindings
 * which slot each included layout and each id-found view lands in, and the constructor casts those
 * slots into fields. The class has no variables of its own, so executeBindings only clears its
 * dirty bits and runs the pending bindings of the two includes. Changes reported by either include
 * set a bit in mDirtyFlags, which is why hasPendingBindings also asks both children. Instances
 * come from the inflate overloads or from bind, which checks the root's tag before building
 * anything.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.MoreRecyclerView;

public class ActivityWorkStatisticBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the six binding slots; setIncludes(1, ...) hangs the toolbar and
        // header layouts under the view in slot 1 (the AppBarLayout) and puts their bindings in
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"toolbar_simple_data_binding", "work_statistic_header"},
                new int[] {2, 3},
                new int[] {R.layout.toolbar_simple_data_binding, R.layout.work_statistic_header});
        // These views carry no binding tag, so they are located by id: the machine count text goes
        // to slot 4 and the list to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_machine_count, 4);
        sViewsWithIds.put(R.id.statistic_list, 5);
    }
    private final CoordinatorLayout coordinatorLayout;

    public final AppBarLayout rootView;

    public final MoreRecyclerView statisticList;

    public final ToolbarSimpleDataBindingBinding toolBarView;

    public final TextView tvMachineCount;

    public final WorkStatisticHeaderBinding workRankingHeader;
    /**
     * Bit 0x1 marks a header change, 0x2 a toolbar change and 0x4 a full invalidation; -1 sets
     * every bit until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1;


    public ActivityWorkStatisticBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching the two cases of onFieldChange (0
        // for the header, 1 for the toolbar).
        super(bindingComponent, root, 2);
        // mapBindings fills a six-slot array from the layout's tags, the include table and the id
        // table; each cast below depends on that slot numbering, and a layout that disagrees fails
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The binding tag was only needed to find this view during mapBindings, so it is cleared
        // once the view is held in a field.
        this.coordinatorLayout.setTag(null);
        this.rootView = (AppBarLayout) bindings[1];
        this.rootView.setTag(null);
        this.statisticList = (MoreRecyclerView) bindings[5];
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[2];
        this.tvMachineCount = (TextView) bindings[4];
        this.workRankingHeader = (WorkStatisticHeaderBinding) bindings[3];
        // Storing this binding on the root lets library code find the binding again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending child-change bits, since both
                // children are invalidated below and will rebind anyway.
                mDirtyFlags = 0x4L;
        }
        toolBarView.invalidateAll();
        workRankingHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; a pending change in either include also counts, so
        // the child checks follow.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarView.hasPendingBindings()) {
            return true;
        }
        if (workRankingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the include that changed; only its field 0 marks this binding dirty,
        // and any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkRankingH((WorkStatisticHeaderBinding) object, fieldId);
            case 1 :
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkRankingH(WorkStatisticHeaderBinding workRankingHeader, int fieldId) {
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
    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding toolBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        toolBarView.executePendingBindings();
        workRankingHeader.executePendingBindings();
    }

    public static ActivityWorkStatisticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkStatisticBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_work_statistic, null, false), bindingComponent);
    }
    public static ActivityWorkStatisticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkStatisticBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWorkStatisticBinding>inflate(inflater, R.layout.activity_work_statistic, root, attachToRoot, bindingComponent);
    }
    public static ActivityWorkStatisticBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkStatisticBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws
        // before the constructor runs.
        if (!"layout/activity_work_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkStatisticBinding(bindingComponent, view);
    }
}
