/*
 * Serializable record pairing one page instance object ID with one portlet descriptor object ID,
 * the kind of entry PageInstanceInfo and PortletDescriptorInfo keep lists of; both IDs start empty
 * and are set independently.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;

public class PageInstancePortletDescriptorInfo extends Info implements java.io.Serializable
{
	private String pageInstanceObjectID                      = "";
	private String portletDescriptorObjectID                 = "";
	
	private void writeObject( java.io.ObjectOutputStream out ) throws IOException
	{
		out.defaultWriteObject();
	}

	private void readObject( java.io.ObjectInputStream in )
	    throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}

	public String tabbedToString( int numTabs )
	{
		StringBuffer sb = new StringBuffer();
		// The header line gets no tabString prefix while the two ID lines do, so the caller
		// positions the first line; the descriptor ID line carries three extra leading spaces.
		sb.append( "PageInstancePortletDescriptorInfo: " ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "Page Instance ObjectID : '" + getPageInstanceObjectID() +"'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "   Portlet Descriptor ObjectID : '" + getPortletDescriptorObjectID() + "'" ); sb.append( ENTRY_SEPERATOR );
		return sb.toString();
	}
	
	public String getPageInstanceObjectID()
	{
		return pageInstanceObjectID;
	}
	public String getPortletDescriptorObjectID()
	{
		return portletDescriptorObjectID;
	}
	
	public void setPageInstanceObjectID( String value ) { pageInstanceObjectID  = value; }	
	public void setPortletDescriptorObjectID( String value ) { portletDescriptorObjectID  = value; }
}
