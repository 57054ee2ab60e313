/*
 * Encrypts a string into Base64 text and decrypts it back, using AES in ECB mode with PKCS5
 * padding. Both methods share one static key string, whose UTF-8 bytes become the AES key.
 * Decrypting therefore only works with the same key that encrypted the text.
 */
package com.bravivex.app.tools.kw.browser.model;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESN {
    static String key = "AES_KEY_PLACEHOLDER_000000000000";

    /**
     * The API 26 requirement comes from java.util.Base64, which Android only provides from Android
     * O.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String decrypt(String content) throws Exception {
        // Truncation writes back to the shared static field, so every later call in both methods
        // sees the shortened key.
        if (key.length() > 32) {
            key = key.substring(0, 32);
        }
        // Malformed Base64 makes the decoder throw, and a wrong key or damaged data makes doFinal
        // throw.
        byte[] bytes = Base64.getDecoder().decode(content);
        byte[] key_bytes = key.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec keySpec = new SecretKeySpec(key_bytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] bytes1 = cipher.doFinal(bytes);
        return new String(bytes1, StandardCharsets.UTF_8);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String encrypt(String content) throws Exception {
        if (key.length() > 32) {
            key = key.substring(0, 32);
        }
        byte[] content_bytes = content.getBytes(StandardCharsets.UTF_8);
        byte[] key_bytes = key.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec keySpec = new SecretKeySpec(key_bytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] bytes = cipher.doFinal(content_bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }

}
