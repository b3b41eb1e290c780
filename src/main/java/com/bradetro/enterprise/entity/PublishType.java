/*
 * Lists publish kinds, with Default beside the two commented choices.
 */
package com.bradetro.enterprise.entity;

public enum PublishType {
    Default,
    GOODS_DEALs,//交易匹配
    TWO_HANDS//二手淘金
}
