/*
 * Watches a ViewPager for a pull beyond the page at lastIndex. It runs the supplied command when
 * that pull settles past the threshold or when the following page is selected.
 * onPageScrollStateChanged records the drag and settle state, onPageScrolled uses that state to
 * flip the adapter's image and hint text, and onPageSelected tracks the current page. Two guard
 * flags let each flip animation run only once until its reverse has finished. The idle state
 * resets the image and text after a short delay.
 */
package com.mimezo.base.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.mimezo.base.photoview.ILastPageJumpAdapter;
import com.mimezo.mvplib.utils.LogUtil;

public class LastPageJumpListener implements ViewPager.OnPageChangeListener {
    /**
     * Set only while settling from the last page, and cleared by the first scroll past the
     * threshold, so the command runs once per release.
     */
    private boolean canJump;
    private final ILastPageJumpAdapter lastPageJumpAdapter;
    private final int lastIndex;
    /**
     * Fraction of a page width the pull must pass before the flip and the jump trigger; 0.1 means
     * 10 percent.
     */
    private static final float MAX_POSITIONOFFSET = 0.1F;
    private boolean isObjAnmatitor = true;
    private boolean isObjAnmatitor2 = true;
    private boolean right = false;
    /**
     * Previous pixel offset, -1 before any scroll, compared with the new offset to find the pull
     * direction.
     */
    private int lastValue = -1;
    private final Runnable command;
    private int curPosition;
    private boolean isScrolling = false;

    public LastPageJumpListener(ILastPageJumpAdapter lastPageJumpAdapter, int lastIndex, Runnable command) {
        this.lastPageJumpAdapter = lastPageJumpAdapter;
        this.lastIndex = lastIndex;
        this.command = command;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == lastIndex) {
            LogUtil.d("positionOffset:" + positionOffset + " positionOffsetPixels:" + positionOffsetPixels);
            if (isScrolling) {
                // A shrinking offset while dragging means the pull is easing back; for example,
                // 300 followed by 250 sets right to true.
                if (lastValue > positionOffsetPixels) {
                    //递减，向右拉动
                    right = true;
                } else if (lastValue < positionOffsetPixels) {
                    //递增，向左拉动
                    right = false;
                } else {
                    //相等
                    right = false;
                }
            }
            if (positionOffset > MAX_POSITIONOFFSET) {
                //允许滚动
                if (canJump) {
                    runCommend();
                    canJump = false;
                }
                if (isObjAnmatitor) {
                    //不要重复执行
                    isObjAnmatitor = false;
                    // Rotates from 0 to 180 degrees over 400 ms; isObjAnmatitor2 is re-enabled
                    // only when this ends, so the reverse flip cannot start mid-animation.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(lastPageJumpAdapter.getImageView(), "rotation", 0f, 180f);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            lastPageJumpAdapter.getTextView().setText("释放查看图文详情");
                            isObjAnmatitor2 = true;
                        }
                    });
                    animator.setDuration(400).start();
                }
            } else {
                if (positionOffset <= MAX_POSITIONOFFSET && positionOffset >= 0) {
                    //还原时
                    if (isObjAnmatitor2 && right) {
                        //不要重复执行
                        isObjAnmatitor2 = false;
                        // Runs only after a forward flip has finished and while the drag shrinks;
                        // it ends at 360 degrees and then re-arms the forward flip.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(lastPageJumpAdapter.getImageView(), "rotation", 180f, 360f);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                lastPageJumpAdapter.getTextView().setText("滑动查看图文详情");
                                isObjAnmatitor = true;
                            }
                        });

                        animator.setDuration(400).start();
                    }
                }
            }

            // Saved on every scroll of the last page so the next call can compare direction.
            lastValue = positionOffsetPixels;
        }
    }

    private void runCommend() {
        if (command != null)
            command.run();
    }

    @Override
    public void onPageSelected(int position) {
        this.curPosition = position;
        // Landing on the page after lastIndex also runs the command and disarms canJump, so the
        // scroll path does not run it a second time.
        if (position == lastIndex + 1) {
            runCommend();
            canJump = false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtil.d("state:" + state);
        // Recomputed on every state change, so canJump holds only while settling from the last
        // page and isScrolling only while dragging.
        canJump = (state == ViewPager.SCROLL_STATE_SETTLING && curPosition == lastIndex);
        isScrolling = (state == ViewPager.SCROLL_STATE_DRAGGING);
        if (state == ViewPager.SCROLL_STATE_IDLE && curPosition == lastIndex) {
            //normal
            new Handler().postDelayed(() -> {
                if (lastPageJumpAdapter != null) {
                    if (lastPageJumpAdapter.getImageView() != null) {
                        lastPageJumpAdapter.getImageView().setRotation(360);
                    }
                    if (lastPageJumpAdapter.getTextView() != null) {
                        lastPageJumpAdapter.getTextView().setText("滑动查看图文详情");
                    }
                }
                isObjAnmatitor = true;
            }, 100);
        }
        // Direction is not updated while settling, so clearing it here means a reverse flip needs
        // a fresh shrinking drag.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            right = false;
        }
    }
}
