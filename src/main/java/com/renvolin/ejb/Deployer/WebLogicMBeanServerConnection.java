/*
 * Defines the small set of MBean calls the deployer needs, so the same code can run against either
 * a local JMX 1.0 MBeanServer or a JMX 1.2 MBeanServerConnection. Every method except
 * getJMXVersion may throw IOException, which the connection-based form needs.
 */
package com.renvolin.ejb.Deployer;

import java.io.IOException;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public interface WebLogicMBeanServerConnection {
    /**
     * These are the values getJMXVersion returns, so callers can tell which implementation they
     * hold.
     */
    public static final String JMX_VERSION_1_0 = "1.0";
    public static final String JMX_VERSION_1_2 = "1.2";
    
    public Object getAttribute(ObjectName objectName, String attrName) throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, IOException;
    public Object invoke(ObjectName objectName, String operName, Object[] params, String[] signature) throws InstanceNotFoundException, MBeanException, ReflectionException, IOException;
    public Set queryNames(ObjectName objectName, QueryExp qry) throws IOException;
    public void setAttribute(ObjectName objectName, Attribute attr) throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException, IOException;
    /**
     * Returns one of the two constants above, naming the form of server access behind this object.
     */
    public String getJMXVersion();
}
