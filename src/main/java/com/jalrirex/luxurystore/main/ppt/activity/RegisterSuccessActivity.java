/*
 * Post-registration screen that sizes a banner to the screen width, loads it from a fixed remote
 * address behind a progress overlay, and counts down six seconds in a label before closing itself.
 * The start and close buttons end it early; the lifecycle overrides add instrumentation and
 * analytics hooks around the superclass calls.
 */
package com.jalrirex.luxurystore.main.ppt.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityRegisteSuccesBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexLoadDrawableImageListener;
import com.jalrirex.luxurystore.utils.CountDownUpdateUtil;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

@NBSInstrumented
public class RegisterSuccessActivity extends BaseEventActivity<ActivityRegisteSuccesBinding, NoCountPresenter> implements IBaseView, View.OnClickListener {

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }
    /**
     * Banner width-to-height ratio: on a 1080 px screen at density 3, 35 dp margins are 105 px
     * each, giving width 870 and height 870 / 1.90625 = 456 after truncation.
     */
    public static final double CENTER_IMG_WEIGHT = 1.90625;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dataBinding.imgmark.getLayoutParams();
        // Width is the screen width minus 35 dp on each side; the height is derived from it so the
        // image keeps its ratio.
        layoutParams.width = ScreenUtil.getScreenSize(this)[0] - (ScreenUtil.dip2px(this, 35) * 2);
        layoutParams.height = (int) (layoutParams.width / CENTER_IMG_WEIGHT);
        dataBinding.imgmark.setLayoutParams(layoutParams);
        // The overlay is shown before loading and hidden in both the success and failure
        // callbacks, so a finished load never leaves it on screen.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
        String secondUrl = "https://pic1.store.example/appimg/store2016/zc.jpg";
        ImageLoadUtil.loadImage("RegisterSuccessActivity", this, secondUrl, dataBinding.imgmark, new JalriRexLoadDrawableImageListener() {
            @Override
            public void loadDrawable(Drawable drawableUrl) {
                dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
            }

            @Override
            public void loadDrawableFailed(Drawable failDrawable) {
                dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
            }
        });

        try {
            //6s倒计时
            String timeFormat = " <font color='#D21034'>%d</font> 秒进入";
            // Six ticks of 1000 ms; when the countdown ends the activity finishes by itself.
            new CountDownUpdateUtil.Builder()
                    .isStartCountDown(false)
                    .countDownTime(6)
                    .intervalTime(1000)
                    .listener(new CountDownUpdateUtil.CountDownUpdateListener() {
                        @Override
                        public void onBeginStart() {

                        }

                        @Override
                        public void onAlreadyStart() {

                        }

                        @Override
                        public void onCountDownTimerUpdate(boolean isAlreadyStart, long millisUntilFinished) {
                            // Integer division truncates, so 5999 ms remaining shows 5.
                            String mCurrentSecond = (String.format(timeFormat, millisUntilFinished / 1000L));
                            dataBinding.tvRegisterSuccessTime.setText(ViewUtil.fromHtml(mCurrentSecond));
                        }

                        @Override
                        public void onEndCountDownTimer() {
                            finish();
                        }

                        @Override
                        public boolean isEndCountDownOnStatusChanged() {
                            return false;
                        }
                    })
                    .build()
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.startapp.setOnClickListener(this);
        dataBinding.imgRegisterClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // startapp and the close icon both just finish; topbar_txt_back goes through onBackPressed
        // instead.
        switch (v.getId()) {
            case R.id.startapp: // 开启app
                finish();
                break;
            case R.id.img_register_close: // 关闭
                finish();
                break;
            case R.id.topbar_txt_back:
                onBackPressed();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Analytics resume is reported after the superclass call, inside the instrumentation begin/end
     * hooks.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        // Analytics pause is reported after the superclass call.
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_registe_succes;
    }

    /**
     * Touch events pass through the instrumentation agent before normal dispatch; the overrides
     * below wrap lifecycle and key calls the same way.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
