/*
 * Wraps the single payload object of a completed-order JSON response, which Gson reads from the
 * payload key, and lets it be parcelled or serialized; the parcel holds just that one value.
 */
package com.velraria.torontozoo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderCompleteResponse implements Serializable, Parcelable {

    private final static long serialVersionUID = 2534906637271570843L;
    @SerializedName("payload")
    @Expose
    private Payload payload;

    protected OrderCompleteResponse(Parcel in) {
        // readValue uses Payload's class loader so the value written by writeToParcel can be
        // rebuilt; a null payload is written and read back as null.
        payload = (Payload) in.readValue(Payload.class.getClassLoader());
    }

    public OrderCompleteResponse() {
    }

    public static final Creator<OrderCompleteResponse> CREATOR = new Creator<OrderCompleteResponse>() {
        @Override
        public OrderCompleteResponse createFromParcel(Parcel in) {
            return new OrderCompleteResponse(in);
        }

        @Override
        public OrderCompleteResponse[] newArray(int size) {
            return new OrderCompleteResponse[size];
        }
    };

    public Payload getPayload() {
        return payload;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(payload);
    }

}
