/*
 * Runs the search screen, which works in one of two modes chosen by the "searchResultKey" extra.
 * Mode 1 reads its default keyword and history from the discovery preference keys and hides the
 * camera button; any other value uses "historywords" and the regular default keyword. Typing sends
 * suggestion requests through the presenter, and the replies fill resultlist in place of the
 * hot-word and history panel. A submit from the keyboard or the right button resolves a query from
 * the typed text or the default keyword. goToProductList then launches the product list, saves the
 * word to history and redraws the history, while goToH5 opens a web page. mSearchResultType picks
 * the preference key at every step, and historySearchStringList is reloaded from preferences in
 * onResume and after each search.
 */
package com.jalrirex.luxurystore.main.search.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.HotWordRootResultBean;
import com.jalrirex.luxurystore.beans.ProductRecommendResultBean;
import com.jalrirex.luxurystore.beans.SearchResultBean;
import com.jalrirex.luxurystore.beans.SuggestWordRootResultBean;
import com.jalrirex.luxurystore.databinding.ActivitySearchBinding;
import com.jalrirex.luxurystore.main.search.adapter.HotStyleAdapter;
import com.jalrirex.luxurystore.main.search.adapter.SearchHistoryAdapter;
import com.jalrirex.luxurystore.main.search.adapter.SearchResultAdapter;
import com.jalrirex.luxurystore.main.search.presenter.SearchPresenter;
import com.jalrirex.luxurystore.main.search.view.ISearchView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter at "/app/search". It is the view for SearchPresenter, whose network
 * results come back through the handle* callbacks and getSearchHotStyle.
 */
@NBSInstrumented
@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/search")
public class SearchActivity extends BaseEventActivity<ActivitySearchBinding, SearchPresenter> implements ISearchView, View.OnClickListener {

    /**
     * Holds the suggestion words shown in resultlist. Item clicks cast its entries to SuggestWord,
     * so only that type may be put in it.
     */
    private SearchResultAdapter searchResultAdapter;
    /**
     * Created lazily by the first setSearchHistoryLayout call. Whether it is still null decides if
     * the first fill is delayed.
     */
    private SearchHistoryAdapter historyAdapter;
    /**
     * Class name of the launching screen, taken from the "from" extra. When it matches
     * ProductListActivity, goToProductList finishes this screen and kills that activity before
     * opening a new list.
     */
    private String from;
    /**
     * Default keyword parsed from preferences in initViews. It supplies the hint and is the
     * fallback query when the box is empty; it stays null if parsing yields nothing.
     */
    private SearchResultBean searchResultBean;
    //首次进入搜索页刷新搜索关键词
    private boolean isFristTime = true;
    /**
     * Query prefilled from the "searchText" extra. It stays null when there are no extras.
     */
    private String searchText;
    //历史记录
    private final List<String> historySearchStringList = new ArrayList<>();
    /**
     * Confirmation dialog built once in initViews and shown by the remove-history button.
     */
    private BaseDialog diaDelHistory;
    /**
     * Created together with historyAdapter, and cleared in onDestroy so the delayed history fill
     * cannot run after the screen is gone.
     */
    private Handler handler;
    /**
     * 1 selects the discovery branch everywhere. It stays 0 when extras are missing or the key is
     * absent, because getInt returns 0 then.
     */
    private int mSearchResultType;

    @Override
    protected SearchPresenter initPresenter() {
        // Hands the launch extras to the presenter as well, so it sees the same mode and text that
        // initViews reads.
        return new SearchPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With null extras, from and searchText stay null and the screen runs in the non-discovery
        // mode.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            from = extras.getString("from");
            searchText = extras.getString("searchText");
            mSearchResultType = extras.getInt("searchResultKey");
        }

        // Makes the box focusable and focused so that the showSoftKeyboard call at the end of this
        // method has a target.
        dataBinding.layoutCommonSearchHeader.indexSearchEdit.setFocusable(true);
        dataBinding.layoutCommonSearchHeader.indexSearchEdit.setFocusableInTouchMode(true);
        dataBinding.layoutCommonSearchHeader.indexSearchEdit.requestFocus();

