/*
 * Mutable holder for one order, with plain getters and setters that check nothing, so any value (a
 * negative count, a null name) is stored as given. The game sets the id, name, count, unit price
 * and exchange ratio. The channel writes the status and error reason into the same object and
 * returns it through OnOrderCheckListener.
 */
package com.netease.ntunisdk.base;

/**
 * An order that the game fills before checkOrder; the channel writes the result back into it.
 */
public class OrderInfo {
    private String orderId;
    private String productName;
    private int count;
    private float productCurrentPrice;  // 单价(元), 最大 ConstProp.C_MAX_PRICE
    private int productExchangeRatio;
    /**
     * Stays 0 until a channel sets it; SdkBaiduTest expects 0 for an order with no product name.
     */
    private int orderStatus;
    /**
     * Starts as an empty string rather than null, so a caller can read it before any error is set.
     */
    private String orderErrReason = "";

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getProductCurrentPrice() {
        return productCurrentPrice;
    }

    public void setProductCurrentPrice(float productCurrentPrice) {
        this.productCurrentPrice = productCurrentPrice;
    }

    public int getProductExchangeRatio() {
        return productExchangeRatio;
    }

    public void setProductExchangeRatio(int productExchangeRatio) {
        this.productExchangeRatio = productExchangeRatio;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderErrReason() {
        return orderErrReason;
    }

    public void setOrderErrReason(String orderErrReason) {
        this.orderErrReason = orderErrReason;
    }
}
