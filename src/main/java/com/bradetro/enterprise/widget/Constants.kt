/*
 * Shared string constants: two identifier values and six PaymentType codes, one per payment
 * method.
 */
package com.bradetro.enterprise.widget

const val WxAppId = ""
const val WxXCXId = "YOUR_WX_MINI_PROGRAM_ID"
const val PaymentTypeBalance = "balance"
const val PaymentTypeAli = "alipay_qr"
const val PaymentTypeAliMi = "ALIPAY"
const val PaymentTypeWX = "WEIXIN"
const val PaymentTypeBank = "fast_pay"
const val PaymentTypeWechat = "wx_lite"
