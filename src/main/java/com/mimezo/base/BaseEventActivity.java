/*
 * Base activity that subclasses extend with concrete binding and presenter types. onCreate sets
 * the layout, using data binding or a plain content view depending on the first generic argument.
 * It then attaches the presenter, adds the activity to the shared stack, subscribes to EventBus
 * and prepares the share agent and status bar, and only then calls the subclass hooks initViews
 * and initEvents. onDestroy removes the stack entry, the bus subscription, the unread dialog and
 * the presenter link. Progress-dialog calls go to a compact delegate, and share panels wait for
 * privacy consent when none is stored.
 */
package com.mimezo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.mimezo.base.beans.ShareSmallProgramBean;
import com.mimezo.base.listener.UMShareAgent;
import com.mimezo.base.mvp.SuperActivity;
import com.mimezo.base.userinfo.MessageBean;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.utils.UnReadMsgManager;
import com.mimezo.base.views.TitleBar;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.inter.CompactDelegate;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.inter.ICompactView;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.mimezo.mvplib.utils.SystemBarTintManager;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses must name DB directly in their extends clause, because initViewBinding reads the
 * first type argument of the runtime class's direct superclass.
 */
@NBSInstrumented
public abstract class BaseEventActivity<DB extends ViewDataBinding, P extends BaseMvpPresenter> extends SuperActivity implements IBaseView {
    /**
     * 职责:
     * <p>
     * 1. 注册View
     * 2. 注册EventBus
     */
    protected UMShareAgent umShareAgent = null;
    /**
     * Stays null when DB is ViewDataBinding itself, because then the plain setContentView path is
     * used.
     */
    protected DB dataBinding;
    /**
     * Null when initPresenter returns null; every use here checks for that.
     */
    protected P basePresenter;
    /**
     * Read through scrollFoldKeyboard; while true, each ACTION_DOWN hides the soft keyboard.
     */
    public boolean foldKeyBoard = true;
    protected Context context;
    /**
     * Holds the result of setStatusBarTintMode; only when true does the content view get top
     * padding.
     */
    public boolean isTintMode = false; //状态栏字体是否黑色
    private ICompactView compactView;
    private Session mSession;
    private TitleBar mTitleBar;
    /**
     * The same reference object is added to the activity stack and later removed from it, so it
     * must not be replaced between the two calls.
     */
    private WeakReference<Activity> instance = null;
    /**
     * Created on the thread that constructs the activity and handed to the share agent in
     * initTheThirdParty.
     */
    private final Handler handler = new Handler();


    /**
     * The layout is set before anything looks up views, and the presenter is attached before the
     * subclass hooks run. initViews and initEvents come last, so they can rely on dataBinding,
     * basePresenter, the share agent and the status bar setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initViewBinding();
        compactView = new CompactDelegate(this);
        basePresenter = initPresenter();
        if (basePresenter != null) {
            basePresenter.attachView(this, savedInstanceState);
        }
        addActivity();
        initTheThirdParty();
        initViews(savedInstanceState);
        initEvents();
    }

    private void initViewBinding() {
        // Example: for Main extends BaseEventActivity<ActivityMainBinding, MainPresenter> the
        // argument is ActivityMainBinding and the data binding branch is taken. A further subclass
        // of Main that declares no type arguments gets a plain Class here and ends in the Generic
        // error exception.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            @SuppressWarnings("unchecked")
            Class<? extends ViewBinding> clazz = (Class<? extends ViewBinding>) ((ParameterizedType) type).getActualTypeArguments()[0];
            // A DB of exactly ViewDataBinding means there is no generated binding, so the layout
            // is set without binding; both branches need a nonzero bindLayout.
            if (ViewDataBinding.class.isAssignableFrom(clazz) && clazz != ViewDataBinding.class) {
                if (bindLayout() == 0) {
                    throw new IllegalArgumentException("Using DataBinding requires overriding method layoutId");
                }
                dataBinding = DataBindingUtil.setContentView(this, this.bindLayout());
                // Lets bound LiveData expressions update with this activity's lifecycle.
                dataBinding.setLifecycleOwner(this);
            } else {
                if (bindLayout() == 0) {
                    throw new IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId");
                }
                setContentView(bindLayout());
            }
        } else {
            throw new IllegalArgumentException("Generic error");
        }
    }

    private void initTheThirdParty() {
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UnReadMsgManager.getInstance().init(this);//初始未读消息dialog管理器
        PushAgent.getInstance(this).onAppStart();
        // This is where the share agent is normally first created; the share methods still create
        // it lazily if it is missing.
        bindShareHandler(handler);
        immerseStatusBar();// 状态栏
    }

    @Override
    protected void onDestroy() {
        ActivityStackManager.get().removeActivity(instance);
        EventBus.getDefault().unregister(this);
        UnReadMsgManager.getInstance().dismiss();
        if (basePresenter != null) {
            basePresenter.detachView();
        }
        super.onDestroy();
    }

    //子类可以选择是否显示未读消息弹窗
    public boolean getUnreadMsg() {
        return true;
    }

    /**
     * 添加Activity到集合
     */
    protected void addActivity() {
        instance = new WeakReference<Activity>(this);
        ActivityStackManager.get().addActivity(instance);
    }

