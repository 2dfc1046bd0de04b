/*
 * Holds an OSB business service as a fixed map of attributes taken from its resource metadata and
 * configuration composites when the object is built. The constructor reads the reference,
 * dependency lists and version from the metadata. From the configuration it reads the service
 * type, UDDI registry name, transport type and transport URLs, then stores them under fixed keys.
 * getAttribute only reads this map, and setAttribute can add or replace entries afterwards.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.util.Log;

import java.util.HashMap;
import java.util.Map;

import javax.management.openmbean.CompositeData;

public class OSBBusinessServiceObject extends JMXJavaObject implements JMXValueObject {
	
	// ----------
	// Instance data members
	// ----------
	private Map _staticValueMap = new HashMap();
	private final static String LOG_TAG ="OSBBusinessServiceObject";
	private boolean trace = false;

	// ============================================================================
	public OSBBusinessServiceObject(JMXJavaObjectName jmxMBeanObjectName, JMXMetaObject jmxMetaObject, JMXContainer jmxContainer, JMXEntity containingJMXEntity, String canonicalName, CompositeData serviceMeta, CompositeData serviceConfig) {
		// The containing entity is passed up, which links this service to the resource
		// configuration entity it was found under.
		super(jmxMBeanObjectName, jmxMetaObject, containingJMXEntity, jmxContainer);
		
		_staticValueMap.put("CanonicalName", canonicalName);
		
		
		// serviceref is read only for the trace log and is not stored.
		String serviceref = (String) serviceMeta.get("ref");
		String[] dependencies = (String[]) serviceMeta.get("dependencies");
		String[] dependents = (String[]) serviceMeta.get("dependents");
		// Version is kept as a Long here and stored as its string form further down, so callers of
		// getAttribute("Version") receive a String.
		Long version = (Long) serviceMeta.get("version");
		
		// Diagnostic logging runs only when trace is true. It reads the lengths of both dependency
		// arrays, so they must be present for tracing to work.
		if (trace) {
			Log.info.msg(LOG_TAG, " ref: " + serviceref + " dependencies: " + dependencies.length + " dependents: " + dependents.length);
			for (int i=0; i<dependencies.length; i++) {
				String dependency = dependencies[i];
				Log.info.msg(LOG_TAG, " dependency:" + dependency);
			}
			for (int i=0; i<dependents.length; i++) {
				String dependent = dependents[i];
				Log.info.msg(LOG_TAG, " dependent:" + dependent);
			}
		}
		String serviceType = (String) serviceConfig.get("service-type");
		
		// transport-configuration is a nested composite that holds the transport type and the
		// per-endpoint URL entries read below.
		CompositeData transport_config = (CompositeData) serviceConfig.get("transport-configuration");
		String uddi_registry_name  = (String)serviceConfig.get("uddi-registry-name");

		String transport_type = (String) transport_config.get("transport-type");
		if (trace) {
			Log.info.msg(LOG_TAG, " serviceType: " + serviceType + " uddi: " + uddi_registry_name + " transport type:" + transport_type);
		}
		// Each url-configuration entry is itself a composite, and only its "url" item is kept.
		// tURLS keeps the entries' order, so for two entries tURLS[0] and tURLS[1] hold their URLs
		// in that order.
		CompositeData[] urlArray = (CompositeData[]) transport_config.get("url-configuration");
		String[] tURLS = new String[urlArray.length];
		for (int i=0; i<urlArray.length;i++) {
			CompositeData url_config = urlArray[i];
			String transport_url = (String) url_config.get("url");
			tURLS[i] = transport_url;
			if (trace) {
				Log.info.msg(LOG_TAG, " transport-url:" + transport_url);
			}
		}
		
		
		_staticValueMap.put("ServiceType", serviceType);
		_staticValueMap.put("UDDIRegistryName", uddi_registry_name);
		_staticValueMap.put("TransportType", transport_type);
		// Arrays are stored as they are, so TransportURLs, Dependencies and Dependents come back
		// as String[] rather than joined strings.
		_staticValueMap.put("TransportURLs", tURLS);
		_staticValueMap.put("Dependencies", dependencies);
		_staticValueMap.put("Dependents", dependents);
		_staticValueMap.put("Version", version.toString());
		
	}
	
	// ============================================================================
	public Object getAttribute(String name) {
		// Any name without a stored entry returns null; nothing is read from the MBean server
		// after construction.
		Object value = _staticValueMap.get(name);
		if (value != null) {
			return value; 
		} else {
			return value;
		}
	}

	// ============================================================================
	public void setAttribute(String property, String value) {
		// Adds or replaces a static entry, so later getAttribute calls for the same key see this
		// value.
		_staticValueMap.put(property, value);
	}

}
