package com.renvolin.admin.commonclient;

import java.io.Serializable;

/**
 * Version of the web tier as answered to the "webVersion" request: the product version string,
 * the build and the build date (the web tier fills in only the version).
 */
public class JPulseVersionInfo implements Serializable {

    private String version;
    private String build;
    private String buildDate;

    public JPulseVersionInfo(String version, String build, String buildDate) {
        this.version = version;
        this.build = build;
        this.buildDate = buildDate;
    }

    public String toString() {
        return "Version: " + version + ", build: " + build + ", build date: " + buildDate;
    }
}
