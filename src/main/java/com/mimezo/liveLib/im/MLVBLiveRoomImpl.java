/*
 * Implements a live-room client as a process-wide singleton that pairs one TXLivePlayer, used to
 * pull a stream, with an IMMessageMgr, used for group chat. login creates and initializes the
 * message manager and registers this object as its listener. After that, the group and message
 * calls forward to the manager, and they do nothing while login has not created it or logout has
 * cleared it. Player events, IM results and incoming group events become calls on the room
 * listener or on per-call callbacks through callbackOnThread. That method finds the target method
 * by name through reflection and posts the call to mListenerHandler.
 */
package com.mimezo.liveLib.im;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.bean.AudienceInfo;
import com.mimezo.liveLib.bean.IMLoginInfo;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.bean.ZpCustomMsgBean;
import com.mimezo.liveLib.utils.LiveUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.List;

/**
 * Acts as the room facade and as the IMMessageMgr listener, so incoming group events arrive
 * through the IMMessageListener methods further down.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom implements IMMessageMgr.IMMessageListener{
    protected static final String TAG = "MLVBLiveRoomImpl";

    /**
     * Created lazily by sharedInstance and cleared by destroySharedInstance.
     */
    protected static MLVBLiveRoomImpl      mInstance;


    /**
     * Holds the application context rather than the caller's context, so the long-lived singleton
     * does not keep the caller alive.
     */
    protected Context              mAppContext;
    protected IMLVBLiveRoomListener mListener = null;
    protected TXLivePlayConfig mTXLivePlayConfig;
    protected TXLivePlayer mTXLivePlayer;
    /**
     * The thread on which every callbackOnThread call runs. It is the main looper unless
     * setListenerHandler replaces it.
     */
    protected Handler              mListenerHandler;
    protected boolean              mJoinPusher = false;
    /**
     * Reset to empty by exitRoom, and the value that onGroupDestroyed passes to onRoomDestroy.
     */
    protected String               mCurrRoomID;
    protected IMMessageMgr  mIMMessageMgr;
    /**
     * Set by login and read again in its success callback to build the log message.
     */
    protected IMLoginInfo   mSelfAccountInfo;

    /// Constructors
    protected MLVBLiveRoomImpl(Context context) {
        // Rejected up front because every later step needs the application context and its main
        // looper.
        if (context == null) {
            throw new InvalidParameterException("MLVBLiveRoom init error：context can not null！");
        }
        mAppContext      = context.getApplicationContext();
        mListenerHandler = new Handler(mAppContext.getMainLooper());
        mTXLivePlayConfig = new TXLivePlayConfig();
        mTXLivePlayer = new TXLivePlayer(context);
        // Lets the player adjust its cache on its own between the 1.0 and 5.0 bounds set on the
        // next two lines.
        mTXLivePlayConfig.setAutoAdjustCacheTime(true);
        mTXLivePlayConfig.setMaxAutoAdjustCacheTime(5.0f);
        mTXLivePlayConfig.setMinAutoAdjustCacheTime(1.0f);
        // Applied after the cache bounds are set on the config.
        mTXLivePlayer.setConfig(mTXLivePlayConfig);
        // 设置播放器画面的显示模式：
        mTXLivePlayer.setRenderMode(0);
        // Forwards a fixed set of player event codes to the listener's onError together with a
        // readable label, including status events that are not failures. Other codes and the
        // network status are dropped.
        mTXLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                if (event == 2007) {
                    callbackOnThread(mListener, "onError", event, "PLAY_EVT_PLAY_LOADING", bundle);
                } else if (event == 2002) {
                    callbackOnThread(mListener, "onError", event, "PLAY_EVT_RTMP_STREAM_BEGIN", bundle);
                } else if (event == 2103) {
                    callbackOnThread(mListener, "onError", event, "PLAY_WARNING_RECONNECT", bundle);
                } else if (event == 2004) {
                    callbackOnThread(mListener, "onError", event, "PLAY_EVT_PLAY_BEGIN", bundle);
                } else if (event == -2301) {
                    // Only this code builds its text from a format resource, filled with the
                    // event's EVT_MSG string.
                    String errorMsg = mAppContext.getString(R.string.mlvb_live_pull_fail, bundle.getString("EVT_MSG"));
                    callbackOnThread(mListener, "onError", event, errorMsg, bundle);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }
    @Override
    public void setListener(IMLVBLiveRoomListener callback) {
        // callbackOnThread captures its target when it is called, so calls already posted still
        // reach the previous listener.
        mListener = callback;
    }

    /// MLVBLiveRoom Base
    public static MLVBLiveRoom sharedInstance(Context context) {
        // Double-checked locking. The context is used only on the first call, and later calls
        // ignore their argument.
        if (mInstance == null) {
            synchronized (MLVBLiveRoomImpl.class) {
                if (mInstance == null) {
                    mInstance = new MLVBLiveRoomImpl(context);
                }
            }
        }
        return mInstance;
    }

    public static void destroySharedInstance() {
        synchronized (MLVBLiveRoomImpl.class) {
            if (mInstance != null) {
                // After this, the next sharedInstance call builds a fresh object with its own
                // player and config.
                mInstance.destroy();
                mInstance = null;
            }
        }
    }

    @Override
    public void setListenerHandler(Handler handler)
    {
        // A null handler restores the default main-thread handler. The change affects only
        // callbacks posted after it.
        if (handler != null){
            mListenerHandler = handler;
        }
        else {
            mListenerHandler = new Handler(mAppContext.getMainLooper());
        }
    }

    @Override
    public void logout() {
        callbackOnThread(mListener, "onDebugLog", "[LiveRoom] logout");
        // Detaches the listener, uninitializes the manager and drops it, so the next login builds
        // a new one. The player is not touched.
        if (mIMMessageMgr != null) {
            mIMMessageMgr.setIMMessageListener(null);
            mIMMessageMgr.unInitialize();
            mIMMessageMgr = null;
        }
    }
    /**
     * Used by joinIMGroup, whose callbacks are invoked directly rather than through
     * callbackOnThread, so they run on whatever thread IMMessageMgr reports on.
     */
    public interface StandardCallback {
        void onError(int errCode, String errMsg);
        void onSuccess();
    }
    @Override
    public void login(IMLoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback) {
        // A null loginInfo fails here with a NullPointerException.
        TXCLog.i(TAG, "API -> login:" + loginInfo.getUserID());
        mSelfAccountInfo = loginInfo;
        // An existing manager is reused, but initialize runs again on every login.
        if (mIMMessageMgr == null) {
            mIMMessageMgr = new IMMessageMgr(mAppContext);
            mIMMessageMgr.setIMMessageListener(this);
        }
        if (mIMMessageMgr != null) {
            // The SDK app id is narrowed to int for the manager.
            mIMMessageMgr.initialize(
                    mSelfAccountInfo.getUserID(),
                    mSelfAccountInfo.getUserSig(),
                    (int)mSelfAccountInfo.getSdkAppID(),
                    new IMMessageMgr.Callback() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            String errInfo = mAppContext.getString(R.string.mlvb_im_init_fail_msg, errMsg, errCode);
                            TXCLog.e(TAG, errMsg);
                            callbackOnThread(mListener, errInfo);
                            // The per-call callback gets the formatted message, and the original
                            // code is kept as errCode.
                            callbackOnThread(callback, "onError", errCode, errInfo);
                        }
                        @Override
                        public void onSuccess(Object... args) {
                            String successMsg = mAppContext.getString(R.string.mlvb_login_success, mSelfAccountInfo.getUserID(), mSelfAccountInfo.getUserName(), mSelfAccountInfo.getSdkAppID());
                            // Guards against logout clearing the manager between initialize and
                            // this success callback.
                            if (mIMMessageMgr != null) {
                                mIMMessageMgr.setSelfProfile(loginInfo.getUserName());
                            }
                            callbackOnThread(mListener, "onDebugLog", successMsg);
                            callbackOnThread(callback, "onSuccess");
                        }
                    });
        } else {
            String errInfo = mAppContext.getString(R.string.mlvb_RoomService_login_success);
            TXCLog.e(TAG, errInfo);
            callbackOnThread(mListener, "onDebugLog", errInfo);
            callbackOnThread(callback, "onError", "retcode", errInfo);
        }
    }

    /// 直播房间 功能函数
    @Override
    public void enterRoom(boolean startPaused,String channelUrl, final TXCloudVideoView mTXCloudVideoView, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        // Only starts playback. Joining the IM group is a separate joinIMGroup call.
        playLive(mTXCloudVideoView,channelUrl,startPaused,callback);
    }

    @Override
    public void exitRoom(String account,final IMLVBLiveRoomListener.ExitRoomCallback callback) {

        // The quit result is only logged, and the exit callback below does not wait for it.
        if (mIMMessageMgr != null){
            mIMMessageMgr.quitGroup(account, new IMMessageMgr.Callback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    String quitFailedMsg = mAppContext.getString(R.string.mlvb_group_im_exit_fail, errCode, errMsg);
                    TXCLog.e(TAG, quitFailedMsg);
                }
                @Override
                public void onSuccess(Object... args) {
                    String quitSuccessMsg = mAppContext.getString(R.string.mlvb_group_im_exit_success);
                    TXCLog.e(TAG, quitSuccessMsg);
                }
            });
        }

        Runnable runnable = () -> {
            // 停止播放
            if (mTXLivePlayer != null) {
                mTXLivePlayer.stopPlay(true);
                mTXLivePlayer.setPlayerView(null);
            }
        };
        // Player calls are kept on the main thread. When exitRoom runs on another thread, the stop
        // is posted, so it may happen after onSuccess has been delivered.
        if (Looper.myLooper() != mAppContext.getMainLooper()) {
            new Handler(mAppContext.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }

        // The state is reset and success is reported unconditionally, whatever happens with the
        // group quit or the stop.
        mJoinPusher  = false;
        mCurrRoomID = "";
        callbackOnThread(callback, "onSuccess");
    }

    private void playLive(TXCloudVideoView mTXCloudVideoView,String channelUrl,boolean startPaused,final IMLVBLiveRoomListener.EnterRoomCallback callback ) {
        // Always posts, even when already on the main thread, so playback starts, and the callback
        // fires, after enterRoom returns.
        new Handler(mAppContext.getMainLooper()).post(() -> {
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView.setVisibility(View.VISIBLE);
            }

            // A null or empty URL reports error -6 and leaves the player untouched.
            if (channelUrl != null && channelUrl.length() > 0) {
                // LiveUtils picks the play type from the URL, and resumePlay uses the same rule.
                int playType = LiveUtils.getPlayType(channelUrl);
                mTXLivePlayer.setPlayerView(mTXCloudVideoView);
                mTXLivePlayer.startPlay(channelUrl, playType);
                // With startPaused, the stream is started and then paused at once, so a later
                // resume does not need the URL again.
                if (startPaused){
                    mTXLivePlayer.pause();
                }
                callbackOnThread(callback, "onSuccess");
            } else {
                callbackOnThread(callback, "onError", -6, mAppContext.getString(R.string.mlvb_cdn_url_not_found));
            }
        });
    }

    @Override
    public void pausePlay(String account,final IMLVBLiveRoomListener.LiveStateCallBack callService) {
        // Runs on the caller's thread, and the callback is invoked directly and synchronously
        // rather than through the handler.
        mTXLivePlayer.pause();
        callService.onSuccess();
    }

    @Override
    public void resumePlay(boolean shouldPlay,String channelUrl,final IMLVBLiveRoomListener.LiveStateCallBack callService) {
       // true resumes a paused stream. false restarts from channelUrl, for example after
       // enterRoom-style stops.
       if (shouldPlay){
           mTXLivePlayer.resume();
       }
       else{
           mTXLivePlayer.startPlay(channelUrl, LiveUtils.getPlayType(channelUrl));
       }
       callService.onSuccess();
    }

    /// 消息收发
    @Override
    public void sendRoomTextMsg(String msg, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        // Without a manager nothing is sent, and callback is never invoked.
        if (mIMMessageMgr != null){
            mIMMessageMgr.sendGroupTextMessage(msg, new IMMessageMgr.Callback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    errMsg = mAppContext.getString(R.string.mlvb_im_msg_send_fail, errMsg, errCode);
                    TXCLog.e(TAG, errMsg);
                    callbackOnThread(callback, "onError", errCode, errMsg);
                }
                @Override
                public void onSuccess(Object... args) {
                    callbackOnThread(callback, "onSuccess");
                }
            });
        }
    }

    @Override
    public void sendRoomCustomMsg(String cmd, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        // The command text is wrapped in a ZpCustomMsgBean of type "2" and sent as its Gson JSON
        // string.
        ZpCustomMsgBean zpCustomMsgBean = new ZpCustomMsgBean();
        zpCustomMsgBean.setType("2");
        zpCustomMsgBean.setMsg(cmd);
        String json = GsonUtil.objectToJson(zpCustomMsgBean);

        if (mIMMessageMgr != null) {
            mIMMessageMgr.sendGroupCustomMessage(json, new IMMessageMgr.Callback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    errMsg = mAppContext.getString(R.string.mlvb_custom_msg_send_fail, errMsg, errCode);
                    TXCLog.e(TAG, errMsg);
                    callbackOnThread(callback, "onError", errCode, errMsg);
                }
                @Override
                public void onSuccess(Object... args) {
                    callbackOnThread(callback, "onSuccess");

                }
            });
        }
    }


    @Override
    public void joinIMGroup(String groupID, StandardCallback callback) {
        // As with sending, no manager means callback is never called.
        if (mIMMessageMgr != null) {
            mIMMessageMgr.joinGroup(groupID, new IMMessageMgr.Callback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    errMsg = mAppContext.getString(R.string.mlvb_enter_group_fail, errMsg, errCode);
                    TXCLog.e(TAG, errMsg);
                    // Called directly, on the thread IMMessageMgr uses for its callback.
                    callback.onError(errCode,errMsg);
                }
                @Override
                public void onSuccess(Object... args) {
                    callback.onSuccess();
                }
            });
        }
    }


    /// IMMessageListener
    @Override
    public void onConnected() {
        Log.e(TAG,"IM链接成功 ");
        LiveDetailBean liveDetailBean = new LiveDetailBean();
        // Reports a newly built, empty LiveDetailBean, because no room details are fetched here.
        callbackOnThread(mListener,"onLiveConnected",liveDetailBean);
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onGroupTextMessage(String groupID, String fromUserID, String avatarUrl, String userName, String msg) {
        Log.e(TAG,"onGroupCustomMessage:消息 "+msg);
        callbackOnThread(mListener, "onRecRoomTextMsg", groupID,fromUserID,avatarUrl,userName, msg);
    }

    @Override
    public void onGroupCustomMessage(String groupID, String fromUserID, ZpCustomMsgBean customMessageBean) {
        Log.e(TAG,"onGroupCustomMessage:自定义消息 "+customMessageBean.getType());
        callbackOnThread(mListener, "onRecRoomCustomMsg",groupID,fromUserID, customMessageBean);
    }
    @Override
    public void onGroupDestroyed(String roomId) {
        callbackOnThread(mListener, "onDebugLog", "[LiveRoom] onGroupDestroyed called , group id is " + roomId);
        // Reports mCurrRoomID, which exitRoom sets to empty.
        callbackOnThread(mListener, "onRoomDestroy", mCurrRoomID);
    }

    @Override
    public void onGroupMemberEnter(String groupID, List<V2TIMGroupMemberInfo> infoList) {
        AudienceInfo audienceInfo;
        // Each member entering produces its own onAudienceEnter call.
        for (V2TIMGroupMemberInfo groupMemberInfo:infoList){
            audienceInfo = new AudienceInfo();
            String userID = groupMemberInfo.getUserID();
            // Keeps the text before the first underscore. For example, "u42_a" becomes "u42", and
            // an id with no underscore is kept whole.
            String[] split = userID.split("_");
            String wxUserID = split[0];
            audienceInfo.setUserID(wxUserID);
            audienceInfo.setUserName(groupMemberInfo.getNickName());
            audienceInfo.setUserAvatar(groupMemberInfo.getFaceUrl());
            callbackOnThread(mListener, "onAudienceEnter",groupID, audienceInfo);
        }

    }


    @Override
    public void onGroupMemberExit(String groupId, V2TIMGroupMemberInfo infoList) {
        AudienceInfo audienceInfo;
        audienceInfo = new AudienceInfo();
        String userID = infoList.getUserID();
        // Same id trimming as on enter. onAudienceExit receives no group id.
        String[] split = userID.split("_");
        String wxUserID = split[0];
        audienceInfo.setUserID(wxUserID);
        audienceInfo.setUserName(infoList.getNickName());
        audienceInfo.setUserAvatar(infoList.getFaceUrl());
        callbackOnThread(mListener, "onAudienceExit",audienceInfo);
    }

    @Override
    public void onForceOffline() {
        final String quitFailedMsg = mAppContext.getString(R.string.mlvb_force_to_go_offline);
        // Reported through onError with code -7 and an empty Bundle, matching the onError
        // signature that the player events use.
        callbackOnThread(mListener, "onError", -7, quitFailedMsg, new Bundle());
    }


    /// Private

    private void destroy() {
    }

    private void callbackOnThread(final Object target, final String method, final Object... params) {
        // 通过反射在 mListenerHandler 所在线程上调用 target 中第一个名为 method 的方法

        if (target == null || method == null || method.length() == 0 ) {
            // A missing listener or callback drops the call silently.
            return;
        }
        // Posting makes every callback asynchronous, even when the caller is already on the
        // handler's thread.
        mListenerHandler.post(() -> {
            Class clazz = target.getClass();
            // Walks up the superclasses, so methods declared in a parent class are found too.
            while(clazz != null) {
                for (Method declaredMethod : clazz.getDeclaredMethods()) {
                    // The first method with a matching name wins whatever its parameters, so
                    // params must fit that method's signature exactly. For example, ("onError",
                    // -6, msg) becomes onError(-6, msg) after reflection unboxes the Integer.
                    if (declaredMethod.getName().equals(method)) {
                        try {
                            // Listeners are often private or anonymous classes of other packages.
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(target, params);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            // An exception thrown inside the listener arrives wrapped in
                            // InvocationTargetException, and it is only printed.
                            e.printStackTrace();
                        }
                        // Ends the whole search after the first name match, even when the invoke
                        // failed.
                        return;
                    }
                }
                clazz = clazz.getSuperclass();
            }
        });
    }

    @Override
    public void onC2CCustomMessage(final String fromId,final String fromName,final String msg) {

    }

}
