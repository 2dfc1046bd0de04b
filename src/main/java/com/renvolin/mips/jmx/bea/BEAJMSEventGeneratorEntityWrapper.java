/*
 * Wraps a JMS event generator value object so that it also reports the channel from its
 * configuration. The generator name and domain come from the object's ObjectName and are used to
 * find the single JMSEventGenConfiguration MBean of that name in the same container. The first
 * entry of that MBean's Channels attribute goes into a new BEAJMSEventGeneratorObject, which is
 * returned as a one-element list.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;
import com.bea.wli.management.configuration.JMSEventGenChannelConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.rmi.extensions.RemoteRuntimeException;

public class BEAJMSEventGeneratorEntityWrapper implements MIPEntityWrapperIF
{
	private static final String LOG_TAG = "BEAJMSEventGeneratorEntityWrapper";

	/**
	 * @see com.renvolin.mip.MIPEntityWrapperIF#wrapEntity(JMXValueObject, JMXMetaObject, MIPEntity, Object)
	 */
	public List wrapEntity (JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, MIPEntity mipEntity, Object mipSpecific)
	{
		String eventGeneratorName = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getName();
		String domainName = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getDomain();
		JMXContainer jmxContainer = (JMXContainer) mipSpecific;
		JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();

		Set mBeans = null;
		ObjectName eventGenConfigMBeanObjectName = null;
		try
		{
			// For generator g in domain d the pattern is d:Type=JMSEventGenConfiguration,Name=g,*;
			// the ,* matches any further key properties.
			String targetMBeanString = domainName + ":Type=JMSEventGenConfiguration,Name=" + eventGeneratorName + ",*";
			javax.management.ObjectName targetObjectName = new ObjectName(targetMBeanString);
			mBeans = mBeanServer.queryNames(targetObjectName, null);
			// When there is no match or more than one, only a warning is logged, and the wrapper
			// is still built with ChannelID n/a.
			if (mBeans != null && mBeans.size() == 1)
			{
				eventGenConfigMBeanObjectName = (ObjectName) mBeans.iterator().next();
			}
			else
			{
				Log.warn.msg(BEAJMSEventGeneratorEntityWrapper.LOG_TAG, "Unable to find AdapterRuntime MBean adapterName: " + eventGeneratorName);
			}
		}
		catch (RemoteRuntimeException ex)
		{
			// Remote or name-format failures return null instead of a list.
			Log.recordException(ex, LOG_TAG);
			return null;
		}
		catch (MalformedObjectNameException ex)
		{
			Log.recordException(ex, LOG_TAG);
			return null;
		}
		Object value = null;
		JMSEventGenChannelConfiguration[] configs = null;
		if (eventGenConfigMBeanObjectName != null)
		{
			try
			{
				value = mBeanServer.getAttribute(eventGenConfigMBeanObjectName, "Channels");
				// The cast requires the attribute to hold an actual
				// JMSEventGenChannelConfiguration array; any other array type throws
				// ClassCastException.
				configs = (JMSEventGenChannelConfiguration[]) ((Object[]) value);
			}
			catch (JMXValueObjectGoneException ex)
			{
				// A configuration MBean that vanished between the query and the read makes the
				// method return null.
				return null;
			}
		}

		// Only the first channel is kept, and an empty array counts as no configuration.
		JMXValueObject newJMXValueObject = new BEAJMSEventGeneratorObject(jmxValueObject, jmxMetaObject, jmxContainer, (configs != null && configs.length > 0) ? configs[0] : null);
		List result = new ArrayList();
		result.add(newJMXValueObject);
		return result;
	}

}
