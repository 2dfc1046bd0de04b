/*
 * Wraps a JMX MBeanServerConnection so callers get MBean metadata, names, attribute values and
 * operation results without handling the checked JMX exceptions themselves. Every method forwards
 * to the one connection passed to the constructor. Most failures are logged and turned into a null
 * result. A missing MBean instance is instead reported as JMXValueObjectGoneException from
 * getAttribute, getAttributes and setAttribute. Attribute names follow a prefix convention, so one
 * name string can address an ObjectName key property, a no-argument operation reached through
 * invoke, or a real attribute.
 */
package com.renvolin.mips.jmx.renvolin;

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

public class RenvolinMBeanServer implements JMXMBeanServerIF {

    private static final String LOG_TAG = "RenvolinMBeanServer";

    /**
     * Every call goes through this connection; the constructor does not check it, so a null here
     * fails with NullPointerException on first use.
     */
    private MBeanServerConnection _mBeanServer = null;

    public RenvolinMBeanServer(MBeanServerConnection mBeanServer) {
        _mBeanServer = mBeanServer;
    }

	public MBeanServerConnection getMBeanServer() {
		return _mBeanServer;
	}

	public JMXMBeanObjectName getJMXMBeanObjectName(ObjectName objName, String objType) {
		// A new wrapper is built on every call; nothing is cached.
		return new RenvolinJMXMBeanObjectName(objName, objType);
	}

	public void addNotificationListener(ObjectName objName) {
	}

	public MBeanInfo getMBeanInfo(ObjectName objName) {
        MBeanInfo info = null;
        // All four checked failures are logged and mapped to null, so a null return covers both an
        // unreachable server and a missing MBean.
        try {
            info = _mBeanServer.getMBeanInfo(objName);
        } catch (ReflectionException e) {
            Log.info.msg(LOG_TAG, "dumpAttributeInfo caught ReflectionException for: " + objName.getCanonicalName());
            return null;
        } catch (IntrospectionException e) {
            Log.info.msg(LOG_TAG, "dumpAttributeInfo caught IntroSpectionException for: " + objName.getCanonicalName());
            return null;
        } catch (InstanceNotFoundException e) {
            Log.info.msg(LOG_TAG, "dumpAttributeInfo caught InstanceNotFoundException for: " + objName.getCanonicalName());
            return null;
        } catch (IOException e) {
            Log.info.msg(LOG_TAG, "dumpAttributeInfo caught IOException for: " + objName.getCanonicalName());
            return null;
        }

        return info;
	}

    public Set queryNames(ObjectName objName, QueryExp expr) {
        Set q = null;
        // Any exception is logged and the method returns null rather than an empty set, so callers
        // must null-check before iterating.
        try {
            q = _mBeanServer.queryNames(objName, expr);
        } catch (Exception ex) {
            Log.recordException(ex, LOG_TAG);
        }

        return q;
    }

    // '@name' reads a key property of the object name, '%name' invokes a
    // no-argument operation, anything else is read as a plain attribute.
    public Object getAttributeJMXExceptions(ObjectName objName, String attribute) throws Exception {

        Object value = null;
        String name = null;

        // The split leaves an empty first element, so "@type" gives ["", "type"] and name is
        // "type". "@a@b" gives three parts and only "a" is used. A bare "@" leaves name null. An
        // empty attribute string throws StringIndexOutOfBoundsException at charAt, and here it
        // propagates.
        if (attribute.charAt(0) == '@') {
            String[] temp = attribute.split("@");
            if (temp.length > 1) {
                name = temp[1];
            }
            value = objName.getKeyProperty(name);
        } else if (attribute.charAt(0) == '%') {
            String[] temp = attribute.split("%");
            if (temp.length > 1) {
                name = temp[1];
            }

            // Empty parameter and signature arrays match a no-argument operation; a failed call
            // comes back from invoke as null, not as an exception.
            Object[] dummy = new Object[0];
            String[] dummy2 = new String[0];
            value = invoke(objName, name, dummy, dummy2);
        } else {
            name = attribute;
            // Unlike getAttribute, checked exceptions from the connection are not caught here and
            // reach the caller.
            value = _mBeanServer.getAttribute(objName, name);
        }

        return value;
    }

