/*
 * Presents a bottom dialog of actions for one comment: reply, copy, and either delete or report
 * depending on whether the comment is the user's own. Callers pass the comment, its list position
 * and ownership through the setters, and each button forwards to the optional OnTypeChooseListener
 * before closing the dialog.
 */
package com.socket.found.dialog;

import android.app.Activity;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.R;
import com.socket.found.databinding.DialogChooseTypeBinding;
import com.socket.found.mvp.model.FoundCommentBean;
import com.mimezo.base.dialog.BaseFixedHeightBottomDialog;
import com.mimezo.base.utils.ZhuGeUtils;

@NBSInstrumented
public class TypeChooseDialog extends BaseFixedHeightBottomDialog<DialogChooseTypeBinding> {

    /**
     * Optional; each button checks it for null, so without it the buttons only send their event
     * and close the dialog.
     */
    private OnTypeChooseListener chooseListener;
    private FoundCommentBean data;
    private boolean isMyComment;
    private int position;

    public TypeChooseDialog(Activity activity) {
        super(activity);
    }

    public TypeChooseDialog() {
        this(null);
    }


    @Override
    protected void initView() {
        super.initView();
        dataBinding.tvTypeChooseCancel.setOnClickListener(view -> {
            ZhuGeUtils.getInstance().customEvents("点击评论弹框","按钮名称","取消");
            onDismiss(requireDialog());
        });
        dataBinding.tvTypeChooseReceive.setOnClickListener(view -> {
            ZhuGeUtils.getInstance().customEvents("点击评论弹框","按钮名称","回复");
            if (chooseListener != null) {
                chooseListener.chooseReceive(data,position);
            }
            onDismiss(requireDialog());
        });
        dataBinding.tvTypeChooseCopy.setOnClickListener(view -> {
            ZhuGeUtils.getInstance().customEvents("点击评论弹框","按钮名称","复制");
            if (chooseListener != null) {
                chooseListener.chooseCopy(data);
            }
            onDismiss(requireDialog());
        });
        // The label is fixed when initView runs, so setMyComment must be called before then,
        // whereas the click handler below reads isMyComment at click time.
        dataBinding.tvTypeChooseReportOrDelete.setText(isMyComment?"删除":"举报");
        dataBinding.tvTypeChooseReportOrDelete.setOnClickListener(view -> {
            ZhuGeUtils.getInstance().customEvents("点击评论弹框","按钮名称",isMyComment?"删除":"举报");
            if (chooseListener != null) {
                // One callback covers both delete and report; the dialog passes no flag saying
                // which label was shown.
                chooseListener.chooseReportOrDelete(data,position);
            }
            onDismiss(requireDialog());
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.dialog_choose_type;
    }


    public void setChooseListener(OnTypeChooseListener chooseListener){
        this.chooseListener = chooseListener;
    }
    /**
     * Callbacks for the three actions; copy receives only the comment, without its position.
     */
    public interface OnTypeChooseListener{
        void chooseReceive(FoundCommentBean data,int position);

        void chooseReportOrDelete(FoundCommentBean data,int position);

        void chooseCopy(FoundCommentBean data);
    }


    public void setData(FoundCommentBean data){
        this.data = data;
    }

    public  void setMyComment(boolean myComment){
        this.isMyComment=myComment;
    }

    public void setPosition(int position){
        this.position = position;
    }

}
