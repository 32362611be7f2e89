/*
 * Uploads picked images to one configured URL, one POST per item, and posts each changed
 * UploadItem on the default EventBus. setUploadUrl must come before any upload starts, since
 * doUpload throws on an empty URL. Items added through addUploadItem or addUploadList start at
 * once; setUploadList only stores a list, and startUpload then sends every stored item. Requests
 * are tagged with the image path so stopUpload can cancel them.
 */
package com.raldania.commander.common.upload;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.raldania.commander.base.ApiParams;
import com.raldania.commander.common.http.ApiRequest;
import com.raldania.commander.common.user.Avatar;
import com.raldania.commander.common.utils.TUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UploadManager
{
    /**
     * Items known to this manager; the request callbacks change these same objects in place.
     */
    private List<UploadItem> uploadList = new ArrayList<>();
    private String uploadUrl = "";
    private String paramKey = "";

    /**
     * Replaces the stored list without starting any upload.
     */
    public void setUploadList(List<UploadItem> list)
    {
        uploadList.clear();
        uploadList.addAll(list);
    }

    /**
     * Skips items already present by UploadItem.equals, that is, by the same image path. A second
     * item with the same path in one list is also skipped, because the first was added before it
     * is checked.
     */
    public void addUploadList(List<UploadItem> list)
    {
        for (UploadItem s : list)
        {
            if (!uploadList.contains(s))
            {
                addUploadItem(s);
            }
        }
    }

    /**
     * An item with an empty image path is ignored; otherwise it is stored and its upload starts
     * immediately.
     */
    public void addUploadItem(UploadItem item)
    {
        if (!TUtils.isEmpty(item.getImageItem().path))
        {
            uploadList.add(item);
            createParams(item);
        }
    }

    public void clearUpload()
    {
        uploadList.clear();
    }

    public void setUploadUrl(String url, String paramsKey)
    {
        this.uploadUrl = url;
        this.paramKey = paramsKey;

    }

    /**
     * Sends every stored item, including ones already done or in flight, so calling it after
     * addUploadItem uploads those items a second time.
     */
    public void startUpload()
    {
        for (UploadItem item : uploadList)
        {
            this.createParams(item);
        }
    }

    /**
     * 创建参数
     *
     * @param item
     */
    private void createParams(UploadItem item)
    {
        ApiParams params = new ApiParams();
        // The image file is sent as the request parameter named by paramKey, which setUploadUrl
        // sets.
        params.put(paramKey, new File(item.getImageItem().path));
        doUpload(params, item);
    }

    /**
     * 停止上传
     *
     * @param item
     */
    public void stopUpload(UploadItem item)
    {
        // Cancels by tag, so every pending request for this image path stops, not just one.
        OkGo.getInstance().cancelTag(item.getImageItem().path);
    }

    /**
     * 上传
     *
     * @param params
     */
    private void doUpload(ApiParams params, final UploadItem item)
    {
        if (TUtils.isEmpty(uploadUrl))
        {
            // Fails before any request is made when no upload URL has been set.
            throw new NullPointerException("上传地址不能为空");
        }
        // The tag is the image path, which is what stopUpload cancels by.
        ApiRequest.post(uploadUrl, true).params(params).tag(item.getImageItem().path).execute(new AbsCallback<Avatar>()
        {

            @Override
            public void onBefore(BaseRequest request)
            {
                super.onBefore(request);
                // Resets the item to NONE at request start, so a resent item counts as unfinished
                // in isUploadFinish.
                item.setCurrentStatus(UploadItem.STATUS_NONE);
                postMessage(item);
            }

            @Override
            public void onSuccess(Avatar uploadImage, Call call, Response response)
            {
                // convertSuccess returns null for a non-zero result code, so that case is recorded
                // as a failure.
                if (uploadImage != null)
                {
                    item.setCurrentStatus(UploadItem.STATUS_SUCCESS);
                    item.setUploadPath(uploadImage.getPath());
                    item.setPath(uploadImage.getPath());
                    item.setUrl(uploadImage.getUrl());
                    // The returned URL is written to both the UploadItem and its ImageItem.
                    item.getImageItem().url = uploadImage.getUrl();
                }
                else
                {
                    item.setCurrentStatus(UploadItem.STATUS_FAILED);
                }
                postMessage(item);
            }

            @Override
            public Avatar convertSuccess(Response response) throws Exception
            {

                // Reads the whole body as JSON; a zero "XCmdrCode" means success, and then the
                // "XCmdrResult" object is parsed into an Avatar carrying the path and URL.
                String s = response.body().string();
                JSONObject object = new JSONObject(s);
                int code = object.optInt("XCmdrCode");
                JSONObject jo = object.optJSONObject("XCmdrResult");
                return code == 0 ? JSON.parseObject(jo.toString(), Avatar.class) : null;
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed)
            {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
                item.setCurrentStatus(UploadItem.STATUS_UPLOADING);
                // progress arrives as a fraction from 0 to 1; for example, 0.456 becomes 45.
                item.setProgress((int) (progress * 100));
                postMessage(item);
            }

            @Override
            public void onError(Call call, Response response, Exception e)
            {
                super.onError(call, response, e);
                item.setCurrentStatus(UploadItem.STATUS_FAILED);
                postMessage(item);
            }
        });
    }


    /**
     * True when at least one item is UPLOADING; the loop keeps going after a hit, but that does
     * not change the result.
     */
    public boolean hasItemUploading()
    {
        boolean result = false;
        for (UploadItem item : uploadList)
        {
            if (item.getCurrentStatus() == UploadItem.STATUS_UPLOADING)
            {
                result = true;
            }
        }

        return result;
    }

    /**
     * False while any item is UPLOADING or NONE, so SUCCESS and FAILED both count as finished, and
     * an empty list counts as finished too.
     */
    public boolean isUploadFinish()
    {
        boolean result = true;
        for (UploadItem item : uploadList)
        {
            if (item.getCurrentStatus() == UploadItem.STATUS_UPLOADING || item.getCurrentStatus() == UploadItem.STATUS_NONE)
            {
                result = false;
            }
        }
        return result;
    }

    /**
     * 发送消息
     *
     * @param item
     */
    private void postMessage(UploadItem item)
    {
        EventBus.getDefault().post(item);
    }
}
