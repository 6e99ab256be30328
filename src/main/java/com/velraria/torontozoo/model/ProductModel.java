/*
 * Keeps one product line of a booked order, built by OrderModel from the order query. redeemedQty
 * starts null and can be set later through setRedeemedQty, and isFullyRedeemed compares it with
 * the bought quantity.
 */
package com.velraria.torontozoo.model;

import java.io.Serializable;

/**
 * One product line of an order. A quantity below 1 means the product was refunded.
 */
public class ProductModel implements Serializable {

    private Integer productId;
    private String tourProductName;
    private Integer quantity;
    private boolean isFoodEnh;
    private boolean isBeverageEnh;
    /**
     * Null until setRedeemedQty is called; isFullyRedeemed treats null as nothing redeemed.
     */
    private Integer redeemedQty;

    private final static long serialVersionUID = 1862096519035270377L;

    public ProductModel(Integer productId, String tourProductName, Integer quantity, boolean isFoodEnh, boolean isBeverageEnh) {
        this.productId = productId;
        this.tourProductName = tourProductName;
        this.quantity = quantity;
        this.isFoodEnh = isFoodEnh;
        this.isBeverageEnh = isBeverageEnh;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getTourProductName() {
        return tourProductName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public boolean isFoodEnh() {
        return isFoodEnh;
    }

    public boolean isBeverageEnh() {
        return isBeverageEnh;
    }

    public Integer getRedeemedQty() {
        return redeemedQty;
    }

    public void setRedeemedQty(Integer redeemedQty) {
        this.redeemedQty = redeemedQty;
    }

    /**
     * True once redeemed reaches bought: quantity 2 with redeemedQty 2 or 3 gives true, with 1
     * gives false. A refunded line with quantity 0 counts as fully redeemed as soon as redeemedQty
     * is 0 or more.
     */
    public boolean isFullyRedeemed() {
        return redeemedQty != null && redeemedQty >= quantity;
    }
}
