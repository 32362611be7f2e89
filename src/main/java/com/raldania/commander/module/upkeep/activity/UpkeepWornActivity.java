/*
 * Shows one Upkeep passed in the intent through an UpkeepProvider bound to the layout, and keeps
 * it current by listening on EventBus. The toolbar button opens the edit screen with the current
 * data. When any screen posts an Upkeep, such as the issue linking screen on success, onEventFresh
 * swaps it in and redraws. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.raldania.commander.module.upkeep.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityUpkeepWornBinding;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.upkeep.model.Upkeep;
import com.raldania.commander.module.upkeep.model.UpkeepProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpkeepWornActivity extends BaseActivity {
    private ActivityUpkeepWornBinding binding;
    private UpkeepProvider provider = new UpkeepProvider();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_upkeep_worn);

        // Registered before initViews so no posted update is missed; the unregister in onDestroy
        // keeps EventBus from holding the finished activity.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarWorn.toolBar, "");
        provider.setData((Upkeep) this.getIntent().getSerializableExtra("upkeep"));
        changeContent();

        binding.toolBarWorn.wornSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpkeepRouter.editUpkeepWorn(act, provider.getData(), false);
            }
        });
    }

    /**
     * The remind colour is set directly on the view, and rebinding the provider refreshes the
     * bound fields; both run on every data change.
     */
    private void changeContent() {
        binding.tvRemind.setTextColor(provider.getRemindColor());
        binding.setProvider(provider);
    }

    /**
     * MAIN delivers on the UI thread so views can be touched; null is ignored, and no id is
     * compared, so any Upkeep posted while open replaces the shown one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(Upkeep upkeep) {
        if (upkeep != null) {
            provider.setData(upkeep);
            changeContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
