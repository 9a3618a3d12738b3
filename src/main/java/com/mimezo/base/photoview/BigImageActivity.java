/*
 * Hosts a full-screen image viewer for a BigImageBean passed in the start intent. initViews reads
 * the bean, sets up the title bar with an optional delete button, and puts a BigImageFragment into
 * R.id.big_image_layout. When a delete is confirmed, the fragment drops the current image and
 * isDelete is set. finish then returns the fragment's remaining URL list to the caller. The
 * fragment reports its "n/total" page label back through showTitlePage, and the lifecycle
 * overrides wrap the base behaviour in instrumentation begin/end hooks.
 */
package com.mimezo.base.photoview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.R;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.databinding.ActivityBigImageBinding;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.views.TitleBar;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.SystemBarTintManager;

/**
 * 功能说明：图片详情
 * 可直接调用loadZoom()
 * 传参：BigImageBean
 * */
@NBSInstrumented
public class BigImageActivity extends BaseEventActivity<ActivityBigImageBinding, NoCountPresenter> implements IBaseView, BigImageFragment.titleShowPageCallBack {

    /**
     * Request code passed by loadZoom; the caller's onActivityResult gets it with RESULT_OK and an
     * "imageUrls" list only when at least one image was deleted.
     */
    public static final int REQUEST_CODE_DELETE_SUCCESS = 20;

    private BigImageBean bigImageBean;
    private BigImageFragment bigImageFragment;
    private BaseDialog diaPic;
    /**
     * Set only by the delete dialog's confirm button; finish checks it to decide whether to set a
     * result.
     */
    private boolean isDelete = false;

    /**
     * The bean is serialized under "bigImageBean", the same key initViews reads back;
     * overridePendingTransition(0, 0) turns off the entry animation, matching the one in finish.
     */
    public static void loadZoom(Activity activity, BigImageBean bean) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, BigImageActivity.class);
        bundle.putSerializable("bigImageBean", bean);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_CODE_DELETE_SUCCESS);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        SystemBarTintManager.setStatusBarTintMode(getWindow(), false, Color.BLACK);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bigImageBean = (BigImageBean) bundle.getSerializable("bigImageBean");
        }
        // With no extras or no bean the screen closes before any title bar or fragment setup, so
        // later code can rely on bigImageBean being non-null.
        if (bigImageBean == null) {
            finish();
            return;
        }
        getTitleBar().setVisibility(bigImageBean.isShowTitle() ? View.VISIBLE : View.GONE);
        getTitleBar().leftImage(R.drawable.icon_topbar_back_gray).bottomLineVisibility(View.GONE).style(TitleBar.BLACK);

        if (bigImageBean.isShowDelete()) {
            // The confirm dialog is built lazily on the first tap and reused on later taps.
            getTitleBar().addRightImageItem(R.id.img_right_delete, R.drawable.icon_delete, v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                initDeleteDialog();
                diaPic.show();
                NBSActionInstrumentation.onClickEventExit();
            });
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        bigImageFragment = BigImageFragment.newInstance(bigImageBean);
        bigImageFragment.setTitleShowPageCallBack(this);
        ft.replace(R.id.big_image_layout, bigImageFragment);
        ft.commitAllowingStateLoss();
        // executePendingTransactions runs the replace right away instead of posting it, so the
        // fragment transaction is applied before initViews returns.
        fm.executePendingTransactions();
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_big_image;
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    private void initDeleteDialog() {
        if (diaPic == null) {
            // Only the delete button gets a listener: it dismisses the dialog, records the delete
            // for finish, and asks the fragment to drop the current page. Cancel gets null.
            diaPic = DialogUtils.initTipDialog(this, "要删除这张照片吗？", getString(R.string.common_cancel), null, getString(R.string.common_delete), (dialog, which) -> {
                diaPic.dismiss();
                isDelete = true;
                bigImageFragment.removeImage();
            });
            diaPic.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void finish() {
        // The result has to be set before super.finish to reach the caller; with no delete no
        // result is set, so the caller sees RESULT_CANCELED.
        if (isDelete) {
            setResult(RESULT_OK, bigImageFragment.finishFragment());
        }
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Called by the fragment with labels such as "2/5"; it only has an effect when the bean asks
     * for paging in the title, and it then makes the title bar visible even if isShowTitle was
     * false.
     */
    @Override
    public void showTitlePage(String page) {
        if (bigImageBean.isTitleShowPager()) {
            getTitleBar().title(page).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        // This and the following lifecycle overrides only wrap the super call in the
        // instrumentation agent's begin/end hooks.
        NBSAppInstrumentation.activityCreateBeginIns(BigImageActivity.this);
        super.onCreate(paramBundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        NBSActionInstrumentation.onKeyDownAction(paramInt);
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BigImageActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BigImageActivity.this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(BigImageActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(BigImageActivity.this);
        super.onStop();
    }

}
