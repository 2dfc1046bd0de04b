/*
 * Serializable record of one portlet descriptor's attributes. It holds the object IDs of its
 * servlet and application descriptors, optional references to ServletDescriptorInfo,
 * ApplicationDescriptorInfo and WSRPProducerInfo objects, and the list of page-instance
 * association records. The ID strings and the object references are set through separate setters,
 * and nothing here keeps them in step. tabbedToString prints only the scalar fields, the IDs and
 * the association records; the referenced objects are not rendered, but default serialization
 * carries them.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class PortletDescriptorInfo extends Info implements java.io.Serializable
{
	/**
	 * String fields start empty. getDescription, getPortletName and getShortTitle turn null into
	 * "", and getTitle turns it into {untitled}, while the other getters return a null as stored.
	 */
	private String defaultLocale             = "";
	private String objectID                  = "";
	private String portletName               = "";
	private String description               = "";
	private String title                     = "";
	private String shortTitle                = "";
	private String servletDescriptorObjectID = "";
	private String wscHandle                 = "";
	private boolean isActive;
	private boolean isWspProvided;
	/**
	 * Live list shared with callers through its getter and setter; tabbedToString casts each
	 * element to PageInstancePortletDescriptorInfo, so other element types throw
	 * ClassCastException.
	 */
	private ArrayList pageInstancesForPortletDescriptor = new ArrayList();
	/**
	 * These object references start null and stay null unless a caller sets them, so readers must
	 * check before use.
	 */
	private ServletDescriptorInfo servletDescriptorInfo = null;
	private String            applicationDescriptorObjectID     = "";
	private ApplicationDescriptorInfo applicationDescriptorInfo = null;
	private WSRPProducerInfo wsrpProducerInfo = null;
	
	/**
	 * Stored separately from isWspProvided and wscHandle; setting one never changes the others.
	 */
	public WSRPProducerInfo getWsrpProducerInfo() {
		return wsrpProducerInfo;
	}

	public void setWsrpProducerInfo(WSRPProducerInfo wsrpProducerInfo) {
		this.wsrpProducerInfo = wsrpProducerInfo;
	}

	public ApplicationDescriptorInfo getApplicationDescriptorInfo() {
		return applicationDescriptorInfo;
	}

	public void setApplicationDescriptorInfo(
			ApplicationDescriptorInfo applicationDescriptorInfo) {
		this.applicationDescriptorInfo = applicationDescriptorInfo;
	}

	public String getApplicationDescriptorObjectID() {
		return applicationDescriptorObjectID;
	}

	public void setApplicationDescriptorObjectID(
			String applicationDescriptorObjectID) {
		this.applicationDescriptorObjectID = applicationDescriptorObjectID;
	}

	public String tabbedToString( int numTabs )
	{
		StringBuffer sb = new StringBuffer();
		
		// Every line here, including the header, gets the tabString(numTabs) prefix, and the
		// isActive and isWspProvided flags print as TRUE or FALSE.
		sb.append( tabString( numTabs ) ); sb.append( "PortletDescriptorInfo: "   ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "ObjectID                   : '" + getObjectID()                   + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "PortletName                : '" + portletName                + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "DefaultLocale              : '" + getDefaultLocale()              + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "Description                : '" + description                + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "Title                      : '" + title                      + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "ShortTitle                 : '" + shortTitle                 + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "IsActive                   : '" + ( (isActive() ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "isWspProvided              : '" + ( (isWspProvided() ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		
		sb.append( tabString( numTabs ) ); sb.append( "WscHandle                  : '" + getWscHandle()                  + "'" ); sb.append( ENTRY_SEPERATOR );
		
		sb.append( tabString( numTabs ) ); sb.append( "ServletDescriptorObjectID\t: '" + getServletDescriptorObjectID()     + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "applicationDescriptorObjectID: '" + getApplicationDescriptorObjectID() + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs ) ); sb.append( "Associated Page Instances: " ); sb.append( ENTRY_SEPERATOR );
		// Association records are appended via toString right after the heading's separator, with
		// no prefix or separator between them, so several records run together on one line.
		PageInstancePortletDescriptorInfo descriptorInfo = null;
		Iterator itr = pageInstancesForPortletDescriptor.iterator();
		while ( itr.hasNext() )
		{
			descriptorInfo = (PageInstancePortletDescriptorInfo)itr.next();
			sb.append( descriptorInfo.toString() );
		}
		sb.append(ENTRY_SEPERATOR);
		// The block ends with a tabString prefix after the last separator, which indents whatever
		// the caller appends next.
		sb.append( tabString( numTabs ) ); 
		return sb.toString();
	}
		
	private void writeObject( java.io.ObjectOutputStream out ) throws IOException
	{
		// Default serialization also writes the linked descriptor objects, the producer object and
		// the association list, so each must be Serializable or writing throws
		// NotSerializableException; null references are written as null.
		out.defaultWriteObject();
	}

	private void readObject( java.io.ObjectInputStream in )
	    throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}
	
	public String getDefaultLocale()            { return defaultLocale; }
	public String getDescription()              { if ( null != description ) return description; return ""; }
	public String getObjectID()                 { return objectID; }
	public String getPortletName()              { if ( null != portletName ) return portletName; return ""; }
	public String getServletDescriptorObjectID(){ return servletDescriptorObjectID; }
	public String getShortTitle()               { if ( null != shortTitle ) return shortTitle; return ""; }
	public String getTitle()                    { if ( null != title ) return title; return "{untitled}"; }
	public String getWscHandle()                { return wscHandle; }
	
	public void setDefaultLocale( String locale)                 { defaultLocale = locale; }
	public void setDescription( String value)                    { description = value; }
	public void setObjectID( String value)                       { objectID = value; }
	public void setPortletName( String value)                    { portletName = value; }
	public void setServletDescriptorObjectID( String value)      { servletDescriptorObjectID = value; }
	public void setShortTitle( String value)                     { shortTitle = value; }
	public void setTitle( String value)                          { title = value; }
	public void setWscHandle( String value)                      { wscHandle = value; }

	public boolean isActive() {
		return isActive;
	}

	public boolean isWspProvided() {
		return isWspProvided;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	public void setWspProvided(boolean isWspProvided) {
		this.isWspProvided = isWspProvided;
	}

	/**
	 * Returns the live ArrayList of association records, not a copy.
	 */
	public ArrayList getPortletDescriptorToPageInstancesMap() {
		return pageInstancesForPortletDescriptor;
	}

	public void setPortletDescriptorToPageInstancesMap(
			ArrayList pageInstancesForPortletDescriptor) {
		// Keeps the caller's list reference; a null list makes tabbedToString throw
		// NullPointerException when it iterates.
		this.pageInstancesForPortletDescriptor = pageInstancesForPortletDescriptor;
	}

	public ServletDescriptorInfo getServletDescriptorInfo() {
		return servletDescriptorInfo;
	}

	public void setServletDescriptorInfo(
			ServletDescriptorInfo servletDescriptorInfo) {
		this.servletDescriptorInfo = servletDescriptorInfo;
	}
}
