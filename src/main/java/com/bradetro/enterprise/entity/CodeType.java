package com.bradetro.enterprise.entity;

/**
 * Default comes first, so its ordinal is 0. Inserting constants earlier shifts every ordinal after
 * them.
 */
public enum CodeType {
    Default,
    Register,//注册
    Login,//登录
    Modify//修改
}