        // Discovery mode hides the camera button for good and takes its hint from the discovery
        // default keyword.
        if (mSearchResultType == 1) {
            searchResultBean = GsonUtil.jsonToObject(SharePreUtil.getKeyWordDefaultDiscovery(this), SearchResultBean.class);
            dataBinding.layoutCommonSearchHeader.rlCamera.setVisibility(View.GONE);
            if (searchResultBean != null) {
                String hint;
                // Mapping words win over search words for display. For example, mapping "A" with
                // search "B" shows "A", and an empty mapping with search "B" shows "B".
                if (TextUtils.isEmpty(searchResultBean.getMappingWords())) {
                    hint = searchResultBean.getSearchWords();
                } else {
                    hint = searchResultBean.getMappingWords();
                }
                if (!TextUtils.isEmpty(hint)) {
                    dataBinding.layoutCommonSearchHeader.indexSearchEdit.setHint(hint);
                } else {
                    // Discovery mode always overwrites the layout hint, with "" when nothing
                    // usable exists. The other mode keeps the layout hint in that case, and that
                    // difference feeds the later comparisons with search_edit_hint.
                    dataBinding.layoutCommonSearchHeader.indexSearchEdit.setHint("");
                }
            } else {
                dataBinding.layoutCommonSearchHeader.indexSearchEdit.setHint("");
            }
        } else {
            // Outside discovery mode, the camera button is shown only while the clear icon is
            // hidden, so the two swap places.
            dataBinding.layoutCommonSearchHeader.indexSearchEdit.setOnClearVisibleChange(isVisible ->
                    dataBinding.layoutCommonSearchHeader.rlCamera.setVisibility(isVisible ? View.GONE : View.VISIBLE));
            searchResultBean = GsonUtil.jsonToObject(SharePreUtil.getKeyWordDefault(this), SearchResultBean.class);
            if (searchResultBean != null) {
                String hint;
                if (TextUtils.isEmpty(searchResultBean.getMappingWords())) {
                    hint = searchResultBean.getSearchWords();
                } else {
                    hint = searchResultBean.getMappingWords();
                }
                if (!TextUtils.isEmpty(hint)) {
                    dataBinding.layoutCommonSearchHeader.indexSearchEdit.setHint(hint);
                }
            }

        }

