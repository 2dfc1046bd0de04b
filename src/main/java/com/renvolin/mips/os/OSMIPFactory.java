/*
 * Hands out one OSMIP shared by every factory instance. The first getProvider call builds it from
 * that call's name, instance ID, config and manager, and every later call returns that same object
 * and ignores its own arguments; the resource argument is never used.
 */
package com.renvolin.mips.os;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.mip.ProviderFactory;

import java.sql.SQLException;

/**
 * This is a Factory class for <code>OSMIP</code>.
 *
 */
public class OSMIPFactory
    implements ProviderFactory
{
    /**
     * Static, so the instance is shared across all OSMIPFactory objects for the life of the class.
     */
    private static OSMIP _provider;

    /**
     * Returns the shared OSMIP instance, creating it on the first call.
     *
     * @return MIP
     * @exception SQLException
     */
    public MIP getProvider(String name, String instanceID, MIPConfig mipConfig, MIPManagerMIPIF mipManagerMIPIF, Resource resource)
        throws
        SQLException
    {
        if(_provider == null)
        {
            _provider = new OSMIP(name, instanceID, mipConfig, mipManagerMIPIF);
        }
        return _provider;
    }
}
