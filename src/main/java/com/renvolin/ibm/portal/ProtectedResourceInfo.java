/*
 * Stores a protected resource's object ID, external OID, name, owner, parent, type and three
 * flags, with a getter and a setter for each. tabbedToString renders these values as an indented,
 * multi-line dump. The class holds no links to other model objects, so none of its methods can
 * throw ModelUninitializedException. Serialization uses the default mechanism.
 */
package com.renvolin.ibm.portal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ProtectedResourceInfo extends Info implements Serializable 
{		
	public String getObjectID() {
		return objectID;
	}

	public void setObjectID(String objectID) {
		this.objectID = objectID;
	}

	public String getExternalOID() {
		return externalOID;
	}

	public void setExternalOID(String externalOID) {
		this.externalOID = externalOID;
	}

	/**
	 * Only the name getter checks for null; the other String getters return whatever was set,
	 * including null.
	 */
	public String getName() {
		if ( name != null)
			return name;
		else
			return "";
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isExistsInDB() {
		return existsInDB;
	}

	public void setExistsInDB(boolean existsInDB) {
		this.existsInDB = existsInDB;
	}

	public String getOwnerOID() {
		return ownerOID;
	}

	public void setOwnerOID(String ownerOID) {
		this.ownerOID = ownerOID;
	}

	public String getParentOID() {
		return parentOID;
	}

	public void setParentOID(String parentOID) {
		this.parentOID = parentOID;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public boolean isExternalized() {
		return isExternalized;
	}

	public void setExternalized(boolean isExternalized) {
		this.isExternalized = isExternalized;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}
	/**
	 * All Strings start empty and all flags start false, so a newly built object prints empty
	 * quoted values and FALSE throughout.
	 */
	private String objectID = "";
	private String externalOID = "";
	private String name = "";
	private boolean existsInDB = false;
	private boolean isExternalized = false;
	private boolean isPrivate = false;
	private String ownerOID= "";
	private String parentOID = "";
	private String resourceType="";

	/**
	 * Each entry is the inherited tabString indent, a padded label followed by two tab characters,
	 * the quoted value and the inherited ENTRY_SEPERATOR. The name is read from the field, so a
	 * null name prints as 'null' even though getName would return "".
	 */
	public String tabbedToString(int numTabs)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(tabString(numTabs));
		sb.append("ProtectedResourceInfo: ");		
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("ObjectID         \t\t: '" + getObjectID() + "'");
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("externalOID      \t\t: '" + getExternalOID() + "'");
		sb.append(ENTRY_SEPERATOR);		
		sb.append(tabString(numTabs));
		sb.append("name             \t\t: '" + name + "'");
		sb.append(ENTRY_SEPERATOR);
		sb.append(tabString(numTabs));
		sb.append("existsInDB       \t\t: '" + (isExistsInDB() ? "TRUE" : "FALSE") + "'");
		sb.append(ENTRY_SEPERATOR);				
		
		sb.append(tabString(numTabs));
		sb.append("isExternalized   \t\t: '" + (isExternalized() ? "TRUE" : "FALSE") + "'");
		sb.append(ENTRY_SEPERATOR);
		
		sb.append(tabString(numTabs));
		sb.append("isPrivate        \t\t: '" + (isPrivate() ? "TRUE" : "FALSE") + "'");
		sb.append(ENTRY_SEPERATOR);
		
		sb.append(tabString(numTabs));
		sb.append("ownerOID         \t\t: '" + getOwnerOID() + "'");
		sb.append(ENTRY_SEPERATOR);
		
		sb.append(tabString(numTabs));
		sb.append("parentOID        \t\t: '" + getParentOID() + "'");
		sb.append(ENTRY_SEPERATOR);
		
		sb.append(tabString(numTabs));
		sb.append("resourceType     \t\t: '" + getResourceType() + "'");
		sb.append(ENTRY_SEPERATOR);
		
		return sb.toString();
	}
	/**
	 * Both hooks defer to the default mechanism, so all nine fields are written and read as
	 * declared.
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
}
