package com.dormelor.sdk.library;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The API sends its JSON body AES/CBC/PKCS5Padding encrypted and Base64 encoded; this reverses it.
 */
public class CryptoUtils {

    /** 16 ASCII bytes each; the server encrypts with the same two values. */
    public static String KEY = "k3V9tQ2xL8mN4pR7";
    public static String IV = "i6W1sD5fG9hJ2kL0";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Returns the plain text, or the input unchanged when it is not an encrypted body (an empty
     * body, or plain JSON such as a local server's reply).
     */
    public static String decrypt(String data) {
        if (data == null || data.isEmpty()) {
            return data;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
            byte[] plain = cipher.doFinal(Base64.decode(data.trim(), Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return data;
        }
    }
}
