/*
 * Holds one invoice choice as Serializable fields, with plain getters and setters that neither
 * check nor convert. A new instance starts with invoicetype 3, an empty-string title and tax
 * number, and detailIndex -1; the other fields start at 0 or null.
 */
package com.mimezo.base.beans;

import java.io.Serializable;

public class InvoiceChoiceModel implements Serializable {

    /**
     * Being an int, an absent id reads 0 and cannot be told apart from an id of 0.
     */
    private int invoiceId;//可能没有值
    /**
     * 不开发票：1，个人：2，公司：3
     */
    private int invoicetype = 3;
    /**
     * This field and invoiceCompanyNum default to an empty string rather than null, so reading
     * them before a set never yields null unless null was set explicitly.
     */
    private String invoicetitle = "";//如果是个人发票可能什么都没有
    private String invoiceCompanyNum = "";//纳税人识别号
    /**
     * invoiceitem and invoiceTypeName are set independently; nothing in this class keeps the
     * number and the name in step.
     */
    private int invoiceitem;// 0::、1:：明细、2: 研究所、 3:、4:、5:、6:
    private String invoiceTypeName;// 0:无线电配件、1：办公用品、2：饰品、3：食品、 4：劳保用品、 5：耗材用品、6：明细
    /**
     * Spelled invoiceItenValue in the field and both accessors, so any name-based mapping must use
     * that exact spelling.
     */
    private String invoiceItenValue;
    private String invoiceAddress;
    private String invoiceTelephone;
    private String invoiceBankName;
    private String invoiceBankAccount;
    private String invoiceEmail;

    /**
     * Starts at -1, a value no zero-based list index can take, so it stays distinct from every
     * real position, including 0.
     */
    private int detailIndex = -1;//当详情为－1，底下显示取消

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public int getInvoiceitem() {
        return invoiceitem;
    }

    public void setInvoiceitem(int invoiceitem) {
        this.invoiceitem = invoiceitem;
    }

    public String getInvoiceItenValue() {
        return invoiceItenValue;
    }

    public void setInvoiceItenValue(String invoiceItenValue) {
        this.invoiceItenValue = invoiceItenValue;
    }

    public String getInvoicetitle() {
        return invoicetitle;
    }

    public void setInvoicetitle(String invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

    public String getInvoiceCompanyNum() {
        return invoiceCompanyNum;
    }

    public void setInvoiceCompanyNum(String invoiceCompanyNum) {
        this.invoiceCompanyNum = invoiceCompanyNum;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getInvoiceTelephone() {
        return invoiceTelephone;
    }

    public void setInvoiceTelephone(String invoiceTelephone) {
        this.invoiceTelephone = invoiceTelephone;
    }

    public String getInvoiceBankName() {
        return invoiceBankName;
    }

    public void setInvoiceBankName(String invoiceBankName) {
        this.invoiceBankName = invoiceBankName;
    }

    public String getInvoiceBankAccount() {
        return invoiceBankAccount;
    }

    public void setInvoiceBankAccount(String invoiceBankAccount) {
        this.invoiceBankAccount = invoiceBankAccount;
    }

    public int getDetailIndex() {
        return detailIndex;
    }

    public void setDetailIndex(int detailIndex) {
        this.detailIndex = detailIndex;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

}
