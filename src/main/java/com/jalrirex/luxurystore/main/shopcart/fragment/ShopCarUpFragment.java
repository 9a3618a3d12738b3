/*
 * Shows subclass content as a bottom panel over a dimmed backdrop, sliding it in and out with
 * paired animations. onCreateView builds the base layout once, fills it through onInitChildView
 * and starts the entry animation; showing the fragment again replays that animation. Tapping the
 * backdrop or pressing back runs the exit animation, and the OnCloseListener is called only when
 * the slide-out ends. Two flags shared by enterAnim and exitAnim stop an animation from restarting
 * while it runs and let either one interrupt the other. The lifecycle overrides forward events to
 * instrumentation hooks.
 */
package com.jalrirex.luxurystore.main.shopcart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;

@NBSInstrumented
public abstract class ShopCarUpFragment extends Fragment {
    private View view_lamp;
    private ViewGroup layout_parent;
    /**
     * Cached across calls to onCreateView, so the panel and its child are inflated, and the entry
     * animation started, only once per fragment instance.
     */
    View rootView;

    private Animation anim_bg_in;
    private Animation anim_bg_out;
    private Animation anim_parent_in;
    private Animation anim_parent_out;
    private OnCloseListener onCloseListener;
    /**
     * False by default, so no entry animation plays until setNeedEnterAnim(true) is called;
     * volatile keeps the value current for reads across threads.
     */
    private volatile boolean needEnterAnim;

    /**
     * Set while the slide-in runs and cleared by its end listener or by exitAnim; any enterAnim
     * call during that time returns without restarting it.
     */
    private volatile boolean hasInAnimStart = false;
    /**
     * Counterpart of hasInAnimStart for the slide-out: a second back press or backdrop tap during
     * the exit neither restarts it nor triggers a second close callback.
     */
    private volatile boolean hasOutAnimStart = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopcar_base, container, false);
            layout_parent = (FrameLayout) rootView.findViewById(R.id.layout_parent);
            view_lamp = rootView.findViewById(R.id.view_lamp);
            // Swallow clicks on the content so they don't reach the dimmed background
            layout_parent.setOnClickListener((v) -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                NBSActionInstrumentation.onClickEventExit();
            });
            view_lamp.setOnClickListener((v) -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                exitAnim();
                NBSActionInstrumentation.onClickEventExit();
            });
            layout_parent.removeAllViews();
            // The child takes its layout params from the fragment's container but is attached to
            // layout_parent, replacing anything already there.
            layout_parent.addView(onInitChildView(LayoutInflater.from(getActivity()), container));
            // Relies on view_lamp and layout_parent having been set just above, and does nothing
            // unless needEnterAnim is already true.
            enterAnim();
        }

        View view = rootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    public interface OnCloseListener {
        void onClickClose();
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public abstract View onInitChildView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment again replays the slide-in, so needEnterAnim stays in force
        // across hide/show cycles.
        if (!hidden) {
            enterAnim();
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Always consumes the back press; the actual close happens later, through onCloseListener,
     * once the slide-out finishes.
     */
    public boolean onBackPressed() {
        exitAnim();
        return true;
    }

    /**
     * 可被 hidden/show 多次
     */
    public synchronized void setNeedEnterAnim(boolean state) {
        needEnterAnim = state;
    }

    public synchronized void enterAnim() {
        if (!needEnterAnim) {
            return;
        }

        // Animations are loaded on first use and then reused, so each end listener is attached
        // only once.
        if (anim_bg_in == null) {
            anim_bg_in = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_300);
        }
        if (anim_parent_in == null) {
            anim_parent_in = AnimationUtils.loadAnimation(getContext(), R.anim.popupwindow_slide_in_from_bottom);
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

        if (hasInAnimStart) {
            return;
        }
        // Clearing hasOutAnimStart lets a later exitAnim run even while this entry is playing;
        // exitAnim clears hasInAnimStart the same way.
        hasInAnimStart = true;
        hasOutAnimStart = false;
        view_lamp.startAnimation(anim_bg_in);
        layout_parent.startAnimation(anim_parent_in);
    }

    public synchronized void exitAnim() {
        // Without an activity no animation is loaded, so a detached fragment neither animates nor
        // notifies the close listener.
        if (getActivity() == null) {
            return;
        }
        if (anim_bg_out == null) {
            anim_bg_out = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_300);
        }
        if (anim_parent_out == null) {
            anim_parent_out = AnimationUtils.loadAnimation(getActivity(), R.anim.popupwindow_slide_out_to_bottom);
            anim_parent_out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The close callback fires only here, after the slide-out has completed, and
                    // the flag is reset first so a later exit can run again.
                    hasOutAnimStart = false;
                    if (onCloseListener != null) {
                        onCloseListener.onClickClose();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        if (hasOutAnimStart) {
            return;
        }
        hasOutAnimStart = true;
        hasInAnimStart = false;
        view_lamp.startAnimation(anim_bg_out);
        layout_parent.startAnimation(anim_parent_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The begin and end hooks bracket super so the instrumentation covers the framework's own
        // resume work.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
