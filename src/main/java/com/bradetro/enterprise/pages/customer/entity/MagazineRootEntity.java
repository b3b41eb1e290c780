/*
 * Holds the banner and category lists; the getters return the fields as stored, so either list is
 * null when never set.
 */
package com.bradetro.enterprise.pages.customer.entity;

import com.bradetro.enterprise.entity.IndexBannerEntity;
import com.bradetro.enterprise.entity.SortEntity;

import java.util.List;

public class MagazineRootEntity {
    private List<IndexBannerEntity> banner;
    private List<SortEntity> category;

    public List<IndexBannerEntity> getBanner() {
        return banner;
    }

    public List<SortEntity> getCategory() {
        return category;
    }
}
