/*
 * Creates BEAMBeanProvider9 instances for callers that work through the MBeanProviderFactory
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
 * Factory producing BEAMBeanProvider9 instances.
 */
public class BEAMBeanProviderFactory9 implements MBeanProviderFactory {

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
        // Arguments are forwarded unchanged and in the same order to the BEAMBeanProvider9
        // constructor, and a new instance is returned on every call.
        return new BEAMBeanProvider9(infrastructureID, resourceID, resourceVersion, configParams, defaultConfigParams, jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);
    }
}
