/*
 * Dropdown shell for a filter menu. It inflates a shared frame once and puts the subclass's child
 * view inside it. It slides the panel in when the fragment is shown, and slides it out when the
 * dimmed area is tapped or back is pressed. The close logic in onMenuClosed runs only from the end
 * of the slide-out animation. Two flags keep the same animation from restarting while it plays,
 * and starting one direction clears the other direction's flag.
 */
package com.jalrirex.luxurystore.main.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;

/**
 * 商品列表筛选菜单
 */
@NBSInstrumented
public abstract class ProductFilterDropdownFragment extends ProductFilterBaseFragment {

    /**
     * Kept across view recreation, so the fragment returns the same view tree instead of inflating
     * again.
     */
    View rootView;

    private ViewGroup layout_parent;
    private View view_lamp;
    private Animation anim_bg_in;
    private Animation anim_bg_out;
    private Animation anim_parent_in;
    private Animation anim_parent_out;

    /**
     * hasInAnimStart is set while the slide-in plays and cleared when it ends or an exit starts.
     * hasOutAnimStart works the same way for the slide-out.
     */
    private volatile boolean hasInAnimStart = false;
    private volatile boolean hasOutAnimStart = false;
    /**
     * Controls only the enter animation. The invalidate refresh in enterAnim runs whether this is
     * set or not.
     */
    private volatile boolean needEnterAnim;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // onInitChildView therefore runs once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_filter_base, container, false);

            layout_parent = (FrameLayout) rootView.findViewById(R.id.layout_parent);

            view_lamp = rootView.findViewById(R.id.view_lamp);

            layout_parent.setOnClickListener(view -> {
                // 拦截点击，避免穿透
                NBSActionInstrumentation.onClickEventEnter(view);
                NBSActionInstrumentation.onClickEventExit();
            });

            // Tapping the dimmed backdrop closes the menu through the exit animation, not by
            // hiding the fragment at once.
            view_lamp.setOnClickListener(view -> {
                NBSActionInstrumentation.onClickEventEnter(view);
                exitAnim();
                NBSActionInstrumentation.onClickEventExit();
            });

            // Clears the frame so it holds only the subclass child view.
            layout_parent.removeAllViews();
            layout_parent.addView(onInitChildView(LayoutInflater.from(getActivity()), container));
        }
        View fragmentView = rootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return fragmentView;
    }

    public abstract View onInitChildView(LayoutInflater layoutInflater, ViewGroup container);

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment is handled here; hiding plays no animation, since the exit is
        // started by exitAnim.
        if (!hidden) {
            enterAnim();
        }
    }

    /**
     * 返回键处理
     */
    public boolean onBackPressed() {
        // Always reports the back press as consumed, even when exitAnim returns early because
        // there is no activity.
        exitAnim();
        return true;
    }

    public synchronized void setNeedEnterAnim(boolean need) {
        needEnterAnim = need;
    }

    public synchronized void enterAnim() {
        // No refresh or animation happens until the fragment has an activity and a callback.
        if (getActivity() == null || onFilterMenuCallback == null) {
            return;
        }

        RecyclerView recyclerView = onFilterMenuCallback.getRecyclerView();
        if (recyclerView != null) {
            // fromType 为 2 时延后到列表下一帧再刷新
            if (basePresenter.getSearchProductParams().getFromType() == 2) {
                recyclerView.post(this::invalidate);
            } else {
                invalidate();
            }
        }

        // The list refresh above has already been done or posted by this point.
        if (!needEnterAnim) {
            return;
        }

        // Animations are loaded on first use and reused. Their listener is attached once.
        if (anim_bg_in == null) {
            anim_bg_in = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        }

        if (anim_parent_in == null) {
            anim_parent_in = AnimationUtils.loadAnimation(getContext(), R.anim.popupwindow_slide_in_from_top);
            anim_parent_in.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hasInAnimStart = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        // Example: a second enterAnim during the slide-in returns here. If exitAnim runs in
        // between, it clears this flag, so the next enterAnim starts the slide-in again.
        if (hasInAnimStart) return;
        hasInAnimStart = true;
        hasOutAnimStart = false;

        view_lamp.startAnimation(anim_bg_in);
        layout_parent.startAnimation(anim_parent_in);
    }

    public synchronized void exitAnim() {
        // Unlike enterAnim, this does not need the callback. onMenuClosed checks for it later.
        if (getActivity() == null) {
            return;
        }

        if (anim_bg_out == null) {
            anim_bg_out = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
        }

        if (anim_parent_out == null) {
            anim_parent_out = AnimationUtils.loadAnimation(getActivity(), R.anim.popupwindow_slide_out_to_top);
            anim_parent_out.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hasOutAnimStart = false;
                    // The close logic runs only after the panel has finished sliding out.
                    onMenuClosed();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        if (hasOutAnimStart) return;
        hasOutAnimStart = true;
        hasInAnimStart = false;

        // The backdrop fade and the panel slide start together. Only the panel animation's
        // listener triggers onMenuClosed.
        view_lamp.startAnimation(anim_bg_out);
        layout_parent.startAnimation(anim_parent_out);
    }

    /**
     * 退出筛选菜单后，判断参数是否变动，是否需要重新请求数据
     */
    @Override
    public void onMenuClosed() {
        // The host hides the child pages and is notified before the base class picks between
        // restoring and searching.
        if (onFilterMenuCallback != null) {
            onFilterMenuCallback.hideAllChildFragment();
            onFilterMenuCallback.onDropdownMenuClosed();
        }
        super.onMenuClosed();
    }

    /**
     * 子类按需重写
     */
    public void invalidate() {

    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
