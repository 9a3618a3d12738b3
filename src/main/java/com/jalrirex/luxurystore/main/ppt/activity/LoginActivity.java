/*
 * Hosts the login and register forms as the two pages of a ViewPager under a pair of tab buttons,
 * and keeps the tab text and underline styling in step with the page shown. While the activity
 * exists it sets BaseApp's isLoginActivityLaunch flag, and onDestroy clears it. A global layout
 * listener on the root view compares the visible window frame with the root height to tell whether
 * the soft keyboard is open. While the keyboard is open, it hides a placeholder and the login
 * fragment's bottom third-platform area. finish removes that listener and plays a bottom-to-top
 * close animation.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseApp;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.adapter.BasePagerAdapter;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityLoginRegisteBinding;
import com.jalrirex.luxurystore.main.ppt.fragment.LoginFragment;
import com.jalrirex.luxurystore.main.ppt.fragment.RegisterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录 注册
 */
@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/loginPath")
public class LoginActivity extends BaseEventActivity<ActivityLoginRegisteBinding, NoCountPresenter> implements
        View.OnClickListener, IBaseView {
    public final static int LOGIN_SUCCESS = 2;
    public final static int LOGIN_UNLOGIN = 3;
    public final static int TO_FINDPWD = 5;
    /**
     * Cached page fragments, filled by getFragments during setViewPager and read by the page
     * listener and the keyboard listener; they are null until then.
     */
    private LoginFragment loginFragment;
    private RegisterFragment registerFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ZhuGeUtils.getInstance().customEvents("进入登录页");
        // Set on every entry to this screen and reset to false in onDestroy.
        BaseApp.getInstance().isLoginActivityLaunch = true;
        // Registered here and removed only in finish.
        addOnGlobalLayoutListener();
        setViewPager();
    }

    @Override
    protected void initEvents() {
        // Sets the opening look with the login tab selected: a 2 dp line, red bold text and a
        // selected line, while the register tab gets a 1 dp line and grey normal text. This
        // matches selectedLogin without its analytics event, since the page listener is not called
        // for the first page.
        dataBinding.imgBack.setOnClickListener(this);
        dataBinding.btnRight.setOnClickListener(this);
        dataBinding.btnLeft.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = dataBinding.lineLeft.getLayoutParams();
        layoutParams.height = ScreenUtil.dip2px(this, 2);
        dataBinding.lineLeft.setLayoutParams(layoutParams);
        dataBinding.btnLeft.setTextColor(ContextCompat.getColor(this, R.color.red_d21034));
        dataBinding.btnLeft.setTypeface(Typeface.DEFAULT_BOLD);
        dataBinding.lineLeft.setSelected(true);
        ViewGroup.LayoutParams layoutParams1 = dataBinding.lineRight.getLayoutParams();
        layoutParams1.height = ScreenUtil.dip2px(this, 1);
        dataBinding.lineRight.setLayoutParams(layoutParams1);
        dataBinding.btnRight.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
        dataBinding.btnRight.setTypeface(Typeface.DEFAULT);
        dataBinding.lineRight.setSelected(false);
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The tab buttons only switch the page; the styling and the fragment's selected() call
        // follow from onPageSelected. The back image goes through finish, which also removes the
        // layout listener.
        switch (v.getId()) {
            case R.id.btn_Left:
                dataBinding.loginViewpager.setCurrentItem(0);
                break;
            case R.id.btn_right:
                dataBinding.loginViewpager.setCurrentItem(1);
                break;
            case R.id.img_back:
                this.finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Mirror of selectedLogin: the register line grows to 2 dp and turns selected with red bold
     * text, while the login tab drops to 1 dp with grey normal text.
     */
    private void selectedRegister() {
        ZhuGeUtils.getInstance().customEvents("点击注册选项");
        ViewGroup.LayoutParams layoutParams = dataBinding.lineRight.getLayoutParams();
        layoutParams.height = ScreenUtil.dip2px(this, 2);
        dataBinding.lineRight.setLayoutParams(layoutParams);
        dataBinding.lineRight.setSelected(true);
        dataBinding.btnRight.setTextColor(ContextCompat.getColor(this, R.color.red_d21034));
        dataBinding.btnRight.setTypeface(Typeface.DEFAULT_BOLD);
        ViewGroup.LayoutParams layoutParams1 = dataBinding.lineLeft.getLayoutParams();
        layoutParams1.height = ScreenUtil.dip2px(this, 1);
        dataBinding.lineLeft.setLayoutParams(layoutParams1);
        dataBinding.btnLeft.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
        dataBinding.btnLeft.setTypeface(Typeface.DEFAULT);
        dataBinding.lineLeft.setSelected(false);
    }

    /**
     * Records the tab analytics event and restores the login-selected styling; it differs from the
     * opening styling in initEvents only by that event.
     */
    private void selectedLogin() {
        ZhuGeUtils.getInstance().customEvents("点击登录选项");
        ViewGroup.LayoutParams layoutParams = dataBinding.lineLeft.getLayoutParams();
        layoutParams.height = ScreenUtil.dip2px(this, 2);
        dataBinding.lineLeft.setLayoutParams(layoutParams);
        dataBinding.lineLeft.setSelected(true);
        dataBinding.btnLeft.setTextColor(ContextCompat.getColor(this, R.color.red_d21034));
        dataBinding.btnLeft.setTypeface(Typeface.DEFAULT_BOLD);
        ViewGroup.LayoutParams layoutParams1 = dataBinding.lineRight.getLayoutParams();
        layoutParams1.height = ScreenUtil.dip2px(this, 1);
        dataBinding.btnRight.setTextColor(ContextCompat.getColor(this, R.color.gray_222222));
        dataBinding.btnRight.setTypeface(Typeface.DEFAULT);
        dataBinding.lineRight.setLayoutParams(layoutParams1);
        dataBinding.lineRight.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown, matching the set in initViews.
        BaseApp.getInstance().isLoginActivityLaunch = false;
    }

    /**
     * Fragments already restored by the fragment manager are reused; otherwise new instances are
     * made, and both get the same intent extras. Index 0
     * is login and index 1 is register; onPageSelected and onClick depend on that order.
     */
    private List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // If the manager holds more than one fragment of a type, the last one in its list is kept.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) {
                loginFragment = (LoginFragment) f;
            } else if (f instanceof RegisterFragment) {
                registerFragment = (RegisterFragment) f;
            }
        }
        if (loginFragment == null) {
            loginFragment = new LoginFragment();
            loginFragment.setArguments(getIntent().getExtras());
        }
        if (registerFragment == null) {
            registerFragment = new RegisterFragment();
            registerFragment.setArguments(getIntent().getExtras());
        }
        list.add(loginFragment);
        list.add(registerFragment);
        return list;
    }

    /**
     * viewPager设置,并加入Fragment
     */
    public void setViewPager() {
        List<Fragment> fragments = getFragments();
        dataBinding.loginViewpager.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), fragments));
        dataBinding.lineLeft.setSelected(true);
        dataBinding.lineRight.setSelected(false);
        // The page listener is added after this call, so showing the first page here triggers
        // neither selectedLogin nor loginFragment.selected().
        dataBinding.loginViewpager.setCurrentItem(0);
        dataBinding.loginViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any exception from the styling or from a fragment's selected() is printed and
                // not propagated, so a failure can leave the tab styling partly applied.
                try {
                    switch (position) {
                        case 0:
                            selectedLogin();
                            loginFragment.selected();
                            break;
                        case 1:
                            // Page 1 falls through to the default branch, which only breaks.
                            selectedRegister();
                            registerFragment.selected();
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void addOnGlobalLayoutListener() {
        dataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private void removeOnGlobalLayoutListener() {
        dataBinding.root.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // 获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            dataBinding.root.getWindowVisibleDisplayFrame(r);
            int screenHeight = dataBinding.root.getRootView().getHeight();
            // This is the height hidden below the visible frame. For a 2400 px root whose visible
            // frame ends at 1500 px, the difference is 900 px, which exceeds 100 dp (300 px at
            // density 3), so the keyboard counts as open.
            int heightDifference = screenHeight - r.bottom;

            // The check runs on every global layout pass, so these visibility and fragment calls
            // repeat each time, not only when the keyboard changes.
            if (heightDifference > ScreenUtil.dip2px(LoginActivity.this, 100)) {
                // 如果高度差超过阈值（100dp），则认为键盘已经打开
                dataBinding.layoutPlaceholder.setVisibility(View.GONE);
                if (loginFragment != null) {
                    loginFragment.updateBottomThirdPlatformLoginLayout(false);
                }
            } else {
                // 键盘关闭时处理
                dataBinding.layoutPlaceholder.setVisibility(View.VISIBLE);
                if (loginFragment != null) {
                    loginFragment.updateBottomThirdPlatformLoginLayout(true);
                }
            }
        }
    };

    @Override
    public void finish() {
        // The listener is removed before the activity finishes, so later layout passes no longer
        // reach the fragment. The close animation is set after super.finish so it applies to this
        // exit.
        removeOnGlobalLayoutListener();
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_top_close_enter, R.anim.activity_bottom_top_close_exit);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_registe;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This override and the lifecycle overrides below only wrap the superclass call in
        // instrumentation hooks and add no behaviour of their own.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
