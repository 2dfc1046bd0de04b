/*
 * Immutable holder for a portlet's name, versions, id and href; only code in this package can
 * construct one.
 */
package com.renvolin.j2ee;

/*****************************  
 * A class to hold an abstract portlet
 ******************************
 */
public class IBMAbstractPortlet {

	private String _portletName;	
	private String _portletMajorVersion;	
	private String _portletMinorVersion;	
	private String _portletID;
	private String _portletHRef;
	
	IBMAbstractPortlet(String portletName, String portletMajorVersion,String portletMinorVersion,
	       String portletID, String portletHRef) {
    	_portletName = portletName;
    	_portletMajorVersion = portletMajorVersion;
    	_portletMinorVersion = portletMinorVersion;
    	_portletID = portletID;
    	_portletHRef = portletHRef;
	}
	
	public String getName() {
		return _portletName;
	}
	
	public String getMajorVersion() {
		return _portletMajorVersion;
	}

	public String getMinorVersion() {
		return _portletMinorVersion;
	}

	public String getID() {
		return _portletID;
	}

	public String getHRef() {
		return _portletHRef;
	}

	/**
	 * Returns the text after the first #, so a#b gives b and a#b#c gives b#c. With no #, indexOf
	 * returns -1 and the whole href comes back.
	 */
	public String getServletID() {
		int start = _portletHRef.indexOf("#");
		return _portletHRef.substring(start+1, _portletHRef.length());
	}
	
	
}
