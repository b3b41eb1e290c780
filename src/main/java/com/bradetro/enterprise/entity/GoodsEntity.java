/*
 * Holds a goods item's id, name, price, picture and company id, with null or empty strings read
 * back as empty. Because it is Serializable, an instance can be written with Java object
 * serialization, for example as a Bundle or Intent extra.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class GoodsEntity implements Serializable {
    private int id;
    private String name;
    private String price;
    private String pic;
    private String company_id;

    public int getId() {
        return id;
    }

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public String getPrice() {
        return !TextUtils.isEmpty(price) ? price : "";
    }

    public String getPic() {
        return !TextUtils.isEmpty(pic) ? pic : "";
    }

    public String getCompany_id() {
        return !TextUtils.isEmpty(company_id) ? company_id : "";
    }
}
