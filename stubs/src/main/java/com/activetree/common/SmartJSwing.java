// Stand-in for com.activetree.common.SmartJSwing (commercial Swing component library, not on Maven Central):
// only the licence key entry point the code calls; it takes the key and checks nothing.
package com.activetree.common;

public class SmartJSwing {
    private static String licenseKey;

    public static void setLicenseKey(String key) {
        licenseKey = key;
    }
}
