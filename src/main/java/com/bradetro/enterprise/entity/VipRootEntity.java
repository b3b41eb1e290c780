/*
 * Pairs a UserInfoEntity, which getUserInfo may return as null, with a list of VipEntity options
 * that is created on first access.
 */
package com.bradetro.enterprise.entity;

import java.util.ArrayList;
import java.util.List;

public class VipRootEntity {
    private UserInfoEntity userInfo;
    private List<VipEntity> list;

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public List<VipEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
