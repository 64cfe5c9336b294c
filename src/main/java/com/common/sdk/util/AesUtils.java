package com.common.sdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The feature config arrives as Base64 text of AES/ECB/PKCS5Padding; the key is the UTF-8 bytes
 * of the setting woaidaoguozhi.featureKey.
 */
public class AesUtils {
    /** The plain JSON text, or null when the text does not decrypt. */
    public static String decrypt(String cipherText) {
        try {
            byte[] key = System.getProperty("woaidaoguozhi.featureKey", "0123456789abcdef").getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
