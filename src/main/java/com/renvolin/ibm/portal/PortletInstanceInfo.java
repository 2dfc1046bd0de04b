/*
 * Holds one portlet instance's identifiers, names and WSRP flags and handles, and reaches the
 * servlet and web module behind it through a linked PortletDescriptorInfo. The chain runs from the
 * portlet descriptor to its ServletDescriptorInfo and then to that servlet's
 * WebModuleDescriptorInfo. Every derived getter walks this chain and throws
 * ModelUninitializedException when a link is not set, so setPortletDescriptorInfo must be called
 * before any of them. tabbedToString turns the stored and derived values into an indented,
 * multi-line dump, catching those exceptions so that it still works on a partly built model.
 * Serialization relies on the default field-by-field mechanism.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class PortletInstanceInfo extends Info implements Serializable 
{		
	private String portletDescriptorObjectID  = "";
	private String portletName = "";
	private String objectID = "";
	private String applicationInstanceObjectID = "";
	/**
	 * Raw list with no element type, so any object is accepted; tabbedToString prints each element
	 * by string conversion.
	 */
	private ArrayList pageInstanceObjectIDs = new ArrayList();
	private String description = "";
	/**
	 * Starts null, so every derived getter throws ModelUninitializedException until
	 * setPortletDescriptorInfo supplies a descriptor.
	 */
	private PortletDescriptorInfo portletDescriptorInfo = null;
	
	private String wscInstanceHandle = "";
	public boolean isWspProducerOffered() {
		return isWspProducerOffered;
	}

	public void setWspProducerOffered(boolean isWspProducerOffered) {
		this.isWspProducerOffered = isWspProducerOffered;
	}
	public boolean isWspProvided() {
		return isWspProvided;
	}

	public void setWspProvided(boolean isWspProvided) {
		this.isWspProvided = isWspProvided;
	}
	public String getWscInstanceHandle() {
		return wscInstanceHandle;
	}

	public void setWscInstanceHandle(String wscInstanceHandle) {
		this.wscInstanceHandle = wscInstanceHandle;
	}
	public String getWsrpProducerOfferedHandle() {
		return wsrpProducerOfferedHandle;
	}

	public void setWsrpProducerOfferedHandle(String wsrpProducerOfferedHandle) {
		this.wsrpProducerOfferedHandle = wsrpProducerOfferedHandle;
	}
	public String getWsrpGroupID() {
		return wsrpGroupID;
	}

	public void setWsrpGroupID(String wsrpGroupID) {
		this.wsrpGroupID = wsrpGroupID;
	}
	public WSRPPortletInfo getWsrpPortletInfo() {
		return wsrpPortletInfo;
	}

	public void setWsrpPortletInfo(WSRPPortletInfo wsrpPortletInfo) {
		this.wsrpPortletInfo = wsrpPortletInfo;
	}
	private boolean isWspProducerOffered = false;
	private boolean isWspProvided = false;
	private String wsrpProducerOfferedHandle = "";
	private String wsrpGroupID = "";
	private WSRPPortletInfo wsrpPortletInfo = null;

	/**
	 * Builds one entry per property, each starting with the inherited tabString(numTabs) indent
	 * and ending with the inherited ENTRY_SEPERATOR. The name and description are read from the
	 * fields directly, so a null passed to their setters prints as 'null', although their getters
	 * would return "".
	 */
	public String tabbedToString(int numTabs)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(tabString(numTabs));
		sb.append("PortletInstanceInfo: ");		
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("ObjectID                    : '" + getObjectID() + "'");
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("PortletName                 : '" + portletName + "'");	
		sb.append(ENTRY_SEPERATOR);		
		sb.append(tabString(numTabs));
		sb.append("PortletDescription          : '" + description + "'");	
		sb.append(ENTRY_SEPERATOR);		
		
		sb.append(tabString(numTabs));
		sb.append("isWspProducerOffered        : '" + (isWspProducerOffered ? "TRUE" : "FALSE")+ "'");
		sb.append(ENTRY_SEPERATOR);		
		
		sb.append(tabString(numTabs));
		sb.append("isWspProvided               : '" + (isWspProvided ? "TRUE" : "FALSE")+ "'");
		sb.append(ENTRY_SEPERATOR);		
		
		sb.append(tabString(numTabs));
		sb.append("ApplicationInstanceObjectID : '" + getApplicationInstanceObjectID() + "'");
		sb.append(ENTRY_SEPERATOR);				
		
		sb.append(tabString(numTabs));
		sb.append("PortletDescriptorObjectID   : '" + getPortletDescriptorObjectID() + "'");
		sb.append(ENTRY_SEPERATOR);
		
		sb.append(tabString(numTabs));
		sb.append("WscInstanceHandle           : '" + getWscInstanceHandle() + "'");
		sb.append(ENTRY_SEPERATOR);
		
		// Each derived value sits in its own try, so a missing link only replaces that entry. With
		// no PortletDescriptorInfo set, all four derived entries read 'MODEL UNINITIALIZED' and
		// the rest of the dump is still produced.
		try {
			String entry = "ServletDescriptorID         : '" + getServletDescriptorId() + "'";
			sb.append(tabString(numTabs));
			sb.append(entry);
			sb.append(ENTRY_SEPERATOR);
		} catch (ModelUninitializedException ex) {
			sb.append(tabString(numTabs));
			sb.append("ServletDescriptorID         : '" + "MODEL UNINITIALIZED" + "'");
			sb.append(ENTRY_SEPERATOR);
		}
		
		try {
			String entry = "isJSRType                   : '" + (isJSRType() ? "TRUE" : "FALSE") + "'";
			sb.append(tabString(numTabs));
			sb.append(entry);
			sb.append(ENTRY_SEPERATOR);
		} catch (ModelUninitializedException ex) {
			sb.append(tabString(numTabs));
			sb.append("isJSRType                   : '" + "MODEL UNINITIALIZED" + "'");
			sb.append(ENTRY_SEPERATOR);
		}
		
		try {
			String entry = "WebAppFileName              : '" + getWebAppFileName() + "'";
			sb.append(tabString(numTabs));
			sb.append(entry);
			sb.append(ENTRY_SEPERATOR);
		} catch (ModelUninitializedException ex) {
			sb.append(tabString(numTabs));
			sb.append("WebAppFileName              : '" + "MODEL UNINITIALIZED" + "'");
			sb.append(ENTRY_SEPERATOR);
		}
		
		try {
			String entry = "WebAppContextRoot           : '" + getWebAppContextRoot() + "'";
			sb.append(tabString(numTabs));
			sb.append(entry);
			sb.append(ENTRY_SEPERATOR);
		} catch (ModelUninitializedException ex) {
			sb.append(tabString(numTabs));
			sb.append("WebAppContextRoot           : '" + "MODEL UNINITIALIZED" + "'");
			sb.append(ENTRY_SEPERATOR);
		}
		sb.append(tabString(numTabs));
		sb.append("PageInstanceObjectIDs      : ");
        // Every element is wrapped in quotes and followed by two spaces, so the IDs "p1" and "p2"
        // give 'p1'  'p2'  on one line; an empty list leaves only the label.
        Iterator itr = pageInstanceObjectIDs.iterator();
	    while (itr.hasNext()) 
	    {
	        sb.append("'");        	
	        sb.append(itr.next());
	        sb.append("'  ");
	    }
	    sb.append(ENTRY_SEPERATOR);
		sb.append("");			
							
		return sb.toString();
	}
	/**
	 * Both hooks only call the default mechanism, so every non-transient field is written and read
	 * as declared, including the linked PortletDescriptorInfo reference.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
	}
	private void readObject(ObjectInputStream in) 
		throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}
	public String getApplicationInstanceObjectID()
	{
		return applicationInstanceObjectID;
	}
	public String getObjectID()
	{
		return objectID;
	}
	public String getPortletDescriptorObjectID()
	{
		return portletDescriptorObjectID;
	}
	/**
	 * Turns a null name into the empty string; getDescription does the same for the description.
	 */
	public String getPortletName()
	{
		if(null != portletName)
			return portletName;
		else		
			return "";
	}
	public void setApplicationInstanceObjectID(String applicationInstanceObjectID)
	{
		this.applicationInstanceObjectID = applicationInstanceObjectID;
	}
	public void setObjectID(String objectID)
	{
		this.objectID = objectID;
	}
	public void setPortletDescriptorObjectID(String portletDescriptorObjectID)
	{
		this.portletDescriptorObjectID = portletDescriptorObjectID;
	}
	public void setPortletName(String portletName)
	{
		this.portletName = portletName;
	}
	/**
	 * Returns the stored list itself, and the setter stores the caller's list, so later changes by
	 * the caller show up in this object and in tabbedToString.
	 */
	public ArrayList getPageInstanceObjectIDs()
	{
		return pageInstanceObjectIDs;
	}
	public void setPageInstanceObjectIDs(ArrayList pageInstanceObjectIDs)
	{
		this.pageInstanceObjectIDs = pageInstanceObjectIDs;
	}
	public String getDescription()
	{
		if(null != description)
			return description;
		else		
			return "";
	}
	public void setDescription(String description)
	{
		this.description = description;
	}
	public PortletDescriptorInfo getPortletDescriptorInfo()
	{
		return portletDescriptorInfo;
	}	
	public void setPortletDescriptorInfo(PortletDescriptorInfo info)
	{
		this.portletDescriptorInfo = info;
	}	
	/**
	 * Checks only the first link and returns whatever servlet descriptor the PortletDescriptorInfo
	 * holds, which may be null.
	 */
	public ServletDescriptorInfo getServletDescriptorInfo()
		throws ModelUninitializedException
	{			
		if( null == portletDescriptorInfo)
			throw new ModelUninitializedException("PortletDescriptionInfo not set in PortletInstanceInfo");
		return portletDescriptorInfo.getServletDescriptorInfo();						
	}
	/**
	 * Walks both links and names the missing one in the exception message; the web module at the
	 * end is returned as stored and may be null.
	 */
	public WebModuleDescriptorInfo getWebModuleDescriptorInfo()
		throws ModelUninitializedException
	{
		if ( null == portletDescriptorInfo)
			throw new ModelUninitializedException("PortletDescriptionInfo not set in PortletInstanceInfo");
		else if( null == portletDescriptorInfo.getServletDescriptorInfo())
			throw new ModelUninitializedException("ServletDescriptionInfo not set in PortletDescriptorInfo");
		else
			return portletDescriptorInfo.getServletDescriptorInfo().getWebModuleDescriptorInfo();					
	}
	/**
	 * isJSRType, getWebAppFileName and getWebAppContextRoot all go through
	 * getWebModuleDescriptorInfo, so they throw under the same conditions.
	 */
	public boolean isJSRType() 
		throws ModelUninitializedException
	{
		return getWebModuleDescriptorInfo().isJSRType();
	}
	
	/**
	 * Goes through getServletDescriptorInfo, and also raises the exception when the
	 * PortletDescriptorInfo holds no servlet descriptor.
	 */
	public String getServletDescriptorId() 
		throws ModelUninitializedException
	{
		ServletDescriptorInfo servletInfo = getServletDescriptorInfo();
		if( null == servletInfo)
			throw new ModelUninitializedException("ServletDescriptionInfo not set in PortletDescriptorInfo");
		return servletInfo.getObjectID();
	}
	
	public String getWebAppFileName() 
		throws ModelUninitializedException
	{
		return getWebModuleDescriptorInfo().getFileName();
	}
	
	public String getWebAppContextRoot() 
		throws ModelUninitializedException
	{
		return getWebModuleDescriptorInfo().getContextRoot();
	}
}
