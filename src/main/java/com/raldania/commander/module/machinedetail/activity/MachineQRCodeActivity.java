/*
 * Shows a machine's name, asset code and a QR code that points to the machine's info card address,
 * built from the "brcode" extra. On start, createQrCode sizes the card view and writes an 800 by
 * 800 QR image to app storage on a background thread, then shows it on the UI thread. The download
 * button later reads that same file, draws the machine name into a bitmap, joins it with a
 * background image and the QR code, and saves the result to the gallery. filePath is the state the
 * two threads share, so downloading depends on the generated file already being on disk.
 */
package com.raldania.commander.module.machinedetail.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.ActivityMachineQrcodeBinding;
import com.raldania.commander.module.machinedetail.utils.QRCodeUtil;

import java.io.File;

public class MachineQRCodeActivity extends BaseActivity {

    private static final String HEAD_URL = "https://m.machinery.example/mcard/";

    private ActivityMachineQrcodeBinding binding;
    //机械名称
    private String machineName = "";
    private String brcode = "";
    private String machineCode = "";

    /**
     * Set once per activity in createQrCode; the millisecond timestamp gives each run its own file
     * name.
     */
    private String filePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_qrcode);

        initViews();
    }


    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "机械二维码");

        Intent intent = getIntent();
        if (intent != null) {
            machineName = intent.getStringExtra("machine_name");
            brcode = intent.getStringExtra("brcode");
            machineCode = intent.getStringExtra("assert_code");
        }

        binding.nameCode.setText(machineName);
        binding.tvCode.setText("机械码：" + machineCode);

        createQrCode();

        /*下载二维码*/
        binding.downloadCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadQrCode();
            }
        });
    }


    /**
     * create a qr code img
     */
    private void createQrCode() {
        filePath = getFileRoot(act) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";

        //dynamic set image size
        int rlCardWith = act.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dip2px(act, 80);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlCard.getLayoutParams();
        params.width = rlCardWith;
        // Height keeps a 295:428 width-to-height ratio with integer division, so 840 gives
        // 840*428/295 = 1218 after truncation.
        params.height = rlCardWith * 428 / 295;
        binding.rlCard.setLayoutParams(params);

        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = HEAD_URL + brcode;
                // The content is the same card address the web card screen opens; no logo is
                // passed in.
                boolean success = QRCodeUtil.createQRImage(url, 800, 800, null, filePath);
                if (success) {
                    // The image is only displayed when writing succeeded; on failure the view is
                    // left empty and nothing is reported.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ImageLoader.getInstance().displayLocalImage(filePath, binding.ivCode);
                        }
                    });
                }
            }
        }).start();
    }


    private void downloadQrCode() {
        new Thread(new Runnable() {
            @SuppressWarnings({"ResultOfMethodCallIgnored", "ConstantConditions"})
            @Override
            public void run() {
                Bitmap bg = BitmapFactory.decodeResource(getResources(), R.mipmap.code_bg);
                // Reads the file createQrCode wrote; BitmapFactory.decodeFile returns null when
                // that file is not there or cannot be decoded.
                Bitmap qrcode = BitmapFactory.decodeFile(filePath);

                TextView nameInfo = new TextView(act);
                nameInfo.setText(machineName);
                nameInfo.setTextColor(Color.WHITE);
                nameInfo.setTextSize(16f);
                nameInfo.setDrawingCacheEnabled(true);
                // Both specs are UNSPECIFIED, so the TextView measures to the natural size of the
                // name at 16sp, with no wrapping.
                int width = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                nameInfo.measure(width, height);
                nameInfo.layout(0, 0, nameInfo.getMeasuredWidth(),
                        nameInfo.getMeasuredHeight());
                // The drawing cache is copied into a new bitmap before the cache is destroyed on
                // the next line, so bmp stays usable.
                final Bitmap bmp = Bitmap.createBitmap(nameInfo.getDrawingCache());
                nameInfo.destroyDrawingCache();

                final Bitmap imgFile = QRCodeUtil.spliceDownloadQrCodeBitmap(bg, qrcode, bmp, act);

                // machineCode is handed to saveImageToGallery along with the joined bitmap.
                final boolean success = QRCodeUtil.saveImageToGallery(act, imgFile, machineCode);
                // Toasts must be shown on the UI thread, so the result is posted back from the
                // worker.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            showToast("已保存到手机相册");
                        } else {
                            showToast("保存图片失败，请稍后重试");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * @param context your context
     * @return FilesDir cover on SdCard first,unless no SdCard
     * use for create qr code image and get a absolute path
     */
    private String getFileRoot(Context context) {
        // Uses the app's external files folder only when storage is mounted and Android returns a
        // folder; otherwise falls back to internal storage.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }
}
