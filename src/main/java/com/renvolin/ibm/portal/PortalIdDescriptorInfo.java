/*
 * Serializable holder of an int lpid and a byte-array gupid with a log rendering; lpid starts at 0
 * and gupid at null until set.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;

/**
 * A Portal identifier entry: a gupid (Portal-wide
 * unique ID of a user, as raw bytes) and an lpid
 * (a locally unique integer ID).
 */
public class PortalIdDescriptorInfo extends Info implements java.io.Serializable
{
	private int lpid;
	private byte[] gupid                     = null;
	
 	/**
 	 * Convert member data into a string
 	 * useful for logging.
 	 */
   	public String tabbedToString( int numTabs )
    {
    	StringBuffer sb = new StringBuffer();
    	sb.append(  "PortalIdDescriptorInfo: " ); sb.append( ENTRY_SEPERATOR );    	
    	sb.append(  tabString( numTabs ) ); sb.append( "Lpid   \t: '" + getLpid()  + "'"  ); sb.append(  ENTRY_SEPERATOR );
    	// Concatenating the byte[] uses its Object.toString, so this line shows an array
    	// type-and-hash token rather than the bytes, and a null gupid prints as null.
    	sb.append(  tabString( numTabs ) ); sb.append( "Gupid   \t: '" + getGupid()  + "'"  ); sb.append(  ENTRY_SEPERATOR );  
        return sb.toString(); 	
    }	
   	 	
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
	 * Getter and setter share the array reference without copying, so changes to the array after
	 * setGupid are visible through getGupid.
	 */
	public byte[] getGupid()                 { return gupid; }
	public int getLpid()                     { return lpid; }
	
	public void setGupid( byte[] value )        { gupid = value; }
	public void setLpid( int value )            { lpid = value; }
	    
}
