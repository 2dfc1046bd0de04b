/*
 * Adapts a WebLogic 8 RemoteMBeanServer to the BEAMBeanServer operations: attribute reads and
 * writes, operation calls, name queries, MBeanInfo lookup and deployment-listener registration.
 * Attribute names can carry a prefix that changes how they are read: '%' turns the read into a
 * no-argument operation call through invoke, and '@' reads a key property of the ObjectName
 * itself. Failures are mapped to one of three outcomes. A vanished MBean or a remote failure
 * becomes JMXValueObjectGoneException, other JMX errors are logged and give null, and a few are
 * only logged.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;

import java.rmi.ConnectException;
import java.util.ArrayList;
import java.util.List;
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

import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.rmi.extensions.RemoteRuntimeException;

/**
 * Contains the Weblogic 8-specific implmentation of the
 * JMX MBeanHome server.
 ***/
public class BEAMBeanServer8 extends BEAMBeanServer
{
	private static final String LOG_TAG = "BEAMBeanServer8";

	/**
	 * Handles every attribute read, write, query and invoke in this class.
	 */
	private RemoteMBeanServer _mBeanServer;
	/**
	 * Used only to resolve ApplicationMBean proxies when a notification listener is attached.
	 */
	private MBeanHome	_mBeanHome;

	public BEAMBeanServer8(RemoteMBeanServer mBeanServer, MBeanHome mBeanHome)
	{
		_mBeanServer = mBeanServer;
		_mBeanHome = mBeanHome;
	}

	public RemoteMBeanServer getMBeanServer()
	{
		return _mBeanServer;
	}

	/**
	 * Uses the inherited _listener and does nothing beyond logging if it has not been set. Only
	 * names whose Type key is "Application" get the listener; other names are ignored without any
	 * message.
	 */
	public void addNotificationListener( ObjectName objectName )
	{
		if(_listener == null)
		{
			Log.err.msg(LOG_TAG, "BEADeploymentNotificationListener not available.");
			return;
		}

		try
		{

			if ("Application".equals(objectName.getKeyProperty("Type")))
			{
				ApplicationMBean	appMBean;

				appMBean = (ApplicationMBean)_mBeanHome.getMBean(objectName);
				appMBean.addNotificationListener(_listener, null, null);
			}
		}
		catch (InstanceNotFoundException ex)
		{
			Log.recordException(ex, LOG_TAG);
		}
	}


	/**
	 * Returns null when the server reports a reflection, introspection or missing-instance error,
	 * so callers must check for null rather than expect an exception.
	 */
	public MBeanInfo getMBeanInfo(ObjectName objectName)
	{
		MBeanInfo mBeanInfo = null;
		try {
			mBeanInfo = _mBeanServer.getMBeanInfo(objectName);
		} catch (ReflectionException e) {
			Log.info.msg(
				LOG_TAG,
				"dumpAttributeInfo caught ReflectionException for: " +
				objectName.getCanonicalName());
			mBeanInfo = null;
		} catch (IntrospectionException e) {
			Log.info.msg(
				LOG_TAG,
				"dumpAttributeInfo caught IntroSpectionException for: " +
				objectName.getCanonicalName());
			mBeanInfo = null;
		} catch (InstanceNotFoundException e) {
			Log.info.msg(
				LOG_TAG,
				"dumpAttributeInfo caught InstanceNotFoundException for: " +
				objectName.getCanonicalName());
			mBeanInfo = null;
		}
		return mBeanInfo;
	}

	/**
	 * A RemoteRuntimeException is logged and yields null rather than an empty set.
	 */
	public Set queryNames(ObjectName objectName, QueryExp query) {
		Set mBeans = null;
		try {
			mBeans = _mBeanServer.queryNames(objectName, query);
		} catch (RemoteRuntimeException e) {
			Log.recordException(e, LOG_TAG);
			mBeans = null;
		}
		return mBeans;
	}

