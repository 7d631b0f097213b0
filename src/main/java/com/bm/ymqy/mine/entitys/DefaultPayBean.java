/*
 * Wraps a single string naming the default payment method, with a plain getter and setter.
 */
package com.bm.ymqy.mine.entitys;

public class DefaultPayBean {

    /**
     * payDefault --  默认支付方式
     */

    private String payDefault;

    public String getPayDefault() {
        return payDefault;
    }

    public void setPayDefault(String payDefault) {
        this.payDefault = payDefault;
    }
}
