// Stand-in for com.activetree.graphic.common.SmartJGraph (commercial graph library, not on Maven Central):
// only the licence key entry point the code calls; it takes the key and checks nothing.
package com.activetree.graphic.common;

public class SmartJGraph {
    private static String licenseKey;

    public static void setLicenseKey(String key) {
        licenseKey = key;
    }
}
