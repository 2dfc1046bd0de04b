/*
 * Holds one page instance's attributes as a serializable record and links it into a tree of page
 * instances through a parent reference and a child list. It also holds the portlet instances
 * placed on the page and the page-to-portlet-descriptor association records for it. Callers fill
 * it through setters and the add methods, and nothing here derives one field from another, so
 * pairs such as parent and children, or type and typeStr, stay consistent only if callers set
 * both. tabbedToString renders the record as indented lines, then appends each contained portlet's
 * own tabbedToString at the same depth.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class PageInstanceInfo extends Info implements java.io.Serializable
{
	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
	
	public boolean isInModel() {
		return isInModel;
	}

	public void setInModel(boolean isInModel) {
		this.isInModel = isInModel;
	}
	
	/**
	 * String fields start as empty strings, so getters return "" until a setter runs; setters
	 * accept null, which only getDescription and getTitle replace with defaults.
	 */
	private String ObjectID                     = "";
	private String contentParentObjectID        = "";
	private String parentObjectID               = "";
	private String skinObjectID                 = "";
	private String themeObjectID                = "";
	private boolean isLocaleEnglishSupported;
	private String title                        = "";
	private String description                  = "";
	private String supportedLocales             = "";
	private boolean isAllPortletsAllowed;
	private boolean isSystem;
	private boolean isImplicit;
	private boolean isExplicit;
	private boolean isShared;
	private String markupURLs                   = "";
	/**
	 * tabbedToString casts each element to PageInstancePortletDescriptorInfo, so any other element
	 * type makes it throw ClassCastException.
	 */
	private ArrayList portletDescriptorsForPageInstance = new ArrayList();
	/**
	 * Parent link and child list are independent: setParent does not add this page to the parent's
	 * children, and addChild does not set the child's parent, so callers must set both directions.
	 */
	private PageInstanceInfo parent = null;
	private ArrayList children = new ArrayList();
	/**
	 * typeStr starts as "NOT INITIALIZED" and changes only through setTypeStr; it is never derived
	 * from type, which has no range check.
	 */
	private int type;
	private String typeStr                      = "NOT INITIALIZED";
	private ArrayList portlets = new ArrayList();
	private ProtectedResourceInfo protectedResourceInfo = null;
	private boolean isActive;
	/**
	 * isInModel starts true while every other boolean flag starts false.
	 */
	private boolean isInModel                   = true;
	
	
	public ProtectedResourceInfo getProtectedResourceInfo()
	{
		return protectedResourceInfo;
	}
	
	public void setProtectedResourceInfo( ProtectedResourceInfo protectedResourceInfo )
	{
		this.protectedResourceInfo = protectedResourceInfo;
	}
	
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date date) {
		createDate = date;
	}

	private Date createDate            = null;

	/**
	 * Returns the instance's contents, one entry per line,
	 * each line prefixed with tabs for the given level,
	 * followed by the stringified versions of all Portlets
	 * on this page.
	 * 
	 * @param numTabs the current level (depth)
	 */
	
 	public String tabbedToString( int numTabs )
	{
		// Every fixed line gets the tabString(numTabs) prefix and ends with ENTRY_SEPERATOR, and
		// the labels are padded so the values line up in a log.
		StringBuffer sb = new StringBuffer();
		
		sb.append( tabString( numTabs   ) ); sb.append( "PageInstanceInfo : " ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "ObjectID              : '" + getObjectID()              + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "Type                   : " + getType()                   + ""  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "Type As String         : " + getTypeStr()                + ""  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "ContentParentObjectID : '" + getContentParentObjectID() + "'" ); sb.append( ENTRY_SEPERATOR );		
		sb.append( tabString( numTabs   ) ); sb.append( "ParentObjectID        : '" + getParentObjectID()        + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "CHILDREN              : " ); 
		// Children print only as quoted object IDs on one line, each followed by a space: children
		// A and B give CHILDREN : 'A' 'B', and no children give CHILDREN : NONE. Child pages are
		// not rendered in full, so this never recurses into the tree.
		if ( hasChildren() )
		{
			Iterator itr = children.iterator();
			while ( itr.hasNext() )
			{
				PageInstanceInfo child = (PageInstanceInfo)itr.next();
				sb.append( "'" ); sb.append( child.getObjectID() ); sb.append( "' " );
			}
			
		}
		else
		{
			sb.append( " NONE" );
		}
		sb.append( ENTRY_SEPERATOR );				
		sb.append( tabString( numTabs   ) ); sb.append( "SkinObjectID          : '" + getSkinObjectID()          + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "ThemeObjectID         : '" + getThemeObjectID()         + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "SupportsENLocale      : '" + ( (isLocaleEnglishSupported() ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "Title                 : '" + title                      + "'" ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "Description           : '" + description                + "'" ); sb.append( ENTRY_SEPERATOR );		
		sb.append( tabString( numTabs   ) ); sb.append( "allPortletsAllowed\t  : '" + ( (isAllPortletsAllowed() ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "isSystem              : '" + ( (isSystem() ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "isImplicit            : '" + ( (isImplicit() ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "isExplicit            : '" + ( (isExplicit() ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "isShared              : '" + ( (isShared() ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "hasPortlets           : '" + ( (hasPortlets() ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "isActive           : '" + ( (isActive ) ? "TRUE" : "FALSE" )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( "Locales                 : '" + getSupportedLocales()      + "'" ); sb.append( ENTRY_SEPERATOR );		
		// A null createDate prints as an empty quoted value instead of calling toString on null.
		sb.append( tabString( numTabs   ) ); sb.append( "Create Date            : '" + ( (null == createDate) ? "" : createDate.toString() )  + "'"  ); sb.append( ENTRY_SEPERATOR );
		
		sb.append( tabString( numTabs   ) ); sb.append( "Markups :  " ); sb.append( ENTRY_SEPERATOR );
		sb.append( tabString( numTabs   ) ); sb.append( getMarkupURLs()  + "'" ); sb.append( ENTRY_SEPERATOR );
		
		sb.append( tabString( numTabs   ) ); sb.append( "Associated Portlet Descriptors:  " ); sb.append( ENTRY_SEPERATOR );
		// Only one prefix is written before the loop, so all descriptor strings run together on
		// that line with nothing between entries.
		sb.append( tabString( numTabs   ) ); 
		PageInstancePortletDescriptorInfo descriptorInfo = null;
		Iterator itr = portletDescriptorsForPageInstance.iterator();
		while ( itr.hasNext() )
		{
			descriptorInfo = (PageInstancePortletDescriptorInfo)itr.next();
			sb.append( descriptorInfo.toString() );
		}
		sb.append(ENTRY_SEPERATOR);
		sb.append( "" );
		
		
		// NOW DO PORTLETS 
		
		Iterator itrPortlets = portlets.iterator();
		// Portlets render at the same numTabs as this page, not one level deeper, each followed by
		// an extra separator, and a final separator closes the page block.
		while ( itrPortlets.hasNext() )
		{
			PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo)itrPortlets.next();
			sb.append( portletInstanceInfo.tabbedToString( numTabs ) );
			sb.append( ENTRY_SEPERATOR );
		}
		
		sb.append( ENTRY_SEPERATOR );
		
		return sb.toString();
	}

 	/**
 	 * @return boolean if this page has portlets on it or not 
 	 */
 	public boolean hasPortlets()
 	{
 		return !portlets.isEmpty();
 	}

	private void writeObject( java.io.ObjectOutputStream out ) throws IOException
	{
		// Default serialization writes every non-static field, including parent, children,
		// portlets, the descriptor list and protectedResourceInfo. Any contained object whose
		// class is not Serializable makes this throw NotSerializableException, and the
		// parent/child cycle is written once through the stream's back-references.
		out.defaultWriteObject();
	}

	private void readObject( java.io.ObjectInputStream in )
	    throws IOException, ClassNotFoundException
	{
		// Field initializers do not run for the restored fields, so their values come only from
		// the stream.
		in.defaultReadObject();
	}
	
	public String getContentParentObjectID() { return contentParentObjectID; }	
	/**
	 * getDescription returns "" and getTitle returns {untitled} when the field is null; the other
	 * getters return whatever was stored.
	 */
	public String getDescription()           { if ( null != description ) return description; return ""; }
	public boolean isAllPortletsAllowed()    { return isAllPortletsAllowed; }
	public boolean isExplicit()              { return isExplicit; }
	public boolean isImplicit()              { return isImplicit; }
	public boolean isLocaleEnglishSupported() { return isLocaleEnglishSupported; }
	public boolean isShared()                { return isShared; }
	public boolean isSystem()                { return isSystem; }	
 	public String getObjectID()              { return ObjectID; }	
	public String getParentObjectID()        { return parentObjectID; }
	public String getSkinObjectID()          { return skinObjectID; }
	public String getSupportedLocales()      { return supportedLocales; }
	public String getThemeObjectID()         { return themeObjectID; }
	public String getTitle()                 { if ( null != title ) return title; return "{untitled}"; }

	public void setContentParentObjectID( String value) { contentParentObjectID = value; }
	public void setDescription( String value) { description = value; }
	public void setAllPortletsAllowed( boolean value) { isAllPortletsAllowed = value; }
	public void setExplicit( boolean value) { isExplicit = value; }
	public void setImplicit( boolean value) { isImplicit = value; }
	public void setLocaleEnglishSupported( boolean value) { isLocaleEnglishSupported = value; }
	public void setShared( boolean value) { isShared = value; }
	public void setSystem( boolean value) { isSystem = value; }
	public void setObjectID( String value) { ObjectID = value; }
	public void setParentObjectID( String value) { parentObjectID = value; }
	public void setSkinObjectID( String value) { skinObjectID = value; }
	public void setSupportedLocales( String value) { supportedLocales = value; }
	public void setThemeObjectID( String value) { themeObjectID = value; }
	public void setTitle( String value) { title = value; }

	public String getMarkupURLs() {
		return markupURLs;
	}

	public void setMarkupURLs(String markupURLs) {
		this.markupURLs = markupURLs;
	}

	/**
	 * Returns the live list, not a copy, so callers that add to it change what tabbedToString
	 * prints.
	 */
	public ArrayList getPageInstanceToPortletDescriptorsMap() {
		return portletDescriptorsForPageInstance;
	}

	public void setPageInstanceToPortletDescriptorsMap(
			ArrayList portletDescriptorsForPageInstance) {
		// Stores the caller's list reference, so later changes to that list show up here; a null
		// list makes tabbedToString throw NullPointerException.
		this.portletDescriptorsForPageInstance = portletDescriptorsForPageInstance;
	}

	public boolean isContentRoot()
	{
		// True only when contentParentObjectID is null; since the field starts as "", a fresh
		// instance is not a content root until setContentParentObjectID(null) is called.
		return (null == contentParentObjectID);
	}

	public ArrayList getChildren() {
		return children;
	}

	public PageInstanceInfo getParent() {
		return parent;
	}
	
	public void addChild( PageInstanceInfo child ) {
		// Duplicates are detected with ArrayList.contains, which uses equals; unless equals is
		// overridden, two distinct instances with the same ObjectID can both be added.
		if ( !children.contains( child ) ) {
			children.add( child );
		}
	}
	
	public void setParent( PageInstanceInfo parent ) {
		this.parent = parent;
	}
	
	public boolean hasChildren() {
		return !children.isEmpty();
	}
	
	public int getType() 
	{
		return type;
	}

	public String getTypeStr() 
	{
		return typeStr;
	}
	
	public void setType( int type )
	{
		this.type = type;
	}
	public void setTypeStr( String typeStr )
	{
		this.typeStr = typeStr;
	}
	
	public void addPortlet( PortletInstanceInfo portlet )
	{
		// Appends without a duplicate check, so adding the same portlet twice renders it twice.
		portlets.add( portlet );
	}

	public ArrayList getPortlets() {
		return portlets;
	}
	
}
