/*
 * App-wide constants: the download directory, a payment label, the key AESUtils encrypts with and
 * the "method" values that requests post.
 */
package com.bradetro.enterprise.pages

import android.os.Environment
import com.blankj.utilcode.util.Utils

object AppConfig {
    /**
     * Falls back to internal files when external storage is absent, and ends with a slash so
     * callers can append a bare file name.
     */
    val ALBUM_PATH: String = (Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: Utils.getApp().filesDir).path + "/"
    const val pay_type_wechat = "微信支付："
    const val AES_KEY = "B2xDhoYimkRia052"
    const val method_my_posts = "8dfc61ce0b47050d880e2b83a1f219dba4edba4cdcc116f0"
    const val method_my_goods = "adee951801e2d600c4a9df5c7665c1aa55d56de05453eb04"
    const val method_goods_delete = "1f3f1e5bd8e7d0ac0e35a0c37e1a04d7a8a3f3b0c6c2d0e9"
    const val method_doc = "e9484b6864cd493b9e8fcde9f0f9daaf99618e164bc63004"
}
