/*
 * Holds a named import with minimum and maximum version strings; note that the constructor takes
 * the maximum before the minimum.
 */
package com.renvolin.j2ee;

public class OracleImport
{
	private String _name;
	private String _minVersion;
	private String _maxVersion;
	
	OracleImport(String name, String maxVersion, String minVersion)
	{
		_name = name;
		_maxVersion = maxVersion;
		_minVersion = minVersion;
	}
	
	public String getName()
	{
		return _name;
	}
	
	public String getMaxVersion()
	{
		return _maxVersion;
	}
	
	public String getMinVersion()
	{
		return _minVersion;
	}
}