    /**
     * START
     * 使用EventBus,减少耦合
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadMsg(EventBean bean) {
        switch (bean.getEvent()) {
            case 8227: {
                if (getUnreadMsg()) {
                    MessageBean unReadMsgResult = (MessageBean) bean.getObject();
                    UnReadMsgManager.getInstance().showUnReadDialog(unReadMsgResult);
                }
                break;
            }
        }
        writeBusUpdate(bean);
    }

    /**
     * 子类根据需要实现EventBus
     *
     * @param bean EventBus
     */
    protected void writeBusUpdate(EventBean bean) {
    }
    /*END*********************/

    public TitleBar getTitleBar() {
        // The title bar is looked up lazily and cached only when found; a layout without
        // R.id.title_bar yields null, and the lookup repeats on the next call.
        if (mTitleBar == null) {
            mTitleBar = findViewById(R.id.title_bar);
            if (mTitleBar != null) {
                mTitleBar.leftClickListener(v -> onTitleBarBackPressed());
            }
        }
        return mTitleBar;
    }

    /**
     * 标题栏返回按钮,默认响应activity onBackPressed
     */
    protected void onTitleBarBackPressed() {
        onBackPressed();
    }

    //获取状态
    protected boolean getStatusBarTintMode() {
        return true;
    }

    //获取状态栏颜色
    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    protected void immerseStatusBar() {
        // By default the status bar is white and tint mode is requested; subclasses override the
        // two getters above to change either.
        isTintMode = SystemBarTintManager.setStatusBarTintMode(this.getWindow(), getStatusBarTintMode(), getStatusBarColor());
        if (isTintMode) {
            setSystemUiPadding(findViewById(android.R.id.content));
        }
    }

