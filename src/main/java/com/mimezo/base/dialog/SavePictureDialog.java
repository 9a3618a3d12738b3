/*
 * Offers a bottom dialog with save and cancel choices for a bitmap supplied through setData.
 * Saving logs an analytics event, writes the bitmap through DownloadSaveImg and then closes the
 * dialog; cancel only closes it.
 */
package com.mimezo.base.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.R;
import com.mimezo.base.databinding.DialogSavePictureBinding;
import com.mimezo.base.utils.DownloadSaveImg;
import com.mimezo.base.utils.ZhuGeUtils;

@NBSInstrumented
public class SavePictureDialog extends BaseFixedHeightBottomDialog<DialogSavePictureBinding> {
    public SavePictureDialog(Context context) {
        super(context);
    }
    /**
     * The no-argument form passes a null context to the base class.
     */
    public SavePictureDialog() {
        this(null);
    }
    private Bitmap data;

    @Override
    protected void initView() {
        super.initView();
        dataBinding.tvTypeChooseSaveCancel.setOnClickListener(view -> {
            onDismiss(requireDialog());
        });
        dataBinding.tvTypeChooseSavePicture.setOnClickListener(view -> {
            //打点统计保存图片
            ZhuGeUtils.getInstance().customEvents("点击推荐详情页图片保存");
            // Uses whatever bitmap setData last stored; the field is null if setData was never
            // called.
            DownloadSaveImg.donwloadImg(mContext, data);
            onDismiss(requireDialog());
        });
    }
    public void setData(Bitmap data) {
        this.data = data;
    }
    @Override
    protected int bindLayout() {
        return R.layout.dialog_save_picture;
    }
}
