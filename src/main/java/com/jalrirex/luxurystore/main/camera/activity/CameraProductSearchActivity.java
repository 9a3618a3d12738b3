/*
 * Lets the user search for products by image, either by shooting a photo with the live camera view
 * or by picking one from the album. Both paths compress the image to JPEG, Base64-encode it and
 * pass it to the presenter's imageSearch, and the presenter answers through
 * showLoading/hideLoading, imageSearchOnSuccess (a result list dialog) or imageSearchOnError.
 * Camera shots are also saved to a DCIM folder and registered with the media store. The isNoStart
 * flag keeps onResume from reopening the camera while an album image is previewed; error, the
 * loading close button and bus event 16393 reopen it and clear the flag.
 */
package com.jalrirex.luxurystore.main.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.FileUtil;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.ImageUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.mimezo.mvplib.utils.SystemBarTintManager;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.databinding.ActivityCameraProductSearchBinding;
import com.jalrirex.luxurystore.main.camera.fragment.ProductListFragment;
import com.jalrirex.luxurystore.main.camera.presenter.CameraProductSearchPresenter;
import com.jalrirex.luxurystore.main.camera.view.ICameraProductSearchView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.GregorianCalendar;
import java.util.List;

@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/product/cameraSearch")
public class CameraProductSearchActivity extends BaseEventActivity<ActivityCameraProductSearchBinding, CameraProductSearchPresenter> implements View.OnClickListener, ICameraProductSearchView {

