/*
 * Adapts OkGo's FileCallback so that each download stage also reports which MachineFile it belongs
 * to. The wrapper keeps the file given at construction and passes it to the matching abstract hook
 * from onBefore, progress, success and error. FilesDownloadService supplies those hooks.
 */
package com.raldania.commander.module.machinedetail.service;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.raldania.commander.module.machinedetail.model.MachineFile;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * description：文件下载回调
 */

public abstract class FileDownloadCallbak extends FileCallback {
    /**
     * The default instance is replaced by the constructor argument, so the hooks receive the
     * caller's object and their changes are visible to the caller.
     */
    private MachineFile machineFile = new MachineFile();

    public FileDownloadCallbak(MachineFile machineFile) {
        this.machineFile = machineFile;
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        onBefore(machineFile);
    }

    @Override
    public void onSuccess(File file, Call call, Response response) {
        // Unlike the other overrides, this one does not call super before the hook.
        onSuccess(file, response, machineFile);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        onError(response, e, machineFile);
    }

    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
        downloadProgress(currentSize, totalSize, progress, machineFile);
    }

    abstract void onError(Response response, Exception ex, MachineFile machineFile);

    abstract void onSuccess(File file, Response response, MachineFile machineFile);

    abstract void onBefore(MachineFile machineFile);

    abstract void downloadProgress(long currentSize, long totalSize, float progress, MachineFile machineFile);
}
