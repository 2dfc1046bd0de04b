/*
 * Declares the MBean server calls that JMXMBean and JMXMBeanObject rely on: metadata lookup, name
 * queries, attribute reads and writes, operation calls and building a JMXMBeanObjectName. In
 * JMXMBeanServer, the methods that declare JMXValueObjectGoneException throw it when the MBean or
 * its connection is gone, while getAttributeJMXExceptions passes raw exceptions through.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXValueObjectGoneException;

import java.util.Set;

import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface JMXMBeanServerIF {


    public MBeanInfo getMBeanInfo (ObjectName objectName);

    public Set queryNames (ObjectName objectName, QueryExp query);

    public void addNotificationListener (ObjectName objectName);

    public Object getAttribute  (ObjectName objectName, String attribute) throws JMXValueObjectGoneException;

    public Object getAttributeJMXExceptions(ObjectName objectName, String attribute) throws Exception;

    public void setAttribute  (ObjectName objectName, String attribute, Object value)  throws JMXValueObjectGoneException;

    public AttributeList getAttributes  (ObjectName objectName, String [] attributes) throws JMXValueObjectGoneException;

    public Object invoke (ObjectName objectName, String operationName, Object[]params, String[] signature) throws JMXValueObjectGoneException;

    public JMXMBeanObjectName getJMXMBeanObjectName (ObjectName objectName, String type);

}
