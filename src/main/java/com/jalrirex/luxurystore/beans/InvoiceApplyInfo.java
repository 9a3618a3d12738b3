/*
 * Holds an invoice application for one order: the order number, the invoice amount, personal,
 * company and tax lists of InvoiceHistoryInfo, one chosen invoice, and a status with its text. It
 * is plain data and implements no serialization interface, so it cannot go into a Bundle or Intent
 * as it is.
 */
package com.jalrirex.luxurystore.beans;

import java.util.List;

public class InvoiceApplyInfo {
    private String orderSn;
    /**
     * The amount is kept as a string; no parsing or rounding happens here.
     */
    private String invoiceMoney;
    private List<InvoiceHistoryInfo> invoicePersonaElec;
    private List<InvoiceHistoryInfo> invoiceCompanyElec;
    private List<InvoiceHistoryInfo> invoiceTax;
    /**
     * A single entry held apart from the three lists; nothing here requires it to be one of their
     * elements.
     */
    private InvoiceHistoryInfo invoice;
    /**
     * status is a string with statusInfo as its text; this class gives no meaning to its values.
     */
    private String status;
    private String statusInfo;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public List<InvoiceHistoryInfo> getInvoicePersonaElec() {
        return invoicePersonaElec;
    }

    public void setInvoicePersonaElec(List<InvoiceHistoryInfo> invoicePersonaElec) {
        this.invoicePersonaElec = invoicePersonaElec;
    }

    public List<InvoiceHistoryInfo> getInvoiceCompanyElec() {
        return invoiceCompanyElec;
    }

    public void setInvoiceCompanyElec(List<InvoiceHistoryInfo> invoiceCompanyElec) {
        this.invoiceCompanyElec = invoiceCompanyElec;
    }

    public List<InvoiceHistoryInfo> getInvoiceTax() {
        return invoiceTax;
    }

    public void setInvoiceTax(List<InvoiceHistoryInfo> invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    public InvoiceHistoryInfo getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceHistoryInfo invoice) {
        this.invoice = invoice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }
}
