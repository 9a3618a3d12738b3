/*
 * Implements the progress-indicator methods for one activity by holding a single indicator at a
 * time, created lazily. The plain dialog methods reuse whatever indicator exists, while the
 * in-view methods swap it for a popup anchored to a given view. Dismissal is skipped once the
 * activity is finishing or destroyed.
 */
package com.mimezo.mvplib.inter;

import android.app.Activity;
import android.view.View;

import com.mimezo.mvplib.dialog.LoadingDialog;
import com.mimezo.mvplib.dialog.LoadingPopWindow;

import io.reactivex.rxjava3.disposables.Disposable;

public class CompactDelegate implements ICompactView {

    private Activity mActivity;
    private volatile ILoadingDialog loadingDialog = null;

    public CompactDelegate( Activity mActivity ) {
        this.mActivity = mActivity;
    }

    @Override
    public void showProgressDialog( Disposable disposable ) {
        showProgressDialog( "", disposable );
    }

    @Override
    public void showProgressDialog( String dialogContent, Disposable disposable ) {
        if ( mActivity == null )
            return;
        // The dialog is created only when no indicator exists, so an existing popup window is
        // reused here as well.
        if ( loadingDialog == null )
            loadingDialog = new LoadingDialog( mActivity );
        loadingDialog.show( dialogContent, disposable );
    }

    @Override
    public void dismissProgressDialog() {
        if ( !isProgressDialogShow() )
            return;
        // Dismissal is avoided for a finishing or destroyed activity, whose windows are being torn
        // down.
        if ( !mActivity.isFinishing() && !mActivity.isDestroyed() ) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showProgressInDialog( View view, Disposable disposable ) {
        showProgressInDialog( view, "", disposable );
    }

    @Override
    public void showProgressInDialog( View view, String dialogContent, Disposable disposable ) {
        if ( mActivity == null )
            return;
        // Any other indicator is dismissed first, so the old one is closed before the popup takes
        // its place.
        if ( loadingDialog == null ||
                !( loadingDialog instanceof LoadingPopWindow ) ) {
            dismissProgressDialog();
            loadingDialog = new LoadingPopWindow( mActivity );
        }
        ( ( LoadingPopWindow ) loadingDialog ).setParentLayout( view );
        loadingDialog.show( dialogContent, disposable );
    }

    @Override
    public boolean isProgressDialogShow() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

}
