/*
 * Converts text to and from the lowercase hexadecimal of its UTF-8 bytes, two digits per byte;
 * null maps to null in both directions.
 */
package com.yd.zytrade.util;

import java.nio.charset.StandardCharsets;

/**
 * 交易协议的编码：文本按 UTF-8 字节写成小写十六进制，decryptHex 还原。App 与服务器两端共用
 */
public class Hex {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String encryptToHex(String text) {
        if (text == null) {
            return null;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift removes sign extension, so the byte 0xE4 yields 'e' and '4'
            // rather than a negative index.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    public static String decryptHex(String hex) {
        if (hex == null) {
            return null;
        }
        // An odd trailing digit is ignored; a pair that is not hex throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
