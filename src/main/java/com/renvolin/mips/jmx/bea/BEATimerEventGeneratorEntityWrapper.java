/*
 * Wraps a timer event generator's value object with the channel of its timer configuration MBean.
 * The generator's name and domain come from its object name. They drive a pattern query for the
 * matching configuration MBean, whose Channels attribute is then read. The first channel
 * configuration, or null when none is found, goes into a single BEATimerEventGeneratorObject that
 * is returned as the only element of the list.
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

public class BEATimerEventGeneratorEntityWrapper implements MIPEntityWrapperIF {

	private static final String LOG_TAG = "BEATimerEventGeneratorEntityWrapper";

	// ============================================================================
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.renvolin.mip.MIPEntityWrapperIF#wrapEntity(com.renvolin.model.JMXValueObject
	 * , com.renvolin.model.JMXMetaObject, com.renvolin.model.meta.MIPEntity,
	 * java.lang.Object)
	 */
	public List wrapEntity(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, MIPEntity mipEntity, Object mipSpecific) {

		// The name picks out the configuration MBean below, and the domain scopes the query to the
		// same JMX domain.
		String eventGeneratorName = ((JMXObjectName) jmxValueObject.getJMXObjectName()).getName();
		String domainName = ((JMXObjectName) jmxValueObject.getJMXObjectName()).getDomain();
		/*
		 * Look up the TimerEventGenConfiguration MBean of this event generator
		 */

		JMXContainer jmxContainer = (JMXContainer) mipSpecific;
		// Both the query and the attribute read below go through this one server connection, so
		// the configuration is looked up on the server that holds the generator.
		JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();

		Set mBeans = null;
		ObjectName eventGenConfigMBeanObjectName = null;
		try {
			// The trailing ",*" makes this a pattern, so any extra key properties on the
			// configuration MBean still match. For example, domain "d" and name "T1" give
			// "d:Type=TimerEventGenConfiguration,Name=T1,*".
			String targetMBeanString = domainName + ":Type=TimerEventGenConfiguration,Name=" + eventGeneratorName + ",*";
			ObjectName targetObjectName = new ObjectName(targetMBeanString);
			mBeans = mBeanServer.queryNames(targetObjectName, null);
			// Exactly one match is needed. With zero matches, or with several, the lookup is
			// treated as failed: only a warning is logged and the generator is still wrapped, with
			// no configuration.
			if (mBeans != null && mBeans.size() == 1) {
				eventGenConfigMBeanObjectName = (ObjectName) mBeans.iterator().next();
			} else {
				Log.warn.msg(LOG_TAG, "Unable to find AdapterRuntime MBean adapterName: " + eventGeneratorName);
			}
		} catch (RemoteRuntimeException ex) {
			// A remote failure or a malformed pattern returns null rather than an empty list, so
			// callers see no wrapped entity at all for this generator.
			Log.recordException(ex, LOG_TAG);
			return null;
		} catch (MalformedObjectNameException ex) {
			Log.recordException(ex, LOG_TAG);
			return null;
		}

		Object value = null;
		TimerEventGenChannelConfiguration[] configs = null;
		// The attribute is only read when the query matched exactly one MBean; otherwise configs
		// stays null.
		if (eventGenConfigMBeanObjectName != null) {

			try {
				value = mBeanServer.getAttribute(eventGenConfigMBeanObjectName, "Channels");
				configs = (TimerEventGenChannelConfiguration[]) value;
			} catch (JMXValueObjectGoneException ex) {
				// The configuration MBean vanished between the query and the read, so wrapping
				// stops and null is returned.
				return null;
			}
		}

		// Only the first channel configuration is kept. A null or empty array passes null, which
		// the wrapped object reports as channel "n/a".
		JMXValueObject newJMXValueObject = new BEATimerEventGeneratorObject(jmxValueObject, jmxMetaObject, jmxContainer,
				(configs != null && configs.length > 0) ? configs[0] : null);

		List result = new ArrayList();
		result.add(newJMXValueObject);
		return result;

	}

}
