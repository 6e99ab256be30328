/*
 * Gson-mapped order of a completed checkout, reached through Payload, carrying the order id and
 * its list of LineItemsDesc entries.
 */
package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The order of a completed checkout: its id and its line items.
 */
public class Order implements Serializable {

    @SerializedName("orderId")
    @Expose
    private String orderId;

    /**
     * Stays the empty list when the JSON has no lineItemsDesc key, so callers can iterate it
     * without a null check.
     */
    @SerializedName("lineItemsDesc")
    @Expose
    private List<LineItemsDesc> lineItemsDesc = new ArrayList<>();

    private final static long serialVersionUID = 6940381517946317240L;

    public String getOrderId() {
        return orderId;
    }

    public List<LineItemsDesc> getLineItemsDesc() {
        return lineItemsDesc;
    }
}