	/**
	 * A leading '%' makes the read an operation call. For example, "%getFoo" splits into ["",
	 * "getFoo"] and invokes getFoo. A bare "%" splits into an empty array, so the operation name
	 * stays null. Because invoke itself returns null for a missing instance, only plain reads turn
	 * InstanceNotFoundException into JMXValueObjectGoneException. An empty oldAttr makes charAt
	 * throw, and the final catch turns that into null.
	 */
	public Object getAttribute(ObjectName objectName, String oldAttr) throws JMXValueObjectGoneException
	{
		Object result = null;
		String attribute = null;

		try {
			if(oldAttr.charAt(0) == '%') {
				String[] resultAttr = oldAttr.split("%");
				if(resultAttr.length > 1) {
					attribute = resultAttr[1];
				}
				result = this.invoke(objectName, attribute, new Object[0], new String[0]);
			}
			else {
				attribute = oldAttr;
				result = _mBeanServer.getAttribute(objectName, attribute);
			}
			return result;
        } catch (InstanceNotFoundException e) {
       		throw new JMXValueObjectGoneException("JMXMBean::getAttribute caught " +
       			"InstanceNotFoundException, name: " + objectName.getCanonicalName() +
       			" attribute: " + attribute);
		} catch (ReflectionException e) {
        	Log.info.msg(LOG_TAG,
				"JMXMBean::getAttribute caught ReflectionException, name: " +
				objectName.getCanonicalName() + " attribute: " + attribute);
			return null;

		} catch (RuntimeOperationsException e) {
        	Log.info.msg(LOG_TAG,
				"JMXMBean::getAttribute caught RuntimeOperationsException, name: " +
				objectName.getCanonicalName() + " attribute: " + attribute);
			return null;

		} catch (AttributeNotFoundException e) {
        	Log.info.msg(LOG_TAG,
				"JMXMBean::getAttribute caught " +
				"AttributeNotFoundException, name: " +
				objectName.getCanonicalName() + " attribute: " + attribute);
			return null;
		} catch (RemoteRuntimeException e) {
			Log.err.msg(LOG_TAG,
				"JMXMBean::getAttribute caught " +
				"InstanceNotFoundException, name: " +
				objectName.getCanonicalName() + " attribute " + attribute);
       		throw new JMXValueObjectGoneException("Connection Exception");
		} catch (Exception e) {
			Log.warn.msg(LOG_TAG,
				"JMXMBean::getAttribute caught " +
				"Exception, name: " +
				objectName.getCanonicalName() + " attribute " + attribute);
			Log.recordException(e, LOG_TAG);
			return null;

		}
	}

	/**
	 * Formats the attribute names for log and exception text, e.g. {"A","B"} gives "
	 * attributes[0]= A attributes[1]= B".
	 */
	private String dumpAttributes(String attributes[])
	{
		StringBuffer strBuf = new StringBuffer();
		for(int i = 0; i < attributes.length; i++)
		{
			strBuf.append(" attributes[").append(i).append("]= ").append(attributes[i]);
		}
		return strBuf.toString();
	}

	public Object getAttributeJMXExceptions(ObjectName objectName, String oldAttr) throws Exception
	{
		Object result = null;
		String attribute = null;

		if(oldAttr.charAt(0) == '@') {
			String[] resultAttr = oldAttr.split("@");
			if(resultAttr.length > 1) {
				attribute = resultAttr[1];
			}
			result = objectName.getKeyProperty(attribute);
			return result;
        }

        if(oldAttr.charAt(0) == '%') {
			String[] resultAttr = oldAttr.split("%");
			if(resultAttr.length > 1) {
				attribute = resultAttr[1];
			}
			result = this.invoke(objectName, attribute, new Object[0], new String[0]);
		}
		else {
			attribute = oldAttr;
			result = _mBeanServer.getAttribute(objectName, attribute);
		}
		return result;
	}


