/*
 * Carries one boolean per order-list button, covering check, delete, cancel, logistics, pay, group
 * buying, review and invoice actions. Every flag starts false and changes only through its own
 * setter, so a fresh instance has nothing turned on until a caller sets flags one by one.
 */
package com.jalrirex.luxurystore.beans;

/**
 * No flag depends on another; nothing here stops applyOpInvoice and applyingOpInvoice from both
 * being true, so callers must keep such related flags consistent themselves.
 */
public class OrdersListShowBtnStatusJson {
    /**
     * The explicit false matches the Java default for a boolean field; it only makes the starting
     * state visible.
     */
    private boolean checkButton = false;
    private boolean delButton = false;
    private boolean cancelButton = false;
    private boolean logisticsButton = false;
    /**
     * The accessors follow this exact spelling, so any code reading the property by name must use
     * refunedButton.
     */
    private boolean refunedButton = false;
    private boolean deliverButton = false;
    private boolean payButton = false;
    private boolean groupCallButton = false;

    //拼团
    private boolean groupDetailsButton = false;
    /**
     * Uses the Btn suffix, unlike most flags here; its accessors are isPayRestBtn and
     * setPayRestBtn.
     */
    private boolean payRestBtn = false;
    private boolean repaymentButton = false;

    //百亿项目 自取按钮
    private boolean showBYBtn = false;

    //评论相关
    private boolean evaluateButton = false;
    private boolean addEvalButton = false;
    private boolean viewEvalButton = false;

    //申请离岸开票
    private boolean applyOpInvoice = false;

    //离岸开票申请中
    private boolean applyingOpInvoice = false;

    //离岸开票申请失败
    private boolean opInvoiceFail = false;

    //查看发票
    private boolean viewInvoice = false;

    /**
     * Boolean accessors use the is prefix, so bean-style tools see this property as payRestBtn.
     */
    public boolean isPayRestBtn() {
        return payRestBtn;
    }

    public void setPayRestBtn(boolean payRestBtn) {
        this.payRestBtn = payRestBtn;
    }

    public boolean isCheckButton() {
        return checkButton;
    }

    public void setCheckButton(boolean checkButton) {
        this.checkButton = checkButton;
    }

    public boolean isDelButton() {
        return delButton;
    }

    public void setDelButton(boolean delButton) {
        this.delButton = delButton;
    }

    public boolean isCancelButton() {
        return cancelButton;
    }

    public void setCancelButton(boolean cancelButton) {
        this.cancelButton = cancelButton;
    }

    public boolean isLogisticsButton() {
        return logisticsButton;
    }

    public void setLogisticsButton(boolean logisticsButton) {
        this.logisticsButton = logisticsButton;
    }

    public boolean isRefunedButton() {
        return refunedButton;
    }

    public void setRefunedButton(boolean refunedButton) {
        this.refunedButton = refunedButton;
    }

    public boolean isDeliverButton() {
        return deliverButton;
    }

    public void setDeliverButton(boolean deliverButton) {
        this.deliverButton = deliverButton;
    }

    public boolean isPayButton() {
        return payButton;
    }

    public void setPayButton(boolean payButton) {
        this.payButton = payButton;
    }

    public boolean isGroupCallButton() {
        return groupCallButton;
    }

    public void setGroupCallButton(boolean groupCallButton) {
        this.groupCallButton = groupCallButton;
    }

    public boolean isGroupDetailsButton() {
        return groupDetailsButton;
    }

    public void setGroupDetailsButton(boolean groupDetailsButton) {
        this.groupDetailsButton = groupDetailsButton;
    }

    public boolean isRepaymentButton() {
        return repaymentButton;
    }

    public void setRepaymentButton(boolean repaymentButton) {
        this.repaymentButton = repaymentButton;
    }

    /**
     * The property name keeps its uppercase BY, so callers reading it by name must match that
     * case.
     */
    public boolean isShowBYBtn() {
        return showBYBtn;
    }

    public void setShowBYBtn(boolean showBYBtn) {
        this.showBYBtn = showBYBtn;
    }

    /**
     * The three review flags are independent, so evaluate, add and view buttons can each be on or
     * off whatever the other two are.
     */
    public boolean isEvaluateButton() {
        return evaluateButton;
    }

    public void setEvaluateButton(boolean evaluateButton) {
        this.evaluateButton = evaluateButton;
    }

    public boolean isAddEvalButton() {
        return addEvalButton;
    }

    public void setAddEvalButton(boolean addEvalButton) {
        this.addEvalButton = addEvalButton;
    }

    public boolean isViewEvalButton() {
        return viewEvalButton;
    }

    public void setViewEvalButton(boolean viewEvalButton) {
        this.viewEvalButton = viewEvalButton;
    }

    /**
     * The three opInvoice flags are separate booleans rather than one state value, so a caller
     * moving from applying to failed must clear applyingOpInvoice and set opInvoiceFail itself.
     */
    public boolean isApplyOpInvoice() {
        return applyOpInvoice;
    }

    public void setApplyOpInvoice(boolean applyOpInvoice) {
        this.applyOpInvoice = applyOpInvoice;
    }

    public boolean isApplyingOpInvoice() {
        return applyingOpInvoice;
    }

    public void setApplyingOpInvoice(boolean applyingOpInvoice) {
        this.applyingOpInvoice = applyingOpInvoice;
    }

    public boolean isOpInvoiceFail() {
        return opInvoiceFail;
    }

    public void setOpInvoiceFail(boolean opInvoiceFail) {
        this.opInvoiceFail = opInvoiceFail;
    }

    /**
     * Independent of the opInvoice flags; setting it does not clear any of them.
     */
    public boolean isViewInvoice() {
        return viewInvoice;
    }

    public void setViewInvoice(boolean viewInvoice) {
        this.viewInvoice = viewInvoice;
    }
}
