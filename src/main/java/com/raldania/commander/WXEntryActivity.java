/*
 * Declares an empty subclass of WXCallbackActivity, so all its behavior comes from that
 * superclass.
 */
package com.raldania.commander;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
