/*
 * Carries a list of image URL strings together with an invoice email address, both read-only here.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class InvoiceInfo implements Serializable {
    private List<String> imgUrlList;
    private String invoiceEmail;

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }
}
