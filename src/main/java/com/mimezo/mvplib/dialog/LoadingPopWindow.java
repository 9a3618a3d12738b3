/*
 * Popup-window form of the loading indicator, centred over a parent view instead of shown as a
 * dialog. The parent defaults to the activity's content view, and setParentLayout can change it
 * before show. Like the dialog, it collects disposables on each show, disposes them all when
 * dismissed, then starts a fresh set.
 */
package com.mimezo.mvplib.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mimezo.mvplib.R;
import com.mimezo.mvplib.inter.ILoadingDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class LoadingPopWindow extends PopupWindow implements ILoadingDialog {
    private TextView mTextView;
    private Activity mActivity;
    private View mParent;
    private CompositeDisposable compositeDisposable;

    public LoadingPopWindow( Activity activity ) {
        mActivity = activity;
        mParent = mActivity.findViewById( android.R.id.content );
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from( mActivity );
        View view = inflater.inflate( R.layout.layout_progressdialog, null );
        setWidth( WindowManager.LayoutParams.WRAP_CONTENT );
        setHeight( WindowManager.LayoutParams.WRAP_CONTENT );
        setContentView( view );
        mTextView = view.findViewById( R.id.text );
        // The root view and the popup must both be focusable for the key listener below to receive
        // the back key, which dismisses the popup.
        view.setFocusable( true );
        view.setFocusableInTouchMode( true );
        setOutsideTouchable( false );
        setFocusable( true );
        view.setOnKeyListener( ( v, keyCode, event ) -> {
            if ( keyCode == KeyEvent.KEYCODE_BACK ) {
                dismiss();
                return true;
            }
            return false;
        } );
        // Returning true consumes every touch event dispatched to the popup, so its content never
        // reacts to touches.
        setTouchInterceptor( ( v, event ) -> true );
        setBackgroundDrawable( null );
        // Registered once here, so every dismissal, including by the back key, disposes the
        // collected disposables.
        setOnDismissListener( this::dispose );
    }

    /**
     * 提供外部显示的方法
     *
     * @param message 提示信息
     */
    @Override
    public void show( String message, Disposable disposable ) {
        if ( !TextUtils.isEmpty( message ) && mTextView != null ) {
            mTextView.setText( message );
        }
        addDisposable( disposable );
        // With no parent, the text and disposable are still recorded, but nothing is shown.
        if ( mParent == null )
            return;
        update();
        // Gravity.CENTER with zero offsets centres the popup in the window that holds the parent
        // view.
        super.showAtLocation( mParent, Gravity.CENTER,
                0, 0 );
    }

    /**
     * 设置父布局,基于相应父布局来居中弹框
     */
    public void setParentLayout( View view ) {
        mParent = view;
    }


    private void addDisposable( Disposable disposable ) {
        if ( disposable == null )
            return;
        if ( compositeDisposable == null )
            compositeDisposable = new CompositeDisposable();
        compositeDisposable.add( disposable );
    }

    private void dispose() {
        if ( compositeDisposable != null ) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
