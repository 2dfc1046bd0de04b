/*
 * Signs and verifies license descriptors with RSA keys stored as Base64 files, and offers a
 * command-line entry point for both. The signed data is each entry's name followed by its value,
 * joined in descriptor order with no separator. createLicense signs that string with a private
 * key, stores the Base64 signature as the descriptor key and writes the file back.
 * checkLicenseValid rebuilds the same string and verifies the stored key against a public key, so
 * reordering or editing any entry breaks verification.
 */
package com.renvolin.license;

import com.renvolin.configuration.LicenseSchemaDataHandler;
import com.renvolin.util.Base64;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.EntryType;
import com.renvolin.xmlbinding.xsd.LicenseDescriptor;

import java.io.File;
import java.util.Iterator;

public class LicenseUtil {
    private static final String PROPERTY_PUBKEY_FILE = "ConfigurationManager.AcserePublicKey";

    /**
     * Shared codec for the signatures that the static methods encode and decode.
     */
    private static Base64 BASE64 = new Base64();

    /**
     * publicKey is a key file path; each call builds a new SignatureChecker, so the file is read
     * again every time.
     */
    public static boolean checkSignature(String publicKey,
                                         String data,
                                         String signedDataBase64) throws LicenseException {
        SignatureChecker checker = new SignatureChecker(publicKey);
        byte[] signedData = BASE64.decode(signedDataBase64);
        return checker.checkSignature(data, signedData);
    }

    public static String createSignedData(String privateKey, String data) throws LicenseException {
        SignatureCreator creator = new SignatureCreator(privateKey);
        byte[] signedData = creator.createSignature(data);
        return BASE64.encode(signedData);
    }

    /**
     * Loads, signs and rewrites the same file in place. Any failure, including a key that cannot
     * be loaded, is rethrown as a LicenseException with the cause attached.
     */
    public static void createLicense(String privateKey, String licenseFile) throws LicenseException {
        try {
            LicenseSchemaDataHandler handler = new LicenseSchemaDataHandler(new File(licenseFile));
            handler.load();
            LicenseDescriptor desc = (LicenseDescriptor)handler.getRoot();
            String key = createSignedData(privateKey, getDataString(desc));
            desc.setKey(key);
            handler.store();
        } catch (Exception e) {
            throw new LicenseException("Unable to create license: " + e.getMessage(), e);
        }
    }

    /**
     * A descriptor without a key returns false before any public key is read.
     */
    public static boolean checkLicenseValid(String publicKey, LicenseDescriptor desc) throws LicenseException {
        String dataString = getDataString(desc);
        String key = desc.getKey();
        if (key != null) {
            return checkSignature(publicKey, dataString, key);
        } else {
            return false;
        }
    }

    /**
     * For entries (licenseExpiration, 12/31/2030) and (evaluationLicense, yes) this builds
     * "licenseExpiration12/31/2030evaluationLicenseyes". A null name or value is appended by
     * StringBuffer as "null".
     */
    private static String getDataString(LicenseDescriptor desc) {
        StringBuffer sb = new StringBuffer();
        Iterator iterI = desc.getEntries().getEntry().iterator();
        while (iterI.hasNext()) {
            EntryType entry = (EntryType)iterI.next();
            String name = entry.getName();
            String value = entry.getValue();
            sb.append(name);
            sb.append(value);
        }

        return sb.toString();
    }

    public static LicenseDescriptor loadLicenseDescriptor(String licenseFile) throws LicenseException {
        try {
            LicenseSchemaDataHandler handler = new LicenseSchemaDataHandler(new File(licenseFile));
            handler.load();
            return (LicenseDescriptor)handler.getRoot();
        } catch (Exception e) {
            throw new LicenseException("Unable to load license descriptor", e);
        }
    }

    public static boolean checkLicenseValid(String publickey, String licenseFile) throws LicenseException {
        return checkLicenseValid(publickey, loadLicenseDescriptor(licenseFile));
    }

    /**
     * Exit status is 0 after creating a license, after a valid check or after printing usage, 1
     * for an invalid license, and 2 when any exception is thrown.
     */
    public static void main(String[] args) {
        if (args.length != 3) {
            printUsage();
            System.exit(0);
        }

        try {
            // Property settings are initialised before any license file is loaded.
            PropertyFile.init();

            if (args[0].equals("createlic")) {
                createLicense(args[1], args[2]);
                System.out.println("License created");
                System.exit(0);
            } else if (args[0].equals("checklic")) {
                if (checkLicenseValid(args[1], args[2])) {
                    System.out.println("License appears to be valid.");
                    System.exit(0);
                } else {
                    System.out.println("License appears to be invalid.");
                    System.exit(1);
                }
            } else {
                printUsage();
                System.exit(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(2);
        }
    }

    private static void printUsage() {
        System.out.println("Usage:");
        System.out.println("java " + LicenseUtil.class.getName() + " createlic <private key> <lic file>");
        System.out.println("java " + LicenseUtil.class.getName() + " checklic <publickey> <lic file>");
    }
}
