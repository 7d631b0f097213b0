package com.bm.ymqy.shop.entitys;

import java.io.Serializable;

/**
 * Alipay order fields: the five values posted to ymqyservice/api/alipay/getAliOrderInfo by
 * PayOrderPresenter.initZFB. Keys keep the Alipay underscore spelling. Serializable so it (and
 * farm.entitys.OrderBean, which extends it) can travel in an Intent.
 */
public class PayOrderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String body;
    private String out_trade_no;
    private String subject;
    private String timeout_express;
    private String total_amount;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTimeout_express() {
        return timeout_express;
    }

    public void setTimeout_express(String timeout_express) {
        this.timeout_express = timeout_express;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
