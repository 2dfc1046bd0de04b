/*
 * Wraps one MBean, named by a JMXMBeanObjectName, as a JMXValueObject. Reads, writes and operation
 * calls go to the JMXMBeanServerIF that is taken from the container when the object is built.
 * Callers must call setManagedEntity before getID, because the ID is built from that entity. Each
 * throwing call has a NoExceptions twin that turns JMXValueObjectGoneException into null or a
 * no-op, so a null result can mean either a null attribute or an MBean that is gone.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.ManagedEntity;

import java.util.Map;

import javax.management.AttributeList;

public class JMXMBean implements JMXValueObject {

    private JMXMBeanObjectName _jmxMBeanObjectName;
    private JMXMetaObject _jmxMetaObject;
    private JMXContainer _jmxContainer;
    private JMXMBeanServerIF _mBeanServer;
    private ManagedEntity _managedEntity;
    private String _id;
    private Map _overridingIDMap;


    /**
     * Takes the container's default MBean server; a null container throws NullPointerException
     * here.
     */
    public JMXMBean (JMXMBeanObjectName jmxMBeanObjectName,
                     JMXMetaObject jmxMetaObject,
                     JMXContainer jmxContainer) {
        _jmxMBeanObjectName = jmxMBeanObjectName;
        _jmxMetaObject = jmxMetaObject;
        _jmxContainer = jmxContainer;
        _mBeanServer = _jmxContainer.getMBeanServer();
    }


    /**
     * Same as the three-argument form, except that the server comes from the container's
     * getMBeanServer(concreteID) overload.
     */
    public JMXMBean (JMXMBeanObjectName jmxMBeanObjectName,
                     JMXMetaObject jmxMetaObject,
                     JMXContainer jmxContainer,
                     String concreteID) {
        _jmxMBeanObjectName = jmxMBeanObjectName;
        _jmxMetaObject = jmxMetaObject;
        _jmxContainer = jmxContainer;
        _mBeanServer = _jmxContainer.getMBeanServer(concreteID);
    }



    //////////////////////////////////////////
    // JMXValueObject interface methods.
    //////////////////////////////////////////
    public void setManagedEntity (Object managedEntity) {
        // The cast is unchecked, so any argument that is not a ManagedEntity throws
        // ClassCastException, and a null entity fails on the next line.
        _managedEntity = (ManagedEntity)managedEntity;
        // The ID joins the object name's canonical form and the entity ID with a colon; e.g.
        // canonical name "app:name=Pool,AbstractType=Cache" and entity ID "42" give
        // "app:name=Pool,AbstractType=Cache:42".
        _id = _jmxMBeanObjectName.getCanonicalName() + ":" + _managedEntity.getID();
    }


    /**
     * Throws IllegalStateException until setManagedEntity has run, instead of returning a null ID.
     */
    public String getID() {
        if (_managedEntity == null) {
            throw new IllegalStateException("JMXMBean must be assigned a managedEntity before the ID is used");
        }
        return _id;
    }


    public String getType () {
        return _jmxMetaObject.getValueObjectType();
    }


    public Object getJMXMetaObject () {
        return _jmxMetaObject;
    }


    public Object getJMXObjectName () {
        return _jmxMBeanObjectName;
    }


    public void setOverridingIDMap (Map overridingIDMap) {
        _overridingIDMap = overridingIDMap;
    }

    public Map getOverridingIDMap () {
        return _overridingIDMap;
    }

    public Object getJMXContainer () {
        return _jmxContainer;
    }


    public Object getManagedEntity () {
        return _managedEntity;
    }


    public Object getAttribute (String name) throws JMXValueObjectGoneException {
        return _mBeanServer.getAttribute(_jmxMBeanObjectName.getObjectName(), name);
    }



    /**
     * Unlike getAttribute, lets raw JMX exceptions from the server reach the caller;
     * JMXMBeanObject relies on this to record a failure's message as the attribute value.
     */
    public Object getAttributeJMXExceptions (String name) throws Exception {
        return _mBeanServer.getAttributeJMXExceptions(_jmxMBeanObjectName.getObjectName(), name);
    }


    public void setAttribute (String name, Object value) throws JMXValueObjectGoneException {
        _mBeanServer.setAttribute(_jmxMBeanObjectName.getObjectName(), name, value);

    }

    /**
     * Only JMXValueObjectGoneException is absorbed here; runtime exceptions still propagate.
     */
    public Object getAttributeNoExceptions (String name) {
        Object value = null;
        try {
            value =  getAttribute(name);
        } catch (JMXValueObjectGoneException ex) {
            value = null;
        }
        return value;
    }

    public void setAttributeNoExceptions (String name, Object value) {
        try {
            setAttribute(name, value);
        } catch (JMXValueObjectGoneException ex) {
            // When the MBean is gone, the write is silently dropped.
            ;
        }

    }

    public Object getAttributes (String [] attritbutes) throws JMXValueObjectGoneException {
        AttributeList values = _mBeanServer.getAttributes(_jmxMBeanObjectName.getObjectName(), attritbutes);
        return values;
    }

    public Object getAttributesNoExceptions (String [] attributes) {
        AttributeList values = null;
        try {
            // The cast holds because the server returns an AttributeList, which may itself be null
            // when the server logged and dropped an error.
            values = (AttributeList) getAttributes(attributes);
        } catch (JMXValueObjectGoneException ex) {
            values = null;
        }
        return values;
    }

    public Object invoke (String operationName, Object[] params, String [] signature) throws JMXValueObjectGoneException {
        return _mBeanServer.invoke(_jmxMBeanObjectName.getObjectName(), operationName, params, signature);
    }


    public Object invokeNoExceptions (String operationName, Object[]params, String[] signature)  {
        Object value = null;
        try {
            // Calls the server directly rather than through invoke, with the same result.
            value = _mBeanServer.invoke(_jmxMBeanObjectName.getObjectName(), operationName, params, signature);
        } catch (JMXValueObjectGoneException ex) {
            value = null;
        }
        return value;
    }

}
