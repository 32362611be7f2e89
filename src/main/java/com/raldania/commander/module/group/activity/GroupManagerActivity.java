/*
 * Shows the group list and, when the session does not report isNormal, lets the user add, edit or
 * delete groups. Tapping a row stores it in clickGroup and opens a popup menu; edit and delete act
 * on that stored group. The list is fetched on create, on pull-to-refresh, after a delete
 * succeeds, and whenever a FreshMessage with code 10 arrives on the main thread. This comes from
 * the EventBus subscription held between onCreate and onDestroy. Add and edit screens post such a
 * message after saving, which is how their changes reach this list.
 */
package com.raldania.commander.module.group.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MenuPop;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityGroupManagerBinding;
import com.raldania.commander.module.group.GroupManageIndex;
import com.raldania.commander.module.group.GroupManagerRouter;
import com.raldania.commander.module.group.element.GroupManagerAdapter;
import com.raldania.commander.module.group.model.Group;
import com.raldania.commander.module.group.model.ListGroup;
import com.raldania.library.views.dialog.DialogCustomText;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;
import com.raldania.widget.SimpleDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机械班组列表界面
 */
public class GroupManagerActivity extends BaseActivity {

    private ActivityGroupManagerBinding binding;
    /**
     * Created at the end of initViews; rows only call it on a user tap, after it exists.
     */
    private MenuPop menuPop;
    /**
     * Last tapped row's group; the edit and delete options read it, so it must be set before the
     * menu opens.
     */
    private Group clickGroup;
    private GroupManagerAdapter adapter;
    /**
     * Read once from Session in initViews; when true the add button is hidden, row arrows are
     * removed and rows get no click handler, so the menu can never open.
     */
    private boolean isNormal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_group_manager);
        initViews();
        getNetData();
        // Registered after the first fetch starts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        isNormal = Session.getInstance(act).isNormal();
        initToolbar(binding.toolBarView.toolBar, getString(R.string.work_group_manager_title));
        if (isNormal) {
            binding.toolBarView.addBtn.setVisibility(View.GONE);
        } else {
            binding.toolBarView.addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GroupManagerRouter.goGroupAdd(act);
                }
            });
        }

        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.groupList.setLayoutManager(manager);
        binding.groupList.addItemDecoration(new SimpleDividerItemDecoration(false, act));
        adapter = new GroupManagerAdapter();
        binding.groupList.setAdapter(adapter);
        if (isNormal) {
            adapter.setArrowGone();
        } else {
            adapter.setOnGroupClick(new GroupManagerAdapter.GroupClick() {
                @Override
                public void onClick(View v, Group group, int position) {
                    clickGroup = group;
                    menuPop.showOrDismissCenterPop(v);
                }
            });
        }
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无机械班组");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.groupList.addEmptyView(emptyView);
        // Pull-to-refresh reloads the whole list; getMore is empty because the list is loaded in
        // one request, not paged.
        binding.groupList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void refresh() {
                getNetData();
            }

            @Override
            public void getMore() {

            }
        });
        menuPop = new MenuPop(act);
        // Each option first calls showOrDismissCenterPop to close the open popup, then acts.
        menuPop.addContent("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPop.showOrDismissCenterPop(v);
                // getId() + "" turns the id into the String the router expects.
                GroupManagerRouter.goGroupEdit(act, clickGroup.getId() + "", clickGroup.getGroupName());
            }
        });
        menuPop.addContent("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPop.showOrDismissCenterPop(v);
                showWornDialog();
            }
        });
        menuPop.addContent("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuPop.showOrDismissCenterPop(v);
            }
        });
    }

    /**
     * Asks for confirmation; only the positive button sends the delete request for clickGroup.
     */
    private void showWornDialog() {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(act);
        builder.setMessage("确定要删除该班组吗？");
        builder.setTitle("删除提示");
        builder.setOnNegativeClickListener("取消", new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        builder.setOnPositiveClickListener("确定", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                // A new waiting dialog is made for each delete request and shown from onStart.
                final AlertDialog waitingDialog = new SpotsDialog(act, "请稍候...");
                GroupManageIndex.getApi().groupDelete(GroupManageIndex.getParams().groupDeleteParams(clickGroup.getId() + ""), new SimpleNetCallback() {
                    @Override
                    public void onStart() {
                        waitingDialog.show();
                    }

                    @Override
                    public void onSuccess(BaseModel data) {
                        waitingDialog.dismiss();
                        showToast("删除班组成功");
                        // Reloads the whole list from the server instead of removing the row
                        // locally.
                        getNetData();
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        waitingDialog.dismiss();
                        showToast(error.getMessage());
                    }
                });
            }
        });
        DialogCustomText dialog = builder.create();
        dialog.show();
    }

    private void getNetData() {
        // Params come from getGroupListParams with no arguments, so every fetch asks for the same
        // list.
        GroupManageIndex.getApi().getGroupList(GroupManageIndex.getParams().getGroupListParams(), new SimpleNetCallback<ListGroup>() {
            @Override
            public void onStart() {
                binding.groupList.loadStart();
            }

            @Override
            public void onSuccess(ListGroup data) {
                binding.groupList.loadFinish(data.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                // Passing null still ends the list's loading state that onStart began.
                binding.groupList.loadFinish(null);
                showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no refresh event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // 10: group list refresh message
        if (msg.getMessage() == 10)
            getNetData();
    }
}
