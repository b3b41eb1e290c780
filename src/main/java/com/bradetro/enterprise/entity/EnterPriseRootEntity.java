/*
 * Wraps one page of enterprise listings together with a single banner and a banner list.
 * getBannerInfoList creates and stores an empty list when none is set, so it never returns null,
 * while getList and getBannerInfo can return null.
 */
package com.bradetro.enterprise.entity;

import java.util.ArrayList;
import java.util.List;

public class EnterPriseRootEntity {
    private PageListEntity list;
    private IndexBannerEntity bannerInfo;
    private List<IndexBannerEntity> bannerInfoList;

    public List<IndexBannerEntity> getBannerInfoList() {
        if (bannerInfoList == null) {
            bannerInfoList = new ArrayList<>();
        }
        return bannerInfoList;
    }

    public PageListEntity getList() {
        return list;
    }

    public void setList(PageListEntity list) {
        this.list = list;
    }

    public IndexBannerEntity getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(IndexBannerEntity bannerInfo) {
        this.bannerInfo = bannerInfo;
    }
}
