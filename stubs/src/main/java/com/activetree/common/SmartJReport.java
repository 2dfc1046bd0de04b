// Stand-in for com.activetree.common.SmartJReport (commercial report/print library, not on Maven Central):
// only the licence key entry point the code calls; it takes the key and checks nothing.
package com.activetree.common;

public class SmartJReport {
    private static String licenseKey;

    public static void setLicenseKey(String key) {
        licenseKey = key;
    }
}
