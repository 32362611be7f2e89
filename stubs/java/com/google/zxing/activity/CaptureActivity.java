// Stands in for the zxing Android scanner's CaptureActivity (com.google.zxing.activity), the
// scanner screen this app's BarCodeActivity extends. There is no camera device: the preview
// surface stays empty and no frame is decoded by itself; a code read elsewhere is handed to
// handleDecode, the subclass's handler, as the decoder would hand it.
package com.google.zxing.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.raldania.commander.R;

public abstract class CaptureActivity extends Activity {
    protected InactivityTimer inactivityTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app's scanner layout: preview surface, viewfinder and the manual-input link.
        setContentView(R.layout.activity_bar_code);
        CameraManager.init(getApplication());
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * Receives each decoded code and the frame it was read from (null when there is no frame).
     */
    public abstract void handleDecode(Result result, Bitmap barcode);

    /**
     * No speaker or vibrator here: nothing to play.
     */
    protected void playBeepSoundAndVibrate() {
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }
}
