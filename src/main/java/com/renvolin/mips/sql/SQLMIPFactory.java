/*
 * Creates the SQL provider from the first call's name, instance id, configuration and manager, and
 * returns that stored object on every later call.
 */
package com.renvolin.mips.sql;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.mip.ProviderFactory;

import java.sql.SQLException;

/**
* Provider factory for the SQL MIP. Returns a single shared instance.
*/
public class SQLMIPFactory implements ProviderFactory {
	private static SQLMIP _provider;
	
	public MIP getProvider( String name, String instanceID, MIPConfig mipConfig, MIPManagerMIPIF mipManagerMIPIF, Resource resource )
			throws SQLException	{
		// The static field is shared by all factory instances. If the constructor throws
		// SQLException, the field stays null and the next call tries again.
		if ( _provider == null )
			_provider = new SQLMIP( name, instanceID, mipConfig, mipManagerMIPIF );
		
			return _provider;
	}

}
