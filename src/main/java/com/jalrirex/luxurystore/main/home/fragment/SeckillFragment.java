/*
 * Shows the flash-sale products of one category within one group as a paged list, and opens
 * product detail when a row is tapped. Category and group ids travel in the fragment arguments;
 * initViews reads them, and loadData copies them into the presenter before each load. The
 * presenter returns pages through the paging callback, which replaces the adapter's list. The
 * title and tag are the same fixed string for every instance.
 */
package com.jalrirex.luxurystore.main.home.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.home.adapter.SeckillTabAdapter;
import com.jalrirex.luxurystore.main.home.presenter.SeckillPresenter;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;

import java.util.ArrayList;

/**
 *  抢购中秒杀分类列表
 */
@NBSInstrumented
public class SeckillFragment extends BaseLazyMvpFragment<LayoutPtrCommonNewLoadmoreListviewBinding, SeckillPresenter>
        implements IBaseView, AdapterView.OnItemClickListener {

    private String cateId,groupId;
    private SeckillTabAdapter mAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.layout_ptr_common_new_loadmore_listview;
    }

    public static SeckillFragment newInstance(String cateId,String groupId) {
        Bundle arguments = new Bundle();
        arguments.putString("cateId", cateId);
        arguments.putString("groupId", groupId);
        SeckillFragment fragment = new SeckillFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initViews() {
        // The ids must be read before the adapter below is created, because the adapter receives
        // groupId at construction.
        if(getArguments()!=null){
            groupId = getArguments().getString("groupId");
            cateId = getArguments().getString("cateId");
        }
        dataBinding.ptrTarget.setBackgroundColor(Color.WHITE);
        dataBinding.ptrLoadMoreFrame.getPtrJalrirexLoadMoreFooter().setBackgroundColor(Color.WHITE);

        dataBinding.ptrTarget.setDividerHeight(0);

        // Only the error state gets a retry button. Its handler calls the presenter directly,
        // skipping this fragment's loadData, so the presenter keeps the ids from its last load.
        dataBinding.statusView.statusView
                .emptyDrawableRes(R.drawable.icon_no_refund)
                .emptyMsgTextSize(14.0F)
                .emptyMsgTextColor(ContextCompat.getColor(context, R.color.gray_999999))
                .emptyMsg("非常抱歉！该时间段未发现此分类的商品！")
                .subEmptyMsgTextSize(14.0F)
                .subEmptyMsgTextColor(ContextCompat.getColor(context, R.color.gray_999999))
                .subEmptyMsg("看看其他的品类吧")
                .errorBtnName(getString(R.string.common_reload))
                .errorBtnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    basePresenter.loadData();
                    NBSActionInstrumentation.onClickEventExit();
                });


        mAdapter = new SeckillTabAdapter(getActivity(), new ArrayList<>(),groupId);
        dataBinding.ptrTarget.setAdapter(mAdapter);
        basePresenter.generatePagingParams(dataBinding.ptrRoot, list -> {
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        });
        // The click listener is set here, so initEvents is left empty.
        dataBinding.ptrTarget.setOnItemClickListener(this);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected SeckillPresenter initPresenter() {
        // The whole argument bundle also goes to the presenter, next to the ids loadData assigns.
        return new SeckillPresenter(context, this, getArguments());
    }

    @Override
    public void loadData() {
        // Returns without loading when called before initPresenter has produced a presenter.
        if (basePresenter == null) {
            return;
        }
        // The ids are pushed into the presenter's fields on every call, so each load uses this
        // page's category and group.
        basePresenter.groupId = groupId;
        basePresenter.cateId = cateId;
        basePresenter.loadData();
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        // No header is added in this class, so idx normally equals position. The subtraction keeps
        // indices aligned with the paged list if a header is ever present.
        int idx = position - dataBinding.ptrTarget.getHeaderViewsCount();

        // Header rows give a negative idx and return early. The exit call is made on this path
        // too, so every enter is matched.
        if (idx < 0) {
            NBSActionInstrumentation.onItemClickExit();
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("productId",
                basePresenter.paging.getList().get(idx).getProductId());
        // The detail screen receives the same group id and origin value that
        // QuickBuyTabPageFragment sends.
        bundle.putString("groupId", groupId);
        bundle.putInt("fromid", 5);
        intent.setClass(context, ProductDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        // Every instance returns this same fixed title, whatever its category or group.
        return "抢购中秒杀分类列表";
    }

    @Override
    public String getSelfTag() {
        // Because the tag is fixed, every instance of this fragment reports the same tag.
        return "抢购中秒杀分类列表";
    }
}
