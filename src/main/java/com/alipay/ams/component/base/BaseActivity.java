package com.alipay.ams.component.base;

import android.app.Activity;

/**
 * Base of the component's full pages.
 */
public class BaseActivity extends Activity {
}
