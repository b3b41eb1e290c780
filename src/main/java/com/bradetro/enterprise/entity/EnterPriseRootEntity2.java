/*
 * Wraps one page of enterprise listings, typed as PageListEntity2, with a single banner and a
 * banner list. getBannerInfoList stores and returns an empty list when unset, so it never returns
 * null, while getList and getBannerInfo may return null.
 */
package com.bradetro.enterprise.entity;

import java.util.ArrayList;
import java.util.List;

public class EnterPriseRootEntity2 {
    private PageListEntity2 list;
    private IndexBannerEntity bannerInfo;
    private List<IndexBannerEntity> bannerInfoList;

    public List<IndexBannerEntity> getBannerInfoList() {
        if (bannerInfoList == null) {
            bannerInfoList = new ArrayList<>();
        }
        return bannerInfoList;
    }

    public PageListEntity2 getList() {
        return list;
    }

    public void setList(PageListEntity2 list) {
        this.list = list;
    }

    public IndexBannerEntity getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(IndexBannerEntity bannerInfo) {
        this.bannerInfo = bannerInfo;
    }
}
