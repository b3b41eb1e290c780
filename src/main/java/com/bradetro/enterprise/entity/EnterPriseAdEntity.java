/*
 * Pairs one advertised enterprise with a list of enterprises. Gson fills the list from either a
 * "data" key or a "list" key.
 */
package com.bradetro.enterprise.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EnterPriseAdEntity {
    private EnterPriseEntity ad;
    @SerializedName(value = "data", alternate = "list")
    private List<EnterPriseEntity> list;

    public List<EnterPriseEntity> getList() {
        // A missing list is replaced by an empty one stored in the field, so later calls return
        // the same instance. getAd can still return null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<EnterPriseEntity> list) {
        this.list = list;
    }

    public EnterPriseEntity getAd() {
        return ad;
    }

    public void setAd(EnterPriseEntity ad) {
        this.ad = ad;
    }
}
