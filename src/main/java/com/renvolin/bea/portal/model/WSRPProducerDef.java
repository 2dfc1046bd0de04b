/*
 * Records one producer as a serializable bean: the web app it belongs to, a handle and numeric id,
 * a description and vendor, a registration handle and a flag for whether registration is needed,
 * and the WSDL URL together with four port URLs. It is one of the two lists PortalWebAppDef holds.
 * Nothing here validates or parses the URLs, and each setter stores its argument as given. With no
 * initializer and no explicit constructor, every string starts null, producerId starts 0 and
 * requiresRegistration starts false.
 */
package com.renvolin.bea.portal.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class WSRPProducerDef extends Def implements Serializable
{
	private static final String LOG_TAG = "WSRPProducerDef";

	private String webappName;
	/**
	 * Kept as a string next to the numeric producerId; the class does not tie one to the other.
	 */
	private String producerHandle;
	/**
	 * An int, so 0 is also the value of a producer whose id was never set.
	 */
	private int producerId;
	private String description;
	private String vendor;
	/**
	 * Stored regardless of requiresRegistration; the class neither demands a handle when that flag
	 * is true nor clears it when the flag is false.
	 */
	private String registrationHandle;
	/**
	 * The WSDL URL and the four port URLs are independent strings; none is derived from wsdlUrl.
	 */
	private String wsdlUrl;
	private String serviceDescriptionPortUrl;
	private String markupPortUrl;
	private String registrationPortUrl;
	private String portletManagementPortUrl;
	private boolean requiresRegistration;


	/**
	 * Returns the webappName.
	 *
	 * @return String
	 */
	public String getWebappName() {
		// Null until setWebappName is called, since no default is given.
		return webappName;
	}

	/**
	 * Sets the webappName.
	 *
	 * @param webappName The webappName to set
	 */
	public void setWebappName(String webappName) {
		this.webappName = webappName;
	}

	/**
	 * Returns the producerHandle.
	 *
	 * @return String
	 */
	public String getProducerHandle() {
		return producerHandle;
	}

	/**
	 * Sets the producerHandle.
	 *
	 * @param producerHandle The producerHandle to set
	 */
	public void setProducerHandle(String producerHandle) {
		this.producerHandle = producerHandle;
	}

	/**
	 * Returns the producerId.
	 *
	 * @return int
	 */
	public int getProducerId() {
		return producerId;
	}

	/**
	 * Sets the producerId.
	 *
	 * @param producerId The producerId to set
	 */
	public void setProducerId(int producerId) {
		this.producerId = producerId;
	}

	/**
	 * Returns the description.
	 *
	 * @return String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description.
	 *
	 * @param description The description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the vendor.
	 *
	 * @return String
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * Sets the vendor.
	 *
	 * @param vendor The vendor to set
	 */
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	 * Returns the registrationHandle.
	 *
	 * @return String
	 */
	public String getRegistrationHandle() {
		return registrationHandle;
	}

	/**
	 * Sets the registrationHandle.
	 *
	 * @param registrationHandle The registrationHandle to set
	 */
	public void setRegistrationHandle(String registrationHandle) {
		this.registrationHandle = registrationHandle;
	}

	/**
	 * Returns the wsdlUrl.
	 *
	 * @return String
	 */
	public String getWsdlUrl() {
		return wsdlUrl;
	}

	/**
	 * Sets the wsdlUrl.
	 *
	 * @param wsdlUrl The wsdlUrl to set
	 */
	public void setWsdlUrl(String wsdlUrl) {
		this.wsdlUrl = wsdlUrl;
	}

	/**
	 * Returns the serviceDescriptionPortUrl.
	 *
	 * @return String
	 */
	public String getServiceDescriptionPortUrl() {
		return serviceDescriptionPortUrl;
	}

	/**
	 * Sets the serviceDescriptionPortUrl.
	 *
	 * @param serviceDescriptionPortUrl The serviceDescriptionPortUrl to set
	 */
	public void setServiceDescriptionPortUrl(String serviceDescriptionPortUrl) {
		this.serviceDescriptionPortUrl = serviceDescriptionPortUrl;
	}

	/**
	 * Returns the markupPortUrl.
	 *
	 * @return String
	 */
	public String getMarkupPortUrl() {
		return markupPortUrl;
	}

	/**
	 * Sets the markupPortUrl.
	 *
	 * @param markupPortUrl The markupPortUrl to set
	 */
	public void setMarkupPortUrl(String markupPortUrl) {
		this.markupPortUrl = markupPortUrl;
	}

	/**
	 * Returns the registrationPortUrl.
	 *
	 * @return String
	 */
	public String getRegistrationPortUrl() {
		return registrationPortUrl;
	}

	/**
	 * Sets the registrationPortUrl.
	 *
	 * @param registrationPortUrl The registrationPortUrl to set
	 */
	public void setRegistrationPortUrl(String registrationPortUrl) {
		this.registrationPortUrl = registrationPortUrl;
	}

	/**
	 * Returns the portletManagementPortUrl.
	 *
	 * @return String
	 */
	public String getPortletManagementPortUrl() {
		return portletManagementPortUrl;
	}

	/**
	 * Sets the portletManagementPortUrl.
	 *
	 * @param portletManagementPortUrl The portletManagementPortUrl to set
	 */
	public void setPortletManagementPortUrl(String portletManagementPortUrl) {
		this.portletManagementPortUrl = portletManagementPortUrl;
	}

	/**
	 * Returns the requiresRegistration.
	 *
	 * @return boolean
	 */
	public boolean isRequiresRegistration() {
		// Returns false on a fresh object, so a producer read before the flag is set looks as if
		// no registration is needed.
		return requiresRegistration;
	}

	/**
	 * Sets the requiresRegistration.
	 *
	 * @param requiresRegistration The requiresRegistration to set
	 */
	public void setRequiresRegistration(boolean requiresRegistration) {
		this.requiresRegistration = requiresRegistration;
	}
	public String tabbedToString(int numTabs)
	{
		return "";
	}

	/**
	 * Static, so it needs no instance and is not serialized.
	 */
	public static String getLogTag() {
		return LOG_TAG;
	}
	/**
	 * Writes every field with the default mechanism; all of them are strings, an int and a
	 * boolean, so no field can raise NotSerializableException.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	 }
 
   /**
    * Rebuilds the fields from the stream; a field missing from the stream keeps its Java default
    * of null, 0 or false.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
		in.defaultReadObject();
	}
    
    

}
