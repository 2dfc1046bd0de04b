/*
 * Stand-in for com.ibm.websphere.pmi.client.PmiClient (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.pmi.client;

import com.ibm.websphere.pmi.PmiModuleConfig;

import javax.management.ObjectName;

public class PmiClient {

    /**
     * The module config whose MBean type is the "type" key of the ObjectName, or null.
     */
    public static PmiModuleConfig findConfig(PmiModuleConfig[] configs, ObjectName objectName) {
        if (configs == null) {
            return null;
        }
        String type = objectName.getKeyProperty("type");
        for (int k = 0; k < configs.length; k++) {
            if (configs[k] != null && type != null && type.equals(configs[k].getMbeanType())) {
                return configs[k];
            }
        }
        return null;
    }
}
