/*
 * Stand-in for the Umeng U-Share SDK (not served here): the WeChat callback activity base.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
