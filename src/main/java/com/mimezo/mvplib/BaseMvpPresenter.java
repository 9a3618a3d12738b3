/*
 * Presenter base that keeps a context, a bundle and the view. The view is stored as a dynamic
 * proxy that forwards calls only while the real view is still reachable through weak references,
 * and otherwise returns null. The constructor calls attachView at once. Disposables are collected
 * into a CompositeDisposable created on demand and disposed by detachView. The
 * addDisposableWithProgress variants instead hand the disposable to the view's progress dialog.
 */
package com.mimezo.mvplib;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.inter.IBasePresenter;
import com.mimezo.mvplib.inter.IBaseView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.greenrobot.eventbus.EventBus;

public class BaseMvpPresenter<V extends IBaseView> implements IBasePresenter<V> {
    protected Context context;
    protected Bundle bundle;
    /**
     * Holds the proxy from attachView, not the real view, so presenter code never keeps a strong
     * reference to the view.
     */
    protected V baseView = null;

    private WeakReference<V> weakView;
    private CompositeDisposable compositeDisposable;

    public BaseMvpPresenter(Context context,V baseView,Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
        attachView(baseView,bundle);
    }

    @Override
    public void attachView(V baseView, Bundle savedInstanceState) {


        // A weak reference, so the presenter does not keep the view alive.
        weakView = new WeakReference<>(baseView);
        MvpViewInvocationHandler mvpViewInvocationHandler = new MvpViewInvocationHandler(weakView.get());
        // The proxy implements the interfaces that getInterfaces reports for the view's runtime
        // class, and it is cast to V.
        this.baseView = (V) Proxy.newProxyInstance(baseView.getClass().getClassLoader(), baseView.getClass().getInterfaces(), mvpViewInvocationHandler);
        Proxy.getProxyClass(baseView.getClass().getClassLoader(), baseView.getClass().getInterfaces());

    }

    protected void readBusUpdate(int event, Object object) {
        EventBean eventBean = new EventBean();
        eventBean.setFirst(true);
        eventBean.setEvent(event);
        eventBean.setObject(object);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 注意生命周期
     * 解绑时释放所有订阅
     */
    @Override
    public void detachView() {
        // Only disposes the collected subscriptions. The proxy stays in place and keeps forwarding
        // until the view is collected.
        dispose();
    }

    protected void addDisposable(Disposable disposable) {
        if(disposable == null) {
            return;
        }

        // Created on first use and created again after dispose has cleared it, so a detached
        // presenter can collect again.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * These variants do not collect the disposable. The view's dialog receives it instead.
     */
    protected void addDisposableWithProgress(Disposable disposable) {
        if (baseView != null && disposable != null) {
            baseView.showProgressDialog(disposable);
        }
    }

    protected void addDisposableWithProgress(String content, Disposable disposable) {
        if (baseView != null && disposable != null) {
            baseView.showProgressDialog(content, disposable);
        }
    }

    protected void addDisposableWithProgress(View anchor, Disposable disposable) {
        if (baseView != null && disposable != null) {
            baseView.showProgressInDialog(anchor, disposable);
        }
    }

    protected void addDisposableWithProgress(View anchor, String content, Disposable disposable) {
        if (baseView != null && disposable != null) {
            baseView.showProgressInDialog(anchor, content, disposable);
        }
    }

    protected void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Cleared rather than reused because a disposed CompositeDisposable immediately
            // disposes anything added to it later.
            compositeDisposable = null;
        }
    }

    /**
     * Only dismisses the view's dialog. Collected disposables are left to dispose.
     */
    protected void disposeWithDismissProgress() {
        if (baseView == null) {
            return;
        }
        baseView.dismissProgressDialog();
    }

    /**
     * 判断当前view是否仍然存在
     * @return view未被回收时为true
     */
    private boolean isAttachView() {
        return weakView != null && weakView.get() != null;
    }

    /**
     * 动态代理处理
     */
    private class MvpViewInvocationHandler implements InvocationHandler {
        private final WeakReference<IBaseView> viewRef;

        MvpViewInvocationHandler(IBaseView mvpView) {
            this.viewRef = new WeakReference<>(mvpView);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            IBaseView view = viewRef.get();
            // Both the presenter's reference and the handler's own reference must still point to a
            // live view. Otherwise the call is dropped and null is returned.
            if (isAttachView() && view != null) {
                return method.invoke(view, args);
            }
            return null;
        }
    }
}
