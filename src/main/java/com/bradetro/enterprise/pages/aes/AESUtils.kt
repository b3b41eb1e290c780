/*
 * Encrypts text with AES/ECB/PKCS5Padding under the UTF-8 bytes of AppConfig.AES_KEY and returns
 * the ciphertext as single-line Base64; each call builds its own Cipher.
 */
package com.bradetro.enterprise.pages.aes

import android.util.Base64
import com.bradetro.enterprise.pages.AppConfig
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    @JvmStatic
    fun getAesResult(content: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AppConfig.AES_KEY.toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(content.toByteArray()), Base64.NO_WRAP)
    }
}
