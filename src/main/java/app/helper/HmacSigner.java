/*
 * Computes an HMAC of a string with a named algorithm and returns it as single-line Base64,
 * reached through a lazily created shared instance.
 */
package app.helper;

import android.util.Base64;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * hmac的摘要
 */
public class HmacSigner {

    public static HmacSigner instance;


    public static HmacSigner getInstance() {
        // Checks for null before and after taking the class lock so that getInstance creates only
        // one instance on first use.
        if (instance == null) {
            synchronized (HmacSigner.class) {
                if (instance == null) {
                    instance = new HmacSigner();
                }
            }
        }
        return instance;
    }

    public final String encodeBase64(byte[] bytes) {
        byte[] b64 = Base64.encode(bytes, Base64.DEFAULT);
        String ret = new String(b64);
        // Base64.DEFAULT inserts line breaks into long output; removing every CR/LF form keeps the
        // signature on one line.
        ret = ret.replaceAll("\r\n|\r|\n", "");
        return ret;
    }

    public String charset;
    public HmacSigner() {
        charset = "utf-8";
    }

    public final String hmacWithAlgorithm(String input, String algorithm, String key) {
        SecretKey secretKey = null;
        String result = null;
        try {
            // With a null key a random key is generated for the algorithm, so the result differs
            // on each call and cannot be reproduced elsewhere.
            if (key == null) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm);
                secretKey = keyGenerator.generateKey();
            } else {
                byte[] data;
                // The key bytes use charset, which the constructor sets to UTF-8; a null charset
                // falls back to the platform default.
                if (charset == null) {
                    data = key.getBytes();
                } else {
                    data = key.getBytes(charset);
                }
                secretKey = new SecretKeySpec(data, algorithm);
            }
            Mac mac = Mac.getInstance(algorithm);
            mac.init(secretKey);

            byte[] bytes = mac.doFinal(input.getBytes());
            result = encodeBase64(bytes);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = null;
        }
        return result;
    }


    public String signMd5(String input, String key) {
        return hmacWithAlgorithm(input, "HmacMD5", key);
    }


}
