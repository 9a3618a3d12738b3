/*
 * Lets the user attach up to three photos to an evaluation and submit it. bmpDirs is the single
 * list behind the photo grid. It holds the picked image paths, followed by the literal "add" entry
 * that the grid shows as the add tile while fewer than three images are held. Picker and preview
 * results edit that list, and getShowDate copies it without "add" for the presenter and the image
 * viewer. The release button starts AddEvaluatePresenter.addEvaluation with the presenter's
 * orderItemId and productSpecId. The presenter reports page data through
 * initAddEvaluateDateSuccess or initError, and the upload through addEvaluateSuccess or
 * addEvaluateError.
 */
package com.jalrirex.luxurystore.main.product.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.adapter.CommonPicListChooseAdapter;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.photoview.BigImageActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.ImageUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.InitAddEvaluateBean;
import com.jalrirex.luxurystore.databinding.ActivityAddEvaluateBinding;
import com.jalrirex.luxurystore.main.product.presenter.AddEvaluatePresenter;
import com.jalrirex.luxurystore.main.product.view.IAddEvaluateView;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.view.LoadingDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 晒图
 */
@NBSInstrumented
public class AddEvaluateActivity extends BaseEventActivity<ActivityAddEvaluateBinding,AddEvaluatePresenter> implements IAddEvaluateView {

