/*
 * Shows the URLs of a BigImageBean as swipeable, zoomable pages in a PhotoViewPager. onViewCreated
 * copies the URLs into mList, the same list object handed to the pager adapter. It then wires
 * tap-to-close, long-press save and the optional trailing "last page jump" page. A page label of
 * the form "n/total" goes either to the fragment's own TextView or to the host through
 * titleShowPageCallBack. removeImage edits mList in place and rebuilds the pages, and
 * finishFragment packs what is left into a result Intent. Closing always plays a shrink-and-fade
 * of the tapped photo and dismisses after 300 ms, finishing the host activity too when the bean
 * asks for it.
 */
package com.mimezo.base.photoview;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.R;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.dialog.SavePictureDialog;
import com.mimezo.base.listener.LastPageJumpListener;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.mvplib.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class BigImageFragment extends DialogFragment implements ViewPager.OnPageChangeListener {

    private BigImageBean bigImageBean;
    /**
     * Shared by reference with the adapter and returned by finishFragment, so removals here are
     * seen by both; it must stay an ArrayList because finishFragment casts it.
     */
    private final List<String> mList = new ArrayList<>();
    private PhotoViewPager viewPager;
    private BigImagePagerAdapter vpgPagerAdapter;
    private View mask;
    private TextView txtDetailVpgPageNum;
    private SavePictureDialog savePictureDialog;
    /**
     * When true, page labels go to titleShowPageCallBack, which is called without a null check, so
     * the callback must be set before the view is created.
     */
    private boolean isTitleShowPager;
    private titleShowPageCallBack titleShowPageCallBack;

    /**
     * 不重要的回调
     */
    private BigImageFragment.TableBarCallBack tableBarCallBack;

    /**
     * Arguments are stored under "bigImageBean" and read back in onViewCreated.
     */
    public static BigImageFragment newInstance(BigImageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bigImageBean", bean);
        BigImageFragment bigImageFragment = new BigImageFragment();
        bigImageFragment.setArguments(bundle);
        return bigImageFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Alters the host activity's window, not the dialog's: content is laid out under a black
        // status bar.
        requireActivity().getWindow().getDecorView().setFitsSystemWindows(false);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //取消设置Window半透明的Flag
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);  //设置系统UI元素的可见性
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //设置Window flag
        requireActivity().getWindow().setStatusBarColor(Color.BLACK);//设置状态栏颜色
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(BigImageFragment.this);
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not being shown as a dialog; only a real dialog
        // window is stretched full-screen with the black_6 background.
        if (dialog != null) {
            Window window = requireDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_6)));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        NBSFragmentSession.fragmentStartEnd(BigImageFragment.this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(BigImageFragment.this, container);
        View view = inflater.inflate(R.layout.fragment_big_image_look, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(BigImageFragment.this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mask = view.findViewById(R.id.master);
        viewPager = view.findViewById(R.id.photo_viewpager);
        txtDetailVpgPageNum = view.findViewById(R.id.txt_detail_vpg_pagenum);

        bigImageBean = (BigImageBean) requireArguments().getSerializable("bigImageBean");
        // A missing or empty list dismisses at once; the tracking helper is still called before
        // returning because the normal path calls it at the end.
        if (bigImageBean == null ||bigImageBean.getImageList() == null|| bigImageBean.getImageList().size() == 0) {
            dismiss();
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }

        mList.addAll(bigImageBean.getImageList());
        if (bigImageBean.isSavePicture()) {
            savePictureDialog = new SavePictureDialog(requireActivity());
        }
        isTitleShowPager = bigImageBean.isTitleShowPager();

        // Leaves a 20 dp gap between neighbouring pages.
        viewPager.setPageMargin(ScreenUtil.dip2px(requireActivity(), 20));
        vpgPagerAdapter = new BigImagePagerAdapter(requireActivity(), mList);
        vpgPagerAdapter.setLastPageJump(bigImageBean.isLastPageJump());
        vpgPagerAdapter.setSavePicture(bigImageBean.isSavePicture());
        // Long-press save path: loads the URL as a Bitmap and shows the save dialog with it;
        // onLoadCleared clears the dialog's data so it stops holding a bitmap that Glide has
        // released.
        vpgPagerAdapter.setClickListener((baseBean, position) -> Glide.with(requireActivity()).asBitmap().load(baseBean).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                savePictureDialog.setData(resource);
                savePictureDialog.show(requireActivity().getSupportFragmentManager());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                super.onLoadCleared(placeholder);
                savePictureDialog.setData(null);
            }
        }));
        // Tap on the photo: the close animation and delayed dismiss always run. isAdded is checked
        // before requireActivity, which throws once the fragment is detached, and only then is the
        // host finished and tableBarCallBack notified.
        vpgPagerAdapter.setOnPhotoTapListener((view1, v, v2) -> {
            setAnimateClose(view1);
            if(bigImageBean.isFinishParentActivity()){
                if (!isAdded()) {
                    return;
                }
                requireActivity().finish();
                if (tableBarCallBack != null) {
                    tableBarCallBack.update();
                }
            }
        });

        // Same close behaviour for taps outside the photo's bounds.
        vpgPagerAdapter.setOutsidePhotoTapListener(view12 -> {
            setAnimateClose(view12);
            if(bigImageBean.isFinishParentActivity()){
                if (!isAdded()) {
                    return;
                }
                requireActivity().finish();
                if (tableBarCallBack != null) {
                    tableBarCallBack.update();
                }
            }
        });

        viewPager.setAdapter(vpgPagerAdapter);

        if (bigImageBean.isLastPageJump()) {
            // With the jump page the adapter count is images + 1, so count - 2 is the last real
            // image. For example, 3 images give count 4: the hint page is at index 3 and the
            // listener is given 2. When triggered, the pager snaps back to index 2 without
            // animation, the dialog is dismissed after 300 ms, and bus event 12291 is posted after
            // 100 ms.
            LastPageJumpListener lastPageJumpListener = new LastPageJumpListener(vpgPagerAdapter, vpgPagerAdapter.getCount() - 2, () -> {
                viewPager.setCurrentItem(vpgPagerAdapter.getCount() - 2, false);
                mask.postDelayed(BigImageFragment.this::dismissAllowingStateLoss, 300);
                new Handler().postDelayed(() -> BusUtils.putBus(12291), 100);
            });
            viewPager.addOnPageChangeListener(lastPageJumpListener);
        }

        // Does the same work as this class's onPageSelected; the fragment itself is never
        // registered as the pager's listener.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!isTitleShowPager) {
                    txtDetailVpgPageNum.setText(getPage(position));
                } else {
                    txtDetailVpgPageNum.setVisibility(View.GONE);
                    titleShowPageCallBack.showTitlePage(getPage(position));
                }
            }
        });


        // The label is also set directly below rather than left to the listener, so the first page
        // shows a label even if no page-selected event fires for the initial item.
        viewPager.setCurrentItem(bigImageBean.getPosition());
        if (!isTitleShowPager) {
            txtDetailVpgPageNum.setText(getPage(bigImageBean.getPosition()));
        } else {
            txtDetailVpgPageNum.setVisibility(View.GONE);
            if (bigImageBean != null && !TextUtils.isEmpty(getPage(bigImageBean.getPosition()))) {
                titleShowPageCallBack.showTitlePage(getPage(bigImageBean.getPosition()));
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Gives a 1-based position, clamped to the list size. With 3 images, position 3 (the trailing
     * hint page) yields "3/3", not "4/3".
     */
    public String getPage(int position) {
        return Math.min(position + 1, mList.size()) + "/" + mList.size();
    }

    public void removeImage() {
        // Deleting the only image empties the list and finishes the host, whose finish then
        // returns an empty "imageUrls" list.
        if (mList.size() <= 1) {
            //只剩一张图片就直接关闭
            mList.clear();
            requireActivity().finish();
        } else {
            // For example, with 3 images at index 2 and no jump page, removal leaves 2 images.
            // notifyDataSetChanged rebuilds every page, because getItemPosition returns
            // POSITION_NONE, and the pager moves back to index 1. The posted refresh then labels
            // it "2/2" once the pager has settled.
            int currentItem = viewPager.getCurrentItem();
            mList.remove(currentItem);
            vpgPagerAdapter.setImageUrls(mList);
            vpgPagerAdapter.notifyDataSetChanged();
            viewPager.post(() -> onPageSelected(viewPager.getCurrentItem()));
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (!isTitleShowPager) {
            txtDetailVpgPageNum.setText(getPage(position));
        } else {
            txtDetailVpgPageNum.setVisibility(View.GONE);
            titleShowPageCallBack.showTitlePage(getPage(position));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setTableBarCallBack(TableBarCallBack callBack) {
        tableBarCallBack = callBack;
    }

    public void setTitleShowPageCallBack(titleShowPageCallBack titleShowPageCallBack) {
        this.titleShowPageCallBack = titleShowPageCallBack;
    }

    /**
     * Called from the host's finish; the list goes under "imageUrls", and the cast relies on mList
     * being the ArrayList created at construction.
     */
    public Intent finishFragment() {
        //把剩下的图片返回给外面页面，缓存
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imageUrls", (ArrayList<String>) mList);
        Intent result = new Intent();
        result.putExtras(bundle);
        return result;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Fades the mask from transparent to opaque over 300 ms, then adds the fragment with a
        // commit that tolerates state loss.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mask, "alpha", 0, 1);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        transaction.add(this, tag);
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        //防止重复添加
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mask, "alpha", 0, 1);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        FragmentTransaction transaction = manager.beginTransaction();
        // A separate transaction removes the already-added instance before the new add is
        // committed.
        if (this.isAdded()) {
            manager.beginTransaction().remove(this).commit();
        }
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    private void setAnimateClose(ImageView imageView) {
        // Shrinks and fades the photo to 30 % over 300 ms; the dismiss is posted on the mask with
        // the same delay, so the dialog closes as the animation ends.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                imageView,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0.3f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.3f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.3f));
        objectAnimator.setDuration(300);
        objectAnimator.start();
        mask.postDelayed(this::dismissAllowingStateLoss, 300);
    }

    /**
     * Notified after a tap has finished the host activity.
     */
    public interface TableBarCallBack {
        void update();
    }

    /**
     * Implemented by BigImageActivity to put the page label in its title bar.
     */
    public interface titleShowPageCallBack {
        void showTitlePage(String page);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(BigImageFragment.this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(BigImageFragment.this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
