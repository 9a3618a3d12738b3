package com.mimezo.base.utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mimezo.base.userinfo.Session;
import com.mimezo.mvplib.utils.LogUtil;

/**
 * Customer-service chat. The chat SDK is not part of this build, so opening a chat says that
 * online service is not available; sign-in only records the member.
 */
public class MQChatUtil {
    private static final MQChatUtil INSTANCE = new MQChatUtil();
    private String clientId;

    private MQChatUtil() {
    }

    public static MQChatUtil getInstance() {
        return INSTANCE;
    }

    public void mqLogin() {
        clientId = Session.get().getMemberId();
        LogUtil.d("chat login " + clientId);
    }

    public void mqLogout() {
        clientId = null;
    }

    public void openMQChat(FragmentActivity activity) {
        SnackBarUtil.showSnackBar(activity, "在线客服暂不可用");
    }

    /**
     * Opens the chat with the product card (title, pic_url, product_url).
     */
    public void startProductDetailChat(FragmentActivity activity, Bundle product) {
        openMQChat(activity);
    }
}
