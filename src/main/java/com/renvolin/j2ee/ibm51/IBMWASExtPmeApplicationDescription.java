/*
 * Holds a descriptor name and an application description, plus a map from module name to module
 * path that the package-private addModule fills.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.model.J2EEApplicationDescriptionIF;

import java.util.HashMap;
import java.util.Map;

public class IBMWASExtPmeApplicationDescription
{
	private String _relativeName;
	private J2EEApplicationDescriptionIF _appDescription;
	/**
	 * Keyed by module name, so adding a name again replaces its path; getModules returns this same
	 * map rather than a copy.
	 */
	private Map _modulePathsByName = new HashMap();

	public IBMWASExtPmeApplicationDescription(String relativeName, J2EEApplicationDescriptionIF appDescription)
	{
		_relativeName = relativeName;
		_appDescription = appDescription;
	}

	void addModule(String moduleName, String modulePath)
	{
		_modulePathsByName.put(moduleName, modulePath);
	}

	public Map getModules()
	{
		return _modulePathsByName;
	}
}
