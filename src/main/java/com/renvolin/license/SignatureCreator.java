/*
 * Loads an RSA private key once, in the constructor, from a file of Base64 text holding PKCS#8
 * bytes, and signs strings with SHA1withRSA. createSignature turns the string into bytes with the
 * platform default charset. The signature therefore verifies only where the checker encodes the
 * same string with the same charset. A key file that cannot be read, decoded or parsed as RSA
 * makes the constructor throw a LicenseException.
 */
package com.renvolin.license;

import com.renvolin.util.Base64;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignatureCreator implements Serializable {
    private Base64 BASE64 = new Base64();
    private PrivateKey privateKey;

    public SignatureCreator(String privateKeyFile) throws LicenseException {
        privateKey = loadPrivateKey(privateKeyFile);
    }

    /**
     * A new Signature is created for each call, because a Signature object holds state between
     * initSign, update and sign.
     */
    private Signature getSignature() throws NoSuchAlgorithmException, NoSuchProviderException {
        Signature signature = Signature.getInstance("SHA1withRSA");
        return signature;
    }

    /**
     * Signs the given data with the private key using SHA1withRSA.
     *
     * @param dataToSign the data to be signed
     * @return the signature bytes
     * @throws LicenseException if signing fails
     */
    public byte[] createSignature(String dataToSign) throws LicenseException {

        byte[] sign = null;

        PrivateKey priv_key = getPrivateKey();
        try {
            // Any failure here, such as an algorithm that is not available, is wrapped in a
            // LicenseException carrying the cause.
            Signature signature = getSignature();
            signature.initSign(priv_key);
            byte[] signableBytes = dataToSign.getBytes();
            signature.update(signableBytes);
            return signature.sign();
        } catch (Exception ex) {
            throw new LicenseException("Encounter config problem: " + ex.getMessage(), ex);
        }
    }

    private PrivateKey getPrivateKey() {
        return privateKey;
    }

    // Loads a Base64-encoded PKCS#8 RSA private key from a file
    private PrivateKey loadPrivateKey(String privateKeyFileName) throws LicenseException {
        try {
            InputStream pkStream = new FileInputStream(privateKeyFileName);
            // The buffer is sized from available(), and the whole key is expected to arrive in one
            // read.
            byte[] encKey = new byte[pkStream.available()];

            pkStream.read(encKey);
            pkStream.close();
            // The file holds Base64 text, which is decoded here into the DER bytes that
            // PKCS8EncodedKeySpec expects.
            encKey = BASE64.decode(new String(encKey));

            PKCS8EncodedKeySpec privKeySpec = new PKCS8EncodedKeySpec(encKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // Throws if the decoded bytes are not a valid PKCS#8 RSA key; the catch below turns
            // that into a LicenseException.
            PrivateKey privKey = keyFactory.generatePrivate(privKeySpec);
            return privKey;
        } catch (Exception e) {
            throw new LicenseException("Cannot load private key: " + e.getMessage(), e);
        }
    }

}
