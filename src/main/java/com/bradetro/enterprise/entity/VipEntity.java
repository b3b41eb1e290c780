/*
 * Holds one VIP option: an int id, the name, money, money_pre and remark strings, and a selection
 * flag. The string getters never return null, so RcItemVipBindingImpl can write them straight into
 * its text views whenever an entity is present. select is the only mutable field.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class VipEntity {
    private int id;
    private String name;
    private String money;
    private String money_pre;
    private String remark;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public String getMoney() {
        return !TextUtils.isEmpty(money) ? money : "";
    }

    public String getMoney_pre() {
        return !TextUtils.isEmpty(money_pre) ? money_pre : "";
    }

    public String getRemark() {
        return !TextUtils.isEmpty(remark) ? remark : "";
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