        // Prefilling the box means a returning query can be edited or resubmitted straight away.
        if (!TextUtils.isEmpty(searchText)) {
            dataBinding.layoutCommonSearchHeader.indexSearchEdit.setText(searchText);
        }
        //搜索
        dataBinding.layoutCommonSearchHeader.searchbarRightButton.setText("搜索");
        // The button reads "取消" (cancel) only when the hint is still the layout default string,
        // meaning no default keyword was applied. onClick treats any label other than "搜索" as
        // close.
        if (dataBinding.layoutCommonSearchHeader.indexSearchEdit.getHint().toString().equals(getResources().getString(R.string.search_edit_hint))) {
            dataBinding.layoutCommonSearchHeader.searchbarRightButton.setText("取消");
        }
        searchResultAdapter = new SearchResultAdapter(this, new ArrayList<>());
        dataBinding.resultlist.setAdapter(searchResultAdapter);
        // The positive action empties the in-memory list and the preference key for the current
        // mode, then hides the history section. Both must be cleared, because onResume reloads
        // from preferences.
        diaDelHistory = DialogUtils.initTipDialog(this, "确认清空搜索历史吗?", "取消", null, "清空", (dialog, which) -> {
            diaDelHistory.dismiss();
            historySearchStringList.clear();
            if (mSearchResultType == 1) {
                SharePreUtil.clearHistoryWord(this, "historydiscoverwords");

            } else {
                SharePreUtil.clearHistoryWord(this, "historywords");
            }
            dataBinding.linClearhistory.setVisibility(View.GONE);
        });
        // Asks for the keyboard once layout is set up. The hot-word callbacks ask again after
        // their reply arrives.
        ScreenUtil.showSoftKeyboard(dataBinding.layoutCommonSearchHeader.indexSearchEdit);
    }

    @Override
    protected void initEvents() {
        // Clicks from the camera button, back text, right button and clear-history button all go
        // to onClick, which branches on the view id.
        dataBinding.layoutCommonSearchHeader.rlCamera.setOnClickListener(this);
        dataBinding.layoutCommonSearchHeader.topbarTxtBack.setOnClickListener(this);
        //监听搜索文字变化
        dataBinding.layoutCommonSearchHeader.indexSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //通过文字的长度变化，确认布局的显示
                if (editable.length() != 0) {
                    dataBinding.layoutCommonSearchHeader.searchbarRightButton.setText("搜索");
                    //请求联想搜索的数据
                    basePresenter.searchSuggest(editable.toString());
                } else {
                    // Uses the same label rule as initViews: "取消" only when the hint is the layout
                    // default, because an empty box with a real default keyword can still be
                    // searched.
                    if (!dataBinding.layoutCommonSearchHeader.indexSearchEdit.getHint().toString().equals(getResources().getString(R.string.search_edit_hint))) {
                        dataBinding.layoutCommonSearchHeader.searchbarRightButton.setText("搜索");
                    } else {
                        dataBinding.layoutCommonSearchHeader.searchbarRightButton.setText("取消");
                    }
                    dataBinding.hotHistoryScrollView.setVisibility(View.VISIBLE);
                    dataBinding.resultlist.setVisibility(View.GONE);
                }
            }
        });
        //监听回车搜索时间
        dataBinding.layoutCommonSearchHeader.indexSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                // The query is resolved in order: typed text, else the default keyword when the
                // hint is non-empty and not the layout default, else a prompt to enter a word.
                String text = dataBinding.layoutCommonSearchHeader.indexSearchEdit.getText().toString();
                String hint = dataBinding.layoutCommonSearchHeader.indexSearchEdit.getHint().toString();
                // The check uses trimmed text, but the untrimmed text is what gets searched. For
                // example, " bag" is sent with its leading space.
                if (!"".equals(text.trim())) {
                    ScreenUtil.hideSoftKeyboard(SearchActivity.this);
                    // Setting the text also fires afterTextChanged, which sends one more
                    // suggestion request for the same word.
                    dataBinding.layoutCommonSearchHeader.indexSearchEdit.setText(text);
                    goToProductList(text);
                } else if (!getResources().getString(R.string.search_edit_hint).equals(hint) && !TextUtils.isEmpty(hint)) {
                    ScreenUtil.hideSoftKeyboard(SearchActivity.this);
                    // Discovery fallback order: searchWords, then mappingWords, then url (opens a
                    // web page), then the hint text. For example, empty searchWords with mapping
                    // "A" searches "A".
                    if (mSearchResultType == 1) {
                        if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getSearchWords())) {
                            goToProductList(searchResultBean.getSearchWords());
                        } else if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getMappingWords())) {
                            goToProductList(searchResultBean.getMappingWords());
                        } else if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getUrl())) {
                            goToH5(searchResultBean.getUrl());
                        } else {
                            goToProductList(hint);
                        }

                    } else {
                        // This mode skips mappingWords. When only mapping "A" is set, the hint
                        // shows "A" and the last branch searches the hint, which is still "A".
                        if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getSearchWords())) {
                            goToProductList(searchResultBean.getSearchWords());
                        } else if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getUrl())) {
                            goToH5(searchResultBean.getUrl());
                        } else {
                            goToProductList(hint);
                        }

                    }
                } else {
                    // Reached when the box is blank and the hint is empty or still the layout
                    // default, so there is nothing to search.
                    SnackBarUtil.showSnackBar(SearchActivity.this, "请输入搜索词");
                }
                return true;
            }
            return false;
        });

        dataBinding.layoutCommonSearchHeader.searchbarRightButton.setOnClickListener(this);
        dataBinding.removeHistoryBtn.setOnClickListener(this);
        //联想词
        dataBinding.resultlist.setOnItemClickListener((parent, view, position, id) ->
                goToProductList(((SuggestWordRootResultBean.SuggestWord) searchResultAdapter.getItem(position)).getSuggest()));
        // Starts the presenter's requests. Their replies arrive later through the handle*
        // callbacks and getSearchHotStyle.
        basePresenter.loadData();
    }

    @Override
    protected void onResume() {
        // The NBSAppInstrumentation begin and end calls bracket the lifecycle body, here and in
        // the other lifecycle overrides.
        NBSAppInstrumentation.activityResumeBeginIns(SearchActivity.this);
        super.onResume();
        String text = dataBinding.layoutCommonSearchHeader.indexSearchEdit.getText().toString();
        if (!"".equals(text)) {
            // Puts the cursor after any prefilled or previously typed text.
            dataBinding.layoutCommonSearchHeader.indexSearchEdit.setSelection(text.length());
        }
        dataBinding.layoutCommonSearchHeader.indexSearchEdit.requestFocus();
        //历史记录
        historySearchStringList.clear();
        if (mSearchResultType == 1) {
            historySearchStringList.addAll(SharePreUtil.getHistoryWord(this, "historydiscoverwords"));
        } else {
            historySearchStringList.addAll(SharePreUtil.getHistoryWord(this, "historywords"));
        }
        // An empty history hides the whole section, including the clear button.
        if (historySearchStringList.size() > 0) {
            dataBinding.linClearhistory.setVisibility(View.VISIBLE);
            setSearchHistoryLayout(historySearchStringList);
        } else {
            dataBinding.linClearhistory.setVisibility(View.GONE);
        }
        // Pairs with MobclickAgent.onPause in onPause, so the time spent on this page is tracked.
        MobclickAgent.onResume(this); //搜索页面开始
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); //搜索页面消失
    }

    /*******************************搜索关键词start*********************************/
    /**
     * 显示热门关键词
     */
    private void setSearchKeywordsLayout(final List<SearchResultBean> searchResultBeanList) {
        //进入页面只加载一次热门搜索词
        if (isFristTime) {
            isFristTime = false;
            // The loop variable shadows the searchResultBean field, so the listeners below use
            // each hot word, not the default keyword.
            for (final SearchResultBean searchResultBean : searchResultBeanList) {
                final String title = searchResultBean.getSearchWords();
                final String url = searchResultBean.getUrl();
                //动态添加子view
                TextView view = (TextView) this.getLayoutInflater().inflate(R.layout.item_hotsearch_textview, null);
                FlexboxLayout.LayoutParams leftMargin = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                // A 9dp right and bottom margin spaces the chips both across and between wrapped
                // rows.
                leftMargin.setMargins(0, 0, ScreenUtil.dip2px(this, 9), ScreenUtil.dip2px(this, 9));
                view.setText(title);
                // Words that carry a url get a distinct background and text color, and tapping
                // them opens the page instead of searching.
                if (StringUtil.isNotNull(url)) {
                    view.setBackground(ContextCompat.getDrawable(this, R.drawable.corners_hotword_url));
                    view.setTextColor(ContextCompat.getColor(this, R.color.red_a42121));
                }
                view.setOnClickListener(view1 -> {
                    NBSActionInstrumentation.onClickEventEnter(view1);
                    if (StringUtil.isNotNull(url)) {
                        goToH5(url);
                    } else {
                        goToProductList(title);
                    }
                    // Each tap reports the word type and keyword to ZhuGeUtils under the same
                    // event name that history taps use.
                    Map<String, Object> attributes = new HashMap<>();
                    attributes.put("类型", "热门搜索");
                    attributes.put("关键词", title);
                    ZhuGeUtils.getInstance().customEvents("点击推荐词", attributes);
                    NBSActionInstrumentation.onClickEventExit();
                });
                dataBinding.container.addView(view, leftMargin);
            }
        }
    }

    /**
     * 最近搜索历史
     */
    private void setSearchHistoryLayout(final List<String> searchResultBeanList) {
        // On the first call the adapter is attached and its data is set 100 ms later through the
        // handler. Later calls set the data at once.
        if (historyAdapter == null) {
            handler = new Handler();
            historyAdapter = new SearchHistoryAdapter(searchString -> {
                goToProductList(searchString);
                Map<String, Object> attributes = new HashMap<>();
                attributes.put("类型", "最近搜索");
                attributes.put("关键词", searchString);
                ZhuGeUtils.getInstance().customEvents("点击推荐词", attributes);
            });
            dataBinding.hostorywordshow.setAdapter(historyAdapter);
            handler.postDelayed(() -> {
                // The list passed in is historySearchStringList itself, so the delayed fill shows
                // whatever it holds when the 100 ms is up.
                historyAdapter.setNewData(searchResultBeanList);
            }, 100);
        } else {
            historyAdapter.setNewData(searchResultBeanList);
        }
    }

    /**
     * 点击各种搜索推荐，传递搜索关键词去商品检索Activity
     */
    private void goToProductList(String searchText) {
        //为了从商品列表跳到搜索页面，销毁搜索页面
        if (null != from && ProductListActivity.class.getName().equals(from)) {
            // When the search was opened from a product list, both this screen and that list are
            // removed, so the new list replaces the old one instead of stacking.
            this.finish();
            ActivityStackManager.get().killActivity(ProductListActivity.class);
        }
        //跳转到关键词搜索商品列表页面
        ProductListRoute.with(SearchActivity.this)
                .fromId(3)
                .fromType(1)
                .title(searchText)
                .searchResultType(mSearchResultType)
                .searchText(searchText)
                .zgFromKey("搜索框")
                .launch();
        // The word is stored under the current mode's key. Reading it back afterwards makes the
        // shown list match what the preference store kept.
        if (mSearchResultType == 1) {
            SharePreUtil.setHistoryWord(this, searchText, "historydiscoverwords");
        } else {
            SharePreUtil.setHistoryWord(this, searchText, "historywords");
        }
        historySearchStringList.clear();
        if (mSearchResultType == 1) {
            historySearchStringList.addAll(SharePreUtil.getHistoryWord(this, "historydiscoverwords"));
        } else {
            historySearchStringList.addAll(SharePreUtil.getHistoryWord(this, "historywords"));
        }
        setSearchHistoryLayout(historySearchStringList);
        // Reports the searched text to ServerLogManager as a map with the single key "searchtext".
        HashMap<String, String> map = new HashMap<>(16);
        map.put("searchtext", searchText);
        ServerLogManager.get().onEvent(this, 4, 18, map);
    }

    /**
     * 跳转H5地址
     */
    private void goToH5(String url) {
        // Opens the web route for the given url. Unlike goToProductList, it records no history and
        // never closes this screen.
        WebLaunchRoute.with(this)
                .fromId(3)
                .visitUrl(url)
                .isActivity(false)
                .launch();
    }
    /*******************************搜索关键词end*********************************/

    /*******************************活动toolbar开始处理****************************/
    @Override
    public void onBackPressed() {
        // While suggestions are showing, back returns to the hot-word and history panel. Only a
        // second back leaves the screen with the fade-out animation.
        if (dataBinding.resultlist.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
            //回退动画
            overridePendingTransition(0, R.anim.my_alpha_action_out);
        } else {
            dataBinding.hotHistoryScrollView.setVisibility(View.VISIBLE);
            dataBinding.resultlist.setVisibility(View.GONE);
            // Brings back the clear-history row only when history exists, matching onResume.
            if (historySearchStringList.size() > 0) {
                dataBinding.linClearhistory.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every path through this method, including the early return, must reach onClickEventExit
        // so the instrumentation enter and exit calls stay paired.
        NBSActionInstrumentation.onClickEventEnter(view);
        switch (view.getId()) {
            case R.id.searchbar_right_button:
                // Any label other than "搜索" (search) means the button is in cancel mode, so the
                // screen closes instead of searching.
                if (!"搜索".equals(dataBinding.layoutCommonSearchHeader.searchbarRightButton.getText().toString())) {
                    SearchActivity.this.finish();
                    //回退动画
                    overridePendingTransition(R.anim.my_alpha_action_in, R.anim.my_alpha_action_out);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Resolves the query like the keyboard action, but the hint is compared with
                // R.string.search_title_hint, and the keyboard is not hidden here.
                String text = dataBinding.layoutCommonSearchHeader.indexSearchEdit.getText().toString();
                String hint = dataBinding.layoutCommonSearchHeader.indexSearchEdit.getHint().toString();
                if (!"".equals(text.trim())) {
                    text.replace(" ", "");
                    dataBinding.layoutCommonSearchHeader.indexSearchEdit.setText(text);
                    goToProductList(text);
                } else if (!getResources().getString(R.string.search_title_hint).equals(hint) && !TextUtils.isEmpty(hint)) {
                    // Same fallback chains as the keyboard action: discovery tries mappingWords
                    // before url, while the other mode goes from searchWords straight to url.
                    if (mSearchResultType == 1) {
                        if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getSearchWords())) {
                            goToProductList(searchResultBean.getSearchWords());
                        } else if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getMappingWords())) {
                            goToProductList(searchResultBean.getMappingWords());
                        } else if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getUrl())) {
                            goToH5(searchResultBean.getUrl());
                        } else {
                            goToProductList(hint);
                        }

                    } else {
                        if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getSearchWords())) {
                            goToProductList(searchResultBean.getSearchWords());
                        } else if (searchResultBean != null && StringUtil.
                                isNotNull(searchResultBean.getUrl())) {
                            goToH5(searchResultBean.getUrl());
                        } else {
                            goToProductList(hint);
                        }

                    }
                } else {
                    SnackBarUtil.showSnackBar(SearchActivity.this, "请输入搜索词");
                }
                break;
            case R.id.topbar_txt_back:
                SearchActivity.this.finish();
                overridePendingTransition(0, R.anim.my_alpha_action_out);
                break;
            case R.id.remove_history_btn:
                // Shows the dialog only when it is not already open, so repeated taps do not stack
                // it.
                if (diaDelHistory != null && !diaDelHistory.isShowing()) {
                    diaDelHistory.show();
                }
                break;
            case R.id.rl_camera:
                // Camera search goes through PermissionMap, which handles the permission request.
                PermissionMap.requestCameraSearchPermission(this);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
    /*******************************活动toolbar结束处理****************************/

    /*******************************网络请求回掉start*******************************/

    @Override
    public void handleGetSearchKeywordsSuccess(HotWordRootResultBean hotWords) {
        // hotWords is dereferenced without a check, so the presenter must never pass null. An
        // empty list leaves the section's visibility unchanged here.
        List<SearchResultBean> hotSearchWords = hotWords.getHotSearchWords();
        if (hotSearchWords != null && hotSearchWords.size() > 0) {
            dataBinding.linHotSertch.setVisibility(View.VISIBLE);
            setSearchKeywordsLayout(hotSearchWords);
        }
        ScreenUtil.showSoftKeyboard(dataBinding.layoutCommonSearchHeader.indexSearchEdit);
    }

    @Override
    public void handleGetSearchKeywordsSuccessDiscovery(HotWordRootResultBean hotWords) {
        // The discovery variant also hides the section when the list is empty or null.
        List<SearchResultBean> hotSearchWords = hotWords.getHotSearchWords();
        if (hotSearchWords != null && hotSearchWords.size() > 0) {
            setSearchKeywordsLayout(hotSearchWords);
            dataBinding.linHotSertch.setVisibility(View.VISIBLE);
        } else {
            dataBinding.linHotSertch.setVisibility(View.GONE);
        }
        ScreenUtil.showSoftKeyboard(dataBinding.layoutCommonSearchHeader.indexSearchEdit);
    }

    @Override
    public void handleSearchSuggestSuccess(SuggestWordRootResultBean data) {
        // A reply is ignored if the box was emptied while the request was in flight, so a late
        // answer cannot cover the panel the empty-text branch restored. An empty reply leaves the
        // current view as it is.
        List<SuggestWordRootResultBean.SuggestWord> suggestWordList = data.getSuggestWord();
        if (suggestWordList != null && suggestWordList.size() > 0) {
            if (StringUtil.isNotNull(dataBinding.layoutCommonSearchHeader.indexSearchEdit.getText().toString())) {
                // The whole adapter list is replaced and refreshed, so older suggestions never mix
                // with new ones.
                searchResultAdapter.setList(suggestWordList);
                searchResultAdapter.notifyDataSetChanged();
                dataBinding.resultlist.setVisibility(View.VISIBLE);
                dataBinding.hotHistoryScrollView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected int bindLayout() {
        // Layout inflated for dataBinding, which every view access in this class goes through.
        return R.layout.activity_search;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch to NBSGestureInstrument before normal dispatch, without changing the
        // return value.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(SearchActivity.this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SearchActivity.this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(SearchActivity.this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(SearchActivity.this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 100 ms history fill, so it never runs after the screen is destroyed.
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void getSearchHotStyle(List<ProductRecommendResultBean> recommendResultBeanList) {
        // The hot-style row is filled only outside discovery mode, and only when the list has
        // items. A new layout manager and adapter are set on each call.
        if (mSearchResultType != 1) {
            if (recommendResultBeanList != null && recommendResultBeanList.size() > 0) {
                dataBinding.rvHotStyle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                dataBinding.rvHotStyle.setAdapter(new HotStyleAdapter(this, recommendResultBeanList));
            }
        }
    }

    /*******************************网络请求回掉end*******************************/

    @Override
    protected void netChange(boolean isConnection, int netWorkState) {
        // On reconnect the presenter reloads everything. Hot words still will not be redrawn once
        // isFristTime is false.
        super.netChange(isConnection, netWorkState);
        if (isConnection) {
            basePresenter.loadData();
        }
    }
}
