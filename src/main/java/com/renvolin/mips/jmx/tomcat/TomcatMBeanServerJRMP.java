/*
 * Adapts a JMX connection from the mx4j connector to JMXMBeanServerIF, so callers can query
 * MBeans, read and write attributes and invoke operations on a Tomcat server without handling JMX
 * checked exceptions. Every method forwards to the one stored connection and maps failures to one
 * of three outcomes. The first is a logged null result. The second is a
 * JMXValueObjectGoneException when the MBean no longer exists, or when the connection fails in
 * getAttributes. The third, in getAttributeJMXExceptions only, is the raw exception. A '@' or '%'
 * prefix on an attribute name redirects the read to an ObjectName key property or to a no-argument
 * operation.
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
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;

import mx4j.connector.MBeanServerConnection;

public class TomcatMBeanServerJRMP
    implements JMXMBeanServerIF
{
    /**
     * Constants
     */
    private static final String LOG_TAG = "TomcatMBeanServerJRMP";

    /**
     * Instance variables
     */
    private MBeanServerConnection _mBeanServer;
    /**
     * Passed unchanged to every TomcatJMXMBeanObjectName built by getJMXMBeanObjectName, so all
     * names created by one instance share the same container ID.
     */
    private String _containerID;

    /**
     * Constructor
     *
     * @param mBeanServer Handle to MBeanServer
     * @param containerID ContainerID of MBeanServer
     */
    public TomcatMBeanServerJRMP (MBeanServerConnection mBeanServer, String containerID)
    {
        // Both values are stored as given with no null check, and neither field is reassigned
        // afterwards. A null connection only shows up as a failure inside the first method that
        // uses it.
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
        // Package-private, so only classes in this package can reach the raw connection and bypass
        // the exception mapping done by the public methods.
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
        // Stays null when any of the four caught exceptions occurs, so a null return can mean
        // reflection, introspection, missing-instance or I/O failure; the caller cannot tell which
        // from the result.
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
            // A missing MBean is treated here like the other failures and gives null.
            // getAttribute, setAttribute and getAttributes raise JMXValueObjectGoneException for
            // the same case.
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
        // On failure the result is null rather than an empty set, because every exception is
        // caught and recorded. Callers must check for null before iterating.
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
        
        // An empty oldAttr makes charAt(0) throw StringIndexOutOfBoundsException. This method has
        // no try block, so that exception reaches the caller too.
        if (oldAttr.charAt(0) == '@')
        {
            // Splitting "@type" on '@' gives ["", "type"], so attr becomes "type". A bare "@"
            // splits into an empty array and leaves attr null. "@a@b" yields "a" and drops
            // everything after the second '@'.
            String str[] = oldAttr.split("@");

            if (str.length > 1)
                attr = str[1];
            else
                attr = null;

            // Reads the key from the ObjectName itself, with no call to the server, so this branch
            // works even when the connection is down.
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

            // Uses empty argument and signature arrays, so only parameterless operations can be
            // reached this way. invoke logs and absorbs most failures, so they return null; a
            // missing MBean raises JMXValueObjectGoneException.
            attrObj = invoke (on, attr, new Object[]{}, new String[]{});
        }
        else
        {
            attr = oldAttr;
            // Any JMX exception or IOException from the server passes straight to the caller,
            // unlike getAttribute, which maps or absorbs them.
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
            // Same prefix rules as getAttributeJMXExceptions. Here an empty oldAttr's
            // StringIndexOutOfBoundsException is caught by the last handler below and becomes a
            // logged null.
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

                // A missing MBean on this branch yields null, since the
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
            // Only a missing MBean escapes as an exception, which lets callers tell a vanished
            // object apart from an unreadable attribute, which returns null. attr in the message
            // is the prefix-stripped name, or null if none was found.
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
            // The catch-all must stay after the specific handlers, because Java rejects a subclass
            // handler placed after its superclass. An IOException from a lost connection, and any
            // runtime error, also end here, logged at warn level with the stack recorded, as a
            // null result.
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
            // For {"a", "b"} this builds " attributes[0]= a attributes[1]= b". The result only
            // labels log and exception messages.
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
            // The returned list may hold fewer entries than names requested, since JMX
            // getAttributes omits attributes it cannot read. The result is not checked against the
            // input array.
            values = _mBeanServer.getAttributes(on, attributes);
        }
        catch (InstanceNotFoundException ie)
        {
            // A missing MBean is reported with the full list of requested names, formatted by
            // dumpAttributes.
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
            // These two failures return null rather than an empty list, so an empty list always
            // means the server call itself completed.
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

            // A connection failure is raised as the same exception type as a removed MBean, so
            // callers of this method see both as the object being gone.
            throw (new JMXValueObjectGoneException ("Connection Exception"));
        }

        // Reached only when the server call returned normally. The entries are copied into a fresh
        // AttributeList owned by the caller.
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
            // The name and value are wrapped in a single Attribute, as the connection's
            // setAttribute expects.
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
            // Every failure other than a missing MBean is logged and swallowed. This includes a
            // rejected value, a read-only attribute and a lost connection. The caller gets no
            // signal that the write did not happen.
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
        // null is returned both when an operation really returns null and for the three other
        // caught failures, so callers cannot tell the two apart. A missing MBean raises
        // JMXValueObjectGoneException. Runtime exceptions are not caught here and reach the caller.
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
        // Builds a new wrapper on every call from the given name, the stored container ID and the
        // level; nothing is cached.
        return (new TomcatJMXMBeanObjectName(on, _containerID, level));
    } // getJMXMBeanObjectName
}
