/*
 * Report form for either of two kinds of item, chosen by the boolean flag extra, aimed at the item
 * whose int id comes from the intent. The user first picks one of eight reasons in a grid, which
 * reveals the picture and text sections; typeChoose holds the reasons and lastPosition the chosen
 * index. Pictures live in bmpDirs, where an "add" placeholder sits last while fewer than three
 * images are held, and the preview result, selector result and delete paths each restore that
 * rule. Submitting sends id, text, images without the placeholder, reason text and flag to the
 * presenter, and the button stays disabled until onReportSuccess or onReportError answers.
 */
package com.socket.found.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.socket.found.R;
import com.socket.found.adapter.TypeChooseAdapter;
import com.socket.found.databinding.ActivityFoundReportBinding;
import com.socket.found.mvp.model.TypeChooseBean;
import com.socket.found.mvp.presenter.FoundReportPresenter;
import com.socket.found.mvp.view.IFoundReport;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.adapter.CommonPicListChooseAdapter;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.photoview.BigImageActivity;
import com.mimezo.base.utils.ImageUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.UrlTextSpan;
import com.mimezo.mvplib.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@NBSInstrumented
public class FoundReportActivity extends BaseEventActivity<ActivityFoundReportBinding, FoundReportPresenter> implements IFoundReport {
    private List<TypeChooseBean> typeChoose;
    private TypeChooseAdapter chooseAdapter;
    /**
     * Index of the chosen reason, -1 until the first grid click; submit reads the reason text at
     * this index.
     */
    private int lastPosition = -1;
    private CommonPicListChooseAdapter commonPicListChooseAdapter;
    /**
     * Image paths shown in the picture grid plus the "add" tile entry at the end while fewer than
     * three images are held, so two images give three entries and three images give three.
     */
    private List<String> bmpDirs;
    /**
     * Reused buffer that getShowDate refills with bmpDirs minus the placeholder.
     */
    private List<String> showList;
    private String content;
    private  int id;
    private  boolean flag;
    @Override
    protected int bindLayout() {
        return R.layout.activity_found_report;
    }

