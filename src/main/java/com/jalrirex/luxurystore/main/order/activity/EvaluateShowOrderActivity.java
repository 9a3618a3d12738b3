/*
 * Lets the user write a review for one ordered item: a star score, 10 to 500 characters of text
 * and up to three photos. initViews reads the OrderEvaluateInfo extra and fills the product
 * header, and initEvents wires the text counter and photo grid before asking the presenter for the
 * item's score tip. The bmpDirs list holds the chosen photo paths and, while fewer than three are
 * chosen, an "add" placeholder at its end. The grid click, picker results, delete dialog and
 * submit all edit that list. Submission goes through the presenter, which calls back
 * onShowOrderSuccess or onShowOrderError.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.adapter.CommonPicListChooseAdapter;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.photoview.BigImageActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.ImageUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.EvalZpBeansBean;
import com.jalrirex.luxurystore.databinding.ActivityEvaluateShowOrderBinding;
import com.jalrirex.luxurystore.main.order.presenter.EvaluateShowOrderPresenter;
import com.jalrirex.luxurystore.main.order.view.IEvaluateShowOrderView;
import com.jalrirex.luxurystore.model.order.OrderEvaluateInfo;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.view.LoadingDrawable;
import com.jalrirex.luxurystore.view.dialog.BadEvaluateDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价晒单
 */
@NBSInstrumented
public class EvaluateShowOrderActivity extends BaseEventActivity<ActivityEvaluateShowOrderBinding, EvaluateShowOrderPresenter> implements View.OnClickListener, IEvaluateShowOrderView {

    /**
     * Photo paths shown by the grid, plus the "add" placeholder as the last entry whenever fewer
     * than three photos are present; the adapter is built over this same list.
     */
    private List<String> bmpDirs;

    private CommonPicListChooseAdapter adapter;

    /**
     * Star score captured at submit time, read again in onShowOrderSuccess to choose between the
     * feedback dialog and the success exit.
     */
    private float rating;

    /**
     * Copy of bmpDirs without the placeholder, passed to the full-screen viewer so its positions
     * match real photos only.
     */
    private List<String> showList;

    /**
     * Built lazily, once each, by the init methods below and reused on every later show.
     */
    private BaseDialog diaCancel;
    private BadEvaluateDialog diaService;

    /**
     * Order item under review, taken from the launch extras; null means the screen closes itself.
     */
    private OrderEvaluateInfo orderEvaluateInfo;

