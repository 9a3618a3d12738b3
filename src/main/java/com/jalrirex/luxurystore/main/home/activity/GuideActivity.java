/*
 * Shows a swipeable intro of four images before the main screen. A ViewPager with an inner adapter
 * creates one ImageView per GUIDER_RESOURCE entry. A page listener shows tvGoHome only on the last
 * page and uses the isGoHome flag to also leave when the user drags past that page. A transformer
 * fades and shrinks pages during swipes. Both exits go through goToHome, and the lifecycle
 * overrides add NBS instrumentation and MobclickAgent calls around the platform callbacks.
 */
package com.jalrirex.luxurystore.main.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityGuideBinding;

@NBSInstrumented
public class GuideActivity extends Activity {
    private ActivityGuideBinding activityGuideBinding;
    /**
     * Cleared by a drag and set by settling or after each idle check, so it is false at idle only
     * when a drag ended without a settling phase.
     */
    private boolean isGoHome = false;
    //引导图片资源
    private static final int[] GUIDER_RESOURCE = {
            R.drawable.loading1,
            R.drawable.loading2,
            R.drawable.loading3,
            R.drawable.loading4
    };
    /**
     * 缩放的比例0.65-1
     */
    private static final float MIN_SCALE = 0.65f;

    //自定义引导画面适配器
    private class GuideViewPagerAdapter extends PagerAdapter {
        public Context mContext;

        GuideViewPagerAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // With a null parent the item's own layout parameters are dropped, and addView then
            // gives the view the container's defaults.
            ImageView mImageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_home_guide, null);
            // position runs from 0 to getCount() - 1, here 0 to 3, so it indexes GUIDER_RESOURCE
            // directly.
            mImageView.setImageResource(GUIDER_RESOURCE[position]);
            container.addView(mImageView);
            return mImageView;
        }


        @Override
        public int getCount() {
            return GUIDER_RESOURCE.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Valid because instantiateItem returns the page view itself as its key object.
            return view == o;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        activityGuideBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);

        activityGuideBinding.vpGuide.setAdapter(new GuideViewPagerAdapter(this));
        // A limit equal to the page count keeps every created page alive, so swiping back and
        // forth does not re-inflate images.
        activityGuideBinding.vpGuide.setOffscreenPageLimit(GUIDER_RESOURCE.length);
        //给viewPager添加页面切换监听
        activityGuideBinding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (position == GUIDER_RESOURCE.length - 1) {
                    //当翻到最后一页的时候，显示一个按钮
                    activityGuideBinding.tvGoHome.setVisibility(View.VISIBLE);
                } else {
                    //不在最后一页时隐藏按钮
                    activityGuideBinding.tvGoHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Example: on page 3, a drag that ends at idle with no settling phase leaves
                // isGoHome false, so goToHome runs. A swipe from page 2 to 3 goes dragging,
                // settling, idle, so the flag is true at idle and the user stays on page 3.
                switch (state) {
                    case ViewPager.SCROLL_STATE_SETTLING: {
                        //页面正在自动滑动，不进入首页
                        isGoHome = true;
                        break;
                    }
                    case ViewPager.SCROLL_STATE_DRAGGING: {
                        //跳转的标记位
                        isGoHome = false;
                        break;
                    }
                    case ViewPager.SCROLL_STATE_IDLE: {
                        //在界面停止状态处判断当前界面：
                        //如果处于最后一页且 isGoHome 标记位为 false，则进行页面跳转
                        if (activityGuideBinding.vpGuide.getAdapter()!=null&&
                                activityGuideBinding.vpGuide.getCurrentItem() == activityGuideBinding.vpGuide.getAdapter().getCount() - 1 && !isGoHome) {
                            LogUtil.d("go to home");
                            goToHome();
                        }
                        // Reset after every idle check, so a later idle without a fresh drag
                        // cannot navigate.
                        isGoHome = true;
                        break;
                    }
                }
            }
        });
        //viewPager页面转换间动画
        activityGuideBinding.vpGuide.setPageTransformer(true, (view, f) -> {
            //获取view的宽度
            int pageWidth = view.getWidth();
            // f is the page's offset from the current page: 0 centered, -1 one page left, 1 one
            // page right.
            if (f < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (f <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1);
                // Left or centered pages are reset to full size and normal position, undoing the
                // fade and scale applied while they were on the right.
                view.setTranslationX(0f);
                view.setScaleX(1f);
                view.setScaleY(1f);
            } else if (f <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - f);
                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -f);
                // 设置缩小效果
                float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(f));
                // Scale shrinks from 1 at f = 0 to MIN_SCALE at f = 1. At f = 0.5 it is 0.65 +
                // 0.35 × 0.5 = 0.825 with alpha 0.5, while translationX of -pageWidth × f holds
                // the page in place as the left page slides over it.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        });
        activityGuideBinding.tvGoHome.setOnClickListener((view) -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            //点击事件 ，用于进入首页
            goToHome();
            NBSActionInstrumentation.onClickEventExit();
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause, so the agent gets both ends of each
        // visible period.
        MobclickAgent.onResume(this);//友盟统计
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 页面跳转
     */
    private void goToHome() {
        // finish() drops the guide from the back stack, so Back from the main screen does not
        // return here.
        Intent intent = new Intent(this, MainTabActivity.class);
        startActivity(intent);
        finish();//将此页面activity finish掉
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        NBSActionInstrumentation.onKeyDownAction(paramInt);
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
