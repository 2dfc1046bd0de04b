/*
 * Holds the descriptor path and owning application description for a WebSphere application
 * extension, along with a module-name-to-path map that addModule fills and getModules returns
 * directly, so callers see later additions.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.model.J2EEApplicationDescriptionIF;

import java.util.HashMap;
import java.util.Map;

/**
 * IBMWASExtApplicationDescription.
 * 
 */
public class IBMWASExtApplicationDescription
{
	private String _relativeName;
	private J2EEApplicationDescriptionIF _appDescription;
	/**
	 * Keyed by module name; adding a name twice replaces the earlier path.
	 */
	private Map _modulePathsByName = new HashMap();

	/**
	 * Constructor: IBMWASExtApplicationDescription
	 * 
	 * @param relativeName
	 * @param appDescription
	 */
	public IBMWASExtApplicationDescription(String relativeName, J2EEApplicationDescriptionIF appDescription)
	{
		_relativeName = relativeName;
		_appDescription = appDescription;

	}

	/**
	 * Method: addModule
	 * 
	 * @param name
	 * @param path
	 */
	void addModule(String name, String path)
	{
		_modulePathsByName.put(name, path);
	}

	/**
	 * Method: getModules
	 * 
	 * @return Map - module paths keyed by module name
	 */
	public Map getModules()
	{
		return _modulePathsByName;
	}
}
