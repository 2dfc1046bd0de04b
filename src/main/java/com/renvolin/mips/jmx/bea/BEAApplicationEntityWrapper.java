/*
 * Wraps every Application value object, with no filtering, in a BEAApplicationObject bound to the
 * JMXContainer passed as mipSpecific. The result is a one-element list, and the wrapper forwards
 * most attribute reads to the original object.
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

/**
 * BEAApplicationEntityWrapper
 */
public class BEAApplicationEntityWrapper 
	implements MIPEntityWrapperIF
{
	
	private static final String LOG_TAG = "BEAApplicationEntityWrapper";
	
	
	/* (non-Javadoc)
	 * @see com.renvolin.mip.MIPEntityWrapperIF#wrapEntity(com.renvolin.model.JMXValueObject, com.renvolin.model.JMXMetaObject, com.renvolin.model.meta.MIPEntity, java.lang.Object)
	 */
	public List wrapEntity(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, MIPEntity mipEntity, Object mipSpecific)
	{
		/*
		 * Every Application object is wrapped in a BEAApplicationObject.
		 */
		
		((JMXObjectName) jmxValueObject.getJMXObjectName()).getDomain();
		// mipSpecific must be a JMXContainer, otherwise the cast throws ClassCastException.
		JMXContainer jmxContainer = (JMXContainer) mipSpecific;
		jmxContainer.getMBeanServer();
	
		JMXValueObject newJMXValueObject = new BEAApplicationObject(
				jmxValueObject, 
				jmxMetaObject,
				mipEntity,
				jmxContainer);
	
		/*
		 * Return the element as a MIPSpecific object.
		 */
		List result = new ArrayList();
		// The list always holds exactly one element, the new wrapper.
		result.add(newJMXValueObject);
		return result;
	}
	
	

}
