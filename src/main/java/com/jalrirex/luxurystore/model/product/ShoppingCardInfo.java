/*
 * Serializable and Parcelable card option with a title, two content strings, an int type, a
 * checked flag and a bounty money string. Parcel support writes the whole object as one
 * Serializable value and reads it back with a cast, so the fields never have to be written one by
 * one or kept in a matching order.
 */
package com.jalrirex.luxurystore.model.product;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class ShoppingCardInfo implements Serializable, Parcelable {
    /**
     * Written through setBountyMoney but has no getter here; it still travels with the object
     * whenever it is serialized or parcelled.
     */
    private String bountyMoney;
    private boolean checked;
    private String content1;
    private String content2;
    private String title;
    private int type;

    public boolean isChecked() {
        return checked;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBountyMoney(String bountyMoney) {
        this.bountyMoney = bountyMoney;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as one Serializable value
        dest.writeSerializable(this);
    }

    public static final Creator<ShoppingCardInfo> CREATOR = new Creator<ShoppingCardInfo>() {
        @Override
        public ShoppingCardInfo createFromParcel(Parcel in) {
            // Reading yields a new deserialized object, not the instance that was written. If the
            // parcel holds a value of another type, this cast throws.
            return (ShoppingCardInfo) in.readSerializable();
        }

        @Override
        public ShoppingCardInfo[] newArray(int size) {
            return new ShoppingCardInfo[size];
        }
    };
}
