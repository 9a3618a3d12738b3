/*
 * Shows every brand filter option on a full page with two tabs: a heat tab listing brands in the
 * presenter's order, and a letter tab grouping them by first letter with a side index bar. Tapping
 * a row toggles the brand's select flag and records the new value in the pending map tmpCacheMap.
 * allBrandCacheMap holds the values that restoreData puts back, and performSearch merges the
 * pending values into it, writes them to paramList and the presenter, and refreshes every filter
 * adapter. All three maps are keyed by a brand's getPosition(), which is used as an index into
 * paramList.
 */
package com.jalrirex.luxurystore.main.search.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.productparams.IProductListFilterParam;
import com.mimezo.base.productparams.ProductListBrandParam;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.views.TitleBar;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BrandLetterFilterNavigation;
import com.jalrirex.luxurystore.main.search.adapter.ProductFilterBrandAdapter;
import com.jalrirex.luxurystore.main.search.adapter.ProductFilterBrandHeatAdapter;
import com.jalrirex.luxurystore.view.LetterListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 描述:品牌-字母分类界面
 */
@NBSInstrumented
public class ProductFilterAllBrandFragment extends ProductFilterBaseFragment implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Heat-tab data: the presenter's brand list in its given order. Filled only while null, so it
     * survives view recreation.
     */
    private List<ProductListBrandParam> mLeftList = null;
    /**
     * Letter-tab data: the brands regrouped by getBrand, so row indexes here differ from
     * mLeftList.
     */
    private List<ProductListBrandParam> mRightList = null;
    /**
     * Maps a group key to the row where that group starts in mRightList; the index bar scrolls by
     * it.
     */
    private Map<String, Integer> mBrandsFirstNamePosition = null;

    /**
     * Built once from the presenter's list by getBrand and reused each time the view is recreated.
     */
    private BrandLetterFilterNavigation brandNavigation = null;
    private ListView lvFilterBrandAllLeft;
    private ListView lvFilterBrandAllRight;
    private RelativeLayout relFilterBrandAllRight;
    private TextView txtFilterAllBrandHeat;
    private TextView txtFilterAllBrandFirstLetter;
    /**
     * Each adapter is created only when its tab is first shown, so it can be null; the notify
     * methods check for this.
     */
    private ProductFilterBrandHeatAdapter mLeftAdapter;
    private ProductFilterBrandAdapter mRightAdapter;
    private LetterListView mLetter;

    /**
     * Selection values per paramList index that restoreData reapplies; entries are first added as
     * false on a brand's first toggle and overwritten by performSearch.
     */
    private Map<Integer, Boolean> allBrandCacheMap = new ArrayMap<>();

    /**
     * Creates the fragment with isTintMode stored in its arguments under the key "isTintMode".
     */
    public static ProductFilterAllBrandFragment newInstance(boolean isTintMode) {
        Bundle args = new Bundle();
        args.putBoolean("isTintMode", isTintMode);
        ProductFilterAllBrandFragment fragment = new ProductFilterAllBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Instrumentation calls bracket the inflation so the monitoring agent can time it.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_filter_all_brand, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the fragment is detached or the presenter or paramList is missing, no listener or
        // list is set up and the page stays inert.
        if (getContext() == null || basePresenter == null || paramList == null)
            return;
        List<ProductListBrandParam> source = basePresenter.getBrandParamList();
        // Computed only on the first view creation; later views reuse the grouping and the lists
        // below.
        if (brandNavigation == null)
            brandNavigation = getBrand(source);

        if (mLeftList == null)
            mLeftList = source;
        if (mRightList == null)
            mRightList = brandNavigation.getmBrands();


        View viewFilterAllBrandHeat = view.findViewById(R.id.layout_filter_all_brand_heat);
        View viewFilterAllBrandFirstLetter = view.findViewById(R.id.layout_filter_all_brand_first_letter);
        txtFilterAllBrandHeat = view.findViewById(R.id.txt_filter_all_brand_heat);
        txtFilterAllBrandFirstLetter = view.findViewById(R.id.txt_filter_all_brand_first_letter);
        viewFilterAllBrandHeat.setOnClickListener(this);
        viewFilterAllBrandFirstLetter.setOnClickListener(this);
        /***热度***/
        lvFilterBrandAllLeft = view.findViewById(R.id.lv_filter_brand_all_left);
        /***字母***/
        relFilterBrandAllRight = view.findViewById(R.id.rel_filter_brand_all_right);
        lvFilterBrandAllRight = view.findViewById(R.id.lv_filter_brand_all_right);
        mLetter = view.findViewById(R.id.friends_letter);
        /***头部****/
        TitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.title("所有品牌")
                .bottomLineVisibility(View.GONE)
                .leftClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (onFilterMenuCallback != null) {
                        onFilterMenuCallback.closeAllBrandFilterPage();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                });
        /***底部****/
        TextView btn_filter_reset = view.findViewById(R.id.btn_filter_reset);
        TextView btn_filter_sure = view.findViewById(R.id.btn_filter_sure);
        btn_filter_reset.setOnClickListener(this);
        btn_filter_sure.setOnClickListener(this);
        /***触事件**/
        lvFilterBrandAllLeft.setOnItemClickListener(this);
        lvFilterBrandAllRight.setOnItemClickListener(this);
        /*默认显示-字母*/
        mLeftAdapter = null;
        mRightAdapter = null;
        // The letter tab is the default, so the heat adapter is not built until its tab is tapped.
        showRightList();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Reset and confirm go through the overridden resetData and searchData; the two tab
        // headers switch lists.
        switch (v.getId()) {
            case R.id.btn_filter_reset:
                resetData();
                break;
            case R.id.btn_filter_sure:
                searchData();
                break;
            case R.id.layout_filter_all_brand_heat:
                showLeftList();
                break;
            case R.id.layout_filter_all_brand_first_letter:
                showRightList();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showLeftList() {
        lvFilterBrandAllLeft.setVisibility(View.VISIBLE);
        relFilterBrandAllRight.setVisibility(View.GONE);
        txtFilterAllBrandHeat.setSelected(true);
        txtFilterAllBrandFirstLetter.setSelected(false);
        // The adapter is built only once per view, and notifyFilterAdapter then applies any
        // pending selections to the freshly bound rows.
        if (mLeftAdapter == null) {
            mLeftAdapter = new ProductFilterBrandHeatAdapter(getContext(), mLeftList);
            lvFilterBrandAllLeft.setAdapter(mLeftAdapter);
            notifyFilterAdapter();
        }
    }

    private void showRightList() {
        lvFilterBrandAllLeft.setVisibility(View.GONE);
        relFilterBrandAllRight.setVisibility(View.VISIBLE);
        txtFilterAllBrandHeat.setSelected(false);
        txtFilterAllBrandFirstLetter.setSelected(true);
        if (mRightAdapter == null) {
            // Index bar letters, group start rows and the grouped adapter all come from the same
            // navigation object, so their positions line up.
            mBrandsFirstNamePosition = brandNavigation.getmBrandsFirstNamePosition();
            List<String> brands = brandNavigation.getmBrandsFirstName();
            mLetter.setLetterArray(brands);
            mRightAdapter = new ProductFilterBrandAdapter(getContext(),
                    mRightList, brandNavigation.getmBrandsGroupByFirstName(),
                    mBrandsFirstNamePosition, brandNavigation.getmBrandsFirstName(), brandNavigation.getmBrandsPosition());
            lvFilterBrandAllRight.setAdapter(mRightAdapter);
            mLetter.setOnTouchingLetterChangedListener(s -> {
                // A letter with no group gives null and is ignored. Otherwise the list jumps to
                // the group's first row, for example row 2 for "B" when group A holds two brands.
                if (mBrandsFirstNamePosition.get(s) != null) {
                    lvFilterBrandAllRight.setSelection(mBrandsFirstNamePosition.get(s));
                }
            });
            notifyFilterAdapter();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        switch (parent.getId()) {
            case R.id.lv_filter_brand_all_left:
                //热度
                ProductListBrandParam leftBrandParam = mLeftList.get(position);
                // Flips the flag on the item itself and on the tapped row's view, so the row
                // updates before the adapters redraw.
                boolean leftBrandSelect = !leftBrandParam.isSelect();
                view.setSelected(leftBrandSelect);
                leftBrandParam.setSelect(leftBrandSelect);
                // Both lists are refreshed because getBrand fills the letter list with the same
                // param objects that the heat list holds.
                notifyLeftAdapter();
                notifyRightAdapter();
                int paramPosition = leftBrandParam.getPosition();
                // Records the new state as pending; it reaches allBrandCacheMap only through
                // performSearch or notifyFilterAdapter.
                tmpCacheMap.put(paramPosition, leftBrandParam.isSelect());
                // A false baseline is stored only the first time this index is seen, so an
                // existing value is never overwritten by a toggle.
                if (allBrandCacheMap.get(paramPosition) == null) {
                    allBrandCacheMap.put(paramPosition, false);
                }
                if (cacheMap.get(paramPosition) == null) {
                    cacheMap.put(paramPosition, false);
                }
                break;
            default:
                // Clicks at or past the end of the letter list are ignored.
                if (position >= mRightList.size())
                    break;
                //右边操作
                ProductListBrandParam itemData = mRightList.get(position);
                boolean select = !itemData.isSelect();
                view.setSelected(select);
                itemData.setSelect(select);
                notifyLeftAdapter();
                notifyRightAdapter();
                int brandParamPosition = itemData.getPosition();
                // Same bookkeeping as the heat branch, keyed by the brand's paramList index rather
                // than the row position.
                tmpCacheMap.put(brandParamPosition, itemData.isSelect());
                if (allBrandCacheMap.get(brandParamPosition) == null) {
                    allBrandCacheMap.put(brandParamPosition, false);
                }
                if (cacheMap.get(brandParamPosition) == null) {
                    cacheMap.put(brandParamPosition, false);
                }
                break;
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    /**
     * 重置
     */
    @Override
    public void resetData() {
        // Clears only brands toggled on this page, since only indexes in tmpCacheMap are visited;
        // committed values in allBrandCacheMap stay as they are.
        super.resetData();
        try {
            if (tmpCacheMap.size() > 0) {
                Set<Map.Entry<Integer, Boolean>> entrySet = tmpCacheMap.entrySet();
                for (Map.Entry<Integer, Boolean> entry : entrySet) {
                    int position = entry.getKey();
                    // Entries whose paramList item is not a brand param are skipped and left
                    // unchanged.
                    IProductListFilterParam param = paramList.get(position);
                    if (param instanceof ProductListBrandParam) {
                        ProductListBrandParam brandParam = (ProductListBrandParam) param;
                        brandParam.setSelect(false);
                        tmpCacheMap.put(position, false);
                    }
                }
                notifyLeftAdapter();
                notifyRightAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 还原数据
     **/
    @Override
    public void restoreData() {
        super.restoreData();
        try {
            // Puts back the values in allBrandCacheMap and copies them into tmpCacheMap, so the
            // pending state again matches them.
            if (allBrandCacheMap.size() > 0) {
                Set<Map.Entry<Integer, Boolean>> entrySet = allBrandCacheMap.entrySet();
                for (Map.Entry<Integer, Boolean> entry : entrySet) {
                    int position = entry.getKey();
                    boolean isSelect = entry.getValue();
                    IProductListFilterParam param = paramList.get(position);
                    if (param instanceof ProductListBrandParam) {
                        ProductListBrandParam brandParam = (ProductListBrandParam) param;
                        brandParam.setSelect(isSelect);
                        tmpCacheMap.put(position, isSelect);
                    }
                }
                notifyLeftAdapter();
                notifyRightAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 描述：底部搜索按钮
     */
    @Override
    public void searchData() {
        // After the base search runs, the page asks its callback to close, just like the title
        // bar's back button does.
        super.searchData();
        if (onFilterMenuCallback != null) {
            onFilterMenuCallback.closeAllBrandFilterPage();
        }
    }

    @Override
    public void performSearch() {
        super.performSearch();
        // Pending values overwrite any existing ones for the same index before being applied.
        allBrandCacheMap.putAll(tmpCacheMap);
        if (allBrandCacheMap.size() > 0) {
            Set<Map.Entry<Integer, Boolean>> entrySet = allBrandCacheMap.entrySet();
            for (Map.Entry<Integer, Boolean> entry : entrySet) {
                int position = entry.getKey();
                boolean isSelect = entry.getValue();
                IProductListFilterParam param = paramList.get(position);
                if (param instanceof ProductListBrandParam) {
                    ProductListBrandParam brandParam = (ProductListBrandParam) param;
                    brandParam.setSelect(isSelect);
                    // Each applied value is also passed to the presenter, so it can update its own
                    // copy of the parameter list.
                    basePresenter.syncParamList(position, isSelect);
                }
            }
            // Refreshes every filter page through the presenter, then this page's own lists.
            basePresenter.notifyAllFilterAdapter();
            notifyLeftAdapter();
            notifyRightAdapter();
        }
    }

    /**
     * 描述: 同步缓存数据至UI
     */
    public void notifyFilterAdapter() {
        // Copies every pending value into allBrandCacheMap and onto its param, then redraws both
        // lists; it runs when an adapter is first built.
        try {
            if (tmpCacheMap.size() > 0) {
                Set<Map.Entry<Integer, Boolean>> entrySet = tmpCacheMap.entrySet();
                for (Map.Entry<Integer, Boolean> entry : entrySet) {
                    int position = entry.getKey();
                    IProductListFilterParam param = paramList.get(position);
                    if (param instanceof ProductListBrandParam) {
                        boolean isSelect = entry.getValue();
                        allBrandCacheMap.put(position, isSelect);
                        IProductListFilterParam selectParam = param;
                        ProductListBrandParam brandSelectParam = (ProductListBrandParam) selectParam;
                        brandSelectParam.setSelect(isSelect);
                    }
                }
                notifyLeftAdapter();
                notifyRightAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyLeftAdapter() {
        // The list is handed over again before notifying, so the adapter draws the current
        // selection flags.
        if (mLeftAdapter != null) {
            mLeftAdapter.setList(mLeftList);
            mLeftAdapter.notifyDataSetChanged();
        }
    }

    private void notifyRightAdapter() {
        if (mRightAdapter != null) {
            mRightAdapter.setList(mRightList);
            mRightAdapter.notifyDataSetChanged();
        }
    }


    /***
     * 产生ListView索引字符串数据
     */
    private BrandLetterFilterNavigation getBrand(List<ProductListBrandParam> list) {
        // Builds the letter-tab layout. Brands with a non-letter first letter fall under "#";
        // groups are sorted by key with "#" moved last, and brands are sorted by name inside each
        // group. Example: first letters B, A, 1, A give the keys A, B, # and start rows A→0, B→2,
        // #→3.
        BrandLetterFilterNavigation upDateInfo = new BrandLetterFilterNavigation();
        List<ProductListBrandParam> brands = new ArrayList<>();
        /* 首字母数据(按首字母区分) */
        Map<String, List<ProductListBrandParam>> maps = new ArrayMap<>();
        /* 首字母位置 */
        Map<String, Integer> mBrandsFirstNamePosition = new ArrayMap<>();
        /* 首字母列表 */
        List<String> mBrandsFirstName = new ArrayList<>();
        /* 每个字母位置 */
        List<Integer> mBrandsPosition = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String first = "#";
            ProductListBrandParam param = list.get(i);
            String firstLetter = param.getFirstLetter();
            // Only a value accepted by RegexUtil.isLetter becomes a group key; anything else stays
            // "#".
            if (RegexUtil.isLetter(firstLetter)) {
                first = firstLetter;
            }
            // Keys are added in first-seen order here and sorted afterwards, so the input order of
            // brands does not affect group order.
            if (mBrandsFirstName.contains(first)) {
                maps.get(first).add(param);
            } else {
                mBrandsFirstName.add(first);
                List<ProductListBrandParam> mBrands = new ArrayList<>();
                mBrands.add(param);
                maps.put(first, mBrands);
            }
        }
        Collections.sort(mBrandsFirstName);
        // "#" 排序后位于首位，移到末尾
        if (mBrandsFirstName.contains("#")) {
            // "#" sorts before letters in natural String order, so after the sort it sits at index
            // 0 and is moved to the end.
            mBrandsFirstName.remove(0);
            mBrandsFirstName.add("#");
        }
        for (int i = 0; i < mBrandsFirstName.size(); i++) {
            List<ProductListBrandParam> item = maps.get(mBrandsFirstName.get(i));
            if (item != null) {
                // Names are compared with String.compareTo, which is case-sensitive, so uppercase
                // names come before lowercase ones within a group.
                Collections.sort(item, (lhs, rhs) -> lhs.getBrandName().compareTo(rhs.getBrandName()));
                brands.addAll(item);
            }
        }
        /* 每个首字母分组的起始位置 */
        int sum = 0;
        for (int i = 0; i < mBrandsFirstName.size(); i++) {
            // A group's start row is the total size of all earlier groups; both the map and the
            // list receive the same value.
            mBrandsFirstNamePosition.put(mBrandsFirstName.get(i), sum);
            mBrandsPosition.add(sum);
            sum += maps.get(mBrandsFirstName.get(i)).size();
        }

        upDateInfo.setmBrands(brands);
        upDateInfo.setmBrandsPosition(mBrandsPosition);
        upDateInfo.setmBrandsFirstName(mBrandsFirstName);
        upDateInfo.setmBrandsGroupByFirstName(maps);
        upDateInfo.setmBrandsFirstNamePosition(mBrandsFirstNamePosition);
        return upDateInfo;
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        Animation animation = null;
        try {
            // If nextAnim is not a usable animation resource (for example 0 when no transition is
            // set), the load throws; the exception is printed and null is returned.
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 退出动画结束后关闭菜单
                    if (!enter) {
                        // Only the exit transition closes the menu, and only once its animation
                        // has finished.
                        onMenuClosed();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return animation;
    }

    @Override
    public void onResume() {
        // Instrumentation calls bracket the lifecycle callback so the monitoring agent can time
        // it.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
