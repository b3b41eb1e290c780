/*
 * Holds a company's profile fields: name, logo, products, introduction, showcase images, address
 * and contact channels, category id and name, region parts, contact name and label. Every String
 * getter returns "" for null or empty values. The two list getters create and keep an empty list
 * when none is set, so no getter returns null, and cate_id reads 0 when unset. The class
 * implements Serializable.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterPriseManageDetailsEntity implements Serializable {
    private String name;//	string	公司名称

    public String getName() {
        // TextUtils.isEmpty treats null and zero length alike, so both read as "". Values made
        // only of spaces pass through unchanged.
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    private String logo;//	string	公司Log

    public String getLogo() {
        return !TextUtils.isEmpty(logo) ? logo : "";
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    private String main_products;//	string	主营业务
    private String remark;//	string	公司简介

    public String getMain_products() {
        return !TextUtils.isEmpty(main_products) ? main_products : "";
    }

    public void setMain_products(String main_products) {
        this.main_products = main_products;
    }

    public String getRemark() {
        return !TextUtils.isEmpty(remark) ? remark : "";
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private List<String> elegant;//	array	公司风采

    public List<String> getElegant() {
        // Storing the new list in the field means additions made through the returned list persist
        // on this object.
        if (elegant == null) {
            elegant = new ArrayList<>();
        }
        return elegant;
    }

    public void setElegant(List<String> elegant) {
        this.elegant = elegant;
    }

    private String address;//	string	公司地址
    private String weChat;//	string	公司微信号
    private String mobile;//	string	公司手机
    private String qq;//	string	公司QQ

    public String getAddress() {
        return !TextUtils.isEmpty(address) ? address : "";
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWeChat() {
        return !TextUtils.isEmpty(weChat) ? weChat : "";
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getMobile() {
        return !TextUtils.isEmpty(mobile) ? mobile : "";
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQq() {
        return !TextUtils.isEmpty(qq) ? qq : "";
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    private int cate_id;//	int	分类id

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    private List<String> region;//	array	地区id

    public List<String> getRegion() {
        if (region == null) {
            region = new ArrayList<>();
        }
        return region;
    }

    /**
     * Joins the region entries in list order with no separator: ["A", "B", "C"] gives "ABC", and
     * an unset or empty region gives "". Because it reads through getRegion, calling it when the
     * field is null also stores an empty list there.
     */
    public String getRegionStr() {
        StringBuffer sb = new StringBuffer();
        List<String> regions = getRegion();
        for (int i = 0; i < regions.size(); i++) {
            sb.append(regions.get(i));
        }
        return sb.toString();
    }

    /**
     * Stores the given list as is. Passing null makes the next getRegion call create a fresh empty
     * list.
     */
    public void setRegion(List<String> region) {
        this.region = region;
    }

    private String user_name;//	string	联系人姓名

    public String getUser_name() {
        return !TextUtils.isEmpty(user_name) ? user_name : "";
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    private String cate_name;//	string	分类名
    private String label;//	string	标签

    public String getCate_name() {
        return !TextUtils.isEmpty(cate_name) ? cate_name : "";
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getLabel() {
        return !TextUtils.isEmpty(label) ? label : "";
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
