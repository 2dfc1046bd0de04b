package com.renvolin.license;

import com.renvolin.util.Base64;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class SignatureChecker {
    private PublicKey publicKey;
    private Base64 BASE64 = new Base64();

    public SignatureChecker(String publicKeyFile) throws LicenseException {
        publicKey = loadPublicKey(publicKeyFile);
    }

    private PublicKey getPublicKey() {
        return publicKey;
    }

    /**
     * Load the Base64-encoded X.509 RSA public key from a file
     *
     * @throws LicenseException
     */
    private PublicKey loadPublicKey(String publicKeyFile) throws LicenseException {
        try {
            InputStream pkStream = new FileInputStream(publicKeyFile);
            byte[] encKey = new byte[pkStream.available()];

            pkStream.read(encKey);
            pkStream.close();

            encKey = BASE64.decode(new String(encKey));

            // generate public key
            X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(encKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(pubKeySpec);
            return pubKey;
        } catch (Exception ex) {
            throw new LicenseException("Cannot load public key " + publicKeyFile + " : " + ex.getMessage(), ex);
        }
    }

    /**
     * Checks a SHA1withRSA signature of the given data against the public key.
     *
     * @param data           the signed data
     * @param signatureBytes the signature to verify
     * @return true if the signature matches, false otherwise
     * @throws LicenseException if verification cannot be performed
     */
    public boolean checkSignature(String data, byte[] signatureBytes) throws LicenseException {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(publicKey);

            byte[] signedDataBytes = data.getBytes();

            signature.update(signedDataBytes);

            if (!signature.verify(signatureBytes))
            {
                return false;
            }

            return true;
        } catch (Exception e) {
            throw new LicenseException("Encounter config problem: " + e.getMessage(), e);
        }
    }
}
