/*
 * Creates the JMX connector: every getProvider call builds a new JMXMIP from the instance name,
 * ID, configuration, manager callback and resource it is given, with nothing cached or shared
 * between calls.
 */
package com.renvolin.mips.jmx;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.mip.ProviderFactory;

import java.sql.SQLException;

public class JMXMIPFactory implements ProviderFactory
{

  public MIP getProvider(String instanceName,String instanceID,MIPConfig mipConfig,MIPManagerMIPIF mipManagerMIPIF,Resource resource) throws
    SQLException
  {

        // Return a new instance of the connector.
        //
        return new JMXMIP(instanceName,instanceID,mipConfig,mipManagerMIPIF,resource);
  }
}
