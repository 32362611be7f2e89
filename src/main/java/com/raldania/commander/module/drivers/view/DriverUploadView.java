/*
 * Upload tile for one image. It shows a picked local image or a remote one, tracks one of four
 * status codes, and shows a failure mark and a delete button to match that status. Outside code
 * drives the status through the BaseUploadView calls: uploading, then success with the resulting
 * Avatar, or failure. Taps on the image go to a different OnUploadClickListener callback for each
 * current status, and taps on delete always go to deleteClick. The tile's height is worked out
 * from the screen width when the views are set up.
 */
package com.raldania.commander.module.drivers.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.user.Avatar;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.TUtils;

public class DriverUploadView extends LinearLayout implements View.OnClickListener, BaseUploadView {

    /**
     * Distinct codes returned by getStatus and compared in onClick; STATUS_NONE is the starting
     * state.
     */
    public static final int STATUS_SUCCESS = 100;
    public static final int STATUS_FAILED = 101;
    public static final int STATUS_UPLOADING = 102;
    public static final int STATUS_NONE = 103;

    private View root;
    private TextView title;
    private ImageView uploadImage;
    private ImageView deletImage;
    private ImageView uploadFailed;
    private int currentStatus = STATUS_NONE;
    /**
     * Holds the Avatar from the last setUploadSuccess and starts as a new Avatar. It is not reset
     * when the status returns to NONE or FAILED.
     */
    private Avatar avatar = new Avatar();

    /**
     * onClick calls this without a null check, so it must be set before the tile can be tapped.
     */
    private OnUploadClickListener listener;
    private Context ctx;

    public DriverUploadView(Context context) {
        super(context);
        ctx = context;
        initViews(null);
    }

    public DriverUploadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        initViews(attrs);
    }

    public DriverUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        initViews(attrs);
    }

    @Override
    public void setLocalPath(String urlPath) {
        if (!TUtils.isEmpty(urlPath)) {
            ImageLoader.getInstance().displayLocalImage(urlPath, uploadImage);
            deletImage.setVisibility(VISIBLE);
        } else {
            deletImage.setVisibility(GONE);
            currentStatus = STATUS_NONE;
            uploadImage.setImageResource(R.mipmap.publish_upload_picture);
        }
    }

    @Override
    public void setImageUrl(String urlPath) {
        if (!TUtils.isEmpty(urlPath)) {
            ImageLoader.getInstance().displayAlphaImage(urlPath, uploadImage);
            deletImage.setVisibility(VISIBLE);
        } else {
            currentStatus = STATUS_NONE;
            deletImage.setVisibility(GONE);
        }
    }

    @Override
    public void setUploadFailed() {
        currentStatus = STATUS_FAILED;
        uploadFailed.setVisibility(VISIBLE);
        deletImage.setVisibility(VISIBLE);
    }

    @Override
    public void setUploadSuccess(Avatar bean) {
        avatar = bean;
        currentStatus = STATUS_SUCCESS;
        uploadFailed.setVisibility(GONE);
        deletImage.setVisibility(VISIBLE);
    }

    @Override
    public void setStatusUploading() {
        currentStatus = STATUS_UPLOADING;
        uploadFailed.setVisibility(GONE);
        deletImage.setVisibility(GONE);
    }

    @Override
    public void setProgress(int progress) {

    }

    @Override
    public int getStatus() {
        return currentStatus;
    }

    /**
     * Returns the stored Avatar from the upload, not the ImageView.
     */
    public Avatar getUploadImage() {
        return avatar;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_upload:
                if (currentStatus == STATUS_SUCCESS) {
                    listener.successClick();
                } else if (currentStatus == STATUS_UPLOADING) {
                    listener.uploadingClick();
                } else if (currentStatus == STATUS_FAILED) {
                    listener.failedClick();
                } else if (currentStatus == STATUS_NONE) {
                    listener.uploadClick();
                }
                break;
            case R.id.iv_delet:
                listener.deleteClick();
                break;
            default:
                break;
        }
    }

    private void initViews(AttributeSet attrs) {
        View.inflate(ctx, R.layout.upload_image_item, this);
        setOrientation(VERTICAL);
        root = findViewById(R.id.rl_item);
        title = (TextView) findViewById(R.id.tv_item_type);
        uploadImage = (ImageView) findViewById(R.id.iv_upload);
        deletImage = (ImageView) findViewById(R.id.iv_delet);
        uploadFailed = (ImageView) findViewById(R.id.iv_upload_failed);
        uploadImage.setOnClickListener(this);
        deletImage.setOnClickListener(this);

        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Height = (screen width − 64dp in px) × 7 / 30. At 1080 px wide and density 3, 64dp is
        // 192 px, so (1080 − 192) × 7 / 30 = 6216 / 30 = 207, because integer division drops the
        // fraction. Multiplying first keeps that precision. The cast requires the view to be
        // created with a BaseActivity context.
        params.height = (DisplayUtils.getScreenWidth((BaseActivity) ctx) - DisplayUtils.dip2px(ctx, 64)) * 7 / 30;
        root.setLayoutParams(params);

        // Only attribute index 0 is read, and it is used as the title.
        if (attrs != null) {
            TypedArray array = ctx.obtainStyledAttributes(attrs, R.styleable.DriverUploadView);
            String d1 = array.getString(0);
            if (!TUtils.isEmpty(d1)) {
                title.setText(d1);
            }
            array.recycle();
        }
    }

    public void setOnUploadListener(OnUploadClickListener listener) {
        this.listener = listener;
    }

    public interface OnUploadClickListener {
        //点击上传后调用
        void uploadClick();

        void successClick();

        void uploadingClick();

        void failedClick();

        void deleteClick();
    }
}
