/*
 * Computes MD5 digests of UTF-8 text as 32-character lowercase hex, and decrypts Base64 Triple DES
 * CBC ciphertext into a UTF-8 string. The methods are independent static helpers with no shared
 * state. The two MD5 helpers differ only in how they fail: md5Lower hands back its input
 * unchanged, while md5Hex throws.
 */
package app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CryptoUtils {
    public static String md5Lower(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] res = digest.digest(s.getBytes("UTF-8"));

            StringBuilder sb = new StringBuilder();
            for (byte b : res) {
                // OR-ing 0x100 forces three hex digits, so substring(1, 3) keeps two zero-padded
                // ones: byte 0x0A gives "10a", then "0a".
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString().toLowerCase();
        } catch (Exception ex) {
            ex.printStackTrace();
            // On any failure the caller gets the plain input back, so the result is not always 32
            // hex characters.
            return s;
        }

    }

    public static String desDecrypt(String data, String keywordNonce) throws Exception {
        // The key is the string's bytes in the platform default charset; DESedeKeySpec needs at
        // least 24 of them and throws InvalidKeyException otherwise.
        DESedeKeySpec desedeKeySpec = new DESedeKeySpec(keywordNonce.getBytes());
        SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(desedeKeySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        // The IV is a fixed constant, so only data encrypted with that same IV and key decrypts
        // correctly.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec("01234567".getBytes()));
        // A wrong key or damaged data shows up as an exception from doFinal, such as a padding
        // error, which goes to the caller.
        byte[] doFinal = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(doFinal, "utf-8");
    }

    /**
     * 根据数据以32位小写形式输出MD5摘要
     */
    public static String md5Hex(String msg) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            digest = md.digest(msg.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder md5StrBuff = new StringBuilder(digest.length * 2);
        for (int i = 0; i < digest.length; i++) {
            int v = digest[i] & 0xFF;
            // Values below 16 get a leading zero so every byte yields two digits, e.g. 0x0A
            // becomes "0a".
            if (v < 16) {
                md5StrBuff.append("0");
            }
            md5StrBuff.append(Integer.toHexString(v));
        }
        return md5StrBuff.toString();
    }
}
