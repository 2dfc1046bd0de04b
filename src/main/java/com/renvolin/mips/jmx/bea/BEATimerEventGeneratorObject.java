/*
 * Presents a timer event generator with two attributes fixed when it is built, ChannelID and Name,
 * and passes every other attribute to the wrapped value object. ChannelID comes from the channel
 * configuration given to the constructor, and Name from the wrapped object's JMX name.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.bea.wli.management.configuration.TimerEventGenChannelConfiguration;

import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

public class BEATimerEventGeneratorObject extends JMXJavaObject implements JMXValueObject {
	// ----------
	// Class data members.
	// ----------
	private static final String LOG_TAG = "BEATimerEventGeneratorObject";

	// ----------
	// Instance data members
	// ----------
	/** The JMX Value Object used as the delegate for this object. */
	private JMXValueObject _delegateValueObject;
	private ObjectName _containingValueObjectName;
	private JMXContainer _jmxContainer;
	private JMXMBeanServerIF _mBeanServer;
	private TimerEventGenChannelConfiguration _config;
	private Map<String, Object> _staticAttributesMap;

	public BEATimerEventGeneratorObject(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, JMXContainer jmxContainer,
			TimerEventGenChannelConfiguration config) {
		// The wrapped object's own JMX name is reused, so this object stands in for it under the
		// same identity, with no containing entity.
		super((JMXObjectName) jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
		_staticAttributesMap = new HashMap<String, Object>();
		_delegateValueObject = jmxValueObject;
		_jmxContainer = jmxContainer;
		_mBeanServer = jmxContainer.getMBeanServer();

		String channel = null;
		// A missing configuration, such as when the configuration MBean lookup did not find
		// exactly one match, yields the placeholder "n/a" so ChannelID is never absent.
		if (config != null) {
			channel = config.getChannel();
		} else {
			channel = "n/a";
		}
		_staticAttributesMap.put("ChannelID", channel);
		_staticAttributesMap.put("Name", ((JMXObjectName) jmxValueObject.getJMXObjectName()).getName());
	}

	public Object getAttribute(String name) throws JMXValueObjectGoneException {
		// containsKey rather than a null test is used here, so a null stored for Name is still
		// returned from the map and never falls through to the delegate.
		if (_staticAttributesMap.containsKey(name)) {
			return _staticAttributesMap.get(name);
		} else {
			// Any attribute other than ChannelID and Name is read live from the delegate and may
			// throw JMXValueObjectGoneException if it has disappeared.
			return _delegateValueObject.getAttribute(name);
		}
	}

}