    private BaseDialog deleteImageDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_evaluate_show_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Expects a Serializable under "orderEvaluateInfo"; a missing bundle or key leaves the
            // field null and falls into the check below.
            orderEvaluateInfo = (OrderEvaluateInfo) bundle.getSerializable("orderEvaluateInfo");
        }

        if (orderEvaluateInfo == null) {
            SnackBarUtil.showSnackBar(EvaluateShowOrderActivity.this, "数据异常！");
            // Returns before the adapter is built, so initEvents has to guard on the same null
            // before touching it.
            new Handler().postDelayed(this::finish, 2000);
            return;
        }

        getTitleBar().title("评价晒单");

        if (orderEvaluateInfo.getImageSource() != null) {
            dataBinding.propic.isAllCorner(true);
            // Loads the "180_" size variant of the image URL, with a default drawable as
            // placeholder.
            ImageLoadUtil.loadImage("EvaluateShowOrderActivity", EvaluateShowOrderActivity.this, CommonUtil.replaceUrl(orderEvaluateInfo.getImageSource(), "180_"), dataBinding.propic, R.drawable.icon_default);
        }
        // Brand and name joined by a space, or just the name when the brand is empty.
        dataBinding.proname.setText(TextUtils.isEmpty(orderEvaluateInfo.getBrandname()) ? orderEvaluateInfo.getProductName() : orderEvaluateInfo.getBrandname() + " " + orderEvaluateInfo.getProductName());
        // Starts at five stars; the user lowers it if needed.
        dataBinding.grade.setRating(5);
        bmpDirs = new ArrayList<>(16);
        // Start state: no photos, only the placeholder, so the grid shows a single add tile.
        bmpDirs.add("add");
        adapter = new CommonPicListChooseAdapter(this, bmpDirs);
        dataBinding.noScrollgridview.setAdapter(adapter);
        dataBinding.releasePro.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
    }

    @Override
    protected void initEvents() {

        // Mirrors the early return in initViews, where adapter and bmpDirs were never created.
        if (orderEvaluateInfo == null) {
            return;
        }

        adapter.setOnDeleteImageClickListener((path, position) -> showDeleteDialog());

        dataBinding.release.setOnClickListener(this);
        dataBinding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Drives the hint under the box. At 0 characters it shows the length rule in gray,
            // from 1 to 449 it hides, and from 450 up it shows the remaining count in red, e.g.
            // 480 typed gives "20". Submit stays disabled while the box is empty.
            @Override
            public void afterTextChanged(Editable s) {
                int count = dataBinding.edtContent.getText().toString().length();
                if (count == 0) {
                    dataBinding.txtContentNum.setVisibility(View.VISIBLE);
                    dataBinding.txtContentNum.setText("评价长度10~500字");
                    dataBinding.txtContentNum.setTextColor(ContextCompat.getColor(EvaluateShowOrderActivity.this, R.color.gray_cccccc));
                } else if (count < 450) {
                    dataBinding.txtContentNum.setVisibility(View.INVISIBLE);
                } else {
                    dataBinding.txtContentNum.setVisibility(View.VISIBLE);
                    dataBinding.txtContentNum.setText(String.valueOf(500 - count));
                    dataBinding.txtContentNum.setTextColor(ContextCompat.getColor(EvaluateShowOrderActivity.this, R.color.red_d21034));
                }
                dataBinding.release.setEnabled(count > 0);
            }
        });
        dataBinding.noScrollgridview.setOnItemClickListener((parent, view, position, id) -> {
            LogUtil.d("onItemClick: " + bmpDirs.get(position));

            if ("add".equals(bmpDirs.get(position))) {
                // Permits as many new picks as free slots: the placeholder counts toward size, so
                // with one photo the list is ["a","add"] and 4 - 2 = 2 more may be chosen.
                PermissionMap.requestImageSelectorCountPermission(EvaluateShowOrderActivity.this, 4 - bmpDirs.size());
            } else {
                // Otherwise opens the tapped photo full screen with delete enabled. Because the
                // placeholder is last, the tapped position indexes the same photo in the copy.
                showList = new ArrayList<>();
                showList.addAll(bmpDirs);
                showList.remove("add");
                BigImageBean imageBean = new BigImageBean();
                imageBean.setImageList(showList);
                imageBean.setPosition(position);
                imageBean.setShowDelete(true);
                imageBean.setShowTitle(true);
                imageBean.setTitleShowPager(true);
                BigImageActivity.loadZoom(EvaluateShowOrderActivity.this, imageBean);
            }
        });
        // Fetches the score explanation shown above submit, answered in showOrdersItemScoreInfo.
        basePresenter.getOrdersItemScore(orderEvaluateInfo.getOrderItemId());
    }

    @Override
    protected EvaluateShowOrderPresenter initPresenter() {
        // The presenter gets the same launch extras this screen read.
        return new EvaluateShowOrderPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        // The begin/end instrumentation calls bracket super so the whole resume is measured; the
        // analytics agent is told of resume and pause.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of request code 20 with an "imageUrls" list, which replaces the photo list
            // outright; the placeholder is added back when fewer than three remain.
            case 20: {
                if (data == null) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    ArrayList<String> imageUrls = bundle.getStringArrayList("imageUrls");
                    if (imageUrls != null) {
                        bmpDirs.clear();
                        bmpDirs.addAll(imageUrls);
                        if (bmpDirs.size() < 3) {
                            bmpDirs.add("add");
                        }
                        adapter.setList(bmpDirs);
                        adapter.notifyDataSetChanged();
                    }

                }
                break;
            }
            // Result of request code 188: picked media are turned into paths by ImageUtil.tranList
            // and inserted at size-1, ahead of the placeholder. This needs the placeholder to be
            // the last entry, which it is whenever the add tile could be tapped. E.g. ["a","add"]
            // plus two picks gives four entries, so the placeholder is dropped, leaving three
            // photos.
            case 188: {
                if (data == null) {
                    return;
                }
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                List<String> list = ImageUtil.tranList(this, selectList, 50);
                bmpDirs.addAll(bmpDirs.size() - 1, list);
                if (bmpDirs.size() > 3) {
                    bmpDirs.remove("add");
                }
                adapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 初始化取消dialog
     */
    private void initCancelDialog() {
        // The exit button finishes the screen; closing by touching outside is disabled, so the
        // user has to choose a button.
        if (diaCancel == null) {
            diaCancel = DialogUtils.initTipDialog(this, "评价尚未完成，确认要离开？", getString(R.string.common_cancel), null, getString(R.string.order_common_exit), (dialog, which) -> {
                finish();
                diaCancel.dismiss();
            });
            diaCancel.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void showCancelDialog() {
        initCancelDialog();
        diaCancel.show();
    }

    /**
     * 初始化差评反馈dialog
     */
    private void initServiceDialog() {
        if (diaService == null) {
            diaService = new BadEvaluateDialog(this);
            diaService.setDialogBtnOnClickListener((dialog, which) -> {
                diaService.dismiss();
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")));
            }, (dialog, which) -> {
                diaService.dismiss();
                setResult(RESULT_OK);
                finish();
            });
        }
    }

    @Override
    public void showServiceDialog() {
        initServiceDialog();
        // When FormatTimeUtils.canPhone() is false, the first button is grayed and its text
        // becomes a two-line contact note. Chars 0–16 (the first line) are sized 12dp, index 17 is
        // the newline, and the rest from 18 on is sized 10dp.
        if (!FormatTimeUtils.canPhone()) {
            TextView txtContact = diaService.getDialogBtn1();
            SpannableStringBuilder s = new SpannableStringBuilder("拨打客服 400-000-0000\n周一至周日 9:00-22:00");
            s.setSpan(new AbsoluteSizeSpan(12, true), 0, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(10, true), 18, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            txtContact.setTextColor(ContextCompat.getColor(this, R.color.gray_b2b2b2));
            txtContact.setText(s);
        }
        diaService.show();
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving if any text was typed or any photo picked: the placeholder alone
        // gives size 1, and any photo pushes size above 1.
        if (!TextUtils.isEmpty(dataBinding.edtContent.getText().toString()) || bmpDirs.size() > 1) {
            showCancelDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.topbar_txt_back:
                onBackPressed();
                break;
            case R.id.release:
                if (orderEvaluateInfo == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                //评价长度不能小于10
                int contentLength = dataBinding.edtContent.getText().toString().length();
                // Enforced here as well as in the watcher, which only requires non-empty text and
                // only warns near 500.
                if (contentLength < 10 || contentLength > 500) {
                    SnackBarUtil.showSnackBar(this, "评价长度10~500字");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Locks the score, text and button while the request runs; onShowOrderError
                // unlocks them.
                dataBinding.releasePro.setVisibility(View.VISIBLE);
                dataBinding.grade.setEnabled(false);
                dataBinding.edtContent.setEnabled(false);
                dataBinding.release.setEnabled(false);

                rating = dataBinding.grade.getRating();

                // The placeholder must not be sent as a photo path, so it is removed from the list
                // itself before it is handed to the model.
                bmpDirs.remove("add");

                orderEvaluateInfo.setShowContent(dataBinding.edtContent.getText().toString());
                orderEvaluateInfo.setBmpDirs(bmpDirs);
                // Score sent as the float's string form, e.g. 4.0 becomes "4.0".
                orderEvaluateInfo.setMscore(String.valueOf(rating));
                basePresenter.addShowOrder(orderEvaluateInfo);

                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showOrdersItemScoreInfo(EvalZpBeansBean obj) {

        if (obj == null) {
            return;
        }

        String scoreExplain = obj.getScoreExplain();
        String evalZpbeans = obj.getEvalZpbeans();


        // No explanation means the tip view keeps its layout visibility.
        if (!TextUtils.isEmpty(scoreExplain)) {
            dataBinding.releasetip.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(evalZpbeans)) {
                // Pads every occurrence of the highlight text with spaces, then colors the first
                // one red. E.g. "earn 20 beans" with "20" becomes "earn  20  beans", and chars 6
                // to 8 are colored.
                scoreExplain = scoreExplain.replace(evalZpbeans, " " + evalZpbeans + " ");
                int index = scoreExplain.indexOf(evalZpbeans);
                SpannableString spannableString = new SpannableString(scoreExplain);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_d21034));
                spannableString.setSpan(colorSpan, index, index + evalZpbeans.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                dataBinding.releasetip.setText(spannableString);
            } else {
                dataBinding.releasetip.setText(scoreExplain);
            }
        }
    }

    @Override
    public void onShowOrderSuccess() {
        dataBinding.releasePro.setVisibility(View.GONE);
        // A score of one star or less leads to the feedback dialog instead of the success exit;
        // that dialog sets the result and finishes itself.
        if (rating <= 1) {
            showServiceDialog();
        } else {
            SnackBarUtil.showSnackBar(EvaluateShowOrderActivity.this, "评价成功");
            setResult(RESULT_OK);
            // Finishing is delayed two seconds so the success bar stays visible, and the bus
            // events are posted right away.
            new Handler().postDelayed(this::finish, 2000);
            BusUtils.putBus(8210, 8213, 8214, 8226, 8215);
        }
    }

    @Override
    public void onShowOrderError() {
        dataBinding.releasePro.setVisibility(View.GONE);
        dataBinding.release.setEnabled(true);
        dataBinding.grade.setEnabled(true);
        dataBinding.edtContent.setEnabled(true);
    }

    private void showDeleteDialog() {

        if (deleteImageDialog == null) {
            // Deletes at the position the adapter recorded for its delete button when the user
            // confirms.
            deleteImageDialog = DialogUtils.initTipDialog(this, "要删除这张照片吗？", getResources().getString(R.string.common_cancel), null, getResources().getString(R.string.common_delete), (dialog, which) -> {
                deleteImageDialog.dismiss();
                deleteImage(adapter.getDeletePosition());
            });
            deleteImageDialog.setCanceledOnTouchOutside(false);
        }
        deleteImageDialog.show();
    }

    private void deleteImage(int position) {
        // Ignores positions past the end, which can happen if the list shrank after the position
        // was recorded.
        if (position > bmpDirs.size() - 1) {
            LogUtil.d("数组越界");
            return;
        }
        bmpDirs.remove(position);
        // Re-adds the placeholder after a delete drops the count below three, without duplicating
        // it when it is already present.
        if (bmpDirs.size() < 3 && !bmpDirs.contains("add")) {
            bmpDirs.add("add");
        }
        adapter.setList(bmpDirs);
        adapter.notifyDataSetChanged();
    }

    /**
     * The gesture, create, key, restart, start and stop overrides only feed the instrumentation
     * library and then defer to the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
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

    public interface OnDeleteImageClickListener {
        void onClick();
    }
}
