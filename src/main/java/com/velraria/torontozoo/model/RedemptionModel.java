package com.velraria.torontozoo.model;

import java.io.Serializable;

/**
 * A redemption of some quantity of one product of an order.
 */
public class RedemptionModel implements Serializable {

    private Integer productId;
    private Integer quantity;

    private final static long serialVersionUID = -4402180925640213563L;

    public RedemptionModel(Integer productId, Integer quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
