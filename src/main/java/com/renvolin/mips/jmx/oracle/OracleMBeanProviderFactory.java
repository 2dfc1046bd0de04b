/*
 * Supplies MBean providers for Oracle resources. Each call builds a new OracleMBeanProvider and
 * passes every argument to its constructor unchanged, in the same order.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProviderFactory;
import com.renvolin.mips.jmx.MBeanProviderIF;

import java.util.List;
import java.util.Map;

public class OracleMBeanProviderFactory implements MBeanProviderFactory {

	public OracleMBeanProviderFactory() {
	}

	public MBeanProviderIF getProvider(String infrastructureID,
									   String resourceID,
									   String resourceVersion,
									   List configParams,
									   Map defaultConfigParams,
									   JMXMIP jmxMIP,
									   boolean mBeanNotificationRegister,
									   boolean mBeanNotificationVerbose) {

        // A fresh provider on every call; nothing is cached or shared between calls.
        return new OracleMBeanProvider(infrastructureID,
										resourceID,
										resourceVersion,
										configParams,
										defaultConfigParams,
										jmxMIP,
										mBeanNotificationRegister,
										mBeanNotificationVerbose);
	}
}
