/*
 * When the class is first loaded, a static block decodes two Base64 strings and builds an RSA
 * private key from PKCS#8 bytes and an RSA public key from X.509 bytes. echo returns its argument
 * as given.
 */
package com.mimelia.base.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RsaKeyLoader {

    static {
        try {
            // 加载私钥
            KeyFactory privateKeyFactory = KeyFactory.getInstance("RSA");
            byte[] privateBytes = Base64.decode("YOUR_RSA_PRIVATE_KEY", Base64.DEFAULT);

            PKCS8EncodedKeySpec ks8 = new PKCS8EncodedKeySpec(privateBytes);
            privateKeyFactory.generatePrivate(ks8);

            // 加载公钥
            KeyFactory publicKeyFactory = KeyFactory.getInstance("RSA");
            byte[] publicBytes = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCFmnlVATfEXKK2oI9kzjwWKHu4VvumMjEj78cG59J0qqy6/uVu+U0iZqFLjLbzLFFcxQYZrzzZAEuHcf4iqkdueUMi3NcWNLtjTk4407k104PMX2mSAnPiPif2juggkhUMmurrQ6LIWBn7acb7t/74AF9VbYH9fpgjyvkYI2+lLwIDAQAB",
                    Base64.DEFAULT);

            X509EncodedKeySpec ks = new X509EncodedKeySpec(publicBytes);

            publicKeyFactory.generatePublic(ks);

        } catch (Exception e) {
            // A decoding or key-spec failure is caught and printed here, so it does not stop the
            // class from loading and echo stays callable.
            e.printStackTrace();
        }
    }

    public static String echo(String data) throws Exception {

        return data;


    }
}
