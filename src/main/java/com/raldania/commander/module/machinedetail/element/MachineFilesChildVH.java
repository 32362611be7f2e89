/*
 * Binds a file's detail row. When a download connection has been supplied, a tap opens, re-fetches
 * or starts downloading the file, depending on what is stored locally.
 */
package com.raldania.commander.module.machinedetail.element;

import android.view.View;

import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.utils.FileUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ItemMachineFileChildBinding;
import com.raldania.commander.module.machinedetail.model.MachineFile;
import com.raldania.commander.module.machinedetail.model.MachineFileProvider;
import com.raldania.commander.module.machinedetail.service.DownloadServiceConnection;
import com.raldania.library.utils.SPManager;

import java.io.File;

public class MachineFilesChildVH extends BaseViewHolder<MachineFile, ItemMachineFileChildBinding> {

    private DownloadServiceConnection connection;
    private MachineFilesAdapter.DownloadClickListener downloadClickListener;

    public MachineFilesChildVH(ItemMachineFileChildBinding binding) {
        super(binding);
    }

    @Override
    public void setData(final MachineFile machineFile) {
        MachineFileProvider provider = new MachineFileProvider();
        provider.setData(machineFile);
        binding.setProvider(provider);

        // Without a connection, this bind attaches no click handler.
        if (connection != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The saved local path is looked up in SPManager, using the file's download
                    // URL as the key.
                    String filePath = SPManager.getString(CmdApplication.getInstance(), machineFile.getDownloadUrl());
                    // There are three cases. A stored path whose file exists opens it using the
                    // file's type. A stored path whose file is gone is handed to the connection.
                    // No stored path goes to the adapter's download click listener.
                    if (!TUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            FileUtils.openFile(CmdApplication.getInstance(), file, machineFile.getType());
                        }else{
                            connection.setConnectData(machineFile);
                        }
                    }else{
                        // This branch relies on setDownloadClickListener having been called before
                        // the tap.
                        downloadClickListener.downloadClick(machineFile);
                    }
                }
            });
        }

    }

    public void setConnection(DownloadServiceConnection connection) {
        this.connection = connection;
    }


    public void setDownloadClickListener(MachineFilesAdapter.DownloadClickListener clickListener) {
        this.downloadClickListener = clickListener;
    }
}
