/*
 * Shows a brand directory tab: a list of brands grouped by first letter, a header grid of hot
 * brands, a letter sidebar for jumping, and a top bar with search, camera and message entries. The
 * arguments bundle sets isHiddenSearch in onViewCreated and is also handed to the presenter.
 * initViews builds both adapters over empty data, and initEvents wires the listeners and then
 * starts loading. The view callbacks handleBrandList and handleBrandTopTicList swap in the
 * results. The letter-position map is the state shared between handleBrandList and the sidebar
 * listener.
 */
package com.jalrirex.luxurystore.main.search.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.Brand;
import com.jalrirex.luxurystore.beans.BrandLetterNavigationResultBean;
import com.jalrirex.luxurystore.beans.BrandPicBean;
import com.jalrirex.luxurystore.beans.SearchResultBean;
import com.jalrirex.luxurystore.databinding.FragmentBrandBinding;
import com.jalrirex.luxurystore.databinding.LayoutLetterTopBinding;
import com.jalrirex.luxurystore.main.personal.activity.MessageManagerActivity;
import com.jalrirex.luxurystore.main.search.activity.SearchActivity;
import com.jalrirex.luxurystore.main.search.adapter.BrandListAdapter;
import com.jalrirex.luxurystore.main.search.adapter.LetterBrandPicAdapter;
import com.jalrirex.luxurystore.main.search.presenter.BrandPresenter;
import com.jalrirex.luxurystore.main.search.view.IBrandView;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌列表
 *
 */
@NBSInstrumented
public class BrandFragment extends BaseTabFragment<FragmentBrandBinding, BrandPresenter> implements View.OnClickListener, IBrandView {

    /**
     * The bundle may carry an "isHiddenSearch" boolean for hiding the top bar, and the same bundle
     * also reaches the presenter.
     */
    public static BrandFragment newInstance(Bundle bundle){
        BrandFragment tagFragment = new BrandFragment();
        tagFragment.setArguments(bundle);
        return tagFragment;
    }
    //品牌列表
    private List<Brand> brandList = new ArrayList<>();
    /**
     * Maps each first letter to the brands under it; brandListFirstName keeps the letter order
     * shown in the sidebar.
     */
    private Map<String,List<Brand>> brandListGroupByFirstName = new HashMap<>();
    private List<String> brandListFirstName = new ArrayList<>();
    private List<Integer> brandListPosition = new ArrayList<>();
    /**
     * Left null until the first brand result arrives, and the sidebar listener treats null as
     * nothing to jump to.
     */
    private Map<String,Integer> brandListFirstNamePosition;

    private LetterBrandPicAdapter letterBrandPicAdapter;
    private BrandListAdapter brandListAdapter;
    private boolean isHiddenSearch;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is set before super.onViewCreated, and initViews reads it to choose the top
        // bar's visibility.
        if (getArguments()!=null){
            isHiddenSearch = getArguments().getBoolean("isHiddenSearch");
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected BrandPresenter initPresenter() {
        return new BrandPresenter(context,this,getArguments());
    }

    @Override
    protected void initViews() {

        ViewUtil.setUnreadMsgState(dataBinding.layoutSearchBagTitle.cartnum);
        setDefaultSearch();
        //热销品牌
        dataBinding.lvBrandList.ptrTarget.setDividerHeight(0);
        // The header is inflated against the list but not attached to it; addHeaderView attaches
        // it, and it then counts in getHeaderViewsCount, which both list listeners adjust for.
        LayoutLetterTopBinding topBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_letter_top,dataBinding.lvBrandList.ptrTarget,false);
        dataBinding.lvBrandList.ptrTarget.addHeaderView(topBinding.getRoot());
        // Keeps the grid's horizontal padding and sets 6dp above and below.
        topBinding.grdHotBrand.setPadding(topBinding.grdHotBrand.getPaddingLeft(), ScreenUtil.dip2px(context,6),topBinding.grdHotBrand.getPaddingRight(),ScreenUtil.dip2px(context,6));
        letterBrandPicAdapter = new LetterBrandPicAdapter(context,new ArrayList<>());
        topBinding.grdHotBrand.setAdapter(letterBrandPicAdapter);
        // The adapter starts on the fragment's empty collections; handleBrandList reassigns those
        // fields, so the new collections must be passed through the adapter's setters.
        brandListAdapter = new BrandListAdapter(context,brandList,brandListGroupByFirstName,brandListFirstName,brandListPosition);

        dataBinding.lvBrandList.ptrTarget.setAdapter(brandListAdapter);
        // Paging parameters are built around the pull-to-refresh root of the list.
        basePresenter.generatePagingParams(dataBinding.lvBrandList.ptrRoot);
        if(isHiddenSearch){
            dataBinding.layoutSearchBagTitle.relTopBar.setVisibility(View.GONE);
        }else{
            dataBinding.layoutSearchBagTitle.relTopBar.setVisibility(View.VISIBLE);
        }
        //品牌浏览埋点
        ServerLogManager.get().onEvent(context, 35,6, null);
    }

