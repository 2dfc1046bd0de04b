/*
 * Wraps a process-type value object in a BEAProcessTypeObject that can read live process
 * statistics. wrapEntity takes the ServiceURI attribute and the JMX domain of the given object. It
 * then looks up that domain's ProcessRuntime MBean through the container's MBean server and
 * returns a one-element list holding the new object. If exactly one such MBean cannot be found, it
 * returns null instead of a list.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.rmi.extensions.RemoteRuntimeException;

public class BEAProcessTypeEntityWrapper implements MIPEntityWrapperIF
{
	private static final String LOG_TAG = "BEAProcessTypeEntityWrapper";
	
	/**
	 * Return a list holding the wrapped JMXValueObject for the specified mipEntity,
	 * or null if the ProcessRuntime MBean cannot be found.
	 */
	public List wrapEntity(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, 
						  MIPEntity mipEntity, Object mipSpecific)
	{
		// The value is cast to String without a null check and passed on unchanged.
		Object serviceURIValue = jmxValueObject.getAttributeNoExceptions("ServiceURI");
		String serviceURI = (String)serviceURIValue;
		
		// find the ProcessRuntime MBean in the same domain
		String domainName = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getDomain();
		JMXContainer jmxContainer = (JMXContainer)mipSpecific;
		JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();
	
		Set mBeans = null;
		
		try 
		{
			// For domain "mydomain" the pattern is "mydomain:Type=ProcessRuntime,*", which matches
			// any MBean in that domain whose Type key is ProcessRuntime, whatever its other keys.
			final String targetMBeanString = domainName + ":Type=ProcessRuntime,*";
			ObjectName targetObjectName = new ObjectName(targetMBeanString);
			
			// A null second argument means no query expression, so only the name pattern filters
			// the results.
			mBeans = mBeanServer.queryNames(targetObjectName, null);
			
			// should be one
			if (mBeans == null || mBeans.size() != 1) return null;
		} 
		catch (RemoteRuntimeException ex) 
		{
			// Remote failures and a malformed domain name are logged and end with null, just like
			// a missing MBean.
			Log.recordException(ex, LOG_TAG);
			return null;
		} 
		catch (MalformedObjectNameException ex) 
		{
			Log.recordException(ex, LOG_TAG);
			return null;
		}
		
		
		Iterator iter = mBeans.iterator();		
		// At this point the set holds exactly one name, so the first element is the only one.
		ObjectName processRuntimeObjectName = (ObjectName)iter.next();
		
		if (processRuntimeObjectName == null) return null;
		
		JMXValueObject newJMXValueObject = new BEAProcessTypeObject(jmxValueObject, jmxMetaObject, mipEntity,
									jmxContainer,
									processRuntimeObjectName, serviceURI);
		
		List result = new ArrayList();
		result.add(newJMXValueObject);
		return result;
	}

}
