/*
 * Finds the HTTP or MQ generic event generators that belong to a containing entity and returns one
 * value object for each matching runtime MBean. The requested abstract type is mapped to a
 * configuration type name through a static table. Each configuration MBean listed in the entity's
 * EventGenConfigurationMBeans attribute is then read for its generator name, type and channels.
 * For each configuration of the wanted type, every known container is searched for that
 * generator's GenericEventGenRuntime MBean, and each unique match is wrapped in a
 * BEAGenericEventGeneratorObject built from the first channel configuration.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXMBean;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.bea.wli.management.configuration.GenericEventGenChannelConfiguration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.rmi.extensions.RemoteRuntimeException;

public class BEAGenericEventGeneratorEntityFinder implements MIPEntityFinderIF
{
	private static final String LOG_TAG = "BEAGenericEventGeneratorEntityFinder";

	private static final String EVENT_GEN_CONFIG_TYPE_HTTP = "HttpEventGenConfiguration";
	private static final String EVENT_GEN_CONFIG_TYPE_MQ = "MQGEventGenConfiguration";
	/**
	 * Maps abstract meta-type names to the EventGenConfigTypeName they select. It is filled once
	 * in the static block and only read after that, and a type not listed here makes findEntities
	 * return an empty set.
	 */
	private static Map _abstractTypeToEventGenTypeMap = new HashMap();
	static
	{
		_abstractTypeToEventGenTypeMap.put("BEA.HTTPEventGenerator", BEAGenericEventGeneratorEntityFinder.EVENT_GEN_CONFIG_TYPE_HTTP);
		_abstractTypeToEventGenTypeMap.put("BEA.MQEventGenerator", BEAGenericEventGeneratorEntityFinder.EVENT_GEN_CONFIG_TYPE_MQ);
	}

	/**
	 * @see com.renvolin.mip.MIPEntityFinderIF#findEntities(JMXMetaObject, MIPEntity, Object, Object)
	 */
	public Set findEntities (JMXMetaObject jmxMetaObject, MIPEntity containingMipEntity, Object containingJMXEntityObject, Object mipSpecific)
	{
		// The casts require a JMXEntity as the containing object and a JMXContainer as
		// mipSpecific; any other type throws ClassCastException.
		JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;

		// The containing entity's domain is reused to build the runtime MBean query in every
		// container below.
		String domainName = ((JMXObjectName)(containingJMXEntity.getJMXValueObject().getJMXObjectName())).getDomain();
		JMXContainer jmxContainer = (JMXContainer) mipSpecific;
		JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();
		ObjectName[] configurationMBeanObjectNames = (ObjectName[]) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("EventGenConfigurationMBeans");
		Set jmxJavaObjects = new HashSet();

		String targetAbstractType = jmxMetaObject.getMetaType().getName();
		Debug.info.msg(BEAGenericEventGeneratorEntityFinder.LOG_TAG, "targetAbstractType: " + targetAbstractType);
		// For example, BEA.MQEventGenerator yields MQGEventGenConfiguration, and only
		// configuration MBeans that report exactly that type name become entities.
		String targetEventGenConfigType = (String) _abstractTypeToEventGenTypeMap.get(targetAbstractType);
		if ((targetEventGenConfigType == null))
		{
			Log.warn.msg(BEAGenericEventGeneratorEntityFinder.LOG_TAG, "TargetEventGenConfigType not found for abstract type: " + targetAbstractType);
			return jmxJavaObjects;
		}
		if (configurationMBeanObjectNames != null)
			for (int i = 0; i < configurationMBeanObjectNames.length; ++i)
			{
				ObjectName configurationMBeanObjectName = configurationMBeanObjectNames[i];
				Object[] values = null;
				String name = null;
				String configTypeName = null;
				// A null entry leaves name, type and channels null, so the equals test below fails
				// and the entry is skipped.
				if (configurationMBeanObjectName != null)
				{
					try
					{
						name = (String) mBeanServer.getAttribute(configurationMBeanObjectName, "EventGeneratorName");
						configTypeName = (String) mBeanServer.getAttribute(configurationMBeanObjectName, "EventGenConfigTypeName");
						values = (Object[]) mBeanServer.getAttribute(configurationMBeanObjectName, "Channels");
					}
					catch (JMXValueObjectGoneException ex)
					{
						// If a configuration MBean vanishes during the scan, the whole call
						// returns null and drops any objects already collected.
						return null;
					}
				}
				if (targetEventGenConfigType.equals(configTypeName))
				{
					JMXValueObject newJMXValueObject = null;
					Log.info.msg(BEAGenericEventGeneratorEntityFinder.LOG_TAG, "Found GenericEventGenConfiguration of type: " + configTypeName);

					// Every container is searched, not only the one passed in, so a generator
					// present on several servers yields one object per server that has its runtime
					// MBean.
					Map jmxContainers = jmxContainer.getAllJMXContainers();
					Iterator iterJ = jmxContainers.values().iterator();
					while (iterJ.hasNext())
					{
						JMXContainer tmpJMXContainer = (JMXContainer) iterJ.next();
						JMXMBeanServerIF tmpMBeanServer = tmpJMXContainer.getMBeanServer();

						Set mBeans = null;
						ObjectName eventGenRuntimeMBeanObjectName = null;
						try
						{
							// The trailing ,* makes this a pattern that accepts any further key
							// properties; for domain d and generator g it reads
							// d:Type=GenericEventGenRuntime,Name=g,*.
							String targetMBeanString = domainName + ":Type=GenericEventGenRuntime,Name=" + name + ",*";
							javax.management.ObjectName targetObjectName = new ObjectName(targetMBeanString);
							mBeans = tmpMBeanServer.queryNames(targetObjectName, null);
							if (mBeans != null && mBeans.size() == 1)
							{
								eventGenRuntimeMBeanObjectName = (ObjectName) mBeans.iterator().next();
							}
							else
							{
								// Not exactly one matching runtime MBean in this container
								continue;
							}
						}
						catch (RemoteRuntimeException ex)
						{
							// Remote or name-format failures end the whole search with null, the
							// same as a vanished configuration MBean.
							Log.recordException(ex, BEAGenericEventGeneratorEntityFinder.LOG_TAG);
							return null;
						}
						catch (MalformedObjectNameException ex)
						{
							Log.recordException(ex, BEAGenericEventGeneratorEntityFinder.LOG_TAG);
							return null;
						}
						// Only the first element of the channels is checked; a null or empty
						// array, or a null first entry, gives a warning and no object for this
						// container.
						if ((values != null && values.length > 0) && values[0] != null)
						{
							GenericEventGenChannelConfiguration[] configs = (GenericEventGenChannelConfiguration[]) values;

							// The element ID is the canonical name, which sorts the key
							// properties, so the same MBean always gets the same ID however its
							// name was written.
							JMXMBeanObjectName jmxMBeanObjecName = new BEAJMXMBeanObjectName(eventGenRuntimeMBeanObjectName, jmxMetaObject.getMetaType().getName(), null);
							jmxMBeanObjecName.setElementID(eventGenRuntimeMBeanObjectName.getCanonicalName());
							JMXMBean mBean = new JMXMBean(jmxMBeanObjecName, jmxMetaObject, tmpJMXContainer);
							// The target type always comes from the map, so this test passes while
							// the map holds only these two types; a new map entry also needs a
							// branch here, otherwise it is only logged.
							if (configTypeName.equals(EVENT_GEN_CONFIG_TYPE_HTTP) || configTypeName.equals(EVENT_GEN_CONFIG_TYPE_MQ))
							{
								newJMXValueObject = new BEAGenericEventGeneratorObject(mBean, jmxMetaObject, tmpJMXContainer, (configs != null && configs.length > 0) ? configs[0]
										: null);
								jmxJavaObjects.add(newJMXValueObject);
							}
							else
							{
								// Nothing else is supported
								Log.warn.msg(BEAGenericEventGeneratorEntityFinder.LOG_TAG, "Unexpected type found: " + configTypeName);
							}
						}
						else
						{
							String canonicalName = eventGenRuntimeMBeanObjectName.getCanonicalName();
							Log.warn.msg(BEAGenericEventGeneratorEntityFinder.LOG_TAG, "No channel configuration available for ObjectName: " + canonicalName);
						}
					}
				}
			}
		else
		{
			Log.warn.msg(BEAGenericEventGeneratorEntityFinder.LOG_TAG, "No EventGenConfigurationMBeans for containing entity: "
					+ ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getCanonicalName());
		}
		// An empty set means nothing matched; null comes only from the failure paths above.
		return jmxJavaObjects;
	}

}
