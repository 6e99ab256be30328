/*
 * Holds an order id and a click timestamp taken from deep-link JSON, and parcels them as two
 * values: orderId first, then the timestamp.
 */
package com.velraria.torontozoo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDeepLink implements Serializable, Parcelable {

    private final static long serialVersionUID = -7710562947600819415L;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    /**
     * The JSON key includes the leading plus sign, so only +click_timestamp fills this field, not
     * click_timestamp. As an Integer it holds only 32-bit values, and it stays null when the key
     * is absent.
     */
    @SerializedName("+click_timestamp")
    @Expose
    private Integer clickTimestamp;

    /**
     * Reads in the same order as writeToParcel; swapping the two reads would fail the String or
     * Integer cast.
     */
    protected OrderDeepLink(Parcel in) {
        orderId = (String) in.readValue(String.class.getClassLoader());
        clickTimestamp = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public OrderDeepLink() {
    }

    public static final Creator<OrderDeepLink> CREATOR = new Creator<OrderDeepLink>() {
        @Override
        public OrderDeepLink createFromParcel(Parcel in) {
            return new OrderDeepLink(in);
        }

        @Override
        public OrderDeepLink[] newArray(int size) {
            return new OrderDeepLink[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getClickTimestamp() {
        return clickTimestamp;
    }

    public void setClickTimestamp(Integer clickTimestamp) {
        this.clickTimestamp = clickTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(orderId);
        dest.writeValue(clickTimestamp);
    }

}
