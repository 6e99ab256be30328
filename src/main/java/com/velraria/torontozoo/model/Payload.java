/*
 * Gson-mapped body of a completed checkout, pairing the Order with the currency string it was paid
 * in.
 */
package com.velraria.torontozoo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Content of a completed checkout: the order and its currency.
 */
public class Payload implements Serializable {

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Null when the JSON has no order key.
     */
    @SerializedName("order")
    @Expose
    private Order order;

    private final static long serialVersionUID = -1072455962372001536L;

    public String getCurrency() {
        return currency;
    }

    public Order getOrder() {
        return order;
    }
}
