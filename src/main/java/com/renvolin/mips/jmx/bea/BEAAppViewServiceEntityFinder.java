/*
 * Turns each service listed in an application view's descriptor into a BEAAppViewServiceObject.
 * The descriptor is read from the containing entity's "ApplicationViewDescriptor" attribute. Each
 * service gets a JMXJavaObjectName built from the containing entity's domain, location and name
 * plus the service name, and no MBean lookup happens here.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;
import com.bea.wlai.common.ApplicationViewDescriptor;
import com.bea.wlai.common.ServiceDescriptor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * BEAAppViewServiceEntityFinder
 */
public class BEAAppViewServiceEntityFinder 
implements MIPEntityFinderIF
{
	private static final String LOG_TAG = "BEAAppViewServiceEntityFinder";
	
	/* (non-Javadoc)
	 * @see com.renvolin.mip.MIPEntityFinderIF#findEntities(com.renvolin.model.JMXMetaObject, com.renvolin.model.meta.MIPEntity, java.lang.Object, java.lang.Object)
	 */
	public Set findEntities(JMXMetaObject jmxMetaObject,
			MIPEntity containingMipEntity,
			Object containingJMXEntityObject,
			Object mipSpecific)
	{
		JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;
		String domainName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();
		String appViewName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getName();
		
		JMXContainer jmxContainer = (JMXContainer) mipSpecific;
		
		String location = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getLocation();
		
		// The attribute must be an ApplicationViewDescriptor or null; when it is null the loop is
		// skipped and the set stays empty.
		ApplicationViewDescriptor descriptor = (ApplicationViewDescriptor) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ApplicationViewDescriptor");
		
		/*
		 * Create a set to hold the JMXJavaObjects we find.
		 */
		Set jmxJavaObjects = new HashSet();
		
		if (descriptor != null)
		{
			Iterator iterI = descriptor.listServices();
			while (iterI.hasNext())
			{
				ServiceDescriptor serviceDescriptor = (ServiceDescriptor) iterI.next();
				
				String name = serviceDescriptor.getName();
				
				/*
				 * Create a JMXObjectName for this JMXJavaObject, and save in a set.
				 */
				
				String canonicalName = domainName + '#' +
									   location + '#' + 
									   appViewName + '#' + 
									   name;
													
				// For domain "d", location "l", view "v" and service "s", the canonical name is
				// "d#l#v#s". Unlike the channel finder, the meta type name is not part of it.
				JMXJavaObjectName jmxJavaObjectName =
					new JMXJavaObjectName(name, canonicalName, domainName, location);
				
				/*
				 * Wrap the ServiceDescriptor in a value object.
				 */
				
				JMXJavaObject jmxJavaObject = new BEAAppViewServiceObject(
						jmxJavaObjectName,
						jmxMetaObject,
						jmxContainer,
						containingJMXEntity,
						serviceDescriptor);
				
				
				/*
				 * Save them.
				 */
				jmxJavaObjects.add(jmxJavaObject);
			}
		}
		// The set is empty, never null, when there is no descriptor or it lists no services.
		return jmxJavaObjects;
	}


}
