/*
 * Holds the details of one company: name, logo, visit count, products and introduction, product
 * and showcase lists, address and contact channels in plain and encrypted form, a collection flag,
 * app download links, two call counters and a privilege status. Every String getter here and in
 * the nested AppDownloadUrl swaps null or empty for "". Both list getters create and store an
 * empty list on first read, so they never return null. The int and boolean getters return Java
 * defaults (0, false) when unset, and getApp_download_url returns whatever object was set. The
 * class and its nested type implement Serializable.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterPriseDetailsEntity implements Serializable {
    private String name;//	string	公司名称

    /**
     * isEmpty covers both null and "", so both read as "". Names made only of spaces are returned
     * unchanged.
     */
    public String getName() {
        return !TextUtils.isEmpty(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    private String logo;//	string	公司Log
    private int views;//	int	公司访问数

    public String getLogo() {
        return !TextUtils.isEmpty(logo) ? logo : "";
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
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

    private List<GoodsEntity> goods;//	array	产品信息
    private List<String> elegant;//	array	公司风采

    public List<GoodsEntity> getGoods() {
        // The new list is kept in the field, so items a caller adds through this getter stay on
        // the object and later calls return that same list.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        return goods;
    }

    public void setGoods(List<GoodsEntity> goods) {
        this.goods = goods;
    }

    public List<String> getElegant() {
        if (elegant == null) {
            elegant = new ArrayList<>();
        }
        return elegant;
    }

    public void setElegant(List<String> elegant) {
        this.elegant = elegant;
    }

    private int user_level;//	int	公司类型0暂无1普通2vip
    private String address;//	string	公司地址
    private String weChat;//	string	公司微信号
    private String mobile;//	string	公司手机
    private String mobile_secret;//	string	公司手机（加密）
    private String qq;//	string	公司QQ
    private String qq_secret;//	string	公司QQ（加密）

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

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

    /**
     * The field read here is declared further down the class; Java allows methods to use fields
     * declared after them.
     */
    public String getWeChat_secret() {
        return !TextUtils.isEmpty(weChat_secret) ? weChat_secret : "";
    }

    public void setWeChat_secret(String weChat_secret) {
        this.weChat_secret = weChat_secret;
    }

    public String getMobile() {
        return !TextUtils.isEmpty(mobile) ? mobile : "";
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile_secret() {
        return !TextUtils.isEmpty(mobile_secret) ? mobile_secret : "";
    }

    public void setMobile_secret(String mobile_secret) {
        this.mobile_secret = mobile_secret;
    }

    public String getQq() {
        return !TextUtils.isEmpty(qq) ? qq : "";
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQq_secret() {
        return !TextUtils.isEmpty(qq_secret) ? qq_secret : "";
    }

    public void setQq_secret(String qq_secret) {
        this.qq_secret = qq_secret;
    }

    private String weChat_secret;//	string	公司微信号（加密）
    private boolean is_collection;

    /**
     * Named isIs_collection because the JavaBean is-prefix is added to a field already named
     * is_collection.
     */
    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    /**
     * This is a non-static inner class, so each AppDownloadUrl holds a reference to an enclosing
     * EnterPriseDetailsEntity. Plain Java code must supply that outer instance to create one, and
     * the outer instance is serialized along with it.
     */
    public class AppDownloadUrl implements Serializable {
        private String ios;
        private String android_2;

        /**
         * These accessors drop the _2 suffix of the field they use, so getAndroid and setAndroid
         * read and write android_2.
         */
        public String getAndroid() {
            return !TextUtils.isEmpty(android_2) ? android_2 : "";
        }

        public void setAndroid(String android_2) {
            this.android_2 = android_2;
        }

        public String getIos() {
            return !TextUtils.isEmpty(ios) ? ios : "";
        }

        public void setIos(String ios) {
            this.ios = ios;
        }
    }

    private AppDownloadUrl app_download_url;

    /**
     * May return null, because unlike the list getters it creates no default object.
     */
    public AppDownloadUrl getApp_download_url() {
        return app_download_url;
    }

    public void setApp_download_url(AppDownloadUrl app_download_url) {
        this.app_download_url = app_download_url;
    }

    private int call_num_free;//	int	剩余次数
    private int call_num_free_last;//	int	剩余次数

    public int getCall_num_free() {
        return call_num_free;
    }

    public void setCall_num_free(int call_num_free) {
        this.call_num_free = call_num_free;
    }

    public int getCall_num_free_last() {
        return call_num_free_last;
    }

    public void setCall_num_free_last(int call_num_free_last) {
        this.call_num_free_last = call_num_free_last;
    }

    private int status_privilege;

    public int getStatus_privilege() {
        return status_privilege;
    }

    public void setStatus_privilege(int status_privilege) {
        this.status_privilege = status_privilege;
    }
}
