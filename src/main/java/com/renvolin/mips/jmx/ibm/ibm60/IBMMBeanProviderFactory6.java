/*
 * Supplies the JMX layer with WebSphere 6 MBean providers. getProvider builds a new
 * IBMMBeanProvider6 on every call from the infrastructure and resource identity, configuration
 * parameters and notification flags it receives.
 */
package com.renvolin.mips.jmx.ibm.ibm60;

import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProviderFactory;
import com.renvolin.mips.jmx.MBeanProviderIF;

import java.util.List;
import java.util.Map;

public class IBMMBeanProviderFactory6 implements MBeanProviderFactory {

  public MBeanProviderIF getProvider(String infrastructureID,
                                     String resourceID,
                                     String resourceVersion,
                                     List configParams,
                                     Map defaultConfigParams,
                                     JMXMIP jmxMIP,
                                     boolean mBeanNotificationRegister,
                                     boolean mBeanNotificationVerbose) {
    // Nothing is cached or checked: each call returns a new provider, and the arguments pass
    // through to its constructor in the same order.
    return new IBMMBeanProvider6(infrastructureID,
                                 resourceID,
                                 resourceVersion,
                                 configParams,
                                 defaultConfigParams,
                                 jmxMIP,
                                 mBeanNotificationRegister,
                                 mBeanNotificationVerbose);
  }
}
