/*
 * Hosts two review tabs for one product, "全部" and "有图". Each tab is a
 * ProductEvaluationChildFragment built from this fragment's "productCode" argument, with "isList"
 * set to PARAM_ALL or PARAM_IMG. initViews reads the product code and calls loadData. After a 300
 * ms delay, loadData installs the pager adapter and the tab indicator, handing titleTextViewList
 * to the navigator helper. Children later call updateEvaluationCount, which rewrites those title
 * views with counts; calls made while the list is still empty change nothing.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentProductEvaluationBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 描述：商品详情--宝贝评价
 */
public class ProductEvaluationFragment extends BaseMvpFragment<FragmentProductEvaluationBinding, NoCountPresenter> implements IBaseView {

    private String productCode;
    /**
     * Values of the "isList" argument that reach each child and its presenter through the bundle:
     * PARAM_ALL for the all-reviews tab, PARAM_IMG for the with-images tab.
     */
    public static final String PARAM_ALL = "1";
    public static final String PARAM_IMG = "2";

    public static ProductEvaluationFragment newInstance(Bundle bundle) {
        ProductEvaluationFragment productEvaluationFragment = new ProductEvaluationFragment();
        productEvaluationFragment.setArguments(bundle);
        return productEvaluationFragment;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            productCode = bundle.getString("productCode");
        }
        loadData();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected NoCountPresenter initPresenter() {
        // The presenter gets this fragment's arguments unchanged.
        return new NoCountPresenter(context, this, getArguments());
    }

    public void loadData() {
        // The runnable runs on the main thread 300 ms later; the fragment may have been detached
        // by then, so it checks isAdded before touching getChildFragmentManager or getResources.
        dataBinding.vpgEvaluationShow.postDelayed(() -> {
            List<BaseLazyMvpFragment> baseFragmentList = new ArrayList<>();
            Bundle bundle_one = new Bundle();
            bundle_one.putString("title", "全部");
            bundle_one.putString("productCode", productCode);
            bundle_one.putString("isList", PARAM_ALL);
            Bundle bundle_two = new Bundle();
            bundle_two.putString("title", "有图");
            bundle_two.putString("productCode", productCode);
            bundle_two.putString("isList", PARAM_IMG);
            baseFragmentList.add(ProductEvaluationChildFragment.newInstance(bundle_one));
            baseFragmentList.add(ProductEvaluationChildFragment.newInstance(bundle_two));
            if (!isAdded()) return;
            List<String> titleList = Arrays.asList("全部", "有图");
            // Cleared before it is passed to the navigator helper; nothing else in this class adds
            // to it, so a repeated loadData does not keep title views from the previous pager.
            titleTextViewList.clear();
            dataBinding.vpgEvaluationShow.setAdapter(new BaseLazyMvpFragment.BaseLazyMvpFragmentPagerAdapter(getChildFragmentManager(), getResources(), baseFragmentList));
            dataBinding.miProductEvalution.setNavigator(ViewUtil.getBottomLineCommonNavigator(context, titleList, titleTextViewList, dataBinding.vpgEvaluationShow,
                    17, 15));
            // Binds the indicator to the pager so that swipes move the indicator.
            ViewPagerHelper.bind(dataBinding.miProductEvalution, dataBinding.vpgEvaluationShow);
        }, 300);
    }

    /**
     * Index 0 is treated as the "全部" tab and index 1 as the "有图" tab, matching the order of
     * titleList.
     */
    private final List<TextView> titleTextViewList = new ArrayList<>();

    /**
     * 更新评价数据
     *
     * @param totalCount    总数
     * @param imgTotalCount 晒图总数
     */
    public void updateEvaluationCount(String totalCount, String imgTotalCount) {
        // Empty, null or literal "null" counts show as zero: totalCount "12" gives "全部 (12)",
        // while null gives "全部 (0)".
        if (titleTextViewList.size() < 1) return;
        if (!TextUtils.isEmpty(totalCount) && !"null".equals(totalCount)) {
            titleTextViewList.get(0).setText("全部 (" + totalCount + ")");
        } else {
            titleTextViewList.get(0).setText("全部 (0)");
        }
        // A separate size check lets a one-view list still get its first label before returning.
        if (titleTextViewList.size() < 2) return;
        if (!TextUtils.isEmpty(imgTotalCount) && !"null".equals(imgTotalCount)) {
            titleTextViewList.get(1).setText("有图 (" + imgTotalCount + ")");
        } else {
            titleTextViewList.get(1).setText("有图 (0)");
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_product_evaluation;
    }

}
