/*
 * Lists the files of one issue and lets the user download them through a bound download service.
 * initViews reads the issue id, wires the list, adapter, empty view and pull-to-refresh, and hands
 * one DownloadServiceConnection to both the router and the adapter. Each load stores the server
 * list in the provider and shows it. Download progress comes back as MachineFile events, which are
 * matched by download URL against the provider's list. onDestroy unregisters from the bus and
 * unbinds the connection.
 */
package com.raldania.commander.module.issue.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityIssueFilesBinding;
import com.raldania.commander.module.issue.IssueIndex;
import com.raldania.commander.module.issue.model.IssueProvider;
import com.raldania.commander.module.machinedetail.DetailRouter;
import com.raldania.commander.module.machinedetail.element.MachineFilesAdapter;
import com.raldania.commander.module.machinedetail.model.MachineFile;
import com.raldania.commander.module.machinedetail.model.MachineFileList;
import com.raldania.commander.module.machinedetail.service.DownloadServiceConnection;
import com.raldania.widget.SimpleDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IssueFilesActivity extends BaseActivity {

    private ActivityIssueFilesBinding binding;
    private MachineFilesAdapter adapter;
    /**
     * Created in initViews, shared with the adapter and the download click handler, and passed to
     * unbindService in onDestroy.
     */
    private DownloadServiceConnection connection;
    /**
     * Used here only as a holder for the current file list that download events are matched
     * against.
     */
    private IssueProvider provider = new IssueProvider();
    private String issueId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_issue_files);
        EventBus.getDefault().register(this);
        initViews();
        getNetData();
    }

    /**
     * Loads the issue's files; runs from onCreate and from pull-to-refresh.
     */
    private void getNetData(){
        IssueIndex.getApi()
                .issueFiles(IssueIndex.getParams().issueFilesParams(issueId), new SimpleNetCallback<MachineFileList>() {
                    @Override
                    public void onStart() {
                        binding.filesList.loadStart();
                    }

                    @Override
                    public void onSuccess(MachineFileList fileList) {
                        // The same list objects go to the provider and to the list view, so later
                        // download events update the items that are shown.
                        provider.getData().setFiles(fileList.getData());
                        binding.filesList.loadFinish(fileList.getData());
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        // Passing null ends the loading state with no data.
                        binding.filesList.loadFinish(null);
                        showToast(error.getMessage());
                    }
                });
    }

    /**
     * Every file whose download URL equals the event's gets all fields copied, status included, so
     * more than one match is updated; the adapter is reset afterwards even when nothing matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDownload(MachineFile machineFile){
        for (MachineFile file:provider.getData().getFiles()) {
            if (file.getDownloadUrl().equals(machineFile.getDownloadUrl())){
                file.setDownloadStatus(machineFile.getDownloadStatus());
                file.setId(machineFile.getId());
                file.setCreatedAt(machineFile.getCreatedAt());
                file.setDownloadUrl(machineFile.getDownloadUrl());
                file.setMachineId(machineFile.getMachineId());
                file.setName(machineFile.getName());
                file.setPublic(machineFile.isPublic());
                file.setSize(machineFile.getSize());
                file.setType(machineFile.getType());
                file.setUpdated_at(machineFile.getUpdated_at());

                // Only the error and downloaded statuses raise a toast; any other status updates
                // the item silently.
                if ("download_error".equals(file.getDownloadStatus())){
                    showToast("下载文件"+file.getName()+"失败");

                }else if ("downloaded".equals(file.getDownloadStatus())){
                    showToast("下载文件"+file.getName()+"成功");
                }
            }
        }

        adapter.setData(provider.getData().getFiles());
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar,"问题单文件");
         issueId = getIntent().getStringExtra("issue_id");

        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.filesList.setLayoutManager(manager);
        binding.filesList.addItemDecoration(new SimpleDividerItemDecoration(false,act));

        adapter = new MachineFilesAdapter();
        // The adapter asks the activity to scroll the inner list to a given position.
        adapter.setOnScrollListener(new MachineFilesAdapter.OnScrollListener() {
            @Override
            public void scrollTo(int pos) {
                binding.filesList.getList().scrollToPosition(pos);
            }
        });

        // A download click only toasts and hands the file to the connection; progress returns
        // through onEventDownload.
        adapter.setDownloadClickListener(new MachineFilesAdapter.DownloadClickListener() {
            @Override
            public void downloadClick(MachineFile file) {
                showToast("开始下载文件"+file.getName());
                connection.setConnectData(file);
            }
        });

        binding.filesList.setAdapter(adapter);

        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无问题单文件");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.filesList.addEmptyView(emptyView);

        // getMore is empty, so the list has no paging and only pull-to-refresh reloads it.
        binding.filesList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });

        //service
        connection = new DownloadServiceConnection();
        // The connection is handed to DetailRouter.startDownloadService here and is unbound in
        // onDestroy.
        DetailRouter.startDownloadService(act, connection);

        adapter.setConnection(connection);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbindService(connection);
    }
}
