/*
 * Checks that AESUtils.getAesResult returns the Base64 of AES/ECB/PKCS5 ciphertext under the UTF-8
 * bytes of StubServer.AES_KEY, by decrypting it back to the input.
 */
package com.bradetro.enterprise.pages.aes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

import stubserver.StubServer;

public class AESUtilsTest {
    @Test
    public void serverDecryptsTheMobileWithItsKey() throws Exception {
        String cipherText = AESUtils.getAesResult("13800138000");
        // Rules out the input being returned unchanged before the decryption check runs.
        assertNotEquals("13800138000", cipherText);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(StubServer.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        assertEquals("13800138000", new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8));
    }
}
