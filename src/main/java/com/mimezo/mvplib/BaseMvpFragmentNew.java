/*
 * Abstract fragment base that inflates a data-binding layout and delays building its presenter,
 * views and events until the view exists and the fragment has been told it is visible. setParam is
 * reached from onCreateView with the saved state and from setUserVisibleHint with an empty Bundle,
 * and whichever call first finds both isInit and isVisibleToUser true does the setup. The fragment
 * subscribes to EventBus from attach until its view is destroyed, and passes every EventBean it
 * receives to writeBusUpdate. A local network-change receiver is active between onStart and onStop
 * and feeds netChange. Progress-dialog calls go to a delegate that is created in onCreateView.
 */
package com.mimezo.mvplib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.inter.CompactDelegate;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.inter.ICompactView;
import com.mimezo.mvplib.utils.LogUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public abstract class BaseMvpFragmentNew<D extends ViewDataBinding,P extends BaseMvpPresenter> extends Fragment implements IBaseView{
    /**
     * Captured in onAttach and used as the inflater's context in onCreateView.
     */
    protected Context context;

    protected D dataBinding;
    protected P basePresenter = null;
    /**
     * Set true on each view inflation and cleared by setParam, so the setup runs at most once per
     * created view.
     */
    public boolean isInit = false;
    protected View rootView;//获取根布局
    private ICompactView compactView;
    /**
     * Starts false, and setParam needs it true, so no presenter or views are set up until
     * setUserVisibleHint(true) has been called.
     */
    private boolean isVisibleToUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // onCreateView registers too, and EventBus rejects a subscriber that is already
        // registered, so each registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // The receiver is tied to the started state, and onStop removes it again.
        doRegisterNetChangeReceiver();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        doUnRegisterNetChangeReceiver();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hook runs before the field is updated, so during the callback isVisibleToUser still
        // holds the previous value.
        onFragmentVisibleCallback(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Before onCreateView there is nothing to set up, so only the flag is stored. If the hint
        // is true here, the later onCreateView finds it set and runs the setup.
        if (rootView == null){
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        // The view already exists, so becoming visible triggers the setup with an empty Bundle
        // because no saved state is at hand. If the setup already ran, isInit is false and nothing
        // happens.
        setParam(new Bundle());
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // A new delegate is made for each view, and the dialog methods below do nothing until it
        // exists.
        compactView = new CompactDelegate(getActivity());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inflates with the attached context, not with the inflater that was passed in, and does
        // not attach to the container because the returned view is added by the fragment
        // machinery.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),bindLayout(),container,false);
        // Must be set before setParam so that a fragment that is already visible is set up right
        // here.
        isInit = true;
        // The setup can run here, before rootView is assigned, so initViews should reach views
        // through dataBinding.
        setParam(savedInstanceState);
        rootView = dataBinding.getRoot();
        View view = dataBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }


    // 仅在视图已创建且对用户可见时初始化一次
    private void setParam(Bundle savedInstanceState) {
        // For example, the hint arrives true first and the view comes later: onCreateView passes,
        // isInit drops to false, and later hints skip this block.
        if (isInit && isVisibleToUser) {
            isInit = false;
            basePresenter = initPresenter();
            // The presenter receives this fragment and replaces it internally with a proxy.
            basePresenter.attachView(this, savedInstanceState);
            initViews();
            initEvents();
        }
    }



    //获取布局文件
    protected abstract int bindLayout();

    //初始化View
    protected abstract void initViews();

    protected abstract void initEvents();
    //创建Presenter

    protected abstract P initPresenter();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is still null if the fragment never became visible while its view existed.
        if (basePresenter != null) {
            basePresenter.detachView();
        }
        // The EventBus registration made in onAttach or onCreateView ends here.
        EventBus.getDefault().unregister(this);
        // Closes any dialog still shown by the delegate of the view being torn down.
        dismissProgressDialog();
    }


    /**
     * Generic lookup inside any given view, so callers get the typed view without a cast.
     */
    public <T extends View> T findViewById(View itemView, int resId) {
        return itemView.findViewById(resId);
    }

    /**
     * Delivered on the main thread for every EventBean posted, including the ones this fragment
     * posts itself through readBusUpdate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadMsg(EventBean event) {
        writeBusUpdate(event);
    }

    /**
     * Empty hook that subclasses override to react to bus events.
     */
    protected void writeBusUpdate(EventBean event) {

    }

    /**
     * Wraps the event code and payload in an EventBean marked first and posts it to every
     * registered subscriber.
     */
    protected void readBusUpdate(int event, Object object) {
        EventBean eventBean = new EventBean();
        eventBean.setFirst(true);
        eventBean.setEvent(event);
        eventBean.setObject(object);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Called on every visibility hint, even before the view exists.
     */
    protected void onFragmentVisibleCallback(boolean visible) {

    }

    //网络变化
    protected void netChange(boolean netState, int type) {
        if (netState) {
            if (type == ConnectivityManager.TYPE_WIFI)
                LogUtil.d("WiFi网络" + type);
            else if (type == ConnectivityManager.TYPE_ETHERNET)
                LogUtil.d("有线网络" + type);
            else if (type == ConnectivityManager.TYPE_MOBILE)
                LogUtil.d("3g网络" + type);
            else
                LogUtil.d("未知网络");
        } else
            LogUtil.d("网络断开");
    }


    public void doRegisterNetChangeReceiver(){
        registerNetChangeReceiver();
    }

    public void doUnRegisterNetChangeReceiver(){
        unRegisterNetChangeReceiver();
    }


    //网络监听
    private BroadcastReceiver myNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("www.jalrirex.com.net_changed".equals(intent.getAction())) {
                boolean isAvailable = intent.getBooleanExtra("isAvailable", false);
                if (Boolean.valueOf(isAvailable)) {
                    int nettype = intent.getIntExtra("type", -1);
                    netChange(true, nettype);
                } else {
                    netChange(false, -1);
                }
            }
        }
    };

    public void registerNetChangeReceiver() {
        // Without an activity there is no context for LocalBroadcastManager, so the registration
        // is skipped.
        if (getActivity() == null)
            return;
        IntentFilter intentFilter = new IntentFilter();


        intentFilter.addAction("www.jalrirex.com.net_changed");
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getActivity());
        instance.registerReceiver(myNetReceiver, intentFilter);
    }

    public void unRegisterNetChangeReceiver() {
        if (getActivity() == null)
            return;
        try {


            if (myNetReceiver != null) {
                LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getActivity());
                instance.unregisterReceiver(myNetReceiver);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Variant with no disposable, passing null to the delegate.
     */
    public void showProgressDialog() {
        if (compactView != null) {
            compactView.showProgressDialog(null);
        }
    }

    @Override
    public void showProgressDialog(Disposable disposable) {
        if (compactView != null) {
            compactView.showProgressDialog(disposable);
        }
    }

    @Override
    public void showProgressDialog(String content, Disposable disposable) {
        if (compactView != null) {
            compactView.showProgressDialog(content, disposable);
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (compactView != null) {
            compactView.dismissProgressDialog();
        }
    }

    @Override
    public void showProgressInDialog(View view, Disposable disposable) {
        if (compactView != null) {
            compactView.showProgressInDialog(view, disposable);
        }
    }

    @Override
    public void showProgressInDialog(View view, String content, Disposable disposable) {
        if (compactView != null) {
            compactView.showProgressInDialog(view, content, disposable);
        }
    }

    @Override
    public boolean isProgressDialogShow() {
        // Reports false while no delegate exists.
        return compactView != null && compactView.isProgressDialogShow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forwards view creation to the tracking helper. The other lifecycle overrides below do
        // the same for their own events.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
