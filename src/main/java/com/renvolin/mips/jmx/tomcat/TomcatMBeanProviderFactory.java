/*
 * Picks which Tomcat MBean provider to build from the jvmVersion setting in the first
 * configuration map. It passes every argument unchanged to the chosen constructor.
 */
package com.renvolin.mips.jmx.tomcat;

import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProviderFactory;
import com.renvolin.mips.jmx.MBeanProviderIF;

import java.util.List;
import java.util.Map;

public class TomcatMBeanProviderFactory implements MBeanProviderFactory {

	public static final String CONFIG_PROPERTY_JVM_VERSION = "jvmVersion";

    public static final String JVM_VERSION_1_4 = "1.4";
    public static final String JVM_VERSION_1_5 = "1.5";

	public MBeanProviderIF getProvider(String infrastructureID, String resourceID, String resourceVersion, List configParams, Map defaultConfigParams, JMXMIP jmxMIP, boolean mBeanNotificationRegister, boolean mBeanNotificationVerbose) {
		// Needs configParams to hold at least one element, and that element must be a Map; an
		// empty list makes get(0) throw.
		Map configParamsMap = (Map)configParams.get(0);
		String jvmVersion = (String)configParamsMap.get(CONFIG_PROPERTY_JVM_VERSION);
		
		// Only the exact string "1.4" selects the JRMP provider. Null, "1.5" or any other value
		// falls through to the JSR160 provider.
		if ((jvmVersion != null) && (jvmVersion.equals(JVM_VERSION_1_4))) {
			return new TomcatMBeanProviderJRMP(infrastructureID, resourceID, resourceVersion, configParams, defaultConfigParams, jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);
		} else {
			// by default take this one which is depending on JVM 1.5
			return new TomcatMBeanProviderJSR160(infrastructureID, resourceID, resourceVersion, configParams, defaultConfigParams, jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);
		}
	}

}
