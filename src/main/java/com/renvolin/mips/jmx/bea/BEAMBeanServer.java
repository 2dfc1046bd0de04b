/*
 * Holds the deployment notification listener for WebLogic MBean server proxies. It collects
 * statistics by invoking each requested attribute as a no-argument operation. invoke() is not
 * implemented in this class. getStats() relies on it throwing JMXValueObjectGoneException when the
 * target MBean has vanished.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;

import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Base proxy for BEA MBean servers.
 */
public abstract class BEAMBeanServer implements JMXMBeanServerIF {
	private static final String LOG_TAG = "BEAMBeanServer";

	/**
	 * Public and also reachable through setListener() and getListener(). The provider sets it only
	 * when notification registration is on, so it may be null.
	 */
	public BEADeploymentNotificationListener _listener;

	public void setListener(BEADeploymentNotificationListener listener) {
		_listener = listener;
	}

	public BEADeploymentNotificationListener getListener() {
		return(_listener);
	}

	public abstract void addNotificationListener(ObjectName serviceName);

    /**
     * Creates a JMXMBeanName object for weblogic
     * @return a JMXMBeanName object
     */
    public JMXMBeanObjectName getJMXMBeanObjectName(ObjectName objectName, String type) {
        // Wraps the ObjectName with null as the third argument and passes the type string through.
        return new BEAJMXMBeanObjectName(objectName, type, null);
    }

    /**
     * Results are appended to attrList in the order of invokeAttrArr, one Attribute per name. A
     * null result is stored as Long 0, so a value the server did not return reads as 0.
     */
    public void getStats(ObjectName objectName, List invokeAttrArr, AttributeList attrList) {

    	String[] invokeAttr = (String[]) invokeAttrArr.toArray(new String[0]);

        for (int i = 0; i < invokeAttr.length; i ++) {

            Object result = null;

            try {
                result = invoke(objectName, invokeAttr[i], new Object[0], new String[0]);
            } catch (JMXValueObjectGoneException exception) {
                // Target has gone away, stop trying to collect stats
                Log.recordException(exception, LOG_TAG);
                // Attributes added before the failure stay in attrList.
                return;
            }

            if (result == null) {
                Long zeroValue = new Long(0);
                result = zeroValue;
            }

            Attribute attribute = new Attribute(invokeAttr[i], result);

            // Appending stops once attrList holds as many entries as names were requested, so a
            // list that arrives already holding entries receives fewer new ones.
            if (! (attrList.size() == invokeAttrArr.size())) {
                attrList.add(attribute);
            } else {
                return;
            }

        }
    }
}
