package com.renvolin.mips.java;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.mip.ProviderFactory;

import java.sql.SQLException;

/**
 * Factory of the Java provider, named by its descriptor (javamip.xml): one JavaMIP per resource
 * that lists the provider.
 */
public class JavaMIPFactory
    implements ProviderFactory
{
    public MIP getProvider( String name, String instanceID, MIPConfig mipConfig, MIPManagerMIPIF mipManagerMIPIF,
                            Resource resource )
        throws SQLException
    {
        return new JavaMIP( name, instanceID, mipConfig, mipManagerMIPIF );
    }
}
