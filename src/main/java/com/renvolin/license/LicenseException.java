package com.renvolin.license;

/**
 * A license could not be signed, read or verified (key files, signature, license file).
 */
public class LicenseException extends Exception {

    public LicenseException(String message) {
        super(message);
    }

    public LicenseException(String message, Throwable cause) {
        super(message, cause);
    }
}
