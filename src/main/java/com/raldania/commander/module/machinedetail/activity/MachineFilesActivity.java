/*
 * Lists a machine's files and downloads them through a bound service. On creation it fetches the
 * list, binds FilesDownloadService through a DownloadServiceConnection and gives that connection
 * to the adapter. A download click hands the file to the connection. Status changes come back as
 * MachineFile events on EventBus, and each one is matched to the listed files by download URL. The
 * handler then copies the event's fields into the match, shows a toast for a failure or a success,
 * and resets the adapter's data.
 */
package com.raldania.commander.module.machinedetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityMachineFilesBinding;
import com.raldania.commander.module.machinedetail.DetailIndex;
import com.raldania.commander.module.machinedetail.DetailRouter;
import com.raldania.commander.module.machinedetail.element.MachineFilesAdapter;
import com.raldania.commander.module.machinedetail.model.MachineFile;
import com.raldania.commander.module.machinedetail.model.MachineFileList;
import com.raldania.commander.module.machinedetail.model.MachineFileProvider;
import com.raldania.commander.module.machinedetail.service.DownloadServiceConnection;
import com.raldania.widget.SimpleDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineFilesActivity extends BaseActivity {
    private ActivityMachineFilesBinding binding;
    private MachineFileProvider provider = new MachineFileProvider();
    private MachineFilesAdapter adapter;
    private String machineId;
    private DownloadServiceConnection connection;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_files);
        // Registers for MachineFile events, which carry download status; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViews();
        getNetData();

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            machineId = intent.getStringExtra("machine_id");
        }
        initToolbar(binding.toolBarView.toolBar, "机械文件");
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.filesList.setLayoutManager(manager);
        binding.filesList.addItemDecoration(new SimpleDividerItemDecoration(false, act));
        adapter = new MachineFilesAdapter();
        // Lets the adapter ask the activity to scroll the inner list to a given position.
        adapter.setOnScrollListener(new MachineFilesAdapter.OnScrollListener() {
            @Override
            public void scrollTo(int position) {
                binding.filesList.getList().scrollToPosition(position);
            }
        });

        adapter.setDownloadClickListener(new MachineFilesAdapter.DownloadClickListener() {
            @Override
            public void downloadClick(MachineFile machineFile) {
                // The connection field is assigned later in initViews, but clicks can only happen
                // after that, so it is set by then.
                connection.setConnectData(machineFile);
            }
        });

        binding.filesList.setAdapter(adapter);
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("暂无机械文件");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.filesList.addEmptyView(emptyView);
        binding.filesList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });

        // The connection is created, bound and then handed to the adapter, and the same object is
        // unbound in onDestroy.
        connection = new DownloadServiceConnection();
        DetailRouter.startDownloadService(act, connection);
        adapter.setConnection(connection);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDownload(MachineFile machine) {
        for (MachineFile file : provider.getMachineFiles()) {
            // Files are matched by download URL, so every listed file sharing that URL receives
            // the update. An event matching no file still resets the adapter data.
            if (file.getDownloadUrl().equals(machine.getDownloadUrl())) {
                file.setDownloadStatus(machine.getDownloadStatus());
                file.setId(machine.getId());
                file.setCreatedAt(machine.getCreatedAt());
                file.setDownloadUrl(machine.getDownloadUrl());
                file.setMachineId(machine.getMachineId());
                file.setName(machine.getName());
                file.setPublic(machine.isPublic());
                file.setSize(machine.getSize());
                file.setType(machine.getType());
                file.setUpdated_at(machine.getUpdated_at());
                // A toast is shown only for the "download_error" and "downloaded" statuses, and
                // any other status updates the row silently.
                if ("download_error".equals(file.getDownloadStatus())) {
                    showToast("下载文件" + file.getName() + "失败");
                } else if ("downloaded".equals(file.getDownloadStatus())) {
                    showToast("下载文件" + file.getName() + "成功");
                }

            }
        }
        adapter.setData(provider.getMachineFiles());
    }


    private void getNetData() {
        DetailIndex.getApi().getMachineFile(DetailIndex.getParams().machineFileParams(machineId), new SimpleNetCallback<MachineFileList>() {
            @Override
            public void onStart() {
                binding.filesList.loadStart();
            }

            @Override
            public void onSuccess(MachineFileList data) {
                // The raw list goes through the provider's formatting before it reaches the list
                // view.
                binding.filesList.loadFinish(provider.getFormatList(data.getData()));

            }

            @Override
            public void onError(ApiInfo info) {
                binding.filesList.loadFinish(null);
                showToast(info.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the binding made through DetailRouter.startDownloadService with the same
        // connection object.
        unbindService(connection);
    }
}
