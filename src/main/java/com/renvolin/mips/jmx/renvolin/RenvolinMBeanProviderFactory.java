/*
 * Builds a RenvolinMBeanProvider and passes every argument through unchanged. When the admin
 * protocol is local, that construction also sets up an in-process MBean server and may throw a
 * RuntimeException.
 */
package com.renvolin.mips.jmx.renvolin;

import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProviderFactory;
import com.renvolin.mips.jmx.MBeanProviderIF;

import java.util.List;
import java.util.Map;

public class RenvolinMBeanProviderFactory implements MBeanProviderFactory {

    public MBeanProviderIF getProvider(
            String infrastructureID, 
            String resourceID,
            String resourceVersion,
            List configParams,
            Map defaultConfigParams,
            JMXMIP jmxMIP,
            boolean mBeanNotificationRegister,
            boolean mBeanNotificationVerbose
            ) 
    {
        // There is no caching, so every call constructs and returns a fresh provider.
        return new RenvolinMBeanProvider(
                infrastructureID,
                resourceID,
                resourceVersion,
                configParams,
                defaultConfigParams,
                jmxMIP,
                mBeanNotificationRegister,
                mBeanNotificationVerbose
                );
    }

} // end class RenvolinMBeanProviderFactory
