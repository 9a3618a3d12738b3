/*
 * Full-screen loading dialog that shows a message and collects RxJava disposables while open,
 * disposing all of them on dismissal. Calling show again while it is visible only updates the text
 * and adds disposables.
 */
package com.mimezo.mvplib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mimezo.mvplib.R;
import com.mimezo.mvplib.inter.ILoadingDialog;
import com.mimezo.mvplib.utils.ScreenUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 加载动画对话框
 */
public class LoadingDialog extends Dialog implements ILoadingDialog {

    private TextView mTextView;
    private CompositeDisposable compositeDisposable;

    public LoadingDialog(Context context) {
        super( context, R.style.Theme_Light_FullScreenDialogProgress );
        init();
    }

    private void init() {
        setContentView( R.layout.layout_progressdialog );
        mTextView = findViewById( R.id.text );
        setCanceledOnTouchOutside( false );
    }

    @Override
    public void show( String message, Disposable disposable ) {
        show( message, 0, disposable );
    }


    /**
     * An empty message keeps the previous text. The disposable is added before the showing check,
     * so one passed while already visible is still tracked.
     */
    private void show( String msg, float dimAmount, Disposable disposable ) {
        if ( !TextUtils.isEmpty( msg ) ) {
            mTextView.setText( msg );
        }
        addDisposable( disposable );

        if ( isShowing() )
            return;
        super.show();

        // Set after showing, so dismissal by any route disposes everything collected so far.
        setOnDismissListener( dialog -> dispose());
        Window window = getWindow();
        if ( window == null )
            return;
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Shifts the window up by the status bar height; a dim amount of 0 leaves the screen
        // behind undarkened.
        wlp.y = -ScreenUtil.getStatusBarHeight( getContext() );
        try {
            window.setDimAmount( dimAmount );
            window.setAttributes( wlp );
        } catch ( Exception e ) {
            e.printStackTrace();
        }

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
            // Clearing the field makes the next addDisposable build a fresh composite, since a
            // disposed CompositeDisposable would immediately dispose anything added later.
            compositeDisposable = null;
        }
    }
}
