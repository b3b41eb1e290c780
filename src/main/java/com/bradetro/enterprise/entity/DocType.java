package com.bradetro.enterprise.entity;

/**
 * Default comes first with ordinal 0. Reordering the constants changes every ordinal.
 */
public enum DocType {
    Default,
    RegisterProtocol,//注册协议
    Secret,//隐私政策
    AboutUs,//关于我们
    Community,//社区公约
}
