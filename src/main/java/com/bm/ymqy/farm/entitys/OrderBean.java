package com.bm.ymqy.farm.entitys;

import com.bm.ymqy.shop.entitys.PayOrderBean;

/**
 * @describe <支付信息> 实体类
 * The pay info of an order: reply of appoint/mc/save{Color,Handing,Photo,Bath,VCR}Order and the
 * payInfo / payObj member of the mine order beans. It carries the Alipay order fields of
 * PayOrderBean (body, subject, out_trade_no, timeout_express, total_amount) and is Serializable
 * through it, so screens put it into the Intent for PayActivity as the extra "orderbean".
 */
public class OrderBean extends PayOrderBean {

    private static final long serialVersionUID = 1L;
}
