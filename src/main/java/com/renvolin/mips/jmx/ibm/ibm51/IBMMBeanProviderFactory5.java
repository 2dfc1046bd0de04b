/*
 * Creates an IBMMBeanProvider5, passing every argument through unchanged. Each call builds a new
 * provider, and the factory keeps no state of its own.
 */
package com.renvolin.mips.jmx.ibm.ibm51;

import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProviderFactory;
import com.renvolin.mips.jmx.MBeanProviderIF;

import java.util.List;
import java.util.Map;

public class IBMMBeanProviderFactory5 implements MBeanProviderFactory {
	public MBeanProviderIF getProvider(
			String infrastructureID,
			String resourceID,
			String resourceVersion,
			List configParams,
			Map defaultConfigParams,
			JMXMIP jmxMIP,
			boolean mBeanNotificationRegister,
			boolean mBeanNotificationVerbose) {

		return new IBMMBeanProvider5(infrastructureID, resourceID, resourceVersion,	
				configParams, defaultConfigParams, jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);
	}
}
