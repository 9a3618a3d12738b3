/*
 * Search entry screen shared by order search and favorites search, with the mode taken from the
 * "type" intent extra. In order mode it shows past search words read from shared preferences under
 * "order_search_list". The list is refilled on every onResume and emptied by the remove-history
 * button. The search button and the keyboard action run doSearch, which validates and cleans the
 * word, saves it only in order mode, then hands it to doIntentSearch. Tapping a history row goes
 * straight to doIntentSearch, which opens the matching result screen and finishes this one.
 * initEvents relies on the type that initViews reads from the intent.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityOrderSearchBinding;
import com.jalrirex.luxurystore.main.search.adapter.HistoryWordRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class OrderSearchActivity extends BaseEventActivity<ActivityOrderSearchBinding, BaseMvpPresenter> implements IBaseView {
    /**
     * Mode values compared with the "type" extra; only TYPE_SHOP selects the favorites result
     * screen, and any other value is routed as an order search.
     */
    public static final String TYPE_SHOP = "shop";
    public static final String TYPE_ORDER = "order";
    private String type;
    /**
     * Backing list for the history adapter. It is refilled in place (clear, then addAll), so the
     * field keeps the same object that was given to the adapter's constructor.
     */
    private List<String> stringList = new ArrayList<>();
    private HistoryWordRecommendAdapter historyWordRecommendAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initEvents() {
        historyWordRecommendAdapter = new HistoryWordRecommendAdapter(this, stringList);
        dataBinding.lvOrderSearchContent.setAdapter(historyWordRecommendAdapter);

        if (type.equals(TYPE_ORDER)) {
            dataBinding.indexTopLayout.indexSearchEdit.setHint("搜索全部订单");
            dataBinding.llSearchMain.setVisibility(View.VISIBLE);
            // History is only loaded in onResume, so the list is normally still empty here and the
            // section starts hidden; onResume shows it once words exist.
            if (stringList.size() <= 0) {
                dataBinding.llSearchMain.setVisibility(View.GONE);
            }
        } else {
            dataBinding.indexTopLayout.indexSearchEdit.setHint("搜索收藏商品");
            dataBinding.llSearchMain.setVisibility(View.GONE);
        }

        dataBinding.indexTopLayout.searchbarRightButton.setText("搜索");
        ScreenUtil.showSoftKeyboard(dataBinding.indexTopLayout.indexSearchEdit);

        dataBinding.indexTopLayout.topbarTxtBack.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });

        // Clears both the in-memory list and the stored history under the same key onResume reads,
        // then hides the section since nothing is left.
        dataBinding.removeHistoryBtn.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            stringList.clear();
            SharePreUtil.clearHistoryWord(this, "order_search_list");
            historyWordRecommendAdapter.notifyDataSetChanged();
            dataBinding.llSearchMain.setVisibility(View.GONE);
            NBSActionInstrumentation.onClickEventExit();
        });

        dataBinding.indexTopLayout.searchbarRightButton.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            doSearch();
            NBSActionInstrumentation.onClickEventExit();
        });

        dataBinding.indexTopLayout.indexSearchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            // IME_ACTION_UNSPECIFIED has the value 0, the same as IME_NULL, so this branch also
            // catches an Enter key press that arrives with no IME action; returning true consumes
            // the event.
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                doSearch();
                return true;
            }
            return false;
        });

        dataBinding.lvOrderSearchContent.setOnItemClickListener((adapterView, view, i, l) -> {
            // The click position indexes stringList directly, which lines up with the rows because
            // the adapter was built from that same list.
            doIntentSearch(stringList.get(i));
        });
    }

    @Override
    protected BaseMvpPresenter initPresenter() {
        return new BaseMvpPresenter<>(this, this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // The adapter is created in initEvents, and the null check skips the reload if it does not
        // exist yet. Favorites mode never loads history. This code only ever shows the section, so
        // an empty reload keeps whatever visibility initEvents or the remove button set.
        if (historyWordRecommendAdapter != null && TYPE_ORDER.equals(type)) {
            stringList.clear();
            stringList.addAll(SharePreUtil.getHistoryWord(this, "order_search_list"));
            historyWordRecommendAdapter.notifyDataSetChanged();
            if (stringList.size() > 0) {
                dataBinding.llSearchMain.setVisibility(View.VISIBLE);
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void doSearch() {
        String productName = dataBinding.indexTopLayout.indexSearchEdit.getText().toString();
        // Text that is blank after trimming, or the lack of any focused view, shows a prompt and
        // stops. Otherwise every space is removed, not only the ends, so "  gold ring " becomes
        // "goldring". The cleaned word is written back to the field and saved to history only in
        // order mode.
        if (TextUtils.isEmpty(productName.trim()) || getCurrentFocus() == null) {
            SnackBarUtil.showSnackBar(this, "请输入搜索词");
            return;
        } else {
            ScreenUtil.hideSoftKeyboard(this);//点击搜索，关闭软键盘
            productName = productName.replace(" ", "");
        }

        dataBinding.indexTopLayout.indexSearchEdit.setText(productName);
        if (type.equals(TYPE_ORDER)) {
            SharePreUtil.setHistoryWord(this, productName, "order_search_list");
        }
        doIntentSearch(productName);
    }

    /**
     * 跳转到搜索界面
     */
    private void doIntentSearch(String productName) {
        // Both result screens receive the keyword under the "productName" key. finish() closes
        // this screen after the launch, so back from the results skips it.
        Bundle bundle = new Bundle();
        bundle.putString("productName", productName);
        if (type.equals(TYPE_SHOP)) {
            startActivity(CollectSearchListActivity.class, bundle);
        } else {
            startActivity(OrderSearchListActivity.class, bundle);
        }
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each input and lifecycle override only wraps the superclass call with instrumentation
        // enter/exit or begin/end calls.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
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
