/*
 * Collects application server library reference names in the order added, keeping duplicates, and
 * returns the stored list itself.
 */
package com.renvolin.j2ee.ibm51;

import java.util.ArrayList;
import java.util.List;

public class IBMProcessDescription
{
	private List _appServerLibRefList = new ArrayList();
	
	IBMProcessDescription()
	{
	}
	
	void addAppServerLibRefItem( String item )
	{
		_appServerLibRefList.add( item );
	}
	
	
	public List getAppServerLibRefList()
	{
		return _appServerLibRefList;
	}
}
