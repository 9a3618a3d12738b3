/*
 * Shows image-search results in a bottom-sheet dialog: a two-column staggered product grid under a
 * horizontal category strip. The search result and an optional error message arrive in the
 * fragment arguments. initViews either shows an empty or error page and stops, or builds both
 * adapters from the result. Tapping a category filters the full result by top category id and
 * caches each filtered list in a map keyed by category id, with -1 pre-seeded as the unfiltered
 * list. Tapping a product opens its detail screen, and the remaining lifecycle overrides wrap the
 * superclass calls in tracking hooks.
 */
package com.jalrirex.luxurystore.main.camera.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.productparams.ProductListCategoryRoot;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.FragmentProductListBinding;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.camera.adapter.ProductCategoryListAdapter;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.product.adapter.ProductListRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class ProductListFragment extends BottomSheetDialogFragment implements View.OnClickListener{
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout designBottomSheet;
    private FragmentProductListBinding fragmentProductListBinding;
    /**
     * Cache of product lists keyed by category id, where -1 holds the full result; it lives as
     * long as this fragment instance.
     */
    private Map<Integer,List<ProductBaseInfo>> productCategoryListMap=new HashMap<>();
    public static ProductListFragment newInstance(Bundle bundle) {
        ProductListFragment productListFragment=new ProductListFragment();
        productListFragment.setArguments(bundle);
        return productListFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        fragmentProductListBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_product_list,container,false);
        // Runs when the dialog is shown, which a dialog fragment does in onStart, after
        // onViewCreated has assigned bottomSheetBehavior. It gives the sheet container its rounded
        // top background and sets the peek height of both the container's behavior and the list's
        // behavior to the list's current height.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d= (BottomSheetDialog)dialog;
            designBottomSheet=d.findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                designBottomSheet.setBackgroundResource(R.drawable.conner_bg_top10);
                BottomSheetBehavior.from(designBottomSheet).setPeekHeight(fragmentProductListBinding.rvProductList.getHeight());
            }
            bottomSheetBehavior.setPeekHeight(fragmentProductListBinding.rvProductList.getHeight());
            designBottomSheet.requestLayout();
        });
        View root = fragmentProductListBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixes the grid height to screen height minus 55dp; for example, on a 2000px screen at
        // density 3 this gives 2000 - 165 = 1835px.
        fragmentProductListBinding.rvProductList.getLayoutParams().height = ScreenUtil.getScreenSize(getContext())[1] - ScreenUtil.dip2px(getContext(), 55);
        StaggeredGridLayoutManager gridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                        .VERTICAL);
        fragmentProductListBinding.rvProductList.setLayoutManager(gridLayoutManager);
        // BottomSheetBehavior.from throws IllegalArgumentException unless rvProductList's layout
        // params carry a BottomSheetBehavior inside a CoordinatorLayout. Expanding here opens the
        // grid fully instead of at its peek height.
        bottomSheetBehavior=BottomSheetBehavior.from(fragmentProductListBinding.rvProductList);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initViews();
        initEvents();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initViews() {
        fragmentProductListBinding.layoutDialogTitle.atvTitle.setText("为您找到以下相似商品");
        Bundle bundle=getArguments();
        // Without arguments only the title is set, so there is no status page and no adapter on
        // either list.
        if(bundle==null){
            return;
        }
        // The status page is 97dp shorter than the screen, 42dp less than the grid.
        fragmentProductListBinding.statusView.statusView.getLayoutParams().height = ScreenUtil.getScreenSize(getContext())[1] - ScreenUtil.dip2px(getContext(), 97);
        fragmentProductListBinding.statusView.statusView.emptyMsg("抱歉，没有找到相似商品～").subEmptyMsg("试试别的照片吧").emptyDrawableRes(R.drawable.icon_no_refund);
        GetProductSearchResult getProductSearchResult=(GetProductSearchResult) bundle.getSerializable("getProductSearchResult");
        // A missing result or an empty result list counts as no match. An error message in the
        // arguments selects the error page, otherwise the empty page is shown. Returning here
        // leaves both lists without adapters.
        if(getProductSearchResult==null||getProductSearchResult.getResult()==null||getProductSearchResult.getResult().size()<=0){
            fragmentProductListBinding.statusView.statusView.setVisibility(View.VISIBLE);
            String errorMsg=bundle.getString("errorMsg");
            if(TextUtils.isEmpty(errorMsg)){
                fragmentProductListBinding.statusView.statusView.showEmptyPage();
            }else {
                fragmentProductListBinding.statusView.statusView.showErrorPage(true,0,errorMsg);
            }
            return;
        }
        fragmentProductListBinding.statusView.statusView.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        fragmentProductListBinding.layoutDialogTitle.rvCategoryList.setLayoutManager(linearLayoutManager);
        ProductCategoryListAdapter productCategoryListAdapter=new ProductCategoryListAdapter(getContext());
        // The adapter inserts the id -1 entry at the front of this category tree list itself, and
        // getParameter() must be non-null by this point.
        productCategoryListAdapter.setProductListCategoryRootList(getProductSearchResult.getParameter().getCategoryTree());
        fragmentProductListBinding.layoutDialogTitle.rvCategoryList.setAdapter(productCategoryListAdapter);
        ProductListRecyclerViewAdapter productListRecyclerViewAdapter=new ProductListRecyclerViewAdapter(getContext());
        productListRecyclerViewAdapter.setProductBaseInfoList(getProductSearchResult.getResult());
        fragmentProductListBinding.rvProductList.setAdapter(productListRecyclerViewAdapter);
        // Seeding -1 with the full result lets the leading entry hit the cache and restore the
        // unfiltered list. The check above makes this list non-empty, so it is never rebuilt.
        productCategoryListMap.put(-1,getProductSearchResult.getResult());
        productCategoryListAdapter.setOnRecycleViewItemClickListener((RecyclerView.Adapter<?> baseRecyclerViewAdapter, View itemView, int position) -> {
            // Ignores taps outside the current list, whose valid positions run from 0 to size - 1.
            if(productCategoryListAdapter.getProductListCategoryRootList()==null||productCategoryListAdapter.getProductListCategoryRootList().size()<=0||position<0||position>productCategoryListAdapter.getProductListCategoryRootList().size()-1){
                return;
            }
            ProductListCategoryRoot productListCategoryRoot= productCategoryListAdapter.getProductListCategoryRootList().get(position);
            int categoryId=productListCategoryRoot.getCategoryId();
            // Filter by top category on first use, then reuse the cached list
            if(productCategoryListMap.get(categoryId)==null||productCategoryListMap.get(categoryId).size()<=0){
                List<ProductBaseInfo> productBaseInfos=new ArrayList<>();
                for(ProductBaseInfo productBaseInfo:getProductSearchResult.getResult()){
                    // Matching is by string: category id 12 becomes "12" and keeps only products
                    // whose top category id equals "12".
                    if(productBaseInfo.getTopCategoryId().equals(String.valueOf(categoryId))){
                        productBaseInfos.add(productBaseInfo);
                    }
                }
                productCategoryListMap.put(categoryId,productBaseInfos);
                productListRecyclerViewAdapter.setProductBaseInfoList(productBaseInfos);
                productListRecyclerViewAdapter.notifyDataSetChanged();
            }else {
                productListRecyclerViewAdapter.setProductBaseInfoList(productCategoryListMap.get(categoryId));
                productListRecyclerViewAdapter.notifyDataSetChanged();
            }
            // The selection moves only after the product list is swapped. The full rebind of the
            // strip passes the new selected index to every visible row.
            productCategoryListAdapter.setSelectPosition(position);
            productCategoryListAdapter.notifyDataSetChanged();
        });

        productListRecyclerViewAdapter.setOnRecycleViewItemClickListener((RecyclerView.Adapter<?> baseRecyclerViewAdapter, View itemView, int position) -> {
            // The position indexes the list currently shown, which may be a filtered one. The
            // detail screen receives only the product id, under the key "productId".
            ProductBaseInfo productBaseInfo= productListRecyclerViewAdapter.getProductBaseInfoList().get(position);
            Intent intent=new Intent(getContext(), ProductDetailActivity.class);
            Bundle bundle1=new Bundle();
            bundle1.putString("productId",productBaseInfo.getProductId());
            intent.putExtras(bundle1);
            startActivity(intent);
        });
    }

    private void initEvents() {
        fragmentProductListBinding.layoutDialogTitle.aivTitleClose.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.aiv_title_close:
                // The close icon dismisses the dialog, which also leads to onDismiss below.
                getDialog().dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posts bus event 16393 on every dismissal, whether it comes from the close icon or from
        // any other dismissal path.
        BusUtils.putBus(16393);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden, pause and visibility-hint changes are reported to the tracking helper after the
        // superclass has handled them.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The begin and end hooks bracket the superclass call so the tracked session covers only
        // the framework's own resume work.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        // Start is bracketed the same way; the dialog is shown inside super.onStart, so the show
        // listener runs between these hooks.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
