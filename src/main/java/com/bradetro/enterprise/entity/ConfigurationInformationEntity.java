/*
 * Carries purchase configuration: the remaining purchase count, the price string and the count
 * that each purchase grants.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class ConfigurationInformationEntity {
    private int number_last;//	int	剩余发起购买次数
    private String money_config;//	string	购买需付费用
    private int number_config;//	int	购买获得的次数

    public int getNumber_last() {
        return number_last;
    }

    public void setNumber_last(int number_last) {
        this.number_last = number_last;
    }

    public String getMoney_config() {
        // A null or empty price falls back to "0.00" rather than "", so a displayed amount always
        // looks numeric. The int counts read 0 when never set.
        return !TextUtils.isEmpty(money_config) ? money_config : "0.00";
    }

    public void setMoney_config(String money_config) {
        this.money_config = money_config;
    }

    public int getNumber_config() {
        return number_config;
    }

    public void setNumber_config(int number_config) {
        this.number_config = number_config;
    }
}
