/*
 * Shows a fixed-height bottom dialog that hosts a CommentFragment for one discovery item and keeps
 * a header label in step with its comment total. The constructor stores the item, id and list
 * position, initView seeds the label from the item's comment count, and addFragment builds the
 * fragment, wires its callbacks and places it in layout_comment.
 */
package com.socket.found.dialog;

import android.app.Activity;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.R;
import com.socket.found.databinding.CommentListDialogBinding;
import com.socket.found.mvp.fragment.CommentFragment;
import com.socket.found.mvp.model.FoundDetailBean;
import com.mimezo.base.dialog.BaseFixedHeightBottomDialog;
import com.mimezo.base.utils.SnackBarUtil;

@NBSInstrumented
public class CommentListDialog extends BaseFixedHeightBottomDialog<CommentListDialogBinding> {

    private final FoundDetailBean detailBeans;
    private int discoveryId;
    private final int position;
    private int commentId;


    public CommentListDialog(Activity activity,int id,int position,FoundDetailBean foundDetailBeans) {
        super(activity);
        this.position = position;
        this.discoveryId = id;
        this.detailBeans = foundDetailBeans;
    }

    public CommentListDialog() {
        this(null, 0, 0, null);
    }

    @Override
    protected void addFragment() {
        CommentFragment fragment = CommentFragment.getInstance(detailBeans,discoveryId,position);
        // commentId is copied into the fragment only here, so setCommentId must be called before
        // addFragment runs; later calls do not reach a fragment that already exists.
        fragment.setCommentId(commentId);
        fragment.setToastCallBack(s -> SnackBarUtil.showSnackBar(requireDialog(),s));
        // Each count the fragment reports replaces the header text, so the total shown follows
        // additions and deletions.
        fragment.setChangeListener(integer -> dataBinding.tvCommentTotal.setText("共 "+integer+" 条评论"));
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_comment,fragment)
                .commit();
    }

    @Override
    protected void initView() {
        super.initView();
        dataBinding.imgCommentClose.setOnClickListener(view -> onDismiss(requireDialog()));
        dataBinding.tvCommentTotal.setText("共 "+detailBeans.getCommentCount()+" 条评论");
    }

    @Override
    protected int bindLayout() {
        return R.layout.comment_list_dialog;
    }

    public void setCommentId(int commentId){
        this.commentId=commentId;
    }
}
