/*
 * Binds the notice-details layout, which declares no variables of its own. It exposes the root,
 * the title and content text views, and an included toolbar layout that gets its own nested
 * ToolbarSimpleDataBindingBinding. Invalidation, pending-state checks and execution are all
 * forwarded to that nested binding, so the outer object's work is exposing the views and keeping
 * the child binding in step.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;

public class ActivityNoticeDetailsBinding extends ViewDataBinding {

    /**
     * Sized to the four binding slots. Slot 0, the root, contains the included toolbar layout,
     * which is mapped into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include is found by its layout name and becomes a nested binding in slot 1 instead
        // of a plain view.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{1}, new int[]{R.layout.toolbar_simple_data_binding});
        sViewsWithIds.put(R.id.notice_title, 2);
        sViewsWithIds.put(R.id.notice_content, 3);
    }

    public final TextView noticeContent;
    public final TextView noticeTitle;
    public final ToolbarSimpleDataBindingBinding noticeToolBarView;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by the toolbar binding, and bit 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is one observed local field: the nested toolbar binding, watched as field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeContent = (TextView) bindings[3];
        this.noticeTitle = (TextView) bindings[2];
        this.noticeToolBarView = (ToolbarSimpleDataBindingBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh cover the toolbar too.
        noticeToolBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included toolbar still has bindings
        // to run.
        if (noticeToolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoticeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoticeToolBarView(ToolbarSimpleDataBindingBinding NoticeToolBarView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar marks this binding dirty; any other id is ignored
            // and returns false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared but not consulted, because this layout has no expressions of
            // its own to refresh.
            mDirtyFlags = 0;
        }
        // batch finished
        noticeToolBarView.executePendingBindings();
    }

    public static ActivityNoticeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNoticeDetailsBinding) DataBindingUtil.<ActivityNoticeDetailsBinding>inflate(inflater, R.layout.activity_notice_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityNoticeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_notice_details, null, false), bindingComponent);
    }

    public static ActivityNoticeDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag, or the method throws rather than mapping the
        // wrong views.
        if (!"layout/activity_notice_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeDetailsBinding(bindingComponent, view);
    }
}
