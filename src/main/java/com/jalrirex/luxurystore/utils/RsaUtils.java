package com.jalrirex.luxurystore.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA checks of the pay payloads the server sends: the signature over timestamp, nonce and info,
 * and the decryption of info. The key that checks signatures is a setting, the system property
 * {@value #SIGN_KEY_PROPERTY} (Base64 X.509 public key); without it no signature passes.
 */
public class RsaUtils {

    public static final String SIGN_KEY_PROPERTY = "store.pay.signKey";

    private static final String SIGN_ALGORITHM = "SHA256withRSA";

    private static final String CIPHER = "RSA/ECB/PKCS1Padding";

    private RsaUtils() {
    }

    private static PublicKey publicKey(String base64Key) throws Exception {
        byte[] encoded = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /**
     * @param data the signed bytes
     * @param sign the Base64 signature
     */
    public static boolean verify(byte[] data, String sign) throws Exception {
        String key = System.getProperty(SIGN_KEY_PROPERTY);
        if (key == null || key.isEmpty() || sign == null) {
            return false;
        }
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initVerify(publicKey(key));
        signature.update(data);
        return signature.verify(Base64.decode(sign, Base64.DEFAULT));
    }

    /**
     * Decrypts data encrypted with the private key, block by block.
     */
    public static byte[] decryptByPublicKey(byte[] data, String base64PublicKey) throws Exception {
        PublicKey key = publicKey(base64PublicKey);
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, key);
        int blockSize = ((RSAPublicKey) key).getModulus().bitLength() / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