	public Object getAttribute(ObjectName objName, String attribute) throws JMXValueObjectGoneException {
		Object value = null;
        String name = null;

        // Decodes the name exactly as getAttributeJMXExceptions does, then converts failures. A
        // vanished MBean becomes JMXValueObjectGoneException, and the expected lookup failures
        // become null with an info log. Anything else, including StringIndexOutOfBoundsException
        // from an empty attribute string, is logged as a warning and yields null.
        try {
            if (attribute.charAt(0) == '@') {
                String[] temp = attribute.split("@");
                if (temp.length > 1) {
                    name = temp[1];
                }
                value = objName.getKeyProperty(name);
            } else if (attribute.charAt(0) == '%') {
                String[] temp = attribute.split("%");
                if (temp.length > 1) {
                    name = temp[1];
                }

                Object[] dummy = new Object[0];
                String[] dummy2 = new String[0];
                // invoke catches InstanceNotFoundException itself, so for a "%" name a missing
                // MBean yields null here rather than JMXValueObjectGoneException.
                value = invoke(objName, name, dummy, dummy2);
            } else {
                name = attribute;
                value = _mBeanServer.getAttribute(objName, name);
            }
        } catch (InstanceNotFoundException instanceNotFoundException) {
            // The message carries the decoded name, which is still null if splitting found no part
            // after the prefix.
            throw new JMXValueObjectGoneException("JMXMBean::getAttribute caught "
                                                  + "InstanceNotFoundException, " +
                                                  "name: " + objName.getCanonicalName() +
                                                  " attribute: " + name);
        } catch (ReflectionException e) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttribute caught "
                         + "ReflectionException, " + "name: " +
                         objName.getCanonicalName() + " attribute: " + name);
            return null;
        } catch (RuntimeOperationsException e) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttribute caught "
                         + "RuntimeOperationsException, " + "name: " +
                         objName.getCanonicalName() + " attribute: " + name);
            return null;
        } catch (AttributeNotFoundException e) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttribute caught "
                         + "AttributeNotFoundException, " + "name: " +
                         objName.getCanonicalName() + " attribute: " + name);
            return null;
        } catch (Exception ex) {
            Log.warn.msg(LOG_TAG, "JMXMBean::getAttribute caught Exception" +
                         ", name: " + objName.getCanonicalName() +
                         " attribute " + name);
            Log.recordException(ex, LOG_TAG);
            return null;
        }

		return value;
	}

	
    /**
     * Formats a name array for log messages: {"a", "b"} gives " attributes[0]= a attributes[1]=
     * b", and an empty array gives an empty string.
     */
    public String dumpAttributes(String[] a)      {
        StringBuffer b = new StringBuffer();
        for (int i=0; i<a.length; i++)      {
            b.append (" attributes[").append(i).append("]= ").append(a[i]);
        }
        return b.toString();
    }

	public AttributeList getAttributes(ObjectName objName, String[] attributes) throws JMXValueObjectGoneException {

        // A new list is returned; by the JMX contract it holds only the attributes the server
        // could read, so requested names may be absent.
        AttributeList attributesList = new AttributeList();
        AttributeList values = null;
        try {
            values = _mBeanServer.getAttributes (objName, attributes);
		} catch (InstanceNotFoundException ex) {
			throw new JMXValueObjectGoneException("JMXMBean::getAttributes caught "
												  + "InstanceNotFoundException, "
												  + "name: " + objName.getCanonicalName()
												  + "attributes[]: " + dumpAttributes(attributes));
		} catch (ReflectionException e) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttributes caught "
                         + "ReflectionException, " + "name: "
                         + objName.getCanonicalName() + " attributes[]: "
                         + dumpAttributes(attributes));

            return null;
        } catch (RuntimeOperationsException e) {
            Log.info.msg(LOG_TAG, "JMXMBean::getAttributes caught "
                         + "RuntimeOperationsException, " + "name: " +
                         objName.getCanonicalName() + " attributes[]: " +
                         dumpAttributes(attributes));
            return null;
        } catch (IOException ex) {
            Log.err.msg(LOG_TAG, "JMXMBean::getAttributes caught Exception:" +
                        ex.getMessage() + " name: " + objName.getCanonicalName() +
                        "\n attributes[]: " + dumpAttributes(attributes) +
                        " values: " + values);
            return null;
        }
        // Reached only when the connection call returned normally, because every caught case above
        // has already thrown or returned.
        attributesList.addAll(values);

        return attributesList;
    }
    

	public void setAttribute(ObjectName objName, String attribute, Object value) throws JMXValueObjectGoneException {
        // A missing MBean is rethrown, but every other failure is only logged, so a normal return
        // does not prove the value was written.
        try {
            Attribute attr = new Attribute(attribute, value);
            _mBeanServer.setAttribute(objName, attr);
		} catch (InstanceNotFoundException ex) {
			throw new JMXValueObjectGoneException("JMXMBean::setAttribute caught "
												  + "InstanceNotFoundException, "
												  + "name: " + objName.getCanonicalName()
												  + " attributes[]: " + attribute);
		} catch (Exception ex) {
            Log.err.msg(LOG_TAG, "JMXMBean::setAttribute caught Exception" +
                        ", attribute: " + objName.getCanonicalName());
            Log.recordException(ex, LOG_TAG);
        }
	}

	public Object invoke(ObjectName objName, String operationName, Object[] params, String[] signature)  throws JMXValueObjectGoneException {
        Object retObj = null;
        try {
            // All four checked failures are logged and mapped to null, which callers cannot tell
            // apart from an operation that returns null.
            retObj = _mBeanServer.invoke(objName, operationName, params, signature);
        } catch (InstanceNotFoundException e) {
            Log.recordException(e, LOG_TAG);
            return null;
        } catch (MBeanException e) {
            Log.recordException(e, LOG_TAG);
            return null;
        } catch (ReflectionException e) {
            Log.recordException(e, LOG_TAG);
            return null;
        } catch (IOException e) {
            Log.recordException(e, LOG_TAG);
            return null;
        }

		return retObj;
	}

}
