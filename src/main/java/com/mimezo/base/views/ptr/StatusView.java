/*
 * Shows one of three states over a paged list: a progress view, an error page or an empty page,
 * and hides itself when loading ends. The progress view is looked up after XML inflation, while
 * the error/empty page sits behind a ViewStub that is inflated on first use and then reused by
 * both pages. Fluent setters only store texts, images, button labels and listeners; nothing is
 * redrawn until the next showErrorPage or showEmptyPage call reads them. An optional intercept
 * listener can take over any show/dismiss call. isEmpty records whether an error or empty page is
 * currently meant to be showing.
 */
package com.mimezo.base.views.ptr;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.base.R;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.lib.paging.IStatusView;

/**
 * 空数据页(空列表、错误提示、网络异常界面)
 */
public class StatusView extends FrameLayout implements IStatusView {

    /**
     * 0 (NO_DATAS_IMGRES_NULL) hides the image, so the empty page has no picture unless a drawable
     * is set.
     */
    private int emptyDrawableRes = 0;
    /**
     * The "default" sentinel makes showErrorPage pick a string resource by error code; null or ""
     * hides that line instead.
     */
    private String errorMsg = "default";
    private String subErrorMsg = "default";
    public static final String DEFAULT_ERROR_MSG = "default";
    public static final int DEFAULT_ERROR_IMGRES = 1;
    public static final int NO_DATAS_IMGRES_NULL = 0;

    /**
     * 0 hides the error image, 1 uses the built-in error icon, and any other value is passed to
     * setImageResource as a drawable id.
     */
    private int errorDrawableRes = DEFAULT_ERROR_IMGRES;

    /**
     * 重新加载/刷新页面
     */
    private TextView btnReload;
    /**
     * A button is shown only while its listener is non-null; the matching name becomes its label,
     * even when that name is null.
     */
    private View.OnClickListener errorBtnClickListener;
    private View.OnClickListener emptyBtnClickListener;
    private String errorBtnName;
    private String emptyBtnName;
    /**
     * 0 leaves the inflated page's own background; any other value replaces it on each show call.
     */
    private int emptyBackgroundResource;

    private View mProgressView;

    /**
     * Non-null only after inflateEmptyPageIfNeed, so it also marks that the page and its child
     * views exist.
     */
    private ViewStub viewstupEmptyPage;

    /**
     * 无数据/加载失败
     */
    private ImageView mPrompt;

    /**
     * 加载失败/无数据 文字提示
     */
    private TextView mNoData, mNoDataSub;

    private View layoutEmptyPage;//空数据页

    /**
     * 是否空数据
     */
    private volatile boolean isEmpty = false;

    /**
     * Zero size or color means keep the layout's styling; only showEmptyPage applies these.
     */
    private float mNoDataTextSize = 0f;
    private int mNoDataTextColor = 0;

    private float mNoDataSubTextSize = 0f;
    private int mNoDataSubTextColor = 0;

