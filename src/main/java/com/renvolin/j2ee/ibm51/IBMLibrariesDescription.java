/*
 * Groups class path entries by library name, keeping libraries in first-insertion order and each
 * library's entries in the order added, with duplicates kept.
 */
package com.renvolin.j2ee.ibm51;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IBMLibrariesDescription
{
	private Map _libraryElementsByNameMap = new LinkedHashMap();
	
	IBMLibrariesDescription()
	{
	}
	
	public void addLibraryElementByName( String name, String classPathElement )
	{
		List classPathList = (List) _libraryElementsByNameMap.get( name );
		
		if ( classPathList == null )
		{
			classPathList = new ArrayList();
			_libraryElementsByNameMap.put( name , classPathList );
		}
		classPathList.add( classPathElement );
	}
	
	/**
	 * Returns null for an unknown name; otherwise returns the stored list itself.
	 */
	public List getLibraryListByName( String name )
	{
		return (List) _libraryElementsByNameMap.get( name );
	}

	public Map getLibraryElementsByNameMap()
	{
		return _libraryElementsByNameMap;
	}
}
