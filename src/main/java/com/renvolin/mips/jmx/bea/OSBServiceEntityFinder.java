/*
 * Builds OSB service value objects from a containing resource configuration entity. The
 * configuration composite's type name, together with the requested meta type, selects a business
 * or proxy service object. The returned set holds at most one object and is empty when there is no
 * configuration or the kinds do not match.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;

import java.util.HashSet;
import java.util.Set;

import javax.management.openmbean.CompositeData;

public class OSBServiceEntityFinder implements MIPEntityFinderIF {
	// ----------
	// Class constants.
	// ----------
	/** Identifier for log messages. */
	private static final String LOG_TAG = "OSBServiceEntityFinder";
	private boolean trace = false;

	// ============================================================================
	public Set findEntities(JMXMetaObject jmxMetaObject, MIPEntity containingMipEntity, Object containingJMXEntityObject, Object mipSpecific) {
		Set jmxJavaObjects = new HashSet();

		JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;
		// Without a configuration composite there is nothing to describe, so an empty set is
		// returned before any other property is read.
		CompositeData serviceConfig = (CompositeData) containingJMXEntity.getPropertyValue("OSB.ResourceConfig.Configuration");
		if (serviceConfig == null) {
			return jmxJavaObjects;
		}
		String serviceID = (String) containingJMXEntity.getPropertyValue("OSB.ResourceConfig.Name");
		CompositeData serviceMeta = (CompositeData) containingJMXEntity.getPropertyValue("OSB.ResourceConfig.Metadata");
		String domainName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();

		JMXContainer jmxContainer = (JMXContainer) mipSpecific;
		String location = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getLocation();
		// The composite type name tells which kind of OSB resource this is, for example
		// BusinessServiceResourceType or ProxyServiceResourceType.
		String serviceBusType = serviceConfig.getCompositeType().getTypeName();
		if (trace) {
			Log.info.msg(LOG_TAG, "Bus type: " + serviceBusType);
		}

		// The requested meta type must agree with the resource kind. A business service MBean
		// request on a proxy resource, for example, falls through and returns an empty set.
		String type = jmxMetaObject.getMetaType().getName();
		// The ObjectName of the value object is built from the name of the service itself
		JMXJavaObjectName jmxJavaObjectName =new JMXJavaObjectName(serviceID, serviceID,domainName, location);
		jmxJavaObjectName.setProperty("serviceID", serviceID);
		if (type.equals("OSB.BusinessService.MBean") && serviceBusType.equals("BusinessServiceResourceType")) {
			OSBBusinessServiceObject jmxJavaObject = new OSBBusinessServiceObject(jmxJavaObjectName, jmxMetaObject, jmxContainer, containingJMXEntity, serviceID, serviceMeta, serviceConfig);
			jmxJavaObjects.add(jmxJavaObject);
		} else if (type.equals("OSB.ProxyService.MBean") && serviceBusType.equals("ProxyServiceResourceType")) {
			OSBProxyServiceObject jmxJavaObject = new OSBProxyServiceObject(jmxJavaObjectName, jmxMetaObject, jmxContainer, containingJMXEntity, serviceID, serviceMeta, serviceConfig);
			jmxJavaObjects.add(jmxJavaObject);
		} else if (serviceBusType.equals("UDDIResourceType")) {
			String desc = (String) serviceConfig.get("description");
			String publish_url = (String) serviceConfig.get("publish-url");
			String inquiry_url = (String) serviceConfig.get("inquiry-url");
			String security_url = (String) serviceConfig.get("security-url");
			String subscribe_url = (String) serviceConfig.get("subscription-url");
			if (trace) {
				Log.info.msg(LOG_TAG, "UDDI Resource: description:" + desc + " publish url:" + publish_url + " inquiry:" + inquiry_url + " security:" + security_url + " subscription:"
						+ subscribe_url);
			}

		}

		return jmxJavaObjects;
	}

}
