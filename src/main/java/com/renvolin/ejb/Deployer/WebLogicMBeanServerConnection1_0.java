/*
 * Adapts a local MBeanServer to the connection interface by passing each call straight through to
 * it, and reports version "1.0".
 */
package com.renvolin.ejb.Deployer;

import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public class WebLogicMBeanServerConnection1_0 implements WebLogicMBeanServerConnection {
    /**
     * Set once in the constructor and never replaced; every method delegates to it.
     */
    private MBeanServer _mbeanServer;

    public WebLogicMBeanServerConnection1_0(MBeanServer mbs) {
	_mbeanServer = mbs;
    }

    /**
     * Declares no IOException, which Java allows for an implementing method. Callers that use the
     * interface type must still handle it.
     */
    public Object getAttribute(ObjectName objectName, String attrName) throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
                                                                              ReflectionException {
	return _mbeanServer.getAttribute(objectName, attrName);
    }
    
    public Object invoke(ObjectName objectName, String operName, Object[] params, String[] signature) throws InstanceNotFoundException, MBeanException, ReflectionException {
	return _mbeanServer.invoke(objectName, operName, params, signature);
    }
    
    /**
     * Returns the server's set unchanged; a null query expression means the MBeanServer applies no
     * filter.
     */
    public Set queryNames(ObjectName objectName, QueryExp qry) {
	return _mbeanServer.queryNames(objectName, qry);
    }
    
    public void setAttribute(ObjectName objectName, Attribute attr) throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException,
                                                                           ReflectionException {
	_mbeanServer.setAttribute(objectName, attr);
    }

    /**
     * Always "1.0", whatever the wrapped server supports.
     */
    public String getJMXVersion() {
	return JMX_VERSION_1_0;
    }
}
