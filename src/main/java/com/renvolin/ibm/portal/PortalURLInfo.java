/*
 * Serializable pair of an objectID and a resourceObjectID, rendered by tabbedToString for logging.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;

public class PortalURLInfo extends Info implements java.io.Serializable
{
	/**
	 * Neither ID has an initializer, so both stay null until set, and tabbedToString then prints
	 * 'null'.
	 */
	private String objectID;
	private String resourceObjectID      ;
	
	private void writeObject( java.io.ObjectOutputStream out ) throws IOException
	{
		out.defaultWriteObject();
	}

	private void readObject( java.io.ObjectInputStream in )
	    throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}

 	/**
	 * Returns a formatted-as-a-string
	 * version of this instance.
	 */
	public String tabbedToString( int numTabs )
	{
		StringBuffer sb = new StringBuffer();
		// Unlike PortalIdDescriptorInfo, the header line here also gets the tabString(numTabs)
		// prefix, so all three lines share one indent.
		sb.append( tabString( numTabs ) ); sb.append( "PortalURLInfo: "   ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "ObjectID: '" + getObjectID()       + "'"          ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "ResourceObjectID: '" + getResourceObjectID() + "'" ); sb.append( ENTRY_SEPERATOR );
		
		
		return sb.toString();
	}

	public String getObjectID() { return objectID; }	
	public void   setObjectID(String value) { objectID = value; } 
	public String getResourceObjectID() { return resourceObjectID; }	
	public void   setResourceObjectID(String value) { resourceObjectID = value; }

}