    private String subEmptyMsg;
    private String emptyMsg;
    /**
     * When set, each show/dismiss call asks it first and stops if it returns true.
     */
    private OnInterceptListener onInterceptListener;

    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only reached when inflated from XML; the show methods dereference mProgressView, so the
        // layout must contain this child.
        mProgressView = findViewById(R.id.progressbar_layout);
    }

    /**
     * Inflates the stub once and caches its children; later calls return at once because the stub
     * reference is already set.
     */
    private void inflateEmptyPageIfNeed() {
        if (viewstupEmptyPage == null) {
            viewstupEmptyPage = (ViewStub) findViewById(R.id.viewstup_empty_page);
            viewstupEmptyPage.inflate();
            layoutEmptyPage = findViewById(R.id.rel_empty_page);
            mPrompt = (ImageView) findViewById(R.id.prompt);
            mNoData = (TextView) findViewById(R.id.no_data);
            mNoDataSub = (TextView) findViewById(R.id.no_data_sub);
            btnReload = (TextView) findViewById(R.id.re_load);
        }
    }

    @Override
    public void showProgressView()
    {
        // A consuming listener also leaves isEmpty unchanged.
        if(onInterceptListener != null && onInterceptListener.showProgressView())return;
        isEmpty = false;
        setVisibility(View.VISIBLE);
        mProgressView.setVisibility(View.VISIBLE);
        // If no page was ever shown, the stub is still uninflated and its child fields are null,
        // so they are skipped.
        if (viewstupEmptyPage != null) {
            layoutEmptyPage.setVisibility(View.GONE);
            mPrompt.setVisibility(GONE);
            btnReload.setVisibility(GONE);
            mNoData.setVisibility(GONE);
            mNoDataSub.setVisibility(GONE);
        }
    }

    @Override
    public void dismissProgressView()
    {
        if(onInterceptListener != null && onInterceptListener.dismissProgressView())return;
        isEmpty = false;
        // Hides the whole view; the progress child keeps its own visibility, which the next
        // showProgressView sets again.
        setVisibility(View.GONE);
    }

    @Override
    public void showErrorPage(boolean showPage, final int errorCode, String msg)
    {
        // With showPage false only a snackbar appears, before the intercept listener is asked, and
        // neither visibility nor isEmpty changes; the context must be an Activity for the cast.
        if(!showPage) {
            SnackBarUtil.showSnackBar((Activity) getContext(), msg);
            return;
        }
        if (onInterceptListener != null && onInterceptListener.showErrorPage(errorCode, msg))return;
        isEmpty = true;
        // Codes -600, -601 and -610 show only the page; every other code also shows msg in a
        // snackbar.
        if(errorCode != -600 && errorCode != -601 && errorCode != -610)
            SnackBarUtil.showSnackBar((Activity) getContext(), msg);
        setVisibility(View.VISIBLE);
        mProgressView.setVisibility(View.GONE);
        inflateEmptyPageIfNeed();
        layoutEmptyPage.setVisibility(View.VISIBLE);
        if(emptyBackgroundResource != 0) {
            layoutEmptyPage.setBackgroundResource(emptyBackgroundResource);
        }
        // Example: with errorMsg still "default" and errorCode -601, the timeout string is shown;
        // with errorMsg "Oops" that text is shown for any code; with "" the line is hidden.
        if (TextUtils.isEmpty(this.errorMsg)) {
            mNoData.setVisibility(View.GONE);
        } else {
            if (DEFAULT_ERROR_MSG.equals(this.errorMsg)) {
                mNoData.setVisibility(View.VISIBLE);
                if (errorCode == -600) {
                    mNoData.setText(R.string.prompt_connection_fails_tip1);
                } else if (errorCode == -601) {
                    mNoData.setText(R.string.prompt_timeout_fails_tip1);
                } else {
                    mNoData.setText(R.string.prompt_data_fails_tip1);
                }
            } else {
                mNoData.setVisibility(View.VISIBLE);
                mNoData.setText(this.errorMsg);
            }
        }
        if (TextUtils.isEmpty(this.subErrorMsg)) {
            mNoDataSub.setVisibility(View.GONE);
        } else {
            if (DEFAULT_ERROR_MSG.equals(this.subErrorMsg)) {
                mNoDataSub.setVisibility(View.VISIBLE);
                if (errorCode == -600) {
                    mNoDataSub.setText(R.string.prompt_connection_fails_tip2);
                } else if (errorCode == -601) {
                    mNoDataSub.setText(R.string.prompt_timeout_fails_tip2);
                } else {
                    mNoDataSub.setText(R.string.prompt_data_fails_tip2);
                }
            } else {
                mNoDataSub.setVisibility(View.VISIBLE);
                mNoDataSub.setText(this.subErrorMsg);
            }
        }
        // Example: the default 1 shows icon_data_error; errorDrawableRes(0) hides the image.
        if (this.errorDrawableRes == NO_DATAS_IMGRES_NULL) {
            mPrompt.setVisibility(View.GONE);
        } else if (this.errorDrawableRes == DEFAULT_ERROR_IMGRES) {
            mPrompt.setVisibility(View.VISIBLE);
            mPrompt.setImageResource(R.drawable.icon_data_error);
        } else {
            mPrompt.setVisibility(View.VISIBLE);
            mPrompt.setImageResource(this.errorDrawableRes);
        }

        // The listener is reattached on every call, so swapping listeners between calls takes
        // effect without reinflating.
        if(this.errorBtnClickListener == null) {
            btnReload.setVisibility(View.GONE);
        }else {
            btnReload.setVisibility(View.VISIBLE);
            btnReload.setText(this.errorBtnName);
            btnReload.setOnClickListener(this.errorBtnClickListener);
        }
    }

    @Override
    public void showEmptyPage(){
        // Empty page: unlike the error page there is no sentinel, so texts show only when set and
        // the image only when emptyDrawableRes is non-zero.
        if (onInterceptListener != null && onInterceptListener.showEmptyPage())return;
        isEmpty = true;
        setVisibility(View.VISIBLE);
        mProgressView.setVisibility(View.GONE);
        inflateEmptyPageIfNeed();
        layoutEmptyPage.setVisibility(View.VISIBLE);

        if(emptyBackgroundResource != 0) {
            layoutEmptyPage.setBackgroundResource(emptyBackgroundResource);
        }
        if (TextUtils.isEmpty(this.emptyMsg)) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
            mNoData.setText(this.emptyMsg);
            // Size is applied through setTextSize(float), which takes sp units; 0 keeps the
            // layout's size.
            if (mNoDataTextSize > 0) {
                mNoData.setTextSize(mNoDataTextSize);
            }
            if (mNoDataTextColor != 0) {
                mNoData.setTextColor(mNoDataTextColor);
            }
        }
        if (TextUtils.isEmpty(this.subEmptyMsg)) {
            mNoDataSub.setVisibility(View.GONE);
        } else {
            mNoDataSub.setVisibility(View.VISIBLE);
            mNoDataSub.setText(this.subEmptyMsg);
            if (mNoDataSubTextSize > 0) {
                mNoDataSub.setTextSize(mNoDataSubTextSize);
            }
            if (mNoDataSubTextColor != 0) {
                mNoDataSub.setTextColor(mNoDataSubTextColor);
            }
        }

        if (this.emptyDrawableRes == NO_DATAS_IMGRES_NULL) {
            mPrompt.setVisibility(View.GONE);
        } else {
            mPrompt.setVisibility(View.VISIBLE);
            mPrompt.setImageResource(this.emptyDrawableRes);
        }

        if(this.emptyBtnClickListener == null){
            btnReload.setVisibility(View.GONE);
        }else {
            btnReload.setVisibility(View.VISIBLE);
            btnReload.setText(this.emptyBtnName);
            btnReload.setOnClickListener(this.emptyBtnClickListener);
        }
    }

    /**
     * True after showErrorPage (page mode) or showEmptyPage, false after showProgressView or
     * dismissProgressView unless a listener consumed the call.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * This and the following setters return this for chaining.
     */
    public StatusView emptyMsgTextSize(float textSize) {
        this.mNoDataTextSize = textSize;
        return this;
    }

    public StatusView subEmptyMsgTextSize(float textSize) {
        this.mNoDataSubTextSize = textSize;
        return this;
    }

    public StatusView emptyMsgTextColor(int color) {
        this.mNoDataTextColor = color;
        return this;
    }

    public StatusView subEmptyMsgTextColor(int color) {
        this.mNoDataSubTextColor = color;
        return this;
    }

    public StatusView emptyMsg(String msg) {
        this.emptyMsg = msg;
        return this;
    }

    public StatusView subEmptyMsg(String subMsg) {
        this.subEmptyMsg = subMsg;
        return this;
    }

    public StatusView emptyDrawableRes(int drawableRes) {
        this.emptyDrawableRes = drawableRes;
        return this;
    }

    public StatusView emptyBtnName(String name) {
        this.emptyBtnName = name;
        return this;
    }

    public StatusView emptyBtnClickListener(OnClickListener listener) {
        this.emptyBtnClickListener = listener;
        return this;
    }

    public StatusView errorMsg(String msg) {
        this.errorMsg = msg;
        return this;
    }

    public StatusView subErrorMsg(String msg) {
        this.subErrorMsg = msg;
        return this;
    }

    public StatusView errorDrawableRes(int drawableRes) {
        this.errorDrawableRes = drawableRes;
        return this;
    }

    public StatusView errorBtnName(String name) {
        this.errorBtnName = name;
        return this;
    }

    public StatusView errorBtnClickListener(OnClickListener listener) {
        this.errorBtnClickListener = listener;
        return this;
    }

    public StatusView emptyBackgroundResource(int backgroundResource){
        this.emptyBackgroundResource = backgroundResource;
        return this;
    }

    /**
     * Passing null restores the default handling for every call.
     */
    public StatusView intercept(OnInterceptListener onInterceptListener){
        this.onInterceptListener = onInterceptListener;
        return this;
    }

    /**
     * Each method returns true to consume the call and skip StatusView's own handling, or false to
     * let it run.
     */
    public interface OnInterceptListener{
        boolean showProgressView();
        boolean dismissProgressView();
        boolean showErrorPage(int code, String msg);
        boolean showEmptyPage();
    }


}
