/*
 * Wraps a servlet value object in a BEAServletObject built from the same meta object and MIP
 * entity and the JMXContainer passed as mipSpecific, and returns it as the only element of a new
 * list. Unlike the process-type wrapper, it does no MBean lookup and never returns null.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.ArrayList;
import java.util.List;

public class BEAServletEntityWrapper implements MIPEntityWrapperIF
{
	private static final String LOG_TAG = "BEAServletEntityWrapper";
	
	/**
	 * Return a list holding the wrapped JMXValueObject for the specified mipEntity.
	 */
	public List wrapEntity(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, 
						  MIPEntity mipEntity, Object mipSpecific)
	{
		((JMXObjectName)jmxValueObject.getJMXObjectName()).getDomain();
		// mipSpecific must be a JMXContainer; any other object makes this cast throw
		// ClassCastException.
		JMXContainer jmxContainer = (JMXContainer)mipSpecific;
		jmxContainer.getMBeanServer();
	
		JMXValueObject newJMXValueObject = new BEAServletObject(jmxValueObject, jmxMetaObject, mipEntity,
										jmxContainer);
		
		List result = new ArrayList();
		result.add(newJMXValueObject);
		return result;
	}

}
