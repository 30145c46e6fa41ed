/*
 * Hashing and encoding helpers for login requests. setEncryption and getMd5Key both go through the
 * private md5(), which returns 32 lowercase hex characters. encode gives single-line Base64 of
 * UTF-8 bytes.
 */
package com.syrozo.common.abase.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密: setEncryption 为 MD5 摘要, encode 为 Base64 编码, getMd5Key 为每次请求的时间戳摘要
 */
public class Encipher {

    /**
     * 密码的 MD5 (32 位小写十六进制)
     */
    public static String setEncryption(String str) {
        // Null is hashed as "", so the call never fails on null.
        return md5(str == null ? "" : str);
    }

    /**
     * UTF-8 字节的 Base64 (不换行)
     */
    public static String encode(String str) {
        // Unlike setEncryption, a null str is not replaced and fails here.
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * 当前时间戳的 MD5, 使同一密码每次提交的密文不同
     */
    public static String getMd5Key() {
        // Based on the current millisecond, so two calls in the same millisecond return the same
        // value.
        return md5(String.valueOf(System.currentTimeMillis()));
    }

    private static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff masks sign extension, so byte -1 prints as "ff", not a negative
                // number.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is reported as an unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
