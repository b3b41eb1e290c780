/*
 * Carries payment fields: whether payment is needed, a pay type code, pay info, an order number,
 * an iTunes_id and an amount string.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class PayAlipayEntity {
    private boolean is_need_pay;
    private int pay_type;
    private String pay_info;
    private String out_trade_no;
    private String iTunes_id;
    private String money;

    /**
     * Reads false when nothing was set, and getPay_type reads 0.
     */
    public boolean isIs_need_pay() {
        return is_need_pay;
    }

    public void setIs_need_pay(boolean is_need_pay) {
        this.is_need_pay = is_need_pay;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_info() {
        // Only pay_info gets a default: null or empty reads as "". getOut_trade_no, getiTunes_id
        // and getMoney may return null.
        return TextUtils.isEmpty(pay_info) ? "" : pay_info;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getiTunes_id() {
        return iTunes_id;
    }

    public void setiTunes_id(String iTunes_id) {
        this.iTunes_id = iTunes_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
