package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An employee referral that came in through a link; the link's click time is in epoch seconds.
 */
public class EmployeeReferral implements Serializable {

    @SerializedName("+click_timestamp")
    @Expose
    private Integer clickTimestamp;

    private final static long serialVersionUID = 2391776049281317003L;

    public Integer getClickTimestamp() {
        return clickTimestamp;
    }
}