    /**
     * 给状态栏设置高度
     *
     * @param view
     */
    protected void setSystemUiPadding(View view) {
        if (view == null) {
            return;
        }
        // The top padding is the status bar height less 10 px, so a 72 px bar gives 62 px; left,
        // right and bottom padding are kept.
        int paddingTop = ScreenUtil.getStatusBarHeight(this) - 10;
        view.setPadding(view.getPaddingLeft(), paddingTop,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent mv) {
        if (scrollFoldKeyboard() && mv.getAction() == MotionEvent.ACTION_DOWN) {
            ScreenUtil.hideKeyboard(mv, this.getCurrentFocus(), this);
        }

        try {
            // An exception from the normal dispatch is swallowed, and the event is reported as not
            // handled.
            return super.dispatchTouchEvent(mv);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 打开分享
     *
     * @param isUseImage         是否使用图片
     * @param text               分享文字
     * @param targetUrl          跳转地址
     * @param image              图片
     * @param title              标题
     * @param layoutOnClickLater 相应用户同意隐私政策点击事件下一步操作
     */
    public void openSharePanel(boolean isUseImage, String text, UMImage image, String targetUrl, String title, View.OnClickListener layoutOnClickLater) {
        // Without stored privacy consent the share moves into the dialog's listener, so nothing is
        // shared until that listener runs. The parameters text, image, targetUrl and title are
        // passed to oneKeyShare as targetUrl, title, image and text.
        if (!SharePreUtil.getPrivacyStatus()) {
            SystemUtil.agreeDialog(context, layoutOnClickLater, v -> {
                if (umShareAgent == null)
                    umShareAgent = new UMShareAgent(this);
                umShareAgent.oneKeyShare(isUseImage, targetUrl, title, image, text);
                umShareAgent.show();
            });
        } else {
            if (umShareAgent == null)
                umShareAgent = new UMShareAgent(this);
            umShareAgent.oneKeyShare(isUseImage, targetUrl, title, image, text);
            umShareAgent.show();
        }
    }

    /**
     * 打开分享
     *
     * @param isUseImage         是否使用图片
     * @param text               分享文字
     * @param smallProgram       小程序
     * @param image              图片
     * @param layoutOnClickLater 相应用户同意隐私政策点击事件下一步操作
     */
    public void openSharePanelSmallProgram(boolean isUseImage, String text, UMImage image, ShareSmallProgramBean smallProgram, View.OnClickListener layoutOnClickLater) {
        // Same consent gate as openSharePanel, but using the ShareSmallProgramBean overload of
        // oneKeyShare.
        if (!SharePreUtil.getPrivacyStatus()) {
            SystemUtil.agreeDialog(context, layoutOnClickLater, v -> {
                if (umShareAgent == null)
                    umShareAgent = new UMShareAgent(this);
                umShareAgent.oneKeyShare(isUseImage, image, text, smallProgram);
                umShareAgent.show();
            });
        } else {
            if (umShareAgent == null)
                umShareAgent = new UMShareAgent(this);
            umShareAgent.oneKeyShare(isUseImage, image, text, smallProgram);
            umShareAgent.show();
        }
    }

    /**
     * 注册通知
     */
    public void bindShareHandler(Handler handler) {
        // Lazily creates the shared agent and binds the handler to it; onCreate calls this with
        // the activity's own handler.
        if (umShareAgent == null)
            umShareAgent = new UMShareAgent(this);
        umShareAgent.bindHandler(handler);
    }

    @Override
    public Session getSession() {
        // Fetched from Session.get on first use and cached for this activity's lifetime.
        if (mSession == null)
            mSession = Session.get();
        return mSession;
    }

    /**
     * activity跳转
     * <p>
     * 如果不带参数的跳转使用startActivity(targetClass)
     *
     * @param targetActivity class
     */
    protected void startActivity(Class<?> targetActivity) {
        // Passes a null bundle, so the started intent carries no extras.
        startActivity(targetActivity, null);
    }

    /**
     * activity跳转
     *
     * @param targetActivity 需要跳转的activity的class
     * @param bundle         传入的参数bundle
     */
    public void startActivity(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public boolean scrollFoldKeyboard() {
        return foldKeyBoard;
    }

    /*-----------------show progress dialog---------------*/
    @Override
    public void showProgressDialog(Disposable disposable) {
        // The delegate exists only after onCreate; before that, these progress calls do nothing.
        if (compactView != null) {
            compactView.showProgressDialog(disposable);
        }
    }

    public void showProgressDialog() {
        if (compactView != null) {
            compactView.showProgressDialog(null);
        }
    }

    @Override
    public void showProgressDialog(String msg, Disposable disposable) {
        if (compactView != null) {
            compactView.showProgressDialog(msg, disposable);
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (compactView != null) {
            compactView.dismissProgressDialog();
        }
    }

    @Override
    public void showProgressInDialog(View content, Disposable disposable) {
        if (compactView != null) {
            compactView.showProgressInDialog(content, disposable);
        }
    }

    @Override
    public void showProgressInDialog(View content, String msg, Disposable disposable) {
        if (compactView != null) {
            compactView.showProgressInDialog(content, msg, disposable);
        }
    }


    @Override
    public boolean isProgressDialogShow() {
        // Reports false when the delegate has not been created yet.
        return compactView != null && compactView.isProgressDialogShow();
    }
    /*------------end show progress dialog---------------*/

    /**
     * layout 布局id
     *
     * @return layout id
     */
    protected abstract int bindLayout();

    /**
     * 初始化View
     */
    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * 连接和监听事件 必须手动的填写
     */
    protected abstract void initEvents();

    /**
     * 创建Presenter
     * 如果无需使用Presenter层，可置空
     *
     * @return Presenter
     */
    protected abstract P initPresenter();
}
