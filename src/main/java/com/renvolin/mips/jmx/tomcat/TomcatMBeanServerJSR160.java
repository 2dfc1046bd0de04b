/*
 * Adapts a standard javax.management MBeanServerConnection to JMXMBeanServerIF, so callers can
 * query MBeans, read and write attributes and invoke operations on a Tomcat server without
 * handling JMX checked exceptions. Each method forwards to the stored connection and maps failures
 * to a logged null, or to JMXValueObjectGoneException for a missing MBean or, in getAttributes, a
 * failed connection. getAttributeJMXExceptions is the one path that passes raw exceptions through.
 * A '@' prefix on an attribute name reads an ObjectName key property, and a '%' prefix invokes a
 * no-argument operation.
 */
package com.renvolin.mips.jmx.tomcat;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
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

public class TomcatMBeanServerJSR160
    implements JMXMBeanServerIF
{
    /**
     * Constants
     */
    private static final String LOG_TAG = "TomcatMBeanServerJSR160";

    /**
     * Instance variables
     */
    private MBeanServerConnection _mBeanServer;
    /**
     * Handed unchanged to each TomcatJMXMBeanObjectName that getJMXMBeanObjectName creates, so
     * every name built by one instance shares this container ID.
     */
    private String _containerID;

    /**
     * Constructor
     *
     * @param mBeanServer Handle to MBeanServer
     * @param containerID ContainerID of MBeanServer
     */
    public TomcatMBeanServerJSR160 (MBeanServerConnection mBeanServer, String containerID)
    {
        // Stored as given without null checks and never reassigned. A null connection fails only
        // when a method first uses it.
        _mBeanServer = mBeanServer;
        _containerID = containerID;
    }

    /**
     *  Get the Handle to the MBeanServer
     *
     * @return Handle to MBeanServer
     */
    MBeanServerConnection getMBeanServer()
    {
        // Package-private, so only code in this package can get the raw connection and skip the
        // exception handling applied by the public methods.
        return (_mBeanServer);
    }

    /**
     * Notification listeners are not supported; does nothing.
     *
     * @param objectName ObjectName of MBean
     */
    public void addNotificationListener(ObjectName objectName)
    {
    } // addNotificationListener

    /**
     * Query information about an MBean
     *
     * @param objectName ObjectName of MBean
     *
     * @return MBeanInfo of MBean
     */
    public MBeanInfo getMBeanInfo(ObjectName objectName)
    {
        // Remains null if any of the four exceptions is caught. A null return therefore covers
        // reflection, introspection, missing-instance and I/O failures alike.
        MBeanInfo mBeanInfo = null;

        try
        {
            mBeanInfo = _mBeanServer.getMBeanInfo(objectName);
        } // try
        catch (ReflectionException e)
        {
            Log.info.msg (LOG_TAG,
                          "dumpAttributeInfo caught ReflectionException for: " +
                              objectName.getCanonicalName());
            mBeanInfo = null;
        }
        catch (IntrospectionException e)
        {
            Log.info.msg (LOG_TAG,
                          "dumpAttributeInfo caught IntroSpectionException for: " +
                              objectName.getCanonicalName());
            mBeanInfo = null;
        }

        catch (InstanceNotFoundException e)
        {
            // A missing MBean gives null here. The attribute methods instead throw
            // JMXValueObjectGoneException for the same condition.
            Log.info.msg (LOG_TAG,
                          "dumpAttributeInfo caught InstanceNotFoundException for: " +
                              objectName.getCanonicalName());
            mBeanInfo = null;
        }
        catch (IOException e)
        {
            Log.info.msg (LOG_TAG,
                          "dumpAttributeInfo caught IOException for: " +
                              objectName.getCanonicalName());
            mBeanInfo = null;
        }

        return (mBeanInfo);
    } // getMBeanInfo


    /**
     * Query for MBeans based on ObjectName
     *
     * @param objectName ObjectName to match against queries
     *
     * @return Set of MBeans that match this query
     */
    public Set queryNames(ObjectName objectName, QueryExp query)
    {
        // Every exception is caught and recorded, so a failed query returns null, not an empty
        // set. Callers must check before iterating.
        Set mBeans = null;

        try
        {
            mBeans = _mBeanServer.queryNames(objectName, query);
        } // try
        catch (Exception e)
        {
            Log.recordException(e, LOG_TAG);
        }

        return (mBeans);
    } // queryNames


    /**
     * Get Attribute of MBean, passing JMX exceptions to the caller.
     * A leading '@' reads a key property of the ObjectName, a leading '%'
     * invokes the named operation without arguments.
     */
    public Object getAttributeJMXExceptions (ObjectName on, String oldAttr) throws Exception
    {
        String attr = null;
        Object attrObj = null;
        
        // charAt(0) on an empty oldAttr throws StringIndexOutOfBoundsException, which reaches the
        // caller since nothing here catches it.
        if (oldAttr.charAt(0) == '@')
        {
            // "@name" splits into ["", "name"], giving attr "name". A lone "@" produces an empty
            // array and attr stays null. In "@a@b" only "a" is kept.
            String str[] = oldAttr.split("@");

            if (str.length > 1)
                attr = str[1];
            else
                attr = null;

            // Taken from the ObjectName's own key properties without contacting the server, so it
            // succeeds even with a dead connection.
            attrObj = on.getKeyProperty(attr);
        }
        else
            if (oldAttr.charAt(0) == '%')
        {
            String str[] = oldAttr.split("%");

            if (str.length > 1)
                attr = str[1];
            else
                attr = null;

            // Empty argument and signature arrays restrict this branch to parameterless
            // operations. invoke absorbs most failures, so they come back as null; a missing MBean
            // raises JMXValueObjectGoneException.
            attrObj = invoke (on, attr, new Object[]{}, new String[]{});
        }
        else
        {
            attr = oldAttr;
            // JMX exceptions and IOException from the server propagate unchanged, which is what
            // separates this method from getAttribute.
            attrObj = _mBeanServer.getAttribute(on, attr);
        }

        return (attrObj);
        
    } // getAttributeJMXExceptions
    /**
     * Get Attribute of MBean
     *
     * @param on ObjectName of MBean
     * @param oldAttr Name of attribute
     *
     * @return Value of attribute
     */
    public Object getAttribute(ObjectName on, String oldAttr)
        throws JMXValueObjectGoneException
    {
        Object attrObj = null;
        String attr = null;

        try
        {
            // Uses the same prefix rules as getAttributeJMXExceptions. An empty oldAttr's
            // StringIndexOutOfBoundsException is caught by the final handler and becomes a logged
            // null.
            if (oldAttr.charAt(0) == '@')
            {
                String str[] = oldAttr.split("@");

                if (str.length > 1)
                    attr = str[1];
                else
                    attr = null;

                attrObj = on.getKeyProperty(attr);
            }
            else
                if (oldAttr.charAt(0) == '%')
            {
                String str[] = oldAttr.split("%");

                if (str.length > 1)
                    attr = str[1];
                else
                    attr = null;

                // If the MBean is missing, this branch returns null, since the
                // JMXValueObjectGoneException raised by invoke is caught by the catch-all below.
                attrObj = invoke (on, attr, new Object[]{}, new String[]{});
            }
            else
            {
                attr = oldAttr;
                attrObj = _mBeanServer.getAttribute(on, attr);
            }
        }
        catch (InstanceNotFoundException ie)
        {
            // Only a missing MBean is raised as an exception; an unreadable attribute returns
            // null, so callers can tell the two apart. attr here is the stripped name, or null.
            throw (new JMXValueObjectGoneException ("JMXMBean::getAttribute caught InstanceNotFoundException, " +
                                                    "name: " +
                                                    on.getCanonicalName() +
                                                    " attribute: " + attr));
        }
        catch (ReflectionException re)
        {
            Log.info.msg (LOG_TAG, 
                          "JMXMBean::getAttribute caught ReflectionException, " +
                          "name: " +
                          on.getCanonicalName() +
                          " attribute: " + attr);
            attrObj = null;
        }
        catch (RuntimeOperationsException roe)
        {
            Log.info.msg (LOG_TAG, 
                          "JMXMBean::getAttribute caught RuntimeOperationsException, " +
                          "name: " +
                          on.getCanonicalName() +
                          " attribute: " + attr);
            attrObj = null;
        }
        catch (AttributeNotFoundException anfe)
        {
            Log.info.msg (LOG_TAG, 
                          "JMXMBean::getAttribute caught AttributeNotFoundException, " +
                          "name: " +
                          on.getCanonicalName() +
                          " attribute: " + attr);
            attrObj = null;
        }
        catch (Exception ex)
        {
            // Must come after the more specific handlers, since Java forbids a subclass handler
            // after its superclass. An IOException from a dropped connection, and any runtime
            // error, end here as a warn-level log, a recorded stack and a null result.
            Log.warn.msg (LOG_TAG, 
                          "JMXMBean::getAttribute caught Exception, " +
                          "name: " + on.getCanonicalName() +
                          " attribute " + attr);
            Log.recordException(ex, LOG_TAG);

            attrObj = null;
        }
        
        return (attrObj);
    } // getAttribute

    private String dumpAttributes (String attributes[])
    {
        StringBuffer buf = new StringBuffer();
        
        for (int i = 0; i < attributes.length; i++)
        {
            // Given {"x", "y"} the buffer becomes " attributes[0]= x attributes[1]= y". It is used
            // only in log and exception text.
            buf.append(" attributes[" + i + "]= " + attributes[i]);
        }
        
        return (buf.toString());
    } // dumpAttributes

    /**
     * Get all attributes from the MBean
     *
     * @param on ObjectName of MBean
     * @param attributes String array of attribute names
     *
     * @return AttributeList of attributes and values
     */
    public AttributeList getAttributes(ObjectName on, String attributes[])
        throws JMXValueObjectGoneException
    {
        AttributeList attrList = new AttributeList();
        AttributeList values = null;
        
        try
        {
            // JMX getAttributes leaves out attributes it cannot read, so the list may be shorter
            // than the names array. No check against the request is made.
            values = _mBeanServer.getAttributes(on, attributes);
        }
        catch (InstanceNotFoundException ie)
        {
            // The exception message lists every requested name, so the failing request can be
            // identified from the log.
            throw (new JMXValueObjectGoneException ("JMXMBean::getAttributes caught InstanceNotFoundException, " +
                                                    "name: " + on.getCanonicalName() +
                                                    "attributes[]: " +
                                                    dumpAttributes (attributes)));
        }
        catch (ReflectionException re)
        {
            Log.info.msg (LOG_TAG, 
                          "JMXMBean::getAttributes caught ReflectionException, " +
                          "name: " + on.getCanonicalName() +
                          " attributes[]: " + dumpAttributes(attributes));
            // Returns null, not an empty list, for these two failures. An empty list thus means
            // the server answered with nothing readable.
            return (null);
        }
        catch (RuntimeOperationsException roe)
        {
            Log.info.msg (LOG_TAG, 
                          "JMXMBean::getAttributes caught RuntimeOperationsException, " +
                          "name: " + on.getCanonicalName() +
                          " attributes[]: " + dumpAttributes(attributes));
            return (null);
        }
        catch (IOException ioe)
        {
            Log.err.msg (LOG_TAG, 
                         "JMXMBean::getAttributes caught Exception, " +
                         "name: " + on.getCanonicalName() +
                         "\n attributes[]: " + dumpAttributes(attributes) +
                         " values: " + values);

            // A connection failure is reported as JMXValueObjectGoneException, the same type as a
            // removed MBean, so callers cannot distinguish them by type.
            throw (new JMXValueObjectGoneException ("Connection Exception"));
        }

        // Reached only after a normal server return. The entries are copied into a new
        // AttributeList that belongs to the caller.
        attrList.addAll(values);

        return (attrList);
    } // getAttributes

    /**
     * Set Attribute of MBean
     *
     * @param on ObjectName of MBean
     * @param attr Name of attribute
     * @param attrVal Value of attribute
     */
    public void setAttribute(ObjectName on, String attr, Object attrVal)
        throws JMXValueObjectGoneException
    {
        try
        {
            // Name and value are packed into one Attribute, the form the connection's setAttribute
            // takes.
            _mBeanServer.setAttribute (on, new Attribute (attr, attrVal));
        }
        catch (InstanceNotFoundException ie)
        {
            throw (new JMXValueObjectGoneException ("JMXMBean::setAttribute caught InstanceNotFoundException, " +
                                                    "name: " + on.getCanonicalName() +
                                                    " attributes[]: " +
                                                    attr));
        }
        catch (Exception ex)
        {
            // Any failure other than a missing MBean, such as a rejected value, a read-only
            // attribute or a lost connection, is logged and dropped. The caller is not told the
            // write failed.
            Log.err.msg (LOG_TAG,
                         "JMXMBean::setAttribute caught Exception, " +
                         "attribute: " + on.getCanonicalName());
            Log.recordException(ex, LOG_TAG);
        }
    } // setAttribute
    
    /**
     * Invoke a method of an MBean
     *
     * @param on ObjectName of MBean
     * @param operation Operation to invoke
     * @param params Parameters of the method invocation (form of arguments)
     * @param signature Signature of the method invocation
     *
     * @return Returned value of method invocation
     */
    public Object invoke(ObjectName on, String operation, Object params[], String signature[])
        throws JMXValueObjectGoneException
    {
        // A null result covers both an operation that returns null and any of the three other
        // caught failures. A missing MBean raises JMXValueObjectGoneException. Runtime exceptions
        // are not caught and propagate.
        Object invokeRet = null;
        
        try
        {
            invokeRet = _mBeanServer.invoke(on, operation, params, signature);
        }
        catch (InstanceNotFoundException e)
        {
            throw (new JMXValueObjectGoneException ("JMXMBean::invoke caught InstanceNotFoundException, " +
                                                    "name: " + on.getCanonicalName() +
                                                    " operation: " + operation));
        }
        catch (MBeanException e)
        {
            Log.recordException(e, LOG_TAG);
            invokeRet = null;
        }
        catch (ReflectionException e)
        {
            Log.recordException(e, LOG_TAG);
            invokeRet = null;
        }
        catch (IOException e)
        {
            Log.recordException(e, LOG_TAG);
            invokeRet = null;
        }

        return (invokeRet);
    } // invoke

    /**
     *
     * @param on ObjectName of MBean
     * @param level Type of MBean
     *
     * @return JMXMBeanObjectName of MBean
     */
    public JMXMBeanObjectName getJMXMBeanObjectName(ObjectName on, String level)
    {
        // Creates a fresh wrapper each time from the name, the stored container ID and the level,
        // with no caching.
        return (new TomcatJMXMBeanObjectName(on, _containerID, level));
    } // getJMXMBeanObjectName
}
