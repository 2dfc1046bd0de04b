/*
 * Holds the library reference names gathered from an application deployment descriptor, in the
 * order they were added, with duplicates kept.
 */
package com.renvolin.j2ee.ibm51;

import java.util.ArrayList;
import java.util.List;

public class IBMAppDeploymentDescription
{
	private List _libraryRefList = new ArrayList();
	
	IBMAppDeploymentDescription()
	{
	}
	
	void addLibraryReference( String referenceName )
	{
		_libraryRefList.add( referenceName );
	}
	
	public List getLibraryReferenceList()
	{
		return _libraryRefList;
	}
}
