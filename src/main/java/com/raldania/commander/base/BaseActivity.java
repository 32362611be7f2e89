/*
 * Activity base that adds each instance to the application's activity list in onCreate and removes
 * it in onDestroy; CmdApplication.reLogin depends on that list. It also provides a data-binding
 * setContent helper, toolbar setup whose back button finishes the activity, and a colored toast.
 * Subclasses must implement initViews.
 */
package com.raldania.commander.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.library.utils.log.MLog;
import com.raldania.library.utils.prompt.ToastUtil;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Self-reference for anonymous classes and helpers that need this activity as a Context; it is
     * null until onCreate runs.
     */
    protected BaseActivity act;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.e(TAG, "   onCreate");
        act = this;
        // Relies on CmdApplication.getInstance being non-null, which holds once the application's
        // onCreate has passed its analyzer check.
        CmdApplication.getInstance().addActivity(this);
    }


    public <T extends ViewDataBinding> T setContent(int layout) {
        return DataBindingUtil.setContentView(this, layout);
    }

    public void initToolbar(Toolbar toolbar, CharSequence title) {
        initToolbar(toolbar, title, R.mipmap.ic_back, true);
    }

    abstract protected void initViews();

    /**
     * The title text is forced to opaque white (0xFFFFFFFF). An icon of zero or below leaves the
     * current navigation icon in place. With isBack set, tapping navigation finishes this
     * activity.
     */
    public Toolbar initToolbar(Toolbar toolbar, CharSequence title, int icon, boolean isBack) {
        toolbar.setTitleTextColor(0xFFFFFFFF);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (icon > 0) {
            toolbar.setNavigationIcon(icon);
        }
        if (isBack) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        return toolbar;
    }

    protected void showToast(String messge) {
        // Shows the toast through the application context, so the toast keeps no reference to this
        // activity.
        ToastUtil.toastColor(CmdApplication.getInstance(), messge);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CmdApplication.getInstance().removeActivity(this);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

}
