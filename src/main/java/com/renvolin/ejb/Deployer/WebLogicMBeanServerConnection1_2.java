/*
 * Adapts a JMX 1.2 MBeanServerConnection, which may be remote, to the connection interface. Each
 * method forwards its arguments unchanged and lets any IOException from the connection reach the
 * caller.
 */
package com.renvolin.ejb.Deployer;

import java.io.IOException;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public class WebLogicMBeanServerConnection1_2 implements WebLogicMBeanServerConnection {
    
    /**
     * Supplied by the constructor and used for every call; this class neither opens nor closes it.
     */
    private MBeanServerConnection _mbeanServerConn;

    public WebLogicMBeanServerConnection1_2(MBeanServerConnection mbsc) {
	_mbeanServerConn = mbsc;
    }

    /**
     * Unlike the 1.0 form, this declares IOException because MBeanServerConnection calls can fail
     * in transport as well as in the MBean.
     */
    public Object getAttribute(ObjectName objectName, String attrName) throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
                                                                              ReflectionException, IOException {
	return _mbeanServerConn.getAttribute(objectName, attrName);
    }
    
    public Object invoke(ObjectName objectName, String operName, Object[] params, String[] signature) throws InstanceNotFoundException, MBeanException, ReflectionException, IOException {
	return _mbeanServerConn.invoke(objectName, operName, params, signature);
    }
    
    /**
     * Passes objectName, as a pattern or an exact name, and qry, as a filter, straight to the
     * connection and returns its set as is.
     */
    public Set queryNames(ObjectName objectName, QueryExp qry) throws IOException {
	return _mbeanServerConn.queryNames(objectName, qry);
    }
    
    public void setAttribute(ObjectName objectName, Attribute attr) throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException,
                                                                           ReflectionException, IOException {
	_mbeanServerConn.setAttribute(objectName, attr);
    }

    /**
     * Always "1.2", so callers can branch on the form of connection without instanceof checks.
     */
    public String getJMXVersion() {
	return JMX_VERSION_1_2;
    } 
}
