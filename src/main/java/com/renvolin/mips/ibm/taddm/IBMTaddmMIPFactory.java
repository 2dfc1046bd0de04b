package com.renvolin.mips.ibm.taddm;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.mip.ProviderFactory;

import java.sql.SQLException;

/**
 * Makes the TADDM provider (descriptor taddmmip.xml): one for each resource that lists it, as its
 * report folder is a parameter of the resource's profile.
 */
public class IBMTaddmMIPFactory
    implements ProviderFactory
{
    public MIP getProvider(String name, String instanceID, MIPConfig mipConfig, MIPManagerMIPIF mipManagerMIPIF, Resource resource)
        throws
        SQLException
    {
        return new IBMTaddmMIP(name, instanceID, mipConfig, mipManagerMIPIF);
    }
}
