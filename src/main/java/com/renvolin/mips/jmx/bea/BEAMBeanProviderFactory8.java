/*
 * Creates BEAMBeanProvider8 instances for callers that work through the MBeanProviderFactory
 * interface. Each call builds a new provider from the given arguments, and nothing is cached or
 * shared between calls.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProviderFactory;
import com.renvolin.mips.jmx.MBeanProviderIF;

import java.util.List;
import java.util.Map;

/**
 * Factory producing BEAMBeanProvider8 instances.
 */
public class BEAMBeanProviderFactory8 implements MBeanProviderFactory {

    /**
     * Creates a JMX provider for an application server belonging to the infrastructure.
     * @param infrastructureID infrastructure that this JMX provider factory belongs to.
     * @param resourceID id of the MIP that needs to retrieve a provider
     * @param resourceVersion resource version
     * @param configParams specific configuration parameters (string pairs).
     * @param defaultConfigParams generic configuration parameters (string pairs).
     * @param jmxMIP JMX instance of MIP
     * @param mBeanNotificationRegister - register MBean notifications
     * @param mBeanNotificationVerbose - verbose notifications
     * @return an instance of a JMX provider for an application server belonging to the infrastructure.
     */
    public MBeanProviderIF getProvider(String infrastructureID, String resourceID, String resourceVersion,
                                       List configParams, Map defaultConfigParams, JMXMIP jmxMIP,
                                       boolean mBeanNotificationRegister,
                                       boolean mBeanNotificationVerbose) {
        // All eight arguments are forwarded unchanged and in the same order. The provider does not
        // connect until its connect() or discoverContainers() runs.
        return new BEAMBeanProvider8(infrastructureID, resourceID, resourceVersion, configParams, defaultConfigParams, jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);
    }
}