    @Override
    public void initEvents() {
        dataBinding.layoutSearchBagTitle.searchbarNoClick.setOnClickListener(this);
        dataBinding.layoutSearchBagTitle.rlCamera.setOnClickListener(this);
        dataBinding.layoutSearchBagTitle.relShopbag.setOnClickListener(this);
        dataBinding.letterList.setOnTouchingLetterChangedListener(letter -> {
            // The letter map stays null until handleBrandList runs, and letters with no entry are
            // skipped. The stored value counts brands only, so the hot-brand header is added to it.
            if (brandListFirstNamePosition!=null&&brandListFirstNamePosition.get(letter)!=null){
                dataBinding.lvBrandList.ptrTarget.setSelection(brandListFirstNamePosition.get(letter) + dataBinding.lvBrandList.ptrTarget.getHeaderViewsCount());
            }

        });

        dataBinding.lvBrandList.ptrTarget.setOnItemClickListener((adapterView, view, i, l) -> {

            // ListView positions include the header. With one header, tapping row 3 gives brand
            // position 2, and tapping the header gives -1, which returns early.
            int position = i - dataBinding.lvBrandList.ptrTarget.getHeaderViewsCount();
            if (position<0){
               return;
            }
            Brand brand = brandListAdapter.getItem(position);
            if (brand==null){
                return ;
            }
            // Opens the product list filtered by this brand's id, titled with its name, with
            // "品牌列表" as the source key.
            ProductListRoute.with(context)
                    .fromId(2)
                    .fromType(2)
                    .title(brand.getmBraName())
                    .brandId(brand.getmBraId())
                    .zgFromKey("品牌列表")
                    .launch();
            // The click is logged with type "2" and the brand id as "bid".
            HashMap<String,String> hashMap = new HashMap<>(16);
            hashMap.put("type","2");
            hashMap.put("bid",brand.getmBraId());
            ServerLogManager.get().onEvent(context, 53, 6, hashMap);
        });

        // Loading starts only after the listeners are in place.
        basePresenter.loadData();
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        //消息
        if (eventBean.getEvent()== 8201) {
            ViewUtil.setUnreadMsgState(dataBinding.layoutSearchBagTitle.cartnum);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_brand  ;
    }

    public void  onResume(){
        super.onResume();
        //友盟
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(context);
    }

    @Override
    public void updateTopBarPadding(boolean isSupportDarkTintMode, boolean isSupportTintMode) {
        // Returns early when the fragment has no window or binding, since every branch below
        // touches both.
        if (getActivity()==null||getActivity().getWindow()==null||getActivity().getWindow().getDecorView()==null||dataBinding ==null||dataBinding.viewStatusBar ==null){
            return;
        }
        // Sizes the placeholder view to the real status bar height before choosing a colour mode.
        dataBinding.viewStatusBar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(context);
        dataBinding.viewStatusBar.setVisibility(View.VISIBLE);

        // Dark-tint support gets a white bar and a white placeholder, tint-only support gets a
        // black bar, and otherwise the layout stops fitting system windows and the placeholder is
        // hidden.
        if (isSupportDarkTintMode) {
            getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
            dataBinding.viewStatusBar.setBackgroundColor(Color.WHITE);
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
        } else if (isSupportTintMode) {
            getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
            getActivity().getWindow().setStatusBarColor(Color.BLACK);
        } else {
            getActivity().getWindow().getDecorView().setFitsSystemWindows(false);
            dataBinding.viewStatusBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleBrandList(BrandLetterNavigationResultBean brandLetterNavigationResultBean) {
        // Each field is reassigned to the result's own collections rather than filled in. From
        // here the letter map is non-null, so sidebar jumps start working.
        brandList = brandLetterNavigationResultBean.getmBrands();
        brandListGroupByFirstName = brandLetterNavigationResultBean.getmBrandsGroupByFirstName();
        brandListFirstName = brandLetterNavigationResultBean.getmBrandsFirstName();
        brandListPosition = brandLetterNavigationResultBean.getmBrandsPosition();
        brandListFirstNamePosition = brandLetterNavigationResultBean.getmBrandsFirstNamePosition();
        brandListAdapter.setBrandList(brandList);
        brandListAdapter.setBrandListGroupByFirstName(brandListGroupByFirstName);
        brandListAdapter.setBrandListFirstName(brandListFirstName);
        brandListAdapter.setBrandListPosition(brandListPosition);

        brandListAdapter.notifyDataSetChanged();

        // The sidebar appears only once letters exist and lists them in the order of
        // brandListFirstName.
        dataBinding.letterList.setVisibility(View.VISIBLE);
        dataBinding.letterList.setLetterArray(brandListFirstName);
    }

    @Override
    public void handleBrandTopTicList(List<BrandPicBean> hotBrand) {
        // Fills the header grid, which was created with an empty list.
        letterBrandPicAdapter.setList(hotBrand);
        letterBrandPicAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        // The enter and exit instrumentation calls bracket the whole switch. No case returns
        // early, so the exit call runs for every view id.
        NBSActionInstrumentation.onClickEventEnter(v);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.searchbar_no_click:
                intent.setClass(context, SearchActivity.class);
                // Tells SearchActivity which screen opened it by passing this fragment's class
                // name under "from".
                bundle.putString("from", getClass().getName());
                intent.putExtras(bundle);
                startActivity(intent);
                //埋点
                ZhuGeUtils.getInstance().customEvents("点击搜索框");
                // 搜索框
                ServerLogManager.get().onEvent(context, 52,6, null);
                break;
            case R.id.rl_camera:

                // The camera entry only requests the camera search permission, and what follows is
                // left to that helper.
                PermissionMap.requestCameraSearchPermission(getActivity());

                break;
            case R.id.rel_shopbag:
                // 消息中心，需要登录
                if (!Session.get().isLogin()){
                    RouterHelper.toLoginActivity();
                }else{
                    intent.setClass(context, MessageManagerActivity.class);
                    startActivity(intent);
                    ServerLogManager.get().onEvent(getActivity(), 118,11, null);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置默认搜索框关键词
     */
    public void setDefaultSearch() {
        // Skips everything when the binding has no search text view.
        if(dataBinding.layoutSearchBagTitle.txtSearch==null){
            return;
        }
        // The stored default keyword is JSON. Mapping words win over search words, so a stored
        // mapping "bags" with search "handbag" shows "bags". When both are empty or the JSON
        // yields no object, the default hint string is shown.
        String keyWord = SharePreUtil.getKeyWordDefault(context);
        SearchResultBean searchResultBean = GsonUtil.jsonToObject(keyWord, SearchResultBean.class);
        if (searchResultBean != null) {
            String searchwords = null;
            if (TextUtils.isEmpty(searchResultBean.getMappingWords())) {
                searchwords = searchResultBean.getSearchWords();
            } else {
                searchwords = searchResultBean.getMappingWords();
            }
            if (!TextUtils.isEmpty(searchwords)){
                dataBinding.layoutSearchBagTitle.txtSearch.setText(searchwords);
            }else {
                dataBinding.layoutSearchBagTitle.txtSearch.setText(getString(R.string.home_search_default_hint));
            }

        } else {
            dataBinding.layoutSearchBagTitle.txtSearch.setText(getString(R.string.home_search_default_hint));
        }
        // The gray colour is applied in every branch, so the text reads as a hint even when it is
        // a keyword.
        dataBinding.layoutSearchBagTitle.txtSearch.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
    }

    @Override
    public void updateSearchWords() {
        // Re-reads the stored keyword so the search box reflects the latest default.
        setDefaultSearch();
    }

    @Override
    protected void netChange(boolean isConnection, int type) {
        super.netChange(isConnection,type);
        // Reloads only when the connection returns and the status view reports empty, so an
        // already filled list is not loaded again.
        if(isConnection&&dataBinding.lvBrandList.statusView.statusView!=null&& dataBinding.lvBrandList.statusView.statusView.isEmpty()) {
            basePresenter.loadData();
        }
    }
}
