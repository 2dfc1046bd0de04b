/*
 * Describes a servlet: its object ID, name, mapping, web.xml name, state flags, version strings,
 * class name, expiry, markup and security role names. It also holds an optional link to a
 * WebModuleDescriptorInfo. The web-app file name and context root are read through that link and
 * throw ModelUninitializedException while it is unset. PortletInstanceInfo reaches this object
 * through its portlet descriptor and then walks on to the same web module. tabbedToString dumps
 * every value as an indented line, putting 'MODEL UNINITIALIZED' in place of values it cannot
 * reach. Default serialization applies.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ServletDescriptorInfo extends Info implements Serializable 
{		
	private String objectID = "";
	private String servletName = "";
	private String servletMapping = "";
	private String servletWebXMLName = "";
	private String webModuleDescriptorObjectID = "";		
	/**
	 * The three flags have no initializer, so they start false; expires likewise starts at 0.
	 */
	private boolean isActive;
	private boolean isShared;
	private boolean isStored;
		
	private WebModuleDescriptorInfo webModuleDescriptorInfo = null;	
	private String minorVersion = "";
	private String majorVersion = "";
	private String className = "";
	private int expires;
	private String markup = "";
	private String securityRoleNames = "";
	/**
	 * The only String field without an initializer, so getReferenceID returns null and the dump
	 * prints 'null' until a value is set.
	 */
	private String referenceID;

	public String getMarkup() {
		return markup;
	}

	public void setMarkup(String markup) {
		this.markup = markup;
	}

	public String getSecurityRoleNames() {
		return securityRoleNames;
	}

	public void setSecurityRoleNames(String securityRoleNames) {
		this.securityRoleNames = securityRoleNames;
	}

	public String getMinorVersion() {
		return minorVersion;
	}

	public void setMinorVersion(String minorVersion) {
		this.minorVersion = minorVersion;
	}

	public String getMajorVersion() {
		return majorVersion;
	}

	public void setMajorVersion(String majorVersion) {
		this.majorVersion = majorVersion;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public int getExpires() {
		return expires;
	}

	public void setExpires(int expires) {
		this.expires = expires;
	}

	public String getReferenceID() {
		return referenceID;
	}

	public void setReferenceID(String referenceID) {
		this.referenceID = referenceID;
	}

/**
 * Each entry is the inherited tabString indent, a label, the quoted value and the inherited
 * ENTRY_SEPERATOR. The web module object ID entry adds two tab characters and a space after the
 * indent. Expires is joined as a decimal int, so 3600 prints as '3600'.
 */
public String tabbedToString(int numTabs)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(tabString(numTabs));
		sb.append("ServletDescriptorInfo: ");		
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("ObjectID: '" + getObjectID() + "'");
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("ServletName: '" + servletName + "'");
		sb.append(ENTRY_SEPERATOR);		
		sb.append(tabString(numTabs));
		sb.append("ServletMapping: '" + getServletMapping() + "'");
		sb.append(ENTRY_SEPERATOR);		
		sb.append(tabString(numTabs));
		sb.append("ServletWebXMLName: '" + servletWebXMLName + "'");
		sb.append(ENTRY_SEPERATOR);	
		
		sb.append(tabString(numTabs));
		sb.append("isActive: '" + (isActive() ? "TRUE" : "FALSE") + "'");
		sb.append(ENTRY_SEPERATOR);		
		sb.append(tabString(numTabs));
		sb.append("isShared: '" + (isShared() ? "TRUE" : "FALSE") + "'");
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("isStored: '" + (isStored() ? "TRUE" : "FALSE") + "'");
		sb.append(ENTRY_SEPERATOR);
		
		sb.append(tabString(numTabs));
		sb.append("\t\t WebModuleDescriptorObjectID: '" + getWebModuleDescriptorObjectID() + "'");
		sb.append(ENTRY_SEPERATOR);
		
		// Each web-module value sits in its own try, so an unset webModuleDescriptorInfo only
		// replaces those two entries with 'MODEL UNINITIALIZED'. The version, class, expiry,
		// markup and role entries that follow are still written.
		try {
			sb.append(tabString(numTabs));
			sb.append("WebAppFileName: '" + getWebAppFileName() + "'");
			sb.append(ENTRY_SEPERATOR);
		} catch (ModelUninitializedException ex) {
			sb.append(tabString(numTabs));
			sb.append("WebAppFileName: '" + "MODEL UNINITIALIZED" + "'");
			sb.append(ENTRY_SEPERATOR);
		}
		
		try {	
			sb.append(tabString(numTabs));
			sb.append("WebAppContextRoot: '" + getWebAppContextRoot() + "'");		
			sb.append(ENTRY_SEPERATOR);
		} catch (ModelUninitializedException ex) {
			sb.append(tabString(numTabs));
			sb.append("WebAppContextRoot: '" + "MODEL UNINITIALIZED" + "'");
			sb.append(ENTRY_SEPERATOR);
		}
		sb.append(tabString(numTabs));
		sb.append("Major Version: '" + getMajorVersion() + "'");		
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("Minor Version: '" + getMinorVersion() + "'");		
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("ReferenceID: '" + getReferenceID() + "'");		
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("ClassName: '" + getClassName() + "'");		
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("Expires: '" + getExpires() + "'");		
		sb.append(ENTRY_SEPERATOR);		
		sb.append(tabString(numTabs));
		sb.append("Markup: '" + getMarkup() + "'");		
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("Security Role Names: '" + getSecurityRoleNames() + "'");		
		sb.append(ENTRY_SEPERATOR);
		return sb.toString();
	}

	public boolean isActive()
	{
		return isActive;
	}

	public boolean isShared()
	{
		return isShared;
	}

	public boolean isStored()
	{
		return isStored;
	}

	
	public String getObjectID()
	{
		return objectID;
	}
	public String getServletMapping()
	{
		return servletMapping;
	}
	/**
	 * The servlet name and web.xml name are the only values whose getters turn null into the empty
	 * string; getServletMapping and getObjectID return null if null was set.
	 */
	public String getServletName()
	{
		if(null != servletName)
			return servletName;
		else
			return "";
	}
	public String getServletWebXMLName()
	{
		if(null != servletWebXMLName)
			return servletWebXMLName;
		else return "";
	}
	public String getWebModuleDescriptorObjectID()
	{
		return webModuleDescriptorObjectID;
	}
	public void setActive(boolean isActive)
	{
		this.isActive = isActive;
	}
	public void setShared(boolean isShared)
	{
		this.isShared = isShared;
	}
	public void setStored(boolean isStored)
	{
		this.isStored = isStored;
	}
	public void setObjectID(String objectID)
	{
		this.objectID = objectID;
	}
	public void setServletMapping(String servletMapping)
	{
		this.servletMapping = servletMapping;
	}
	public void setServletName(String servletName)
	{
		this.servletName = servletName;
	}
	public void setServletWebXMLName(String servletWebXMLName)
	{
		this.servletWebXMLName = servletWebXMLName;
	}
	public void setWebModuleDescriptorObjectID(String webModuleDescriptorObjectID)
	{
		this.webModuleDescriptorObjectID = webModuleDescriptorObjectID;
	}
	/**
	 * Default mechanism only, so the webModuleDescriptorInfo reference is written along with the
	 * plain fields.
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
	/**
	 * Returns the link as stored, or null when it is unset;
	 * PortletInstanceInfo.getWebModuleDescriptorInfo passes this value on to its callers.
	 */
	public WebModuleDescriptorInfo getWebModuleDescriptorInfo()
	{
		return webModuleDescriptorInfo;
	}	
	public void setWebModuleDescriptorInfo(WebModuleDescriptorInfo info)
	{
		this.webModuleDescriptorInfo = info;
	}	
	/**
	 * Both web-app getters check the link first, so they fail with ModelUninitializedException
	 * rather than a NullPointerException when it has not been set.
	 */
	public String getWebAppFileName() 
		throws ModelUninitializedException
	{
		if( null == webModuleDescriptorInfo)
			throw new ModelUninitializedException("WebModuleDescriptorInfo not set in ServletInstanceInfo");
		return webModuleDescriptorInfo.getFileName();
	}
	public String getWebAppContextRoot() 
		throws ModelUninitializedException
	{
		if( null == webModuleDescriptorInfo)
			throw new ModelUninitializedException("WebModuleDescriptorInfo not set in ServletInstanceInfo");
		return webModuleDescriptorInfo.getContextRoot();
	}	
}
