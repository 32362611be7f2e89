/*
 * Tracks one image upload: a status code, a percent progress, the server path and URL after
 * success, the picked ImageItem and a list position. UploadManager writes status and progress from
 * its request callbacks and posts the item on EventBus; its duplicate check and cancel logic both
 * key on imageItem.path.
 */
package com.raldania.commander.common.upload;

import com.raldania.commander.base.BaseModel;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.utils.log.MLog;

public class UploadItem extends BaseModel
{

    /**
     * Status codes set by UploadManager: NONE at request start, UPLOADING while progress arrives,
     * then SUCCESS or FAILED.
     */
    public static final int STATUS_SUCCESS = 100;
    public static final int STATUS_FAILED = 101;
    public static final int STATUS_UPLOADING = 102;
    public static final int STATUS_NONE = 103;

    private int currentStatus = STATUS_NONE;
    /**
     * Whole percent from 0 to 100, because UploadManager multiplies the reported fraction by 100
     * and truncates it.
     */
    private int progress = 0;
    private String uploadPath = "";
    private String url = "";
    private String path = "";
    private ImageItem imageItem = new ImageItem();
    private int position;//列表位置

    public int getCurrentStatus()
    {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus)
    {
        this.currentStatus = currentStatus;
    }

    public String getUploadPath()
    {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath)
    {
        this.uploadPath = uploadPath;
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    public ImageItem getImageItem()
    {
        return imageItem;
    }

    public void setImageItem(ImageItem imageItem)
    {
        this.imageItem = imageItem;
    }

    /**
     * Two items are equal when their ImageItem paths are equal. A null argument, another type, or
     * a null path on this item throws inside the try, and that gives false instead of an
     * exception; UploadManager's contains check relies on this.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean result = false;
        try
        {
            UploadItem item = (UploadItem) obj;
            result = this.getImageItem().path.equals(item.getImageItem().path);
        }
        catch (Exception e)
        {
        }
        return result;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    /**
     * Returns a fixed failure text for STATUS_FAILED, otherwise the progress with a percent sign,
     * for example "45%".
     */
    public String getProgressString()
    {
        if (this.getCurrentStatus() == STATUS_FAILED)
        {
            return "上传失败";
        }
        else
        {
            return progress + "%";
        }
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    /**
     * True once the status is SUCCESS or progress has reached 100, even while the status is still
     * UPLOADING and the response has not arrived; each call also logs the progress.
     */
    public boolean goneProgress()
    {
        MLog.e("mzw", "the progress === " + progress);
        if (this.getCurrentStatus() == STATUS_SUCCESS || progress == 100)
        {
            return true;
        }
        return false;
    }
}
