/*
 * Encrypts a string with AES in CBC mode under a fixed key and IV, then returns the ciphertext as
 * Base64 text, or null on failure.
 */
package com.sytatia.texaschicken.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionHelper
{
    public  static String encryptAES(String plainText){
        String base64Input="";
        String key = "KEY_PLACEHOLDER_24_BYTES"; // 24 characters for AES-192
        String iv = "IV_PLACEHOLDER16"; // 16 bytes
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.US_ASCII), "AES");

            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.US_ASCII));

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            // PKCS5 padding rounds up to whole 16-byte blocks: 10 input bytes give 16, and exactly
            // 16 give 32.
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // The DEFAULT flag adds line breaks and a trailing newline to the Base64 text.
            base64Input=android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT);
            return base64Input;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }
}
