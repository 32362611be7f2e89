/*
 * Shows one issue, loaded by the "issue_id" intent extra, by binding the fetched Issue into the
 * layout through an IssueProvider and then filling the image and file counts and the machine cover
 * image. onCreate registers with EventBus and runs initViews before the first request, because
 * initViews sets issueId and creates the loading dialog that the request's onStart shows. Sessions
 * that are not normal get a popup menu with edit and delete entries. A confirmed delete posts a
 * list-refresh message and closes the screen. Bus subscribers reload on FreshMessage value 11 or
 * update the image count from a posted upload list, until onDestroy unregisters.
 */
package com.raldania.commander.module.issue.activity;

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
import com.raldania.commander.common.upload.UploadItem;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.views.MenuPop;
import com.raldania.commander.databinding.ActivityIssueDetailBinding;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.IssueRouter;
import com.raldania.commander.module.issue.model.Issue;
import com.raldania.commander.module.issue.model.IssueProvider;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IssueDetailActivity extends BaseActivity {

    private ActivityIssueDetailBinding binding;
    /**
     * Holds the last loaded Issue; setViewContent, the edit entry and both item click handlers
     * read provider.getData(), so they rely on a completed load.
     */
    private IssueProvider provider = new IssueProvider();
    /**
     * One loading dialog shared by the detail and delete requests: shown in onStart, dismissed in
     * both onSuccess and onError.
     */
    private AlertDialog dialog;
    /**
     * Starts empty and is replaced in initViews by the intent extra when an intent exists.
     */
    private String issueId = "";
    /**
     * Created only for sessions that are not normal; showOrDismissPop is reached only from
     * listeners registered in that same branch.
     */
    private MenuPop menuPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_issue_detail);
        // Registered before the first request so refresh messages arrive while the screen is open;
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
        getNetData();
    }


    /**
     * Requests the issue for issueId; runs once from onCreate and again on each refresh message
     * with value 11.
     */
    private void getNetData(){
        IssueIndex.getApi()
                .issueDetail(IssueIndex.getParams().issueDetailParams(issueId), new SimpleNetCallback<Issue>() {
                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(Issue issue) {
                        dialog.dismiss();
                        // The provider gets the data before it is handed to the binding, and
                        // setViewContent comes last because it reads provider.getData().
                        provider.setData(issue);
                        binding.setProvider(provider);
                        setViewContent();
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        dialog.dismiss();
                        showToast(error.getMessage());
                    }
                });

    }

    /**
     * Pushes the provider's image and file counts into the two item views and loads the cover of
     * the issue's machine with the alpha loader.
     */
    private void setViewContent(){
        binding.issueImages.setContent(provider.imageCount());
        binding.issueFiles.setContent(provider.fileCount());
        ImageLoader.getInstance().displayAlphaImage(provider.getData().getMachine().getImageCoverUrl(),binding.imMachine);
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar,"");

        Intent intent = getIntent();
        if (intent != null){
            issueId = intent.getStringExtra("issue_id");
        }

        dialog = new SpotsDialog(act,"请稍后...");

        // Normal sessions lose the more button and get no menu; otherwise each menu entry closes
        // the popup before acting.
        if (Session.getInstance(act).isNormal()){
            binding.toolBarView.tvMore.setVisibility(View.GONE);
        }else {
            menuPop = new MenuPop(act);
            menuPop.addContent("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOrDismissPop();
                    // The edit screen receives the whole loaded Issue, not just the id.
                    IssueRouter.editIssue(act,provider.getData());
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

        // Both rows open list screens keyed by the loaded issue's id turned into a string with ""
        // +, not by issueId.
        binding.issueImages.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IssueRouter.goIssueImages(act,""+provider.getData().getId());
            }
        });

        binding.issueFiles.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IssueRouter.goIssueFiles(act,""+provider.getData().getId());
            }
        });
    }

    /**
     * Asks for confirmation; only the positive button leads to the delete request, after closing
     * the dialog passed to the listener.
     */
    private void showWornDialog() {
        String wornText = "确定删除这个问题单嘛？图片和文件将全部删除且不能恢复！";
        DialogHelper.showWornDialog(act, wornText, new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                deletIssue();
            }
        });
    }


    /**
     * Deletes the issue for issueId using the shared loading dialog.
     */
    private void deletIssue(){
        IssueIndex.getApi().deleteIssue(
                IssueIndex.getParams().deleteIssueParams(issueId)
                , new SimpleNetCallback<BaseModel>() {
                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        dialog.dismiss();
                        showToast("删除问题单成功");
                        // The refresh message is posted before finish so other subscribers can
                        // reload their issue lists.
                        EventBus.getDefault().post(FreshMessage.issueListFresh());
                        finish();
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        dialog.dismiss();
                        showToast(error.getMessage());
                    }
                });
    }

    private void showOrDismissPop(){
        menuPop.showOrDismissPop(binding.toolBarView.tvMore);

    }

    /**
     * Reloads only for message value 11; every other FreshMessage is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg){
        if (11 == msg.getMessage()){
            getNetData();
        }
    }

    /**
     * Receives any List of UploadItem posted on the bus, such as the list IssueImagesActivity
     * posts after picking images, and shows its size as the image count without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventImagesFresh(List<UploadItem> uploadItems){
        if (uploadItems != null){
            binding.issueImages.setContent(""+uploadItems.size());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
