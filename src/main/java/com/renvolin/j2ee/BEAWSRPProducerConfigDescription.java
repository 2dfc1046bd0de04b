/*
 * Holds the settings read from a WSRP producer configuration. These are a name, a description text
 * and six flags covering service description, portlet management and registration. Values arrive
 * through setters after construction. Each boolean starts false, so a flag that is never set reads
 * as false.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class BEAWSRPProducerConfigDescription {
	private static final String LOG_TAG =
			"BEAWLWManifestDescription";

	/**
	 * Local attributes
	 */
	private String _relativeName;
	private String _description;
	private boolean _serviceConfigSecure;
	private boolean _serviceConfigSupportedMethodGet;
	private boolean _portletManagementRequired;
	private boolean _portletManagementSecure;
	private boolean _registrationRequired;
	private boolean _registrationSecure;

	/**
	 * Constructors
	 */
	public BEAWSRPProducerConfigDescription(String relativeName, J2EEWebAppDescription appDescription) {
		_relativeName = relativeName;
	}

	/**
	 * Getter
	 */
	public String getRelativeName() {
		return _relativeName;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getDescription() {
		return _description;
	}

	public void setServiceConfigSecure(boolean secure) {
		_serviceConfigSecure = secure;
	}

	public boolean getServiceConfigSecure() {
		return _serviceConfigSecure;
	}

	public void setServiceConfigSupportedMethodGet(boolean supportedMethodGet) {
		_serviceConfigSupportedMethodGet = supportedMethodGet;
	}

	public boolean getServiceConfigSupportedMethodGet() {
		return _serviceConfigSupportedMethodGet;
	}

	public void setPortletManagementRequired(boolean managementRequired) {
		_portletManagementRequired = managementRequired;
	}

	public boolean getPortletManagementRequired() {
		return _portletManagementRequired;
	}

	public void setPortletManagementSecure(boolean managementSecure) {
		_portletManagementSecure = managementSecure;
	}

	public boolean getPortletManagementSecure() {
		return _portletManagementSecure;
	}

	public void setRegistrationRequired(boolean required) {
		_registrationRequired = required;
	}

	public boolean getRegistrationRequired() {
		return _registrationRequired;
	}

	public void setRegistrationSecure(boolean secure) {
		_registrationSecure = secure;
	}

	public boolean getRegistrationSecure() {
		return _registrationSecure;
	}

	/**
	 * Dump
	 */
	public void dump() {
		// Prints only the relative name between begin and end markers. The description and flags
		// are not logged.
		AC.recorder().msg(LOG_TAG, "BEAWLWManifestDescription begin::");
		AC.recorder().msg(LOG_TAG, toString());
		AC.recorder().msg(LOG_TAG, "BEAWLWManifestDescription end::");
	}

	/**
	 * To string
	 * @return string version of this object
	 */
	public String toString() {
		return "relativeName: " + _relativeName;
	}
}