    /**
     * Grid source list; when present, "add" is always the last entry, because every insertion of
     * images goes before it and every re-add appends it. Each edit is followed by
     * notifyDataSetChanged.
     */
    private List<String> bmpDirs;
    /**
     * Scratch list reused by getShowDate; each call clears and refills it, so a list handed out
     * earlier changes as well.
     */
    private List<String> showList;
    private CommonPicListChooseAdapter commonPicListChooseAdapter;
    /**
     * deleteImageDialog is built lazily on the first delete; exitDialog is built in initEvents and
     * shown by onBackPressed.
     */
    private BaseDialog deleteImageDialog,exitDialog;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(getResources().getString(R.string.add_evaluate_title_name));
    }

    @Override
    protected void initEvents() {
        bmpDirs = new ArrayList<>();
        showList = new ArrayList<>();
        // Starts with only the add tile, so the grid offers picking before any image exists.
        bmpDirs.add("add");
        commonPicListChooseAdapter = new CommonPicListChooseAdapter(this, bmpDirs);
        dataBinding.gvAddPicList.setAdapter(commonPicListChooseAdapter);
        dataBinding.pbAddEvaReleasePro.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
        dataBinding.pbAddEvaReleasePro.setVisibility(View.GONE);

        dataBinding.tvAddEvaRelease.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            // The button stays disabled until addEvaluateError re-enables it or addEvaluateSuccess
            // finishes the screen, which blocks a second submission.
            dataBinding.pbAddEvaReleasePro.setVisibility(View.VISIBLE);
            dataBinding.tvAddEvaRelease.setEnabled(false);
            // Removing "add" hides the add tile during upload; addEvaluateError appends it again
            // if fewer than three entries remain.
            bmpDirs.remove("add");
            commonPicListChooseAdapter.notifyDataSetChanged();
            basePresenter.addEvaluation(basePresenter.orderItemId, getShowDate(), basePresenter.productSpecId);
            NBSActionInstrumentation.onClickEventExit();
        });
        dataBinding.gvAddPicList.setOnItemClickListener((adapterView, view, i, l) -> {
            /**
             * 点击add项为添加图片，否则查看大图
             */
            if ("add".equals(bmpDirs.get(i))) {
                // Remaining slots are counted with the add tile included in the list. With one
                // image, bmpDirs is [image, add], so 4 - 2 = 2 more may be picked; with none, 4 -
                // 1 = 3.
                PermissionMap.requestImageSelectorCountPermission(this, 4 - bmpDirs.size());
            } else {
                BigImageBean bigImageBean = new BigImageBean();
                // The viewer gets the paths without "add", and position i still matches because
                // "add" comes after every image.
                bigImageBean.setImageList(getShowDate());
                bigImageBean.setPosition(i);
                bigImageBean.setShowDelete(true);
                bigImageBean.setShowTitle(true);
                bigImageBean.setTitleShowPager(true);
                BigImageActivity.loadZoom(this,bigImageBean);
            }
        });
        // Only opens the confirmation; the position to delete is read from the adapter once the
        // user confirms.
        commonPicListChooseAdapter.setOnDeleteImageClickListener((s, i) -> showDeleteDialog());
        //初始化点击重试页面
        dataBinding.layoutStatusView.statusView
                .errorBtnName(getResources().getString(R.string.common_reload))
                .errorBtnClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    basePresenter.initData();
                    NBSActionInstrumentation.onClickEventExit();
                });

        //晒图尚未完成，提示退出
        exitDialog = DialogUtils.initTipDialog(this, "晒图尚未完成，确定要离开？",
                "取消", null, "离开", (dialog, which) -> {
                    // Confirming finishes the activity without submitting anything.
                    exitDialog.dismiss();
                    finish();
                });
        // initAddEvaluateDateSuccess shows the content and bottom bar; initError hides them behind
        // the error page.
        basePresenter.initData();
    }

    @Override
    protected AddEvaluatePresenter initPresenter() {
        // The intent extras go to the presenter, which exposes the orderItemId and productSpecId
        // used on release.
        return new AddEvaluatePresenter(this, this,getIntent().getExtras());
    }

    @Override
    public void initAddEvaluateDateSuccess(InitAddEvaluateBean initAddEvaluateBean) {
        dataBinding.llAddEvaLayoutContent.setVisibility(View.VISIBLE);
        dataBinding.relAddEvaBottomLayout.setVisibility(View.VISIBLE);
        //顶部图片
        dataBinding.imgAddEvaIcon.isAllCorner(true);
        ImageLoadUtil.loadImage(AddEvaluateActivity.class.getSimpleName(), this,
                CommonUtil.replaceUrl(initAddEvaluateBean.getImageSource(), "180_"), dataBinding.imgAddEvaIcon);
        //赠送豆数说明
        String evalZpbeans=initAddEvaluateBean.getEvalZpbeans();
        final String scoreExplain = initAddEvaluateBean.getScoreExplain();
        if(!TextUtils.isEmpty(scoreExplain)) {
            dataBinding.tvAddEvaGiftPeas.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(evalZpbeans)) {
                // Pads every occurrence of the bean count with spaces, then colors only the first.
                // Example: the explanation "earn 20 beans" with count "20" becomes "earn  20
                // beans"; indexOf gives 6, so characters 6 to 8 turn red.
                String content = scoreExplain.replace(evalZpbeans, " " + evalZpbeans + " ");
                int indexOz = content.indexOf(evalZpbeans);
                SpannableString spannableString = new SpannableString(content);
                // If the count does not appear in the explanation, indexOf returns -1 and the text
                // is shown uncolored.
                if (indexOz >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_d21034)),
                            indexOz, indexOz + evalZpbeans.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                dataBinding.tvAddEvaGiftPeas.setText(spannableString);
            } else {
                dataBinding.tvAddEvaGiftPeas.setText(scoreExplain);
            }
        }
        //商品名称
        dataBinding.tvAddEvaShopName.setText(TextUtils.isEmpty(initAddEvaluateBean.getBrandName()) ?
                initAddEvaluateBean.getProductName() :
                initAddEvaluateBean.getBrandName() + " " + initAddEvaluateBean.getProductName());
        //分数
        dataBinding.rbAddEvaGrade.setRating(initAddEvaluateBean.getScore());
        //评价内容
        dataBinding.rvAddEvaContent.setText(initAddEvaluateBean.getShowContent());
    }

    @Override
    public void initError(int code, String errorMsg) {
        // Hides the content and bottom bar so that only the status view's error page, with its
        // reload button, is visible.
        dataBinding.llAddEvaLayoutContent.setVisibility(View.GONE);
        dataBinding.relAddEvaBottomLayout.setVisibility(View.GONE);
        dataBinding.layoutStatusView.statusView.showErrorPage(true, code, errorMsg);
    }

    private List<String> getShowDate() {
        // Returns the shared showList rather than a new list.
        showList.clear();
        showList.addAll(bmpDirs);
        //移除最后一个添加按钮
        showList.remove("add");
        return showList;
    }

    private void showDeleteDialog() {
        if (deleteImageDialog == null) {
            deleteImageDialog = DialogUtils.initTipDialog(this, "要删除这张照片吗？",
                    getResources().getString(R.string.common_cancel), null, getResources().getString(R.string.common_delete), (dialog, which) -> {
                        deleteImageDialog.dismiss();
                        deleteImage(commonPicListChooseAdapter.getDeletePosition());
                    });
            deleteImageDialog.setCanceledOnTouchOutside(false);
        }
        deleteImageDialog.show();
    }
    /**
     * 删除图片
     */
    private void deleteImage(int deletePosition) {
        //如果下标溢出直接return
        if (deletePosition > bmpDirs.size() - 1) {
            LogUtil.d("数组越界");
            return;
        }
        // The guard above only rejects positions past the end. After any removal that leaves fewer
        // than three entries, the add tile is appended at the end. Example: [a, b, c] minus b
        // gives [a, c], whose size 2 is below 3, so the list becomes [a, c, add].
        bmpDirs.remove(deletePosition);
        if (bmpDirs.size() < 3 && !bmpDirs.contains("add")) {
            bmpDirs.add("add");
        }
        // A single entry here can only be the add tile, since any shorter list has just gained it,
        // so release is disabled once no image remains.
        if (bmpDirs.size() == 1) {
            dataBinding.tvAddEvaRelease.setEnabled(false);
        }
        commonPicListChooseAdapter.setList(bmpDirs);
        commonPicListChooseAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> imgList = null;
        switch (requestCode) {
            // Picker result: the converted paths are inserted before the last entry, which is the
            // add tile, so the tile stays at the end.
            case 188:
                if (data == null) {
                    return;
                }
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                imgList = ImageUtil.tranList(context, selectList, 50);
                bmpDirs.addAll(bmpDirs.size() - 1, imgList);
                // Example: [a, add] plus two picks gives [a, p1, p2, add]; its size 4 is above 3,
                // so "add" is dropped and the grid holds three images.
                if (bmpDirs.size() > 3) {
                    bmpDirs.remove("add");
                }
                // More than one entry means at least one image is held, so release is enabled.
                if (bmpDirs.size() > 1) {
                    dataBinding.tvAddEvaRelease.setEnabled(true);
                }

                commonPicListChooseAdapter.notifyDataSetChanged();
                break;
            case 20:
                //照片结果返回
                if (data == null) {
                    return;
                }
                // Only a RESULT_OK result whose extras bundle holds an "imageUrls" list changes
                // anything; any other result leaves bmpDirs as it is.
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    ArrayList<String> list = bundle.getStringArrayList("imageUrls");
                    if (list != null) {
                        //清除原来图片
                        bmpDirs.clear();
                        //添加所有返回的图片
                        bmpDirs.addAll(list);
                        //如果不满3张图片，则添加一个加号
                        if (bmpDirs.size() < 3) {
                            bmpDirs.add("add");
                        }
                        //更新adpter展示
                        commonPicListChooseAdapter.setList(bmpDirs);
                        if (bmpDirs.size() > 1) {
                            dataBinding.tvAddEvaRelease.setEnabled(true);
                        }
                        commonPicListChooseAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addEvaluateSuccess() {
        // Posts these event codes through BusUtils before finishing.
        BusUtils.putBus(8210, 8213, 8214, 8226, 8215);
        finish();
    }

    @Override
    public void addEvaluateError(int errorCode, String msg) {
        // The server message is shown only when it is non-empty; the list, button and progress are
        // restored either way so the user can retry.
        if(!TextUtils.isEmpty(msg)) {
            SnackBarUtil.showSnackBar(this, msg);
        }
        // Restores the add tile removed on release, unless three images are held, in which case
        // the size is already 3 without it.
        if (bmpDirs.size() < 3 && !bmpDirs.contains("add")) {
            bmpDirs.add("add");
        }
        commonPicListChooseAdapter.notifyDataSetChanged();
        dataBinding.tvAddEvaRelease.setEnabled(true);
        dataBinding.pbAddEvaReleasePro.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A size above one means at least one image is held, so leaving asks for confirmation
        // first; with only the add tile the screen closes directly.
        if (bmpDirs.size() > 1) {
            exitDialog.show();
        } else {
            finish();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_add_evaluate;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Instrumentation hook run before normal dispatch; the lifecycle and key overrides below
        // wrap their super calls the same way.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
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
