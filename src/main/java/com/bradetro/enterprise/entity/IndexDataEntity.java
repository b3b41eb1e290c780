/*
 * Gathers index data: banner, notice and category lists plus a historic and a today view count.
 * getBanner and getNotice create and store an empty list when the field is null, so they never
 * return null.
 */
package com.bradetro.enterprise.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexDataEntity implements Serializable {
    private List<IndexBannerEntity> banner;
    private List<IndexNoticeEntity> notice;
    private List<IndexCategoryEntity> category;
    /**
     * Both view counters read 0 when never set.
     */
    private int number_view_history;
    private int number_view_today;

    public int getNumber_view_history() {
        return number_view_history;
    }

    public void setNumber_view_history(int number_view_history) {
        this.number_view_history = number_view_history;
    }

    public int getNumber_view_today() {
        return number_view_today;
    }

    public void setNumber_view_today(int number_view_today) {
        this.number_view_today = number_view_today;
    }

    public List<IndexBannerEntity> getBanner() {
        if (banner == null) {
            banner = new ArrayList<>();
        }
        return banner;
    }

    public void setBanner(List<IndexBannerEntity> banner) {
        this.banner = banner;
    }

    public List<IndexNoticeEntity> getNotice() {
        if (notice == null) {
            notice = new ArrayList<>();
        }
        return notice;
    }

    public void setNotice(List<IndexNoticeEntity> notice) {
        this.notice = notice;
    }

    /**
     * Unlike the banner and notice getters, this returns the field as is, so it yields null when
     * no categories were set.
     */
    public List<IndexCategoryEntity> getCategory() {
        return category;
    }

    public void setCategory(List<IndexCategoryEntity> category) {
        this.category = category;
    }
}
