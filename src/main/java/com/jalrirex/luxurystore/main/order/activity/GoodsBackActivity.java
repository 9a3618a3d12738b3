/*
 * Shows a product traceability screen: for each product record it lists origin, shipping route and
 * transport details plus two declaration numbers. initEvents wires the bottom bar to customer chat
 * or the feedback screen and asks the presenter for the record list, which returns through
 * OnGoodsSuccess or OnGoodsError. OnGoodsSuccess stores the records in proReviewList, builds two
 * label/value grids from the first record, and sets up a card pager. Turning the pager rewrites
 * the grid values and dot indicators for the selected record. The lifecycle, key and touch
 * overrides wrap the base calls with instrumentation hooks.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.MQChatUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GoodsBackTabBean;
import com.jalrirex.luxurystore.beans.GoodsBeans;
import com.jalrirex.luxurystore.databinding.ActivityGoodsBackBinding;
import com.jalrirex.luxurystore.main.order.adapter.GoodsBackTabAdapter;
import com.jalrirex.luxurystore.main.order.presenter.GoodsBackPresenter;
import com.jalrirex.luxurystore.main.order.view.IGoodsBackView;
import com.jalrirex.luxurystore.main.personal.activity.FeedbackActivity;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class GoodsBackActivity extends BaseEventActivity<ActivityGoodsBackBinding,
        GoodsBackPresenter> implements IGoodsBackView {

    /**
     * Adapter for the ten-cell origin and shipping grid; kept as a field so onPageSelected can
     * refresh it after changing cell text.
     */
    private GoodsBackTabAdapter          logisticsAdapter;
    private GoodsBackTabAdapter          regulatoryAdapter;
    /**
     * Ten cells that alternate label and value, so values sit at odd indexes 1, 3, 5, 7 and 9, the
     * slots onPageSelected overwrites.
     */
    private List<GoodsBackTabBean>       logisticsList   = new ArrayList<>();
    private List<GoodsBackTabBean>       regulatoryList  = new ArrayList<>();
    /**
     * One dot per record, built only by initPointer when there is more than one record;
     * onPageSelected recolours these.
     */
    private ImageView[]                  imageViews;
    /**
     * Records received from the presenter; index 0 fills the initial view, and the pager and grids
     * index into it by page position.
     */
    private List<GoodsBeans.ProReviewListBean> proReviewList = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title("商品溯源");

    }

    @Override
    protected void initEvents() {
        // Routes the bottom bar tap to getFormatData, wrapped in click instrumentation enter and
        // exit calls.
        dataBinding.relGoodsBackBottomLayout.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            getFormatData();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Starts the load after the listener is set; the result comes back through OnGoodsSuccess
        // or OnGoodsError.
        basePresenter.getProductReviewList();
    }

    @Override
    protected GoodsBackPresenter initPresenter() {
        // Passes the launching intent's extras to the presenter, which needs them to know which
        // product to load.
        return new GoodsBackPresenter( this, this, getIntent().getExtras());
    }

    /**
     * 判断是否是工作时间
     */
    private void getFormatData() {
        // When the check returns true, logs a customer service click event tagged with this screen
        // as entry and opens chat; otherwise opens FeedbackActivity.
        if (FormatTimeUtils.belongCalendar()) {
            Map<String, Object> map = new ArrayMap<>();
            map.put("入口", "商品溯源");
            ZhuGeUtils.getInstance().customEvents("点击客服", map);
            MQChatUtil.getInstance().openMQChat(GoodsBackActivity.this);
        } else {
            startActivity(new Intent(GoodsBackActivity.this,
                    FeedbackActivity.class));
        }
    }

    @Override
    public void OnGoodsSuccess(List<GoodsBeans.ProReviewListBean> proReList) {
        // The code below reads index 0 directly, so it relies on at least one record being
        // delivered.
        proReviewList.addAll(proReList);
        dataBinding.gvGoodsTabLogistics.setVisibility(View.VISIBLE);
        dataBinding.layoutGoods.setVisibility(View.VISIBLE);
        dataBinding.layoutStatusView.statusView.setVisibility(View.GONE);
        // Pairs each label with the first record's value, so even indexes are labels and odd
        // indexes are values.
        String[] titles={"原产国（地区）",proReviewList.get(0).getBrandSource(),
                "启运国（地区）",proReviewList.get(0).getShipSource(),
                "装货港",proReviewList.get(0).getStowagePort(),
                "运输方式",proReviewList.get(0).getTShipping(),
                "进口口岸",proReviewList.get(0).getPortOfEntry()};

        // Icons only at even (label) positions; 0 marks the value cells that have no icon.
        int[] icons={R.drawable.icon_origin_country,0,R.drawable.icon_start_shipment,0,R.drawable.icon_loading_port,
                0,R.drawable.icon_transport,0,R.drawable.icon_import_port,0};
        // A single record is shown as a fixed card from the included layout; two or more records
        // use the swipeable pager instead.
        if (proReviewList.size()<=1){
            dataBinding.llGoodsSingleLayout.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage("GoodsBackActivity", GoodsBackActivity.this, CommonUtil.replaceUrl(proReviewList.get(0).getImageSource(), "180_"),
                    dataBinding.llCardLayout.imgGoodsTabPic);
            dataBinding.llCardLayout.tvGoodsTabName.setText(proReviewList.get(0).getProductName());
        }else {
            dataBinding.vpGoodsBackShop.setVisibility(View.VISIBLE);
        }
      // The adapter is attached in both cases, but the pager is only made visible when there are
      // several records.
      dataBinding.vpGoodsBackShop.setAdapter(new ViewPagerCardAdapter());
      // A negative margin pulls neighbouring cards 6dp closer, so adjacent pages overlap slightly.
      dataBinding.vpGoodsBackShop.setPageMargin(-ScreenUtil.dip2px(GoodsBackActivity.this,6));

        // Builds the grid cells; showPic is true for every even index and for 1 and 3, so cells 5,
        // 7 and 9 are the only ones set false.
        for (int i = 0; i <10; i++) {
            GoodsBackTabBean goodsBackTabBean = new GoodsBackTabBean();
            goodsBackTabBean.setBitmapId(icons[i]);
            goodsBackTabBean.setName(titles[i]);
            if (i == 0 || i % 2 == 0) {
                goodsBackTabBean.setShowPic(true);
            }else  if (i ==1){
                goodsBackTabBean.setShowPic(true);
            } else if (i==3){
                goodsBackTabBean.setShowPic(true);
            } else {
                goodsBackTabBean.setShowPic(false);
            }
            logisticsList.add(goodsBackTabBean);
        }
        logisticsAdapter = new GoodsBackTabAdapter(GoodsBackActivity.this, logisticsList);
        dataBinding.gvGoodsTabLogistics.setAdapter(logisticsAdapter);
        // Hides the customs grid when the first record lacks either declaration number.
        if (TextUtils.isEmpty(proReviewList.get(0).getCiqListNo())||TextUtils.isEmpty(proReviewList.get(0).getCiqApplyNo())){
            dataBinding.gvGoodsTabRegulatory.setVisibility(View.GONE);
        }
        String[] titles1 = {"检验检疫申报单号", proReviewList.get(0).getCiqListNo(),
                "中国海关申报单号", proReviewList.get(0).getCiqApplyNo()};

        int[] icons1={R.drawable.icon_quarantine_num,0,R.drawable.icon_custom_num,0};
            // Same layout as the logistics grid: labels at 0 and 2 with icons and showPic true,
            // values at 1 and 3 with showPic false.
            for (int i = 0; i < 4; i++) {
                GoodsBackTabBean goodsBackTabBean = new GoodsBackTabBean();
                goodsBackTabBean.setBitmapId(icons1[i]);
                goodsBackTabBean.setName(titles1[i]);
                if (i == 0 || i % 2 == 0) {
                    goodsBackTabBean.setShowPic(true);
                } else {
                    goodsBackTabBean.setShowPic(false);
                }
                regulatoryList.add(goodsBackTabBean);
            }
        regulatoryAdapter = new GoodsBackTabAdapter(GoodsBackActivity.this, regulatoryList);
        dataBinding.gvGoodsTabRegulatory.setAdapter(regulatoryAdapter);
        // Keeps grid values and dot indicators in step with the card shown by the pager.
        dataBinding.vpGoodsBackShop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only the odd value cells change; label cells and icons stay as built in
                // OnGoodsSuccess.
                logisticsList.get(1).setName(proReviewList.get(i).getBrandSource());
                logisticsList.get(3).setName(proReviewList.get(i).getShipSource());
                logisticsList.get(5).setName(proReviewList.get(i).getStowagePort());
                logisticsList.get(7).setName(proReviewList.get(i).getTShipping());
                logisticsList.get(9).setName(proReviewList.get(i).getPortOfEntry());
                logisticsAdapter.notifyDataSetChanged();
                regulatoryList.get(1).setName(proReviewList.get(i).getCiqListNo());
                regulatoryList.get(3).setName(proReviewList.get(i).getCiqApplyNo());
                regulatoryAdapter.notifyDataSetChanged();
                // Leaves the selected page's dot red and every other dot gray; for example with
                // three records and page 1 selected, dots 0 and 2 turn gray.
                for (int j = 0; j < imageViews.length; j++) {
                    imageViews[i].setBackgroundResource(R.drawable.icon_goods_red);
                    if (i != j) {
                        imageViews[j].setBackgroundResource(R.drawable.icon_goods_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Dots are created only for multiple records, matching the case where the pager is
        // visible.
        if (proReviewList.size()>1) initPointer();
    }

    @Override
    public void OnGoodsError() {
       //添加是网络加载失败视图
        dataBinding.layoutStatusView.statusView.setVisibility(View.VISIBLE);
    }
    private void initPointer() {
        // 有多少个图片，下面就有多少个圆点
        imageViews = new ImageView[proReviewList.size()];
        // Each dot is 20dp by 4dp with 10dp horizontal padding; the first starts red to match the
        // pager's initial page.
        for (int i = 0; i < imageViews.length; i++) {
            ImageView pointer = new ImageView(this);
            pointer.setLayoutParams(new ViewGroup.LayoutParams(
                    ScreenUtil.dip2px(GoodsBackActivity.this,20), ScreenUtil.dip2px(GoodsBackActivity.this,4)));
            pointer.setPadding(ScreenUtil.dip2px(GoodsBackActivity.this,10), 0, ScreenUtil.dip2px(GoodsBackActivity.this,10), 0);
            imageViews[i] = pointer;
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.drawable.icon_goods_red);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.icon_goods_gray);
            }
            dataBinding.viewGroup.addView(imageViews[i]);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_goods_back;
    }

    /**
     * Inner class so it reads proReviewList directly; one page per record, each an inflated card
     * with image and name.
     */
    class ViewPagerCardAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return proReviewList.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds a fresh view per call, loading the image with a size-adjusted URL and
            // icon_default as placeholder.
            GoodsBeans.ProReviewListBean proReviewListBean = proReviewList.get(position);
            View view = LayoutInflater.from(GoodsBackActivity.this).inflate(R.layout.item_goods_back_tab, container, false);
            ImageView imgGoodsPic = view.findViewById(R.id.img_goods_tab_pic);
            TextView tvGoodsName = view.findViewById(R.id.tv_goods_tab_name);
            ImageLoadUtil.loadImage("GoodsBackActivity", GoodsBackActivity.this, CommonUtil.replaceUrl(proReviewListBean.getImageSource(), "180_"),
                    imgGoodsPic,R.drawable.icon_default);
            tvGoodsName.setText(proReviewListBean.getProductName());
            // The pager requires the view to be added to the container here and returned as the
            // page key.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned as the key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as the key.
            return view == object;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch to instrumentation before normal dispatch so event handling is
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Begin and end hooks bracket the base call so the instrumentation times creation; the
        // other lifecycle overrides follow the same pattern.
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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle hooks, stop uses one call made before the base method rather
        // than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
