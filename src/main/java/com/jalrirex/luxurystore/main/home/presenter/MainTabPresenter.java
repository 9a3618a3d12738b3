package com.jalrirex.luxurystore.main.home.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mimezo.base.BaseApp;
import com.mimezo.base.beans.ServerConfiguration;
import com.mimezo.base.net.ServiceConfigRetrofitManager;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.RxJavaUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetHomeIconBean;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.main.home.view.IMainTabView;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * Loads the tab icons, the server configuration and the unread message count for the main tabs.
 */
public class MainTabPresenter extends BaseMvpPresenter<IMainTabView> {
    public MainTabPresenter(Context context, IMainTabView baseView, Bundle bundle) {
        super(context, baseView, bundle);
    }

    public void getHomeActiveImg() {
        addDisposable(AppRetrofitManager.getInstance().getHomeIcon(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.d("getHomeIcon 获取成功===");
                List<GetHomeIconBean> homeIconBeans = (List<GetHomeIconBean>) result;
                loadTabIconDrawable(homeIconBeans);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtil.w("getHomeIcon 获取失败===");
                // Null tells the view that there are no server icons to apply.
                baseView.updateMainTabWeightItem(null);
            }
        }));
    }

    //获取服务器配置
    public void getServerConfig() {
        // This request is not added to the presenter's disposables. Errors are ignored and the
        // current configuration is kept.
        ServiceConfigRetrofitManager.getInstance().getServerConfig(new ZpApiRequestListener<ServerConfiguration>() {
            @Override
            public void onSuccess(ServerConfiguration serverConfig) {
                BaseApp.getInstance().serverConfig = serverConfig;
                handGetServerConfigSuccess(serverConfig);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private void handGetServerConfigSuccess(ServerConfiguration serverConfig) {
        if (serverConfig != null) {
            BaseApp.getInstance().serverConfig = serverConfig;
            //判断是否有升级提示
            if (serverConfig.getAndroidMandatoryType() > 0) {
                // Sent as a local broadcast, so only receivers in this app that are registered for
                // this action get it.
                Intent updateIntent = new Intent("www.jalrirex.com.show_update");
                if (BaseApp.getInstance().serverConfig.getAndroidMandatoryType() == 1) //强制更新
                {
                    updateIntent.putExtra("hasApk", BaseApp.getInstance().hasApk);
                    updateIntent.putExtra("isForce", true);
                } else {
                    updateIntent.putExtra("hasApk", false);
                    updateIntent.putExtra("isForce", false);
                }

                updateIntent.putExtra("title", context.getString(R.string.setting_prompt_find_update) + BaseApp.getInstance().serverConfig.getAndroidNowVersion());
                updateIntent.putExtra("tip", BaseApp.getInstance().serverConfig.getAndroidTip());
                // 发送广播
                LocalBroadcastManager.getInstance(context).sendBroadcast(updateIntent);
            }

        }

    }

    public void getUnReadMsgNumber() {
        addDisposable(AppRetrofitManager.getInstance().getUnReadNoticeMsg(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                InitMyJalriRexNewResultBean unReadMessageNum = (InitMyJalriRexNewResultBean) result;
                // A result that arrives after logout is dropped, and so is one with a null count.
                if (!Session.get().isLogin()) return;
                if (unReadMessageNum.getUnreadCount() != null) {
                    baseView.getUnReadMessageNum(unReadMessageNum);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        }));
    }

    /**
     * Each icon becomes a pressed/checked/selected state drawable, and the view gets the whole
     * list in one call. submit().get() blocks until each image is loaded, so this mapping must
     * never run on the main thread.
     */
    private void loadTabIconDrawable(List<GetHomeIconBean> homeIconBeans) {

        // 逐个同步加载图标，全部加载完后一次性回调主线程
        Observable.fromIterable(homeIconBeans)
                .concatMap(iconBean -> {
                    TransformHomeIconBean newItem = new TransformHomeIconBean();
                    String imgUrl = iconBean.getImg();
                    // An entry with no image still takes its slot, but with no id, title or
                    // drawable.
                    if (TextUtils.isEmpty(imgUrl)) {
                        return Observable.just(newItem);
                    }
                    String focusImgUrl = iconBean.getFocusImg();
                    // Without a focus image, the selected state shows the normal image.
                    if (TextUtils.isEmpty(focusImgUrl)) focusImgUrl = imgUrl;
                    try {
                        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
                        // Grayscale is applied at load time, so icons loaded before a theme change
                        // keep their earlier look.
                        if (App.getInstance().isGrayTheme) options.transform(new GrayscaleTransformation());
                        Drawable unSelectResId =
                                Glide.with(context).asDrawable().load(imgUrl).apply(options).submit().get();
                        Drawable selectResId =
                                Glide.with(context).asDrawable().load(focusImgUrl).apply(options).submit().get();
                        // 按下、选中时显示选中图标，其余状态显示默认图标
                        StateListDrawable stateListDrawable = new StateListDrawable();
                        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, selectResId);
                        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, selectResId);
                        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectResId);
                        // StateListDrawable uses the first state that matches, so the selected
                        // states must come first and the empty catch-all must be last.
                        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, unSelectResId);
                        stateListDrawable.addState(new int[]{}, unSelectResId);
                        newItem.setId(iconBean.getId());
                        newItem.setTitle(iconBean.getTitle());
                        newItem.setUrl(iconBean.getUrl());
                        newItem.setShare(iconBean.getShare());
                        newItem.setImg(iconBean.getImg());
                        newItem.setFocusImg(iconBean.getFocusImg());
                        newItem.setImgSizeStyle(iconBean.getImgSizeStyle());
                        newItem.setDrawable(stateListDrawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Observable.just(newItem);
                })
                .buffer(homeIconBeans.size())
                .compose(RxJavaUtil.observableToMain())
                .subscribe(new Observer<List<TransformHomeIconBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so the loading is cancelled together with the presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<TransformHomeIconBean> getHomeIconBeans) {
                        LogUtil.i("loadTabIconDrawable onNext");
                        baseView.updateMainTabWeightItem(getHomeIconBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view is not updated and keeps its current tabs.
                        LogUtil.w("loadTabIconDrawable onError:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A GetHomeIconBean that also carries the ready-built state drawable for a tab.
     */
    public static final class TransformHomeIconBean extends GetHomeIconBean {
        private StateListDrawable drawable;

        public StateListDrawable getDrawable() {
            return drawable;
        }

        public void setDrawable(StateListDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public String toString() {
            return "TransformHomeIconBean{" +
                    "drawable=" + drawable +
                    '}';
        }
    }
}
