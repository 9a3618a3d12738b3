// Stand-in for the UnionPay control SDK (not served here): it cannot pay. startPay opens the
// stand-in pay screen, which answers "cancel" through onActivityResult, the channel the real SDK uses.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    /** Request code of the pay screen; its result comes back to the caller's onActivityResult. */
    public static final int REQUEST_CODE = 10;

    public static final int PLUGIN_VALID = 0;

    /**
     * @param mode "00" production, "01" test
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra(PayActivity.EXTRA_ORDER_INFO, orderInfo);
        intent.putExtra(PayActivity.EXTRA_MODE, mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return PLUGIN_VALID;
    }
}
