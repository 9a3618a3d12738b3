package com.jalrirex.luxurystore.main.order;

import android.content.Intent;
import android.widget.ListView;

import com.jalrirex.luxurystore.beans.OrderDetailResultBean;
import com.jalrirex.luxurystore.beans.RefundApplyResult;
import com.jalrirex.luxurystore.databinding.ActivityRefundScheduleListBinding;
import com.jalrirex.luxurystore.main.order.activity.RefundScheduleListActivity;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.order.OrderTestSupport.*;
import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertTrue;

/** The progress of an after-sales request (job 45). */
@RunWith(RobolectricTestRunner.class)
public class RefundProgressTest {
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void requestedRefundShowsItsProgress() throws Exception {
        logIn();
        addToBag("100101");
        String orderSn = placeOrder();
        assertTrue(server.markPaid(orderSn));
        Answer<OrderDetailResultBean> detail = new Answer<>();
        AppRetrofitManager.getInstance().getOrderDetail(detail, "", "0", orderSn);
        OrderDetailResultBean.GtordersitemBean item = detail.get("order detail").getGtordersitem().get(0);
        Answer<RefundApplyResult> applied = new Answer<>();
        AppRetrofitManager.getInstance().refundProduct(applied, "1", null, "不想要了", "1", orderSn,
                item.getOrderItemId(), item.getProductSpecId());
        String refundOrderId = applied.get("refund application").getRefundOrderId();

        RefundScheduleListActivity progress = Robolectric.buildActivity(RefundScheduleListActivity.class,
                new Intent().putExtra("refundOrderId", refundOrderId)).setup().get();
        ActivityRefundScheduleListBinding pb = binding(progress);
        ListView steps = pb.lvRefundScheduleList.ptrTarget;
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() > 0, "the refund's progress");
    }
}
