/*
 * An abstract fragment base for data-bound MVP screens. onCreateView inflates the layout from
 * bindLayout(), gets a presenter from initPresenter() and attaches this view to it, then registers
 * the fragment with EventBus. onViewCreated then calls initViews() and, if the fragment is added,
 * initEvents(). onDestroyView undoes that work: it detaches the presenter, unregisters from
 * EventBus and hides any progress dialog. Between onStart and onStop, a local broadcast receiver
 * reports network changes to netChange. Progress-dialog calls go to a CompactDelegate, and
 * lifecycle callbacks are reported to the performance-tracking agent.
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

@NBSInstrumented public abstract class BaseMvpFragment<D extends ViewDataBinding, P extends BaseMvpPresenter> extends Fragment implements IBaseView {
	protected D dataBinding;
	public ICompactView compactView;
	protected Context context;
	protected P basePresenter = null;


	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// Saved here because onAttach runs before onCreateView, which uses this context to get its
		// inflater.
		this.context = context;
	}

	@Override
	public void onStart() {
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		// Registering in onStart and unregistering in onStop means network changes are only
		// received while the fragment is started.
		doRegisterNetChangeReceiver();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		doUnRegisterNetChangeReceiver();
	}


	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

		// Until this runs, compactView is null, so every progress-dialog method below does
		// nothing.
		compactView = new CompactDelegate(this.getActivity());
		dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), bindLayout(), container, false);
		// initPresenter() must return a non-null presenter, because attachView is called on it
		// straight away.
		basePresenter = initPresenter();
		basePresenter.attachView(this, savedInstanceState);
		// EventBus throws if a subscriber registers twice, so the check prevents that;
		// onDestroyView unregisters, so a recreated view registers again.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		View rootView = dataBinding.getRoot();
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return rootView;
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
		// initEvents() is skipped when the fragment is no longer added to an activity, but
		// initViews() still runs.
		if (this.isAdded()) {
			initEvents();
		}
		FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (basePresenter != null) {
			basePresenter.detachView();
		}
		EventBus.getDefault().unregister(this);
		dismissProgressDialog();
	}


	@SuppressWarnings("unchecked")
	public <T extends View> T findViewById(View parentView, int id) {
		return (T) parentView.findViewById(id);
	}

	protected abstract void initViews();

	protected abstract void initEvents();

	protected abstract int bindLayout();

	protected abstract P initPresenter();

	/**
	 * Does nothing by default; subclasses override it to react to bus events.
	 */
	protected void writeBusUpdate(EventBean bean) {
	}

	/**
	 * Delivered on the main thread for every posted EventBean, including those this fragment posts
	 * itself through readBusUpdate.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateUnreadMsg(EventBean bean) {
		writeBusUpdate(bean);
	}

	/**
	 * Builds an EventBean flagged as first, with the event code and payload, and posts it to the
	 * default bus, where every registered fragment receives it in writeBusUpdate.
	 */
	protected void readBusUpdate(int event, Object object) {
		EventBean bean = new EventBean();
		bean.setFirst(true);
		bean.setEvent(event);
		bean.setObject(object);
		EventBus.getDefault().post(bean);
	}

	///////////////////////////////////////////////////////////////////////////
	// 广播接收器（接收网络状态的动态变化）
	///////////////////////////////////////////////////////////////////////////
	private BroadcastReceiver myNetReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {

			// This action must match the one added to the filter in registerNetChangeReceiver.
			if ("www.jalrirex.com.net_changed".equals(intent.getAction())) {
				// A missing extra counts as disconnected, and a missing type becomes -1, which
				// netChange logs as an unknown network.
				Boolean isAvailable = intent.getBooleanExtra("isAvailable", false);
				if (isAvailable) {
					int type = intent.getIntExtra("type", -1);
					netChange(true, type);
				} else {
					netChange(false, -1);
				}
			}
		}
	};


	/**
	 * 网络变化之后的类型
	 */
	protected void netChange(boolean isAvailable, int type) {
		// The base version only logs the network type; subclasses override it to respond to the
		// change.
		if (isAvailable) {
			if (type == ConnectivityManager.TYPE_WIFI) {
				LogUtil.d("WiFi网络" + type);
			} else if (type == ConnectivityManager.TYPE_ETHERNET) {
				LogUtil.d("有线网络" + type);
			} else if (type == ConnectivityManager.TYPE_MOBILE) {
				LogUtil.d("3g网络" + type);
			} else {
				LogUtil.d("未知网络");
			}
		} else {
			LogUtil.d("网络断开");
		}
	}

	/**
	 * 注册广播(接收网络状态的变化情况)
	 */
	public void doRegisterNetChangeReceiver() {
		registerNetChangeReceiver();
	}

	/**
	 * 取消注册广播
	 */
	public void doUnRegisterNetChangeReceiver() {
		unRegisterNetChangeReceiver();
	}


	/**
	 * 接收网络状态的变化情况
	 */
	public void registerNetChangeReceiver() {
		// Before the fragment has an activity, nothing is registered.
		if (getActivity() == null) {
			return;
		}
		//通过LocalBroadcastManager注册 监听网络改变的广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("www.jalrirex.com.net_changed");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myNetReceiver, filter);
	}

	/**
	 * 取消监听网络改变的广播
	 */
	public void unRegisterNetChangeReceiver() {
		if (getActivity() == null) {
			return;
		}
		// Unregister errors are caught and only printed, so onStop always finishes.
		try {
			//通过LocalBroadcastManager 注销广播
			if (this.myNetReceiver != null) {
				LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.myNetReceiver);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	//进度条
	@Override
	public void showProgressDialog(Disposable disposable) {
		if (null != compactView) {
			compactView.showProgressDialog(disposable);
		}
	}

	@Override
	public void showProgressDialog(String msg, Disposable disposable) {
		if (null != compactView) {
			compactView.showProgressDialog(msg, disposable);
		}
	}

	@Override
	public void dismissProgressDialog() {
		if (null != compactView) {
			compactView.dismissProgressDialog();
		}
	}

	@Override
	public void showProgressInDialog(View view, Disposable disposable) {
		if (null != compactView) {
			compactView.showProgressInDialog(view, disposable);
		}
	}

	@Override
	public void showProgressInDialog(View view, String msg, Disposable disposable) {
		if (null != compactView) {
			compactView.showProgressInDialog(view, msg, disposable);
		}
	}

	@Override
	public boolean isProgressDialogShow() {
		// Reports false until onCreateView has created the delegate.
		return null != compactView && compactView.isProgressDialogShow();
	}

	@Override
	public void onHiddenChanged(final boolean hidden) {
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
		// The begin and end calls wrap super.onResume() so the agent can time the resume.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void setUserVisibleHint(final boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}


}
