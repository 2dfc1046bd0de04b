package com.renvolin.mip;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;

/**
 * Creates the MIP a MIP configuration names (the factory class is named in the configuration and
 * created through its no-argument constructor).
 */
public interface ProviderFactory
{
  public MIP getProvider(String name, String instanceID, MIPConfig mipConfig,
                         MIPManagerMIPIF mipManagerMIPIF, Resource resource) throws Exception;
}
