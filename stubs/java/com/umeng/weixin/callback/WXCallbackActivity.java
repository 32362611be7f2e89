// Stands in for UMeng's WeChat callback screen (com.umeng.weixin.callback.WXCallbackActivity):
// WeChat opens it with a share result; with no share service to hand it to, it closes.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
