/*
 * Wraps the default MMKV instance as a process-wide store for the login token, first-launch flag
 * and the user's id, name, phone and avatar. Each typed accessor writes through the private
 * encode, which picks the MMKV overload by runtime type. Reads go through the decode helpers,
 * which return a fixed default (0, 0.0, false or "") when a key is absent. Login state is derived
 * from the stored token.
 */
package com.braravo.data

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object MmkvUtil {

    /**
     * Created on first access to the object, so MMKV must already be initialized by then.
     */
    private var mmkv: MMKV = MMKV.defaultMMKV()

    fun isLogin(): Boolean {
        // A missing token decodes as "", so this is false until a non-empty token is saved.
        return !TextUtils.isEmpty(accessToken)
    }

    /**
     * Renaming the property accessors keeps them from clashing on the JVM with the explicit
     * getAccessToken and setAccessToken functions below.
     */
    @get:JvmName("accessToken") @set:JvmName("accessToken")
    var accessToken: String
        get() = decodeString("token")
        set(value) = encode("token", value)
    fun getAccessToken() = accessToken
    fun setAccessToken(value: String) = encode("token", value)

    //是否第一次打开app
    val isFirst: Boolean
        get() = decodeBoolean("isFirst")

    /**
     * Reads and writes the same "isFirst" key that isFirst exposes read-only.
     */
    var userFirst: Boolean
        get() = isFirst
        set(value) = encode("isFirst", value)

    fun getName(): String = decodeString("name")
    fun setName(value: String) = encode("name", value)

    var userId: Long
        get() = decodeLong("userId")
        set(value) = encode("userId", value)

    fun getPhone(): String = decodeString("phone")

    fun setUserPhone(phone: String) {
        encode("phone", phone)
    }

    fun getAvatar(): String = decodeString("avatar")
    fun setAvatar(value: String) = encode("avatar", value)

    /**
     * Only String, Int, Long, Double, Float and Boolean are stored; a value of any other type
     * leaves the key unchanged.
     */
    private fun encode(key: String, value: Any) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            else -> {
            }
        }
    }

    fun decodeInt(key: String): Int {
        return mmkv.decodeInt(key, 0)
    }

    fun decodeDouble(key: String): Double {
        return mmkv.decodeDouble(key, 0.0)
    }

    fun decodeLong(key: String): Long {
        return mmkv.decodeLong(key, 0)
    }

    fun decodeBoolean(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    fun decodeFloat(key: String): Float {
        return mmkv.decodeFloat(key, 0.0f)
    }

    fun decodeBytes(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    fun decodeString(key: String): String {
        // A missing key yields the "" default.
        return mmkv.decodeString(key, "")!!
    }


    /**
     * Also erases the token, so isLogin returns false afterwards.
     */
    fun clearAll() {
        mmkv.clear()
    }

    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }

}