    /**
     * JPEG quality on the 0 to 100 scale, shared by the camera and album paths before Base64
     * encoding.
     */
    private final int jpegQuality = 75;
    /**
     * Set when an album image is being searched. onActivityResult runs before onResume, so the
     * flag is already true when the activity resumes after the picker, and the camera is not
     * reopened over the preview.
     */
    private boolean isNoStart;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        SystemBarTintManager.setStatusBarTintMode(getWindow(), false, 0);
        // The layout draws under a transparent status bar, so the content view loses its top
        // padding and the title bar absorbs the status bar height instead.
        View viewById = findViewById(android.R.id.content);
        viewById.setPadding(viewById.getPaddingLeft(), 0, viewById.getPaddingRight(), viewById.getPaddingBottom());
        int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        // For example, with a 72px status bar and 44dp converting to 132px, the bar becomes 204px
        // tall with 72px of top padding, keeping its icons below the status bar.
        dataBinding.titleBar.getLayoutParams().height = ScreenUtil.dip2px(context, 44.0F) + statusBarHeight;
        dataBinding.titleBar.setPadding(0, statusBarHeight, 0, 0);
        // The help icon opens the image-search help URL through WebLaunchRoute. The NBS enter/exit
        // calls bracket the click for the instrumentation agent.
        getTitleBar().leftImage(R.drawable.icon_topbar_back_white).bottomLineVisibility(View.GONE).addRightImageItem(R.mipmap.icon_help_white, v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_IMAGE_SEARCH_HELP).isActivity(false).launch();
            NBSActionInstrumentation.onClickEventExit();
        });

        // Only still pictures are taken here, with no recording, so audio is turned off.
        dataBinding.cameraView.setAudio(Audio.OFF);
        dataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(CameraException exception) {
                super.onCameraError(exception);
            }

            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                // The camera stays closed while the search runs. It is reopened only on error, on
                // the loading close button or on bus event 16393.
                dataBinding.cameraView.close();
                // Decodes the captured bytes into a bitmap bounded by the two screen dimensions,
                // so a full-resolution frame is not uploaded.
                Bitmap bitmap = ImageUtil.sizeCompressorFormByteArray(result.getData(), ScreenUtil.getScreenSize(context)[0], ScreenUtil.getScreenSize(context)[1]);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Compression, encoding and saving are posted to a Handler on the current thread's
                // looper, so they run after this callback returns rather than inside it.
                new Handler().post(() -> {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, byteArrayOutputStream);
                    // Base64.DEFAULT inserts a line break every 76 characters, and the presenter
                    // receives the string with those breaks.
                    String imgStr = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                    basePresenter.imageSearch(imgStr);

                    // 拍照成功后，保存本地
                    String imageName = FormatTimeUtils.formatYmdHmsTime2(new GregorianCalendar().getTime()) + ".jpg";
                    // Up to Android 10 (Q) the public DCIM folder is used. Newer versions use the
                    // app's own external DCIM folder, because scoped storage limits direct writes
                    // to public directories. The file name is the formatted current time plus
                    // .jpg.
                    File file = new File((Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) : App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DCIM), imageName);
                    // The original camera bytes are saved, not the scaled and recompressed bitmap
                    // that was searched.
                    FileUtil.saveFile(file.getParentFile(), imageName, result.getData());
                    try {
                        // insertImage copies the file into the media store as its own entry. If
                        // the file is missing, only the stack trace is printed and the broadcast
                        // below still runs.
                        MediaStore.Images.Media.insertImage(App.getInstance().getApplicationContext().getContentResolver(), file.getAbsolutePath(), imageName, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    App.getInstance().getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                });
            }
        });

    }

    @Override
    protected void initEvents() {
        // All four controls share onClick below, which dispatches on the view id.
        dataBinding.rlCameraFacing.setOnClickListener(this);
        dataBinding.aivTakePicture.setOnClickListener(this);
        dataBinding.rlAlbum.setOnClickListener(this);
        dataBinding.aivLoadingClose.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Skips reopening the camera while an album preview is shown. The NBS end marker must
        // still run on this early return.
        if (isNoStart) {
            NBSAppInstrumentation.activityResumeEndIns();
            return;
        }
        dataBinding.cameraView.open();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the activity leaves the foreground, and onResume reopens
        // it unless isNoStart is set.
        dataBinding.cameraView.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the camera view for good, whereas close still allows a later open.
        dataBinding.cameraView.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request code 188, which carries a PictureSelector result, is handled. Other
                // codes and non-OK results are ignored.
                case 188:
                    List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
                    if (localMedias.isEmpty()) return;
                    // Converts the picked media to file paths. Only the first path is searched,
                    // even if several were returned.
                    List<String> strings = ImageUtil.tranList(CameraProductSearchActivity.this, localMedias, 50);
                    takePhotoSuccess(strings.get(0));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Validates an album image and then searches with it. Empty paths return silently. Files over
     * 15 MB and decoded bitmaps whose shorter side is under 300px are rejected with a snackbar. On
     * success, the camera closes, the bitmap is shown as a preview and its JPEG Base64 string goes
     * to the presenter.
     */
    public void takePhotoSuccess(String originalPath) {
        if (TextUtils.isEmpty(originalPath)) {
            return;
        }
        long length = new File(originalPath).length();
        // 15 * 1024 * 1024 is 15,728,640 bytes. A 16,000,000-byte file is rejected here, before
        // any decoding.
        if (length > 15 * 1024 * 1024) {
            SnackBarUtil.showSnackBar(this, "所选图片太大，请重新选择合适的图片搜索");
            return;
        }
        Bitmap bitmap = ImageUtil.sizeCompressorFormFile(originalPath, ScreenUtil.getScreenSize(context)[0], ScreenUtil.getScreenSize(context)[1]);
        // A null bitmap returns silently, without a message.
        if (bitmap == null) return;
        // The size is checked on the scaled bitmap, not the file. For example, a 1080x250 result
        // fails because its shorter side, 250, is below 300.
        if (Math.min(bitmap.getWidth(), bitmap.getHeight()) < 300) {
            SnackBarUtil.showSnackBar(this, "所选图片尺寸不合格，请重新选择合适的图片搜索");
            return;
        }
        // Set before the camera closes so that the following onResume leaves it closed.
        isNoStart = true;
        dataBinding.cameraView.close();
        dataBinding.aivAlbumPreview.setVisibility(View.VISIBLE);
        dataBinding.aivAlbumPreview.setImageBitmap(bitmap);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, byteArrayOutputStream);
        String imgStr = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        basePresenter.imageSearch(imgStr);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.rl_camera_facing:
                // 切换镜头
                dataBinding.cameraView.toggleFacing();
                break;
            case R.id.aiv_take_picture:
                // 拍照
                dataBinding.cameraView.takePicture();
                break;
            case R.id.rl_album:
                // 相册
                PermissionMap.requestImageSelectorPermission(this, false);
                break;
            // Abandons the running search and restores the live camera. These are the same restore
            // steps as in imageSearchOnError and bus event 16393, plus hiding the loading panel
            // and cancelling the presenter's request.
            case R.id.aiv_loading_close:
                hideLoading();
                basePresenter.cancleImageSearch();
                dataBinding.cameraView.open();
                isNoStart = false;
                dataBinding.aivAlbumPreview.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showLoading() {
        // Swaps the title bar and camera controls for the loading panel. hideLoading reverses
        // exactly these three views.
        dataBinding.llLoading.setVisibility(View.VISIBLE);
        dataBinding.titleBar.setVisibility(View.GONE);
        dataBinding.rlCameraOption.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        dataBinding.llLoading.setVisibility(View.GONE);
        dataBinding.titleBar.setVisibility(View.VISIBLE);
        dataBinding.rlCameraOption.setVisibility(View.VISIBLE);
    }

    @Override
    public void imageSearchOnSuccess(GetProductSearchResult getProductSearchResult) {
        // The result travels as a Serializable under the key getProductSearchResult. The camera
        // stays closed until bus event 16393 reopens it.
        Bundle args = new Bundle();
        args.putSerializable("getProductSearchResult", getProductSearchResult);
        ProductListFragment.newInstance(args).show(getSupportFragmentManager(), "为您找到以下相似商品");
    }

    @Override
    public void imageSearchOnError(String msg) {
        // A null or empty message falls back to a generic failure text. The camera and preview are
        // then restored as they are after a cancel.
        SnackBarUtil.showSnackBar(this, TextUtils.isEmpty(msg) ? "搜索失败，请稍后重试！" : msg);
        dataBinding.cameraView.open();
        isNoStart = false;
        dataBinding.aivAlbumPreview.setVisibility(View.GONE);
    }

    @Override
    protected void writeBusUpdate(EventBean eventBusBean) {
        // Only bus event 16393 is acted on here. Every event still reaches the base class first.
        super.writeBusUpdate(eventBusBean);
        switch (eventBusBean.getEvent()) {
            // 搜索结果弹窗关闭后重新打开相机
            case 16393:
                dataBinding.cameraView.open();
                isNoStart = false;
                dataBinding.aivAlbumPreview.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected CameraProductSearchPresenter initPresenter() {
        // The activity is passed for both leading constructor parameters, along with the launch
        // intent's extras, which may be null.
        return new CameraProductSearchPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_camera_product_search;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Lets the instrumentation agent see each touch before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This and the lifecycle overrides below only wrap the super calls with NBS begin/end
        // markers, keeping the super call between them.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
