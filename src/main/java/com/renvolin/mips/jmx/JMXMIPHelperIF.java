/*
 * Declares what a JMX connector helper must provide: setup through init, then per-value property
 * processing, discovery of entities for a container, handling of a container's queued JMX
 * notifications, and conversion of raw attribute values to numbers.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface JMXMIPHelperIF
{
	// Configuration related methods
	//
	void init (String appName,Map mipConfigProps, Set containerElementIDs, Set notificationIDs, List discoveryEntities,JMXEntityRegistry entityRegistry,Map containerConfigs,JMXMIP mip);

	/**
	 * This is where all the property logic gets centralized in the MIPHelper.
	 * The formatting and filtering of all the values that will end up in the OI
	 * should be done here.
	 * The map with the objectname --> providerEntity mapping is passed to allow
	 * for specific mapping for a given entity type to the provider enity
	 * instance that will become the parent in the layti heirarchy. In some
	 * cases this may be null.
	 */
	void processProperties(JMXValueObject vo,MIPEntity meib,JMXEntity pei,JMXMetaObject mo,JMXContainer pvm,Map rtm,Map entityMap,List matchedEntities,Map typeMap,List attributeProperties);

	List discoverMIPEntity(MIPEntity meib,Map entityMap,JMXContainer pvm,Object entity,Map rowTypeMap,List rows);

	/**
	 * Handles the JMX notifications collected for one container.
	 */
	void processJMXNotifications(JMXContainer pvm);

        Number getNumberAttribute(Object attribute);

}
