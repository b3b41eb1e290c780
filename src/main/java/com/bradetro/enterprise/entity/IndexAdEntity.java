/*
 * Holds an ad's picture, int type, value string and the goods it lists. The strings are never
 * returned null. getGoods creates its list lazily and returns the stored one.
 */
package com.bradetro.enterprise.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexAdEntity {
    private String pic;
    private int type;
    private String value;
    private List<GoodsEntity> goods;

    public String getPic() {
        return !TextUtils.isEmpty(pic) ? pic : "";
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return !TextUtils.isEmpty(value) ? value : "";
    }

    public List<GoodsEntity> getGoods() {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        return goods;
    }
}
