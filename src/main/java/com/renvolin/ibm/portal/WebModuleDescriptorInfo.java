/*
 * A serializable record for one web module descriptor. It holds identifying strings, the context
 * root and file name, optional major and minor version numbers, four boolean flags and an optional
 * link to the owning ApplicationDescriptorInfo. Callers fill it through plain setters, and other
 * code reads it through getters. Only the web module name and display name getters turn a stored
 * null into an empty string. tabbedToString renders every field except the application link as
 * indented, labelled lines, and serialization uses the default field-by-field mechanism.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class WebModuleDescriptorInfo extends Info implements Serializable {
	/**
	 * String fields start as empty strings, so tabbedToString prints '' rather than 'null' until a
	 * setter stores a null.
	 */
	private String webModuleName = "";
	private String wasDisplayName = "";
	private String ObjectID = "";
	private String contextRoot = "";
	private String fileName = "";

	/**
	 * These are Integer rather than int so an unset version stays null; tabbedToString then prints
	 * 'null' between the quotes.
	 */
	private Integer majorVersion;
	private Integer minorVersion;

	private boolean isActive;
	private boolean isJSRType;
	private String GUID = "";
	private boolean isPreDeployed;
	private boolean isAnonymousSession;

    /**
     * This field is not transient, so default serialization writes a non-null linked object along
     * with this one, and that object's class must then be serializable.
     */
    private ApplicationDescriptorInfo applicationDescriptorInfo = null;

	public ApplicationDescriptorInfo getApplicationDescriptorInfo ( ) {
		return applicationDescriptorInfo;
	}

	public void setApplicationDescriptorInfo ( ApplicationDescriptorInfo applicationDescriptorInfo ) {
		this.applicationDescriptorInfo = applicationDescriptorInfo;
	}

	public String getGUID ( ) {
		return GUID;
	}

	public void setGUID ( String GUID ) {
		this.GUID = GUID;
	}

	public boolean isPreDeployed ( ) {
		return isPreDeployed;
	}

	public void setPreDeployed ( boolean preDeployed ) {
		isPreDeployed = preDeployed;
	}

	public boolean isAnonymousSession ( ) {
		return isAnonymousSession;
	}

	public void setAnonymousSession ( boolean anonymousSession ) {
		isAnonymousSession = anonymousSession;
	}

	public String getContextRoot ( ) {
		return contextRoot;
	}

	public String getFileName ( ) {
		return fileName;
	}

	public boolean isActive ( ) {
		return isActive;
	}

	public boolean isJSRType ( ) {
		return isJSRType;
	}

	public String getObjectID ( ) {
		return ObjectID;
	}

	public String getWasDisplayName ( ) {
		// The setter accepts null, but this getter returns "" in that case; tabbedToString reads
		// the field directly and would show 'null'.
		if ( null != wasDisplayName )
			return wasDisplayName;
		return "";

	}

	public String getWebModuleName ( ) {
		if ( null != webModuleName )
			return webModuleName;
		return "";
	}

	public void setContextRoot ( String contextRoot ) {
		this.contextRoot = contextRoot;
	}

	public void setFileName ( String fileName ) {
		this.fileName = fileName;
	}

	public void setActive ( boolean active ) {
		isActive = active;
	}

	public void setJSRType ( boolean jsrType ) {
		isJSRType = jsrType;
	}

	public void setObjectID ( String objectID ) {
		ObjectID = objectID;
	}

	public void setWasDisplayName ( String wasDisplayName ) {
		this.wasDisplayName = wasDisplayName;
	}

	public void setWebModuleName ( String webModuleName ) {
		this.webModuleName = webModuleName;
	}

    /* (non-Javadoc)
     * @see com.renvolin.ibm.portal.Info#tabbedToString(int)
     */
    @Override
	public String tabbedToString ( int numTabs ) {
		// Each entry is the inherited tabString indent, a label, the value in single quotes and
		// ENTRY_SEPERATOR, with booleans written as TRUE or FALSE. For example, with numTabs 1 and
		// isActive true, that entry is a tab, "IsActive       : 'TRUE'", then the separator.
		StringBuffer sb = new StringBuffer ( );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "WebModuleDescriptorInfo: " );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "ObjectID       : '" + ObjectID + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "WebModuleName  : '" + webModuleName + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "WasDisplayName : '" + wasDisplayName + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "ContextRoot    : '" + contextRoot + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "FileName       : '" + fileName + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "GUID           : '" + GUID + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "IsActive       : '" + ( isActive ? "TRUE" : "FALSE" ) + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "IsAnonymousSession : '" + ( isAnonymousSession ? "TRUE" : "FALSE" ) + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "IsPreDeployed      : '" + ( isPreDeployed ? "TRUE" : "FALSE" ) + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "IsJSRType      : '" + ( isJSRType ? "TRUE" : "FALSE" ) + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "MajorVersion   : '" + majorVersion + "'" );
		sb.append ( ENTRY_SEPERATOR );
		sb.append ( tabString ( numTabs ) );
		sb.append ( "MinorVersion   : '" + minorVersion + "'" );
		sb.append ( ENTRY_SEPERATOR );

		return sb.toString ( );
	}

	public Integer getMajorVersion ( ) {
		return majorVersion;
	}

	public Integer getMinorVersion ( ) {
		return minorVersion;
	}

	public void setMajorVersion ( Integer value ) {
		majorVersion = value;
	}

	public void setMinorVersion ( Integer value ) {
		minorVersion = value;
	}

	private void writeObject ( ObjectOutputStream out ) throws IOException {
		// This delegates straight to the default mechanism, so it behaves as if the method were
		// absent; keep it paired with readObject if custom state is ever written here.
		out.defaultWriteObject ( );
	}

	private void readObject ( ObjectInputStream in ) throws IOException, ClassNotFoundException {
		in.defaultReadObject ( );
	}
}
