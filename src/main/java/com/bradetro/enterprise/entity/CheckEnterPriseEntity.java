/*
 * Holds the fields of an enterprise check result as strings: company name, logo, credit code,
 * mobile status, an encrypted mobile string and an address flag. Each getter turns a null or empty
 * value into an empty string, so callers can show or compare values without null checks. The
 * setters store what they receive unchanged.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

public class CheckEnterPriseEntity {
    private String companyName;//	string	公司名称
    private String logoUrl;//	string	logo
    private String creditCode;//	string	统一社会信息代码
    private String mobileInfo;//	string	法人手机号知否空号
    private String mobileSecret;//	string	手机号加密串
    private String addressInfo;//	string	是否为异常地址

    public String getCompanyName() {
        // TextUtils.isEmpty treats null and a zero-length string alike. A string made only of
        // spaces is not empty, so it comes back unchanged.
        return !TextUtils.isEmpty(companyName) ? companyName : "";
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogoUrl() {
        return !TextUtils.isEmpty(logoUrl) ? logoUrl : "";
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCreditCode() {
        return !TextUtils.isEmpty(creditCode) ? creditCode : "";
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getMobileInfo() {
        return !TextUtils.isEmpty(mobileInfo) ? mobileInfo : "";
    }

    public void setMobileInfo(String mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    public String getMobileSecret() {
        return !TextUtils.isEmpty(mobileSecret) ? mobileSecret : "";
    }

    public void setMobileSecret(String mobileSecret) {
        this.mobileSecret = mobileSecret;
    }

    public String getAddressInfo() {
        return !TextUtils.isEmpty(addressInfo) ? addressInfo : "";
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }
}
