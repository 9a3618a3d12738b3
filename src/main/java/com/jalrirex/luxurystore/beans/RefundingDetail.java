/*
 * Holds the full detail of a refund in progress and carries it between Android components as a
 * Parcelable. It keeps the state and flow numbers, the flow text and the RefundStatus steps
 * alongside the refund order, its images, the return address, express tracking entries and refund
 * money items. writeToParcel flattens these nine values into a Parcel, and CREATOR rebuilds an
 * instance through the protected Parcel constructor, which is the only constructor declared.
 */
package com.jalrirex.luxurystore.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RefundingDetail implements Parcelable {
    private int state;
    private int flow;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public List<RefundStatus> getFlows() {
        return flows;
    }

    public void setFlows(List<RefundStatus> flows) {
        this.flows = flows;
    }

    /**
     * Fields are declared among the accessors rather than at the top. Declaration order has no
     * effect on the parcel layout, which is set only by the write and read sequences.
     */
    private List<RefundStatus> flows;
    private String flowInfo;

    public String getFlowInfo() {
        return flowInfo;
    }

    public void setFlowInfo(String flowInfo) {
        this.flowInfo = flowInfo;
    }

    public RefundOrderDetail getGtRefundOrders() {
        return gtRefundOrders;
    }

    public void setGtRefundOrders(RefundOrderDetail gtRefundOrders) {
        this.gtRefundOrders = gtRefundOrders;
    }

    public List<ImageListItem> getRefundImages() {
        return refundImages;
    }

    public void setRefundImages(List<ImageListItem> refundImages) {
        this.refundImages = refundImages;
    }

    public RefundReceiver getRefundAddress() {
        return refundAddress;
    }

    public void setRefundAddress(RefundReceiver refundAddress) {
        this.refundAddress = refundAddress;
    }

    public List<OrderTrackingResultBean.ExpresBean> getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(List<OrderTrackingResultBean.ExpresBean> expressInfo) {
        this.expressInfo = expressInfo;
    }

    public List<RefundMoneyListItem> getRefundMoneyList() {
        return refundMoneyList;
    }

    public void setRefundMoneyList(List<RefundMoneyListItem> refundMoneyList) {
        this.refundMoneyList = refundMoneyList;
    }

    private RefundOrderDetail gtRefundOrders;
    private List<ImageListItem> refundImages;
    private RefundReceiver refundAddress;

    //物流信息
    private List<OrderTrackingResultBean.ExpresBean> expressInfo;

    private List<RefundMoneyListItem> refundMoneyList;

    protected RefundingDetail(Parcel in) {
        // Reads must follow writeToParcel exactly: int state, int flow, the string, then the
        // lists and beans. Reordering either side shifts every value. This is the only declared
        // constructor, so Java supplies no no-argument one.
        state = in.readInt();
        flow = in.readInt();
        flowInfo = in.readString();
        // readArrayList rebuilds each element written by writeList, using the given class loader.
        // A list written as null comes back as null, not as an empty list.
        flows = in.readArrayList(RefundStatus.class.getClassLoader());
        // Pairs with writeSerializable on the other side, so RefundOrderDetail has to be
        // Serializable. A null written there is read back as null.
        gtRefundOrders = (RefundOrderDetail) in.readSerializable();
        refundImages = in.readArrayList(ImageListItem.class.getClassLoader());
        refundAddress = (RefundReceiver) in.readSerializable();
        expressInfo = in.readArrayList(OrderTrackingResultBean.ExpresBean.class.getClassLoader());
        refundMoneyList = in.readArrayList(RefundMoneyListItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write has a matching read at the same position in the Parcel constructor. A new
        // field must be added to both at the same point.
        dest.writeInt(state);
        dest.writeInt(flow);
        dest.writeString(flowInfo);
        dest.writeList(flows);
        dest.writeSerializable(gtRefundOrders);
        dest.writeList(refundImages);
        dest.writeSerializable(refundAddress);
        dest.writeList(expressInfo);
        dest.writeList(refundMoneyList);
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparceling.
     * newArray supplies typed arrays for Parcel array reads.
     */
    public static final Creator<RefundingDetail> CREATOR = new Creator<RefundingDetail>() {
        @Override
        public RefundingDetail createFromParcel(Parcel in) {
            return new RefundingDetail(in);
        }

        @Override
        public RefundingDetail[] newArray(int size) {
            return new RefundingDetail[size];
        }
    };
}