    @Override
    protected FoundReportPresenter initPresenter() {
        return new FoundReportPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing extras default to id 0 and flag false, which selects the false branch of the
        // title and analytics label.
        id = getIntent().getIntExtra("id", 0);
        flag = getIntent().getBooleanExtra("flag", false);
        getTitleBar().title(flag?"举报动态":"举报评论").bottomLineVisibility(View.GONE);
        typeChoose = new ArrayList<>();
        bmpDirs = new ArrayList<>();
        showList = new ArrayList<>();
        // Seeds the grid with only the add tile, so the picture list starts empty.
        bmpDirs.add("add");
        // Picture and text sections stay hidden until a reason is picked in the grid listener
        // below.
        dataBinding.layoutFoundReportPic.setVisibility(View.GONE);
        dataBinding.layoutFoundReportInput.setVisibility(View.GONE);
        this.initChooseList();
        chooseAdapter = new TypeChooseAdapter(this, typeChoose);
        dataBinding.tvFoundReportCauseChoose.setAdapter(chooseAdapter);
        dataBinding.tvFoundReportCauseChoose.setSelector(new ColorDrawable(Color.TRANSPARENT));
        dataBinding.tvFoundReportCauseChoose.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the already chosen reason does nothing; otherwise every reason is cleared
            // before marking the new one, so exactly one stays selected.
            if (lastPosition == position) return;
            lastPosition = position;
            clearAllSelect();
            typeChoose.get(position).setSelect(true);
            chooseAdapter.notifyDataSetChanged();
            dataBinding.layoutFoundReportPic.setVisibility(View.VISIBLE);
            dataBinding.layoutFoundReportInput.setVisibility(View.VISIBLE);
        });
        commonPicListChooseAdapter = new CommonPicListChooseAdapter(this, bmpDirs);
        commonPicListChooseAdapter.setOnDeleteImageClickListener((view, pos) -> {
            // The index comes from the adapter's getDeletePosition, not from the pos argument of
            // the callback.
            deleteImage(commonPicListChooseAdapter.getDeletePosition());
        });
        dataBinding.gvFoundAddPic.setAdapter(commonPicListChooseAdapter);
        dataBinding.gvFoundAddPic.setOnItemClickListener((parent, view, position, id) -> {
            if ("add".equals(bmpDirs.get(position))) {
                // Asks for at most 4 minus the entry count with the add tile counted; e.g. one
                // image plus the tile gives 2 entries, so 2 more may be picked, reaching the cap
                // of three.
                PermissionMap.requestImageSelectorCountPermission(this, 4 - bmpDirs.size());
            } else {
                BigImageBean bigImageBean = new BigImageBean();
                // Preview gets the images without the placeholder; the grid position still matches
                // because the add tile is always the last entry.
                bigImageBean.setImageList(getShowDate());
                bigImageBean.setPosition(position);
                bigImageBean.setShowDelete(true);
                bigImageBean.setShowTitle(true);
                bigImageBean.setTitleShowPager(true);
                BigImageActivity.loadZoom(this, bigImageBean);
            }
        });
    }

    @Override
    protected void initEvents() {
        ZhuGeUtils.getInstance().customEvents("进入举报详情页","入口",flag?"动态":"评论");
        dataBinding.tvFoundReportCauseTip.setText(getTip("请选择举报原因"));
        dataBinding.tvFoundReportInputContentTip.setText(getTip("请填写举报理由（必填）"));
        dataBinding.edtFoundReportInputContent.setHint("提供更多信息，有助于举报被快速处理～");
        dataBinding.edtFoundReportInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s is the text before the edit, so the warning fires on any edit made while it
                // already holds 200 or more characters.
                if (s.length() >= 200) {
                    SnackBarUtil.showSnackBar(FoundReportActivity.this, "最多输入200字");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only for non-empty text, and the counter shows the current
                // length out of 200, e.g. 35/200.
                dataBinding.btnFoundReport.setEnabled(s.length() > 0);
                dataBinding.tvFoundInputContentNum.setText(s.length() + "/200");
            }
        });
        dataBinding.btnFoundReport.setOnClickListener(v -> {
            // Enter and exit hooks must pair on every path, hence the exit before the early
            // return.
            NBSActionInstrumentation.onClickEventEnter(v);
            ZhuGeUtils.getInstance().customEvents("点击举报详情页提交按钮");
            content = dataBinding.edtFoundReportInputContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                SnackBarUtil.showSnackBar(this,"举报内容不能为空~");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            String chooseTxt = typeChoose.get(lastPosition).getChooseTxt();
            basePresenter.doReport(id, content, getShowDate(),chooseTxt,flag);
            // Disabled until onReportSuccess or onReportError re-enables it, which blocks
            // duplicate submissions while the request is out.
            dataBinding.btnFoundReport.setEnabled(false);
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // result of the big image preview
            case 20:
                if (data == null) return;
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) return;
                    // Preview returns the full surviving list, so bmpDirs is rebuilt from it
                    // instead of patched.
                    ArrayList<String> paths = bundle.getStringArrayList("imageUrls");
                    if (paths != null) {
                        bmpDirs.clear();
                        bmpDirs.addAll(paths);
                        // Re-adds the tile when under three images, e.g. deleting one of three in
                        // preview leaves 2 paths plus add.
                        if (bmpDirs.size() < 3) {
                            bmpDirs.add("add");
                        }
                        commonPicListChooseAdapter.setList(bmpDirs);
                        commonPicListChooseAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // result of the picture selector
            case 188:
                if (data == null) return;
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                List<String> paths = ImageUtil.tranList(this, selectList, 30);
                // Inserts the new paths just before the add tile; e.g. [a, add] plus two paths
                // gives [a, b, c, add], which has 4 entries, so the tile is dropped at the
                // three-image cap.
                bmpDirs.addAll(bmpDirs.size() - 1, paths);
                if (bmpDirs.size() > 3) {
                    bmpDirs.remove("add");
                }
                commonPicListChooseAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 生成选择数据
     */
    public void initChooseList() {
        // Reason labels in display order; the submitted reason is the label text at the chosen
        // index.
        List<String> strings = Arrays.asList("广告内容", "抄袭或盗用", "违法违规", "造谣或欺诈", "色情低俗", "侮辱或谩骂", "冒充他人", "其他");
        for (int i = 0; i < strings.size(); i++) {
            TypeChooseBean typeChooseBean = new TypeChooseBean();
            typeChooseBean.setChooseTxt(strings.get(i));
            typeChoose.add(typeChooseBean);
        }
    }

    private void clearAllSelect() {
        for (int i = 0; i < typeChoose.size(); i++) {
            typeChoose.get(i).setSelect(false);
        }
    }

    /**
     * Returns the same showList object each time, refilled from bmpDirs with the one add entry
     * removed, so an earlier result changes on the next call.
     */
    private List<String> getShowDate() {
        showList.clear();
        showList.addAll(bmpDirs);
        showList.remove("add");
        return showList;
    }

    /**
     * Indexes past the end are only logged; after a removal the add tile returns if fewer than
     * three entries remain and it is absent, e.g. deleting one of three images gives two images
     * plus add.
     */
    private void deleteImage(int pos) {
        if (pos > bmpDirs.size() - 1) {
            LogUtil.d("数组越界");
            return;
        }
        bmpDirs.remove(pos);
        if (bmpDirs.size() < 3 && !bmpDirs.contains("add")) {
            bmpDirs.add("add");
        }
        commonPicListChooseAdapter.setList(bmpDirs);
        commonPicListChooseAdapter.notifyDataSetChanged();
    }

    /**
     * Appends an asterisk and colors only it red, e.g. a 7-character tip gets the span from index
     * 7 to 8.
     */
    private SpannableStringBuilder getTip(String tip) {
        String tips = tip + "*";
        SpannableStringBuilder tipBlack = new SpannableStringBuilder(tips);
        tipBlack.setSpan(new UrlTextSpan<>(ContextCompat.getColor(this, R.color.red_d21034), false),
                tip.length(),
                tips.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return tipBlack;
    }


    @Override
    public void onReportSuccess(String msg) {
        SnackBarUtil.showSnackBar(this, "举报提交成功");
        dataBinding.btnFoundReport.setEnabled(true);
        // The screen closes 1000 ms after the success snackbar appears, and the re-enabled button
        // stays usable until then.
        new Handler().postDelayed(() -> finish(), 1000);
    }

    @Override
    public void onReportError(int code, String msg) {
        // Re-enables submit so the user can retry, and shows the presenter's message.
        dataBinding.btnFoundReport.setEnabled(true);
        SnackBarUtil.showSnackBar(this, msg);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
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
        // Stop uses a single hook before the superclass, not a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
