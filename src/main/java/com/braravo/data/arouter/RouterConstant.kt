/*
 * Shared string keys for passing values between screens, plus the route paths of two provider
 * services.
 */
package com.braravo.data.arouter

const val ROUTER_PATH = "ROUTER_PATH"
const val _V = "_V"

//全局
const val TITLE = "title"
const val TIME = "TIME"
const val CODE = "code"
const val CONTENT = "content"
const val TYPE = "type"

const val ACTION = "action"
const val STATE = "state"


/**
 * ARouter paths need a leading slash and at least two segments; the first segment, "service", is
 * the group.
 */
const val LOGOUT_SERVICE = "/service/logoutService"
const val LOADING_SERVICE = "/service/loadingChangeService"

const val SHOW_PART = "SHOW_PART"
const val SHOW_CHOOSE_PEOPLE = "SHOW_CHOOSE_PEOPLE"
const val POS = "pos"
const val SHOW_RESULT = "SHOW_RESULT"
const val REQUEST = "REQUEST"
const val NAME = "NAME"
const val ID = "id"
const val ROLE = "role"
const val SCAN_CODE = "scan_code"
const val MAP = "MAP"
const val FACTORY = "FACTORY"
const val DEVICE_TYPE = "DEVICE_TYPE"
const val PUBLISH = "PUBLISH"
const val STRARR = "STRARR"

const val TIP = "Tip"
const val ID_NAME = "ID_NAME"
