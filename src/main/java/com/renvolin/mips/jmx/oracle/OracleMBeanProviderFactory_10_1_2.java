/*
 * Has the same shape as the other Oracle factory but builds OracleMBeanProvider_10_1_2 instances,
 * so choosing this factory is what selects that provider class.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProviderFactory;
import com.renvolin.mips.jmx.MBeanProviderIF;

import java.util.List;
import java.util.Map;

public class OracleMBeanProviderFactory_10_1_2 implements MBeanProviderFactory {

	public OracleMBeanProviderFactory_10_1_2() {
	}

	public MBeanProviderIF getProvider(String infrastructureID,
									   String resourceID,
									   String resourceVersion,
									   List configParams,
									   Map defaultConfigParams,
									   JMXMIP jmxMIP,
									   boolean mBeanNotificationRegister,
									   boolean mBeanNotificationVerbose) {

        // Every argument goes straight to the constructor, and a new provider is created on each
        // call.
        return new OracleMBeanProvider_10_1_2(infrastructureID,
										resourceID,
										resourceVersion,
										configParams,
										defaultConfigParams,
										jmxMIP,
										mBeanNotificationRegister,
										mBeanNotificationVerbose);
	}
}
