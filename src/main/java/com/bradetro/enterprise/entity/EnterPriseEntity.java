/*
 * Holds one enterprise's id, name, logo and picture strings, its main products, company id and an
 * int model. Every string getter replaces null or empty with an empty string, so none returns
 * null. model defaults to 0, and only the name has a setter.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class EnterPriseEntity {
    private String id;
    private String name;
    private String logo;
    private String pic;
    private String main_products;
    private int model;
    private String company_id;

    public String getId() {
        return !TextUtils.isEmpty(id) ? id : "";
    }

    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return !TextUtils.isEmpty(logo) ? logo : "";
    }

    public String getPic() {
        return !TextUtils.isEmpty(pic) ? pic : "";
    }

    public String getMain_products() {
        return !TextUtils.isEmpty(main_products) ? main_products : "";
    }

    public int getModel() {
        return model;
    }

    public String getCompany_id() {
        return !TextUtils.isEmpty(company_id) ? company_id : "";
    }
}
