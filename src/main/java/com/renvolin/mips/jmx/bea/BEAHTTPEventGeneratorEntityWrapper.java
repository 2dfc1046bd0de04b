/*
 * Wraps an HTTP event generator value object so that it also reports the channel from its
 * configuration. The generator name and domain come from the object's ObjectName and are used to
 * find the single HttpEventGenConfiguration MBean of that name in the same container. That MBean's
 * Channels attribute is read, and its first entry goes into a new BEAHTTPEventGeneratorObject,
 * which is returned as a one-element list.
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
import com.bea.wli.management.configuration.TimerEventGenChannelConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.rmi.extensions.RemoteRuntimeException;

public class BEAHTTPEventGeneratorEntityWrapper implements MIPEntityWrapperIF
{
	private static final String LOG_TAG = "BEAHTTPEventGeneratorEntityWrapper";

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
			// For generator g in domain d the pattern is
			// d:Type=HttpEventGenConfiguration,Name=g,*; the ,* lets any further key properties
			// match.
			String targetMBeanString = domainName + ":Type=HttpEventGenConfiguration,Name=" + eventGeneratorName + ",*";
			javax.management.ObjectName targetObjectName = new ObjectName(targetMBeanString);
			mBeans = mBeanServer.queryNames(targetObjectName, null);
			// When there is no match or more than one, only a warning is logged; the configuration
			// name stays null and the wrapper is still built, with ChannelID n/a.
			if (mBeans != null && mBeans.size() == 1)
			{
				eventGenConfigMBeanObjectName = (ObjectName) mBeans.iterator().next();
			}
			else
			{
				Log.warn.msg(BEAHTTPEventGeneratorEntityWrapper.LOG_TAG, "Unable to find AdapterRuntime MBean adapterName: " + eventGeneratorName);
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
		TimerEventGenChannelConfiguration[] configs = null;
		if (eventGenConfigMBeanObjectName != null)
		{
			try
			{
				value = mBeanServer.getAttribute(eventGenConfigMBeanObjectName, "Channels");
				configs = (TimerEventGenChannelConfiguration[]) ((Object[]) value);
			}
			catch (JMXValueObjectGoneException ex)
			{
				// If the configuration MBean vanished between the query and the read, the method
				// returns null instead of a wrapper.
				return null;
			}
		}

		// Only the first channel is used, and an empty array is treated the same as no
		// configuration.
		JMXValueObject newJMXValueObject = new BEAHTTPEventGeneratorObject(jmxValueObject, jmxMetaObject, jmxContainer, (configs != null && configs.length > 0) ? configs[0] : null);
		List result = new ArrayList();
		result.add(newJMXValueObject);
		return result;
	}

}
