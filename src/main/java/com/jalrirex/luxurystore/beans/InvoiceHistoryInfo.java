/*
 * Holds one saved set of invoice details, meaning title text, taxpayer number, address, telephone,
 * bank data and email, and lets it cross Android component boundaries as a Parcelable by handing
 * the whole object to Java serialization, so writeToParcel and CREATOR must stay paired.
 */
package com.jalrirex.luxurystore.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class InvoiceHistoryInfo implements Serializable, Parcelable {
    private String address;
    private String bankAccount;
    private String bankName;
    private String invoiceEmail;
    private int invoiceId;
    private String invoiceInfo;
    private String taxpayerNum;
    private String telephone;

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceInfo() {
        return invoiceInfo;
    }

    public String getTaxpayerNum() {
        return taxpayerNum;
    }

    public String getTelephone() {
        return telephone;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as one Serializable value
        dest.writeSerializable(this);
    }

    public static final Creator<InvoiceHistoryInfo> CREATOR = new Creator<InvoiceHistoryInfo>() {
        @Override
        public InvoiceHistoryInfo createFromParcel(Parcel in) {
            // Reads back the one value writeToParcel wrote. The cast relies on that value being an
            // InvoiceHistoryInfo, so any other writer of this parcel would break it.
            return (InvoiceHistoryInfo) in.readSerializable();
        }

        @Override
        public InvoiceHistoryInfo[] newArray(int size) {
            return new InvoiceHistoryInfo[size];
        }
    };
}
