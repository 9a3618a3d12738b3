/*
 * Shows one group-buy detail screen, with GroupsDetailPresenter supplying the data and the
 * activity acting as its IGroupsDetailView. The presenter is built from the launching intent's
 * extras, and loadData is its entry point. It reports back through the view methods, which fill
 * the bound layout. A countdown runnable re-posts itself on mHandler once a second. A pool thread
 * animates the progress bar by sending step messages to the same handler. onStop clears both, and
 * onRestart, a returning login and an expired countdown each call loadData again.
 */
package com.jalrirex.luxurystore.main.product.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.umeng.socialize.media.UMImage;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ThreadManager;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityGroupsDetailBinding;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.product.adapter.GroupsDetailAdapter;
import com.jalrirex.luxurystore.main.product.presenter.GroupsDetailPresenter;
import com.jalrirex.luxurystore.main.product.view.IGroupsDetailView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

/**
 * Serves as the presenter's view and as the click listener for the state row, the bottom button
 * and the list expand row, all registered in initEvents.
 */
@NBSInstrumented
public class GroupsDetailActivity extends BaseEventActivity<ActivityGroupsDetailBinding, GroupsDetailPresenter> implements IGroupsDetailView, View.OnClickListener {
    //标题
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The share icon gets the id img_right_search so that setShareBtn can later find it and
        // hide it when the presenter has no share URL.
        getTitleBar().title("拼团详情").addRightImageItem(R.id.img_right_search, R.mipmap.icon_title_share, v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            basePresenter.doShare();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    protected void initEvents() {
        dataBinding.rootGroupsState.setOnClickListener(this);
        dataBinding.rootGroupsDownbtn.setOnClickListener(this);
        dataBinding.relGroupsPersonDetailListDown.setOnClickListener(this);

        // Loading starts only after the click listeners are attached, so results that come back
        // can already be acted on.
        basePresenter.loadData();
    }

    @Override
    protected GroupsDetailPresenter initPresenter() {
        // The activity is passed twice, along with the launching intent's extras, which Android
        // returns as null when the intent carried none.
        return new GroupsDetailPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.root_groups_downbtn:
                // Any button state other than the three GROUPS_BTN_STATE constants falls through
                // and does nothing.
                switch (basePresenter.getGroupBtnState()) {
                    case GROUPS_BTN_STATE_JOINED:
                        basePresenter.doShare();
                        break;
                    case GROUPS_BTN_STATE_NOJOIN:
                        // A logged-in user goes straight to the presenter's pay intent. A guest is
                        // sent to login for a result, unless the group is full but unpaid, in
                        // which case the group list web page opens instead.
                        if (Session.get().isLogin()) {
                            basePresenter.setPayIntent();
                        } else {
                            if (basePresenter.getGroupState() != GROUPS_FULL_NOPAY) {
                                Intent intent = new Intent();
                                intent.setClass(GroupsDetailActivity.this, LoginActivity.class);
                                // RESTLT_LOGIN is the request code that onActivityResult matches
                                // to reload the page after login.
                                startActivityForResult(intent, RESTLT_LOGIN);
                            } else {
                                startUrl(ZpLuxuryApi.API_HOST_GROUPLIST);
                            }
                        }
                        break;
                    case GROUPS_BTN_STATE_END:
                        startUrl(ZpLuxuryApi.API_HOST_GROUPLIST);
                        break;
                }
                break;
            case R.id.root_groups_state:
                basePresenter.setProductDetailIntent();
                break;
            case R.id.rel_groups_person_detail_list_down:
                // Passes whether the presenter counts more than zero gone entries, so the same row
                // toggles the list in both directions.
                basePresenter.setList(basePresenter.getGoneProNum() > 0);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * These are the status codes that setGroupsInfo compares against. GROUPS_SUCCESS is also
     * reused as the message code for progress steps in mHandler.
     */
    public static final int GROUPS_SUCCESS = 1;
    public static final int GROUPS_FAILED = 2;
    public static final int GROUPS_CANCEL = 3;
    public static final int GROUPS_FULL_NOPAY = 5;

    public static final int GROUPS_BTN_STATE_NOJOIN = 6;
    public static final int GROUPS_BTN_STATE_JOINED = 7;
    public static final int GROUPS_BTN_STATE_END = 8;


    /**
     * Shares the value 5 with GROUPS_FULL_NOPAY, but it is used only as a request code, so the two
     * never meet in one comparison.
     */
    public static final int RESTLT_LOGIN = 5;
    public static final int SHOW_PRO_NUM = 3;

    @Override
    public void setGroupsDetailAdapter(GroupsDetailAdapter mAdapter) {
        dataBinding.listGroupsPersonDetail.setAdapter(mAdapter);
    }

    @Override
    public void setPersonDownVisibility(boolean visibility) {
        dataBinding.relGroupsPersonDetailListDown.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getPersonDownHeight() {
        // getHeight returns 0 until the view has been laid out, or while it is GONE.
        return dataBinding.relGroupsPersonDetailListDown.getHeight();
    }

    @Override
    public void setPersonDownText(String text) {
        // A null or empty text is shown as an empty label.
        dataBinding.txtGroupsPersonDetailListDown.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    @Override
    public void setPersonDownCompoundDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        dataBinding.txtGroupsPersonDetailListDown.setCompoundDrawables(start, top, end, bottom);
    }

    @Override
    public void viewScrollBy(int x, int y) {
        dataBinding.scrollGroups.scrollBy(x, y);
    }

    @Override
    public void showShareView(String url, String title, String subTitle, String shareImgUrl) {
        // A share image is built only when its URL is non-null; otherwise null goes to the panel.
        // The extra click handler opens the privacy page through WebLaunchRoute rather than as a
        // separate activity.
        openSharePanel(true, url, StringUtil.isNotNull(shareImgUrl) ? new UMImage(this, shareImgUrl) : null, title, subTitle, v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            WebLaunchRoute.with(context)
                    .visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY)
                    .title(getString(R.string.register_zp_privacy))
                    .isActivity(false)
                    .launch();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    public void setGroupsInfo(String name, SpannableString price, SpannableString sum, SpannableString need, String imgUrl, int progress, int status, long lastTime) {
        if (StringUtil.isNotNull(imgUrl)) {
            dataBinding.imgGroupsProduct.isAllCorner(true);
            // The image URL is rewritten with the "180_" token through CommonUtil before loading.
            ImageLoadUtil.loadImage("GroupsDetailActivity", this, CommonUtil.replaceUrl(imgUrl, "180_"), dataBinding.imgGroupsProduct, R.drawable.white);
        }

        dataBinding.txtGroupsProductName.setText(name);

        dataBinding.txtGroupsProductPrice.setText(price);

        if (status == 0 || status == 5) {
            dataBinding.linGroupsProductTime.setVisibility(View.VISIBLE);
            // A non-positive lastTime hides the countdown row again, even though it was just made
            // visible.
            if (lastTime > 0) {
                // Removing any pending tick before posting keeps one countdown chain, not one more
                // per refresh.
                mHandler.removeCallbacks(overTimeRunnable);
                mHandler.post(overTimeRunnable);
            } else {
                dataBinding.linGroupsProductTime.setVisibility(View.GONE);
            }

            // The bar first jumps to the stored last progress so that the animation below starts
            // from where the previous call ended.
            dataBinding.progressGroupsState.setProgress(basePresenter.getLastProgress());

            dataBinding.txtGroupsSum.setText(sum);
            dataBinding.txtGroupsNeed.setText(need);

            dataBinding.relGroupsStatePerson.setVisibility(View.VISIBLE);
            dataBinding.progressGroupsState.setVisibility(View.VISIBLE);

            setProgressView(basePresenter.getLastProgress(), progress);
        } else {
            dataBinding.linGroupsProductTime.setVisibility(View.GONE);
        }

        switch (status) {
            case GROUPS_SUCCESS:
                dataBinding.imgGroupsState.setVisibility(View.VISIBLE);
                dataBinding.imgGroupsState.setImageResource(R.drawable.groups_success);
                dataBinding.progressGroupsState.setVisibility(View.GONE);
                dataBinding.relGroupsStatePerson.setVisibility(View.GONE);
                break;
            case GROUPS_FAILED:
                dataBinding.imgGroupsState.setVisibility(View.VISIBLE);
                dataBinding.imgGroupsState.setImageResource(R.drawable.groups_failed);
                dataBinding.progressGroupsState.setVisibility(View.GONE);
                dataBinding.relGroupsStatePerson.setVisibility(View.GONE);
                break;
            case GROUPS_CANCEL:
                dataBinding.imgGroupsState.setVisibility(View.VISIBLE);
                dataBinding.imgGroupsState.setImageResource(R.drawable.groups_cancel);
                dataBinding.progressGroupsState.setVisibility(View.GONE);
                dataBinding.relGroupsStatePerson.setVisibility(View.GONE);
                break;
            case GROUPS_FULL_NOPAY:
                dataBinding.txtGroupsNeed.setText("已满团，还有团员未付款");
                dataBinding.progressGroupsState.setVisibility(View.VISIBLE);
                dataBinding.relGroupsStatePerson.setVisibility(View.VISIBLE);
                dataBinding.imgGroupsState.setVisibility(View.INVISIBLE);
                break;
            // Status 0, and any code without a case here, shows the live progress layout.
            default:
                dataBinding.progressGroupsState.setVisibility(View.VISIBLE);
                dataBinding.relGroupsStatePerson.setVisibility(View.VISIBLE);
                dataBinding.imgGroupsState.setVisibility(View.INVISIBLE);
                break;
        }
        // The scroll container is revealed only once the fields are filled.
        dataBinding.scrollGroups.setVisibility(View.VISIBLE);
    }

    /**
     * 设置进度条的进度变化
     */
    private void setProgressView(final int lastProgress, final int progress) {
        // Runs off the UI thread because it sleeps. After a 500 ms pause it moves one unit per 5
        // ms toward the target and posts each value to mHandler. For example, going from 40 to 60
        // sends the 20 values 41 to 60 over about 100 ms. Equal values send nothing.
        ThreadManager.getThreadPollProxy().execute(() -> {
            int num = lastProgress;
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (num > progress) {
                while (num > progress) {
                    num -= 1;
                    Message msg = new Message();
                    msg.what = GROUPS_SUCCESS;
                    msg.arg1 = num;
                    mHandler.sendMessage(msg);

                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            } else if (num < progress) {

                while (num < progress) {
                    num += 1;
                    Message msg = new Message();
                    msg.what = GROUPS_SUCCESS;
                    msg.arg1 = num;
                    mHandler.sendMessage(msg);

                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Storing the target makes it the starting point of the next animation.
            basePresenter.setLastProgress(progress);
        });
    }

    /**
     * The handler is created while the activity is constructed, so it runs on the main thread,
     * where progress can be set. Returning false leaves any other message code unhandled here.
     */
    Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case GROUPS_SUCCESS:
                dataBinding.progressGroupsState.setProgress(message.arg1);
                return true;
        }
        return false;
    });

    @Override
    public void setLastTime(String timeFormat) {
        dataBinding.txtGroupsProductTime.setText(timeFormat);
    }

    @Override
    public void setBottomState(int state, String text) {
        // The state argument is not read here; only the label is set, and the button is made
        // visible.
        dataBinding.txtGroupsJoin.setText(text);
        dataBinding.rootGroupsDownbtn.setVisibility(View.VISIBLE);
    }


    Runnable overTimeRunnable = new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            // setOverTime reports whether time remains. While it does, the formatted time is shown
            // and the tick repeats after 1000 ms. Once it does not, no tick is scheduled and the
            // page reloads.
            if (basePresenter.setOverTime()) {
                setLastTime(basePresenter.getOverTime());
                mHandler.postDelayed(this, 1000);
            } else {
                //页面刷新
                basePresenter.loadData();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    @Override
    public void setShareBtn(String shareUrl) {
        // findViewById reaches the title-bar icon added in initViews, which is outside the data
        // binding.
        findViewById(R.id.img_right_search).setVisibility(StringUtil.isNotNull(shareUrl) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSkip(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        // Dropping the countdown and any queued progress steps stops them from updating views
        // while the screen is not visible. onRestart reloads to bring the screen current again.
        if (mHandler != null) {
            mHandler.removeCallbacks(overTimeRunnable);
            mHandler.removeMessages(GROUPS_SUCCESS);
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        basePresenter.loadData();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void showProgressView() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dissmissProgressView() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request with result code 2 triggers a reload; every other result is
        // ignored.
        if (requestCode == RESTLT_LOGIN && 2 == resultCode) {  //跳转到登录之后返回刷新页面

            basePresenter.loadData();// 刷新页面

        }
    }

    /**
     * The same URL is passed as both the page and its share URL, opened through WebLaunchRoute
     * rather than as a separate activity.
     */
    public void startUrl(String url) {
        WebLaunchRoute.with(this).visitUrl(url)
                .isActivity(false).shareUrl(url).launch();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_groups_detail;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch and key events are reported to the NBS instrumentation before normal dispatch,
        // which is left unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets its super call with NBS begin and end hooks, and adds
        // no other behaviour.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);


        NBSAppInstrumentation.activityCreateEndIns();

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
}
