package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of a completed order: what was bought and its price as text, for example "24.99".
 */
public class LineItemsDesc implements Serializable {

    @SerializedName("desc")
    @Expose
    private String desc;

    @SerializedName("ticketPrice")
    @Expose
    private String ticketPrice;

    private final static long serialVersionUID = -5244390066011207374L;

    public String getDesc() {
        return desc;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }
}
