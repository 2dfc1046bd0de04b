/*
 * Stand-in for com.ibm.websphere.pmi.stat.WSStatsHelper (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.stat;

import com.ibm.websphere.pmi.PmiModuleConfig;

import java.util.Locale;

public class WSStatsHelper {

    private static PmiModuleConfig[] configs;
    private static Locale locale;

    /**
     * Keeps the module configs (and locale) whose texts statistics are described with.
     */
    public static synchronized void initTextInfo(PmiModuleConfig[] moduleConfigs, Locale textLocale) {
        configs = moduleConfigs;
        locale = textLocale;
    }
}
