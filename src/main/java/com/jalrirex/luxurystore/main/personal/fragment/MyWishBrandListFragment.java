/*
 * Lists the brands the user follows in a paged list and opens a brand's product list when an item
 * is tapped. A long press remembers the brand id and asks for confirmation, and the confirm button
 * sends the unfollow request through the presenter. On success, handleConcernBrandSuccess clears
 * the stored id and reloads. The empty state offers a button that opens the brand list screen and
 * finishes the host activity. List positions are shifted by the header count before the adapter is
 * indexed.
 */
package com.jalrirex.luxurystore.main.personal.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyCollectionBrandResult;
import com.jalrirex.luxurystore.databinding.FragmentMyWishlistBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.personal.adapter.CollectionBrandAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.MyWishBrandListPresenter;
import com.jalrirex.luxurystore.main.personal.view.IMyWishBrandListView;
import com.jalrirex.luxurystore.main.search.activity.BrandActivity;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Map;

@NBSInstrumented
public class MyWishBrandListFragment extends BaseLazyMvpFragment<FragmentMyWishlistBinding, MyWishBrandListPresenter>
        implements IMyWishBrandListView {

    private CollectionBrandAdapter collectionBrandAdapter;
    /**
     * Holds the brand id picked by the last long press until the confirm button sends it. It is
     * cleared after a successful request.
     */
    private String delteBrandId;

    /**
     * Filled lazily from the arguments in getCurrentTitle. When it is null, a string resource is
     * used instead.
     */
    private String title;
    private BaseDialog diaDelete;

    public static MyWishBrandListFragment newInstance(String title, int type) {
        MyWishBrandListFragment indexPageFragment = new MyWishBrandListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        indexPageFragment.setArguments(bundle);
        return indexPageFragment;
    }

    @Override
    protected void initViews() {
        dataBinding.lvBrandList.statusView.statusView.emptyMsg(getResources().getString(R.string.collect_no_notice_brand))
                .subEmptyMsg(getResources().getString(R.string.collect_notice_brand_msg))
                .emptyDrawableRes(R.drawable.icon_no_wish_brand)
                .emptyBtnName(getResources().getString(R.string.collect_stroll_brand))
                .emptyBtnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    Map<String,Object> map = new ArrayMap<>();
                    map.put("入口","收藏品牌页");
                    ZhuGeUtils.getInstance().customEvents("进入品牌列表页",map);
                    startActivity(new Intent(context, BrandActivity.class));
                    // Finishes the host, so back navigation from the brand list does not return to
                    // this empty page.
                    getActivity().finish();
                    NBSActionInstrumentation.onClickEventExit();
                });
        // Built once and reused for every long press. showDeleteDialog only changes its title
        // before showing it.
        diaDelete = DialogUtils.initTipDialog(context, "确认取消关注吗?", "暂不取消", null, "取消关注",
                (dialog, which) -> {
                    diaDelete.dismiss();
                    basePresenter.concernBrand(delteBrandId);
                });
        dataBinding.lvBrandList.ptrTarget.setDividerHeight(0);
        dataBinding.lvBrandList.ptrTarget.setBackgroundColor(Color.WHITE);
        dataBinding.lvBrandList.ptrLoadMoreFrame.getPtrJalrirexLoadMoreFooter().setBackgroundColor(Color.WHITE);
        setEmptyViewConnerBackground();
        collectionBrandAdapter = new CollectionBrandAdapter(context, new ArrayList<>(), this);
        dataBinding.lvBrandList.ptrTarget.setAdapter(collectionBrandAdapter);
        // Each loaded page replaces the adapter's list as a whole and triggers a full refresh.
        basePresenter.generatePagingParams(dataBinding.lvBrandList.ptrRoot, list -> {
            collectionBrandAdapter.setList(list);
            collectionBrandAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initEvents() {
        dataBinding.lvBrandList.ptrTarget.setOnItemClickListener((adapterView, view, position, l)
                -> goToProductList(position, 1));
        dataBinding.lvBrandList.ptrTarget.setOnItemLongClickListener((adapterView, view, position, l) -> {
            // Turns the list position into an adapter index. For example, with one header a press
            // at position 3 reads adapter item 2.
            position -= dataBinding.lvBrandList.ptrTarget.getHeaderViewsCount();
            delteBrandId = collectionBrandAdapter.getItem(position).getBrandId();
            // Passes false, so the short confirmation title is used and the count is ignored.
            showDeleteDialog(false, 0);
            return true;
        });
    }

    @Override
    protected MyWishBrandListPresenter initPresenter() {
        return new MyWishBrandListPresenter(context, this, getArguments());
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_my_wishlist;
    }

    public void setEmptyViewConnerBackground() {
        ViewUtil.setEmptyViewConnerBackgroundWithMargin(context, dataBinding.lvBrandList.statusView.statusView);
    }

    public void showDeleteDialog(boolean isCancel, int selectedCount) {
        // With isCancel true the title includes the count, for example selectedCount 4 gives
        // "确认取消关注这4种商品吗？".
        diaDelete.setTitle(isCancel ? ("确认取消关注这" + selectedCount + "种商品吗？") : "确认取消关注吗？");
        diaDelete.show();
    }

    @Override
    public void loadData() {
        basePresenter.loadData();
    }

    @Override
    public String getSelfTag() {
        return "MyWishBrandListFragment";
    }

    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }
        // Uses the activity context's resources, not the resources parameter, for the default
        // title.
        return title == null ? context.getResources().getString(R.string.personal_mycollectsbrand) : title;
    }

    @Override
    public void goToProductList(int position, int type) {
        // Same header adjustment as the long-press handler. Callers pass the raw list position.
        position -= dataBinding.lvBrandList.ptrTarget.getHeaderViewsCount();
        final GetMyCollectionBrandResult.GetMyCollectionBrandItem item = collectionBrandAdapter.getItem(position);
        // Skips items with no brand id, so no product list opens without a brand filter.
        if (item != null && !TextUtils.isEmpty(item.getBrandId())) {
            Bundle bundle = new Bundle();
            bundle.putString("brandImg", item.getBrandImg());
            ProductListRoute.LaunchManager launchManager = ProductListRoute.with(context)
                    .fromId(26)
                    .fromType(2)
                    .brandId(item.getBrandId())
                    .title(item.getBrandName()).bundle(bundle);


            // Type 3 adds order 4 and type 2 adds promotion id "0". Any other type launches with
            // only the brand filters.
            switch (type) {
                case 3:
                    launchManager.order(4);
                    break;
                case 2:
                    launchManager.promotionId("0");
                    break;
            }
            launchManager.launchForResult(2);
        }
    }

    @Override
    public void handleConcernBrandSuccess() {
        // Cleared so a later confirm cannot resend the same id without a new long press.
        delteBrandId = "";
        collectionBrandAdapter.notifyDataSetChanged();
        SnackBarUtil.showSnackBar(this, R.string.collect_brand_cancel_success);
        // Reloads from the presenter so the unfollowed brand drops out of the list.
        basePresenter.loadData();
    }
}
