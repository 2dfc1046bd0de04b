/*
 * Adapts an MBeanServerConnection to JMXMBeanServerIF and sorts JMX's checked exceptions into
 * three outcomes. A missing MBean or broken connection becomes JMXValueObjectGoneException, lesser
 * failures become a logged null, and getAttributeJMXExceptions passes the raw exception on.
 * Attribute names starting with '@' are read from the ObjectName's key properties, and names
 * starting with '%' call a no-argument operation. Concrete subclasses must supply
 * getJMXMBeanObjectName, the one interface method not implemented here.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;

import java.io.IOException;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;

public abstract class JMXMBeanServer implements JMXMBeanServerIF {

    private static final String LOG_TAG = "MBeanServer";

    /**
     * The live connection; every call below goes through it, and this class never opens or closes
     * it.
     */
    private MBeanServerConnection _mBeanServer;
    private String _containerID;


    public JMXMBeanServer (MBeanServerConnection connection, String containerID) {
        _mBeanServer = connection;
        _containerID = containerID;
    }


    public String getContainerID () {
        return _containerID;
    }


    public MBeanServerConnection getMBeanServer () {
        return _mBeanServer;
    }

    /**
     * Has an empty body, so calling it on this class does nothing.
     */
    public void addNotificationListener (ObjectName objectName) {
    }


    /**
     * Returns null for reflection, introspection, missing-instance and I/O failures, so callers
     * must treat null as no metadata; runtime exceptions are not caught.
     */
    public MBeanInfo getMBeanInfo (ObjectName objectName) {
        try {
            return _mBeanServer.getMBeanInfo(objectName);
        } catch (ReflectionException ex) {
            Log.info.msg(LOG_TAG, "dumpAttributeInfo caught ReflectionException for: " + objectName.getCanonicalName());
            return null;
        } catch (IntrospectionException ex) {
            Log.info.msg(LOG_TAG, "dumpAttributeInfo caught IntroSpectionException for: " + objectName.getCanonicalName());
            return null;
        } catch (InstanceNotFoundException ex) {
            Log.info.msg(LOG_TAG, "dumpAttributeInfo caught InstanceNotFoundException for: " + objectName.getCanonicalName());
            return null;
        } catch (IOException ex) {
            Log.info.msg(LOG_TAG, "dumpAttributeInfo caught IOException for: " + objectName.getCanonicalName());
            return null;
        }

    }

    /**
     * Any exception is recorded and turned into null, so a null set means the lookup failed rather
     * than matched nothing.
     */
    public Set queryNames (ObjectName objectName, QueryExp query) {
        try {
            return _mBeanServer.queryNames(objectName, query);
        } catch (Exception ex) {
            Log.recordException(ex, LOG_TAG);
            return null;
        }

    }


    /**
     * Parses the name like getAttribute but catches nothing, so JMX, I/O and runtime exceptions
     * all reach the caller; an empty name throws StringIndexOutOfBoundsException from charAt.
     */
    public Object getAttributeJMXExceptions  (ObjectName objectName, String oldAttr) throws Exception {

        String [] resultAttr = null;
        String attribute = null;

        if ( oldAttr.charAt(0) == '@' ) {
            // Splitting on '@' leaves an empty first element, so the key name is element 1;
            // "@name" gives "name", and "@a@b" uses only "a".
            resultAttr = oldAttr.split("@");

            if ( resultAttr.length>1 ) {
                attribute = resultAttr[1];
            }


            return objectName.getKeyProperty(attribute);



        } else if( oldAttr.charAt(0) == '%') {
            resultAttr = oldAttr.split("%");

            if ( resultAttr.length>1 ) {
                attribute = resultAttr[1];
            }

            // invoke raises a missing MBean or I/O failure as JMXValueObjectGoneException and
            // returns null on its other JMX failures.
            Object result = invoke(objectName,attribute, new Object[0], new String[0] );
            return result;


        } else {
            attribute = oldAttr;
            return _mBeanServer.getAttribute(objectName, attribute);
        }
    }


    public Object getAttribute  (ObjectName objectName, String oldAttr) throws JMXValueObjectGoneException {

        String [] resultAttr = null;
        String attribute = null;

        try {
            if ( oldAttr.charAt(0) == '@' ) {
                resultAttr = oldAttr.split("@");

                if ( resultAttr.length>1 ) {
                    attribute = resultAttr[1];
                }


                return objectName.getKeyProperty(attribute);



            } else if( oldAttr.charAt(0) == '%') {
                resultAttr = oldAttr.split("%");

                if ( resultAttr.length>1 ) {
                    attribute = resultAttr[1];
                }

                return invoke(objectName,attribute, new Object[0], new String[0] );


            } else {
                attribute = oldAttr;
                return _mBeanServer.getAttribute(objectName, attribute);
            }
        } catch (JMXValueObjectGoneException ex) {
            throw ex;
        } catch (InstanceNotFoundException ex) {
            // A missing MBean means the value object no longer exists, so it is raised rather than
            // returned as null.
            throw new JMXValueObjectGoneException("JMXMBean::getAttribute caught InstanceNotFoundException, name: " + objectName.getCanonicalName() + " attribute: " + attribute);
        } catch (ReflectionException ex) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttribute caught ReflectionException, name: " + objectName.getCanonicalName() + " attribute: " + attribute);
            return null;
        } catch (RuntimeOperationsException ex) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttribute caught RuntimeOperationsException, name: " + objectName.getCanonicalName() + " attribute: " + attribute);
            return null;
        } catch (AttributeNotFoundException ex) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttribute caught AttributeNotFoundException, name: " + objectName.getCanonicalName() + " attribute: " + attribute);
            return null;
        } catch (IOException ex) {
            // A broken connection is treated the same as a missing MBean.
            throw new JMXValueObjectGoneException("JMXMBean::getAttribute caught IOException, name: " + objectName.getCanonicalName() + " attribute: " + attribute);
        } catch (Exception ex) {
            // Catches everything else, including StringIndexOutOfBoundsException from an empty
            // name, then logs at warn level and returns null.
            Log.warn.msg(LOG_TAG, "JMXMBean::getAttribute caught Exception, name: " + objectName.getCanonicalName() + " attribute " + attribute);
            Log.recordException(ex, "MBeanServer");
            return null;
        }

    }


    /**
     * Used only to build log messages; a null array throws NullPointerException.
     */
    public String dumpAttributes(String [] attributes) {
        StringBuffer strBuf = new StringBuffer();
        for (int i=0; i<attributes.length; i++) {
            strBuf.append(" attributes[").append(i).append("]= ").append(attributes[i]);
        }

        return strBuf.toString();
    }



    /**
     * A missing instance or I/O failure throws JMXValueObjectGoneException, and reflection,
     * runtime-operation or other errors return null. On success the result may hold fewer entries
     * than names requested, because an MBean server leaves out attributes it cannot read.
     */
    public AttributeList getAttributes  (ObjectName objectName, String [] attributes) throws JMXValueObjectGoneException {
        AttributeList attrList = new AttributeList();
        AttributeList values = null;


        try {
            values = _mBeanServer.getAttributes(objectName,  attributes);
        } catch (InstanceNotFoundException ex) {
            throw new JMXValueObjectGoneException("JMXMBean::getAttributes caught InstanceNotFoundException, name: " + objectName.getCanonicalName() + "attributes[]: " + dumpAttributes(attributes));
        } catch (ReflectionException ex) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttributes caught ReflectionException, name: " + objectName.getCanonicalName() + " attributes[]: " + dumpAttributes(attributes));
            return null;
        } catch (RuntimeOperationsException ex) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttributes caught RuntimeOperationsException, name: " + objectName.getCanonicalName() + " attributes[]: " + dumpAttributes(attributes));
            return null;
        } catch (IOException ex) {
            throw new JMXValueObjectGoneException("JMXMBean::getAttributes caught IOException, name: " + objectName.getCanonicalName() + "attributes[]: " + dumpAttributes(attributes));
        } catch (Exception ex) {
            Log.err.msg(LOG_TAG, "JMXMBean::getAttributes caught Exception:" + ex.getMessage() + " name: " + objectName.getCanonicalName() + "\n attributes[]: " +  dumpAttributes(attributes) + " values: " + values);
            Log.recordException(ex, "MBeanServer");
            return null;
        }

        // Copies the entries into a new list, so callers do not hold the list the connection
        // returned.
        attrList.addAll(values);

        return attrList;
    }


    /**
     * A missing MBean or I/O failure is raised as JMXValueObjectGoneException; every other
     * failure is logged and the write is dropped without telling the caller.
     */
    public void setAttribute (ObjectName objectName, String attribute, Object value)  throws JMXValueObjectGoneException {

        try {
            _mBeanServer.setAttribute(objectName,  new Attribute(attribute, value));
        } catch (InstanceNotFoundException ex) {
            throw new JMXValueObjectGoneException("JMXMBean::setAttribute caught InstanceNotFoundException, name: " + objectName.getCanonicalName() + " attributes[]: " + attribute);
        } catch (IOException ex) {
            throw new JMXValueObjectGoneException("JMXMBean::setAttribute caught IOException, name: " + objectName.getCanonicalName() + " attributes[]: " + attribute);
        } catch (Exception ex) {
            Log.err.msg(LOG_TAG, "JMXMBean::setAttribute caught Exception, attribute: " + objectName.getCanonicalName());
            Log.recordException(ex, "MBeanServer");
        }
    }


    /**
     * A missing MBean or I/O failure is raised as JMXValueObjectGoneException; other checked
     * failures are recorded and return null, so null can mean a void operation, a null result or
     * a failure; unchecked exceptions from the connection still propagate.
     */
    public Object invoke (ObjectName objectName, String operationName, Object[]params, String[] signature) throws JMXValueObjectGoneException {

        try {
            return _mBeanServer.invoke(objectName, operationName, params, signature);
        } catch (InstanceNotFoundException ex) {
            throw new JMXValueObjectGoneException("JMXMBean::invoke caught InstanceNotFoundException, name: " + objectName.getCanonicalName() + " operation: " + operationName);
        } catch (MBeanException ex) {
            Log.recordException(ex, "MBeanServer");
            return null;
        } catch (ReflectionException ex) {
            Log.recordException(ex, "MBeanServer");
            return null;
        } catch (IOException ex) {
            throw new JMXValueObjectGoneException("JMXMBean::invoke caught IOException, name: " + objectName.getCanonicalName() + " operation: " + operationName);
        }
    }

}