	/**
	 * Splits the names into '%' operation names and plain attribute names. The operation results
	 * come first, because getStats receives attrList before the plain values are appended. Entries
	 * that are a bare "%" are dropped. Any name that is an empty string makes charAt throw before
	 * any server call.
	 */
	public AttributeList getAttributes(ObjectName objectName, String[] attributes) throws JMXValueObjectGoneException
	{
		AttributeList attrList = new AttributeList();
		List invokeAttrArr = new ArrayList();
		List attrArr = new ArrayList();
		int length = attributes.length;
		for(int i = 0; i < length; i++) {
			if(attributes[i].charAt(0) == '%') {
				String[] result = attributes[i].split("%");
				if(result.length > 1) {
					invokeAttrArr.add(result[1]);
				}
			}
			else {
				attrArr.add(attributes[i]);
			}
		}
		if(!invokeAttrArr.isEmpty()) {
			getStats(objectName, invokeAttrArr, attrList);
		}
		if(!attrArr.isEmpty()) {
			AttributeList values = null;
			try {
				// All plain attributes are fetched in one remote call, so a single failure decides
				// the outcome for the whole batch.
				values = _mBeanServer.getAttributes(objectName, (String[]) attrArr.toArray(new String[attrArr.size()]));
        	} catch (InstanceNotFoundException e) {
       			throw new JMXValueObjectGoneException("JMXMBean::getAttributes" +
       				" caught " +
       				"InstanceNotFoundException, name: " +
       				objectName.getCanonicalName() +
       				"attributes[]: " +
       				dumpAttributes(attributes));
        	} catch (ReflectionException e) {
        		Log.info.msg(LOG_TAG,
				"JMXMBean::getAttributes caught ReflectionException, name: " +
				objectName.getCanonicalName() + " attributes[]: " + dumpAttributes(attributes));
				// Returning null here discards any results getStats already placed in attrList.
				return null;

			} catch (RuntimeOperationsException e) {
            	Log.info.msg(LOG_TAG,
					"JMXMBean::getAttributes caught RuntimeOperationsException, name: " +
					objectName.getCanonicalName() + " attributes[]: " + dumpAttributes(attributes));
				return null;

			} catch (RemoteRuntimeException e) {
            	Log.info.msg(LOG_TAG,
					"JMXMBean::getAttributes caught RemoteRuntimeException, name: " +
					objectName.getCanonicalName() + " attributes[]: " + dumpAttributes(attributes));
				// A wrapped java.rmi.ConnectException produces the fixed "Connection Exception"
				// message. Other remote failures carry the object name and attribute list instead.
				if(e.getNestedException() instanceof ConnectException) {
       				throw new JMXValueObjectGoneException("Connection Exception");
				}
				else {
					throw new JMXValueObjectGoneException("JMXMBean::getAttributes caught " +
     					"RemoteRuntimeException, name: " +
     					objectName.getCanonicalName() +
     					" attributes[]: " +
     					dumpAttributes(attributes));
				}
    		}
			attrList.addAll(values);
		}
		return attrList;
	}

	/**
	 * A missing instance or a remote failure becomes JMXValueObjectGoneException. Any other
	 * failure is only logged, so the caller cannot tell that the write failed.
	 */
	public void setAttribute(ObjectName objectName, String attribute, Object value)  throws
		JMXValueObjectGoneException
	{
		try
		{
			_mBeanServer.setAttribute(objectName, new Attribute(attribute, value));
		}
		catch(InstanceNotFoundException ex) {
			throw new JMXValueObjectGoneException("JMXMBean::setAttribute caught " +
				"InstanceNotFoundException, name: " +
				objectName.getCanonicalName() +
				" attributes[]: " +
				attribute);
		} catch(RemoteRuntimeException ex) {
			throw new JMXValueObjectGoneException("JMXMBean::setAttribute caught " +
				"RemoteRuntimeException, name: " +
				objectName.getCanonicalName() +
				" attributes[]: " +
				attribute);
		} catch(Exception ex)
		{
			Log.err.msg(LOG_TAG, "JMXMBean::setAttribute caught Exception, attribute: " + objectName.getCanonicalName());
			Log.recordException(ex, LOG_TAG);
		}
	}

	/**
	 * Only RemoteRuntimeException is rethrown, as JMXValueObjectGoneException. Missing instances,
	 * MBean errors, reflection errors and anything else are logged and give null. The caller
	 * therefore cannot tell a failed call from an operation that returned null.
	 */
	public Object invoke(ObjectName objectName, String operationName, Object[] params, String[] signature) throws
		JMXValueObjectGoneException
	{
		Object result = null;
		try
		{
			result = _mBeanServer.invoke(objectName, operationName, params, signature);
            return result;
		}
		catch(InstanceNotFoundException ex)
		{
			Log.recordException(ex, LOG_TAG);
            return null;
		}
		catch(MBeanException ex)
		{
			Log.recordException(ex, LOG_TAG);
            return null;
		}
		catch(ReflectionException ex)
		{
			Log.recordException(ex, LOG_TAG);
            return null;
		}
		catch(RemoteRuntimeException ex) {
            // Checks for a connection loss the same way getAttributes does, so callers can match
            // the "Connection Exception" message in both places.
            if (ex.getNestedException() instanceof  ConnectException ) {
	   		    throw new JMXValueObjectGoneException("Connection Exception");
            }else {
                throw new JMXValueObjectGoneException("JMXMBean::getAttribute caught " +
				"RemoteRuntimeException, name: " +
				objectName.getCanonicalName());
            }
		}
		catch(Exception ex)
		{
			Log.recordException(ex, LOG_TAG);
            return null;
		}

	}
}
