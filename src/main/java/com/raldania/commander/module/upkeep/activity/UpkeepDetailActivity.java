/*
 * Shows one upkeep plan, fetched by the id in the "upkeep_id" extra, and offers edit, delete,
 * reminder and linked-issue actions. onCreate builds the views first, because getNetData and
 * deletUpkeep show and dismiss the loading dialog created in initViews. A successful fetch stores
 * the plan in provider, binds it to the layout and fills the remaining views in setUpkeepData; an
 * Upkeep posted on EventBus goes through the same steps without a request. Deleting asks for
 * confirmation, calls the API, posts a refresh message and closes the screen. Controls that change
 * the plan are set up only when Session isNormal() is false.
 */
package com.raldania.commander.module.upkeep.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.views.MenuPop;
import com.raldania.commander.databinding.ActivityUpkeepDetailBinding;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.upkeep.UpkeepIndex;
import com.raldania.commander.module.upkeep.UpkeepRouter;
import com.raldania.commander.module.upkeep.model.Upkeep;
import com.raldania.commander.module.upkeep.model.UpkeepProvider;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpkeepDetailActivity extends BaseActivity {

    private ActivityUpkeepDetailBinding binding;

    /**
     * Created only when isNormal() is false and stays null otherwise; every call to
     * showOrDismissPop comes from listeners set in that same branch.
     */
    private MenuPop menuPop;
    /**
     * Loading dialog shared by the detail fetch and the delete request; it is created in
     * initViews, so both requests must start after that.
     */
    private AlertDialog dialog;

    /**
     * Holds the current plan; the edit, reminder and issue clicks read provider.getData(), so
     * before the first successful load they see whatever UpkeepProvider starts with.
     */
    private UpkeepProvider provider = new UpkeepProvider();

    /**
     * Replaced by the intent extra in initViews; getStringExtra gives null if the extra is absent.
     */
    private String upkeepId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_upkeep_detail);
        EventBus.getDefault().register(this);
        initViews();
        getNetData();
    }

    private void getNetData() {
        UpkeepIndex.getApi().upkeepDetail(UpkeepIndex.getParams().upkeepDetailParams(upkeepId), new SimpleNetCallback<Upkeep>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(Upkeep upkeep) {
                dialog.dismiss();
                // The plan is stored before binding so the layout and setUpkeepData both read the
                // new data.
                provider.setData(upkeep);
                binding.setProvider(provider);
                setUpkeepData();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    private void setUpkeepData() {
        // Requires the plan to carry a machine, since its cover image URL is read directly.
        ImageLoader.getInstance().displayAlphaImage(provider.getData().getMachine().getImageCoverUrl(), binding.imMachine);
        // With reminders on, the row shows the time formatted by the provider; otherwise it shows
        // a fixed off label.
        if (provider.getData().isRemind()) {
            binding.upkeepWorn.setContent(provider.getRemindTime());
        } else {
            binding.upkeepWorn.setContent("关闭");

        }
        // The issue count is shown as text, e.g. 3 becomes "3".
        binding.upkeepIssue.setContent(provider.getData().getIssueCount() + "");
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "");
        // Must be created before getNetData runs, since that request's onStart shows it.
        dialog = new SpotsDialog(act, "请稍后...");
        Intent intent = getIntent();
        if (null != intent) {
            upkeepId = intent.getStringExtra("upkeep_id");
        }
        // The same isNormal() check decides both the more menu here and whether the reminder row
        // is clickable below.
        if (Session.getInstance(act).isNormal()) {
            binding.toolBarView.tvMore.setVisibility(View.GONE);
        } else {
            menuPop = new MenuPop(act);
            menuPop.addContent("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOrDismissPop();
                    UpkeepRouter.editUpkeep(act, provider.getData());
                }
            });
            menuPop.addContent("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOrDismissPop();
                    showWornDialog();
                }
            });
            binding.toolBarView.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOrDismissPop();
                }
            });
        }

        if (Session.getInstance(act).isNormal()) {
            // Without a click handler the reminder row is read-only, so its arrow is hidden.
            binding.upkeepWorn.setArrowGone();
        } else {
            binding.upkeepWorn.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpkeepRouter.upkeepWorn(act, provider.getData());
                }
            });
        }

        binding.upkeepIssue.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the machine of the loaded plan along with the plan id to the issue
                // screen.
                IssueRouter.goUpkeepIssue(act, upkeepId, provider.getData().getMachine());
            }
        });
    }

    /**
     * 删除提醒框
     */
    private void showWornDialog() {
        String wornText = "确定删除这个保养计划吗？";
        DialogHelper.showWornDialog(act, wornText, new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(final Dialog dialog) {
                // This is the confirmation dialog passed to the listener, which shadows the
                // loading dialog field; it is closed before the delete request shows the loading
                // one.
                dialog.dismiss();
                deletUpkeep();
            }
        });
    }

    private void deletUpkeep() {
        UpkeepIndex.getApi().deleteUpkeep(UpkeepIndex.getParams().deleteUpkeepParams(upkeepId), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                showToast("删除保养计划成功");
                // Posted before finish() so subscribers registered for FreshMessage receive it as
                // this screen closes.
                EventBus.getDefault().post(FreshMessage.upkeepFresh());
                finish();
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    private void showOrDismissPop() {
        menuPop.showOrDismissPop(binding.toolBarView.tvMore);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(Upkeep upkeepResult) {
        if (null != upkeepResult) {
            // Updates the screen from the posted plan directly, with no new request, using the
            // same steps as a successful fetch.
            provider.setData(upkeepResult);
            binding.setProvider(provider);
            setUpkeepData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so a destroyed screen gets no more events.
        EventBus.getDefault().unregister(this);
    }
}
