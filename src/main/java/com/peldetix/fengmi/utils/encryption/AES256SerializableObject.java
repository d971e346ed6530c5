/*
 * Serializes any Serializable object and encrypts it with AES-256. It stores the result as Base64
 * text under a key in one private preferences file. readObject reverses these steps. cipher builds
 * a fresh Cipher for each call, using a key that depends only on the package name, so data saved
 * by this package reads back after a restart.
 */
package com.peldetix.fengmi.utils.encryption;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps Serializable objects (the login, the chosen shop, ...) under a key, serialized and
 * AES-256 encrypted in the app's private preferences.
 */
public class AES256SerializableObject {

    /**
     * All objects share this one preferences file, so keys must be unique across callers.
     */
    private static final String FILE_NAME = "aes256_objects";

    public static void saveObject(Context context, Object object, String key) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // Closing flushes the object stream into bytes before they are encrypted.
            out.close();
            // NO_WRAP keeps the Base64 on one line; readObject decodes with the same flag.
            String value = Base64.encodeToString(cipher(context, Cipher.ENCRYPT_MODE).doFinal(bytes.toByteArray()), Base64.NO_WRAP);
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object saved under key, or null when there is none or it can't be read.
     */
    @SuppressWarnings("unchecked")
    public static <T> T readObject(Context context, String key) {
        String value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            // Padding or Base64 errors and class mismatches all land in the catch and give null.
            byte[] plain = cipher(context, Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.NO_WRAP));
            return (T) new ObjectInputStream(new ByteArrayInputStream(plain)).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void removeObject(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    private static Cipher cipher(Context context, int mode) throws Exception {
        // The key is the 32-byte SHA-256 of the package name, which is what makes this AES-256.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(context.getPackageName().getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is the first 16 bytes of the same digest, so encrypt and decrypt always agree
        // without storing an IV.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        return cipher;
    }
}
