/*
 * Binds the activity_feedback layout to a Feedback model in both directions. setFeedback stores
 * the model and requests a rebind; executeBindings then copies the model's text, phone, size
 * string and validity into the views, and colours the submit button by validity. Two text-watcher
 * listeners, attached on a full invalidation pass, write user edits in the two EditText fields
 * back into the current model. The included toolbar binding is invalidated, checked and executed
 * together with this one, and a change in its field 0 marks this binding dirty.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.usercenter.model.Feedback;

public class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Six slots: 0 root, 1 feedback text, 2 size label, 3 phone, 4 submit button, 5 toolbar
     * include. With no id table, every view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView contentSize;
    public final EditText feedbackPhone;
    public final Button feedbackSubmit;
    public final EditText feedbackText;
    /**
     * Runs on each edit of the phone field and copies the field's text into the current model with
     * setPhone. With no model set, the edit is not stored anywhere.
     */
    private InverseBindingListener feedbackPhoneandroid = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityFeedbackBinding.this.feedbackPhone);
            Feedback feedback = ActivityFeedbackBinding.this.mFeedback;
            boolean feedbackObjectnull = false;
            if (feedback != null) {
                feedbackObjectnull = true;
            }
            if (feedbackObjectnull) {
                feedback.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the feedback text field: its text goes into setFeedback on the current
     * model, and is skipped while the model is null.
     */
    private InverseBindingListener feedbackTextandroidT = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityFeedbackBinding.this.feedbackText);
            Feedback feedback = ActivityFeedbackBinding.this.mFeedback;
            boolean feedbackObjectnull = false;
            if (feedback != null) {
                feedbackObjectnull = true;
            }
            if (feedbackObjectnull) {
                feedback.setFeedback(callbackArg_0);
            }
        }
    };
    private Feedback mFeedback;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new Feedback, and bit 4 a full invalidation. The
     * initial -1 keeps a pass pending until the first run.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ToolbarSimpleDataBindingBinding toolBarView;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_data_binding"}, new int[]{5}, new int[]{R.layout.toolbar_simple_data_binding});
    }

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentSize = (TextView) bindings[2];
        this.contentSize.setTag((Object) null);
        this.feedbackPhone = (EditText) bindings[3];
        this.feedbackPhone.setTag((Object) null);
        this.feedbackSubmit = (Button) bindings[4];
        this.feedbackSubmit.setTag((Object) null);
        this.feedbackText = (EditText) bindings[1];
        this.feedbackText.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone selects both the view update (mask 6) and the watcher setup (mask 4) in
            // executeBindings.
            this.mDirtyFlags = 4;
        }
        this.toolBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 11 is the feedback variable; a value of another type passed with this id fails
            // the cast.
            case 11:
                setFeedback((Feedback) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Null is accepted. The next pass then sends null text to the three text views, colours the
     * button alpha_white, and the listeners skip write-back.
     */
    public void setFeedback(Feedback feedback) {
        this.mFeedback = feedback;
        synchronized (this) {
            // Bit 2 alone does not match mask 4, so replacing the model updates the views but does
            // not re-attach the text watchers.
            this.mDirtyFlags |= 2;
        }
        // Tells property observers of this binding that variable 11 changed, then schedules the
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public Feedback getFeedback() {
        return this.mFeedback;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding toolBarView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock; the rest of the pass works on the local
            // copy.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String phoneFeedback = null;
        boolean validFeedback = false;
        int validFeedbackAndroid = 0;
        String sizeFeedback = null;
        String feedbackFeedback = null;
        Feedback feedback = this.mFeedback;
        // Mask 6 matches a new model (2) or a full invalidation (4); a toolbar-only change (1)
        // skips the model reads. For example, after setFeedback the flags are 2, and 2 & 6 = 2.
        if ((6 & dirtyFlags) != 0) {
            if (feedback != null) {
                phoneFeedback = feedback.getPhone();
                validFeedback = feedback.isValid();
                sizeFeedback = feedback.size();
                feedbackFeedback = feedback.getFeedback();
            }
            if ((6 & dirtyFlags) != 0) {
                if (validFeedback) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // isValid picks the button text colour: white when valid, alpha_white otherwise. A
            // null model counts as not valid, since validFeedback stays false.
            if (validFeedback) {
                validFeedbackAndroid = DynamicUtil.getColorFromResource(this.feedbackSubmit, R.color.white);
            } else {
                validFeedbackAndroid = DynamicUtil.getColorFromResource(this.feedbackSubmit, R.color.alpha_white);
            }
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.contentSize, sizeFeedback);
            TextViewBindingAdapter.setText(this.feedbackPhone, phoneFeedback);
            this.feedbackSubmit.setTextColor(validFeedbackAndroid);
            TextViewBindingAdapter.setText(this.feedbackText, feedbackFeedback);
        }
        // Mask 4 is set only by invalidateAll, which the constructor calls. The watchers are
        // therefore attached on the first pass and again after each later full invalidation.
        if ((4 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.feedbackPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.feedbackPhoneandroid);
            TextViewBindingAdapter.setTextWatcher(this.feedbackText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.feedbackTextandroidT);
        }
        // The include runs its own pending pass as part of this one.
        this.toolBarView.executePendingBindings();
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feedback, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other tag, or none, throws.
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
