/*
 * Groups past invoice entries into personal, company and tax lists, each paired with an
 * ArrayAdapter field, and passes the lists between Android components as a Parcelable. Only the
 * three lists go into the parcel, written and read in the order personal, company, tax. The
 * adapters are not parceled, so a copy rebuilt through CREATOR has all three adapters null and
 * callers must set them again.
 */
package com.jalrirex.luxurystore.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ArrayAdapter;

import java.util.List;

public class HistoryInvoiceInfo implements Parcelable {

    private List<InvoiceHistoryInfo> personalHistoryInvoiceList;
    /**
     * The adapter fields live only in memory; writeToParcel skips them.
     */
    private ArrayAdapter personalArrayAdapter;
    private List<InvoiceHistoryInfo> companyHistoryInvoiceList;
    private ArrayAdapter companyArrayAdapter;
    private List<InvoiceHistoryInfo> taxHistoryInvoiceList;
    private ArrayAdapter taxArrayAdapter;

    /**
     * No-arg constructor for building an instance by hand; all six fields start null.
     */
    public HistoryInvoiceInfo() {

    }

    /**
     * Reads the lists back in the order writeToParcel wrote them; a list written as null comes
     * back null from createTypedArrayList rather than empty.
     */
    private HistoryInvoiceInfo(Parcel in) {
        personalHistoryInvoiceList = in.createTypedArrayList(InvoiceHistoryInfo.CREATOR);
        companyHistoryInvoiceList = in.createTypedArrayList(InvoiceHistoryInfo.CREATOR);
        taxHistoryInvoiceList = in.createTypedArrayList(InvoiceHistoryInfo.CREATOR);
    }

    public List<InvoiceHistoryInfo> getPersonalHistoryInvoiceList() {
        return personalHistoryInvoiceList;
    }

    public void setPersonalHistoryInvoiceList(List<InvoiceHistoryInfo> personalHistoryInvoiceList) {
        this.personalHistoryInvoiceList = personalHistoryInvoiceList;
    }

    public ArrayAdapter getPersonalArrayAdapter() {
        return personalArrayAdapter;
    }

    public void setPersonalArrayAdapter(ArrayAdapter personalArrayAdapter) {
        this.personalArrayAdapter = personalArrayAdapter;
    }

    public List<InvoiceHistoryInfo> getCompanyHistoryInvoiceList() {
        return companyHistoryInvoiceList;
    }

    public void setCompanyHistoryInvoiceList(List<InvoiceHistoryInfo> companyHistoryInvoiceList) {
        this.companyHistoryInvoiceList = companyHistoryInvoiceList;
    }

    public ArrayAdapter getCompanyArrayAdapter() {
        return companyArrayAdapter;
    }

    public void setCompanyArrayAdapter(ArrayAdapter companyArrayAdapter) {
        this.companyArrayAdapter = companyArrayAdapter;
    }

    public List<InvoiceHistoryInfo> getTaxHistoryInvoiceList() {
        return taxHistoryInvoiceList;
    }

    public void setTaxHistoryInvoiceList(List<InvoiceHistoryInfo> taxHistoryInvoiceList) {
        this.taxHistoryInvoiceList = taxHistoryInvoiceList;
    }

    public ArrayAdapter getTaxArrayAdapter() {
        return taxArrayAdapter;
    }

    public void setTaxArrayAdapter(ArrayAdapter taxArrayAdapter) {
        this.taxArrayAdapter = taxArrayAdapter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(personalHistoryInvoiceList);
        dest.writeTypedList(companyHistoryInvoiceList);
        dest.writeTypedList(taxHistoryInvoiceList);
    }

    /**
     * Rebuilds instances through the private Parcel constructor, which this CREATOR calls.
     */
    public static final Creator<HistoryInvoiceInfo> CREATOR = new Creator<HistoryInvoiceInfo>() {
        @Override
        public HistoryInvoiceInfo createFromParcel(Parcel in) {
            return new HistoryInvoiceInfo(in);
        }

        @Override
        public HistoryInvoiceInfo[] newArray(int size) {
            return new HistoryInvoiceInfo[size];
        }
    };

    /**
     * Includes the adapters as well, so the output shows their own toString values, or null after
     * unparceling.
     */
    @Override
    public String toString() {
        return "HistoryInvoiceInfo{" +
                "personalHistoryInvoiceList=" + personalHistoryInvoiceList +
                ", personalArrayAdapter=" + personalArrayAdapter +
                ", companyHistoryInvoiceList=" + companyHistoryInvoiceList +
                ", companyArrayAdapter=" + companyArrayAdapter +
                ", taxHistoryInvoiceList=" + taxHistoryInvoiceList +
                ", taxArrayAdapter=" + taxArrayAdapter +
                '}';
    }
}
