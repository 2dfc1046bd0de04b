/*
 * Builds one BEAChannelInstanceObject for each message-broker channel reported by the containing
 * entity's "ChannelInfo" attribute, logging each channel's name and counts at info level. Each
 * object gets a JMXJavaObjectName keyed by the meta type, the containing entity's domain and
 * location, and the channel name, and it also holds the channel value it was built from. Unlike
 * the other finders, a missing attribute yields null rather than an empty set.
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
import com.renvolin.util.Log;
import com.bea.wli.management.runtime.MessageBrokerChannelValue;

import java.util.HashSet;
import java.util.Set;

/**
 * BEAChannelInstanceEntityFinder
 */
public class BEAChannelInstanceEntityFinder
	implements MIPEntityFinderIF
{
	private static final String LOG_TAG = "BEAChannelInstanceEntityFinder";
	
	/* (non-Javadoc)
	 * @see com.renvolin.mip.MIPEntityFinderIF#findEntities(com.renvolin.model.JMXMetaObject, com.renvolin.model.meta.MIPEntity, java.lang.Object, java.lang.Object)
	 */
	public Set findEntities(JMXMetaObject jmxMetaObject,
			MIPEntity containingMipEntity,
			Object containingJMXEntityObject,
			Object mipSpecific)
	{
		JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;

		((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();
		
		JMXContainer jmxContainer = (JMXContainer) mipSpecific;
		jmxContainer.getMBeanServer();
	
	
		// When present, the attribute must be a MessageBrokerChannelValue array, otherwise the
		// cast below fails.
		Object result = containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ChannelInfo");
		if (result == null)
		{
			// Callers must handle a null result here, as opposed to the empty set returned for an
			// empty array.
			return null;
		}
		
		MessageBrokerChannelValue[] channelValues = (MessageBrokerChannelValue[]) result;
		
		Set jmxJavaObjects = new HashSet();
		for (int i = 0; i < channelValues.length; i++)
		{
			Log.info.msg(LOG_TAG, "ChannelName: " + channelValues[i].getChannelName());
			Log.info.msg(LOG_TAG, "DeadMessageCount: " + channelValues[i].getDeadMessageCount());
			Log.info.msg(LOG_TAG, "MessageCount: " + channelValues[i].getMessageCount());
			Log.info.msg(LOG_TAG, "MessageType: " + channelValues[i].getMessageType());
			
			String name = channelValues[i].getChannelName();
			// Domain and location are the same for every channel, since they come from the
			// containing entity.
			String domain = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();
			String location = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getLocation();
			// With meta type "T", domain "d", location "l" and channel "c", the canonical name is
			// "T#d#l#c".
			String canonicalName = jmxMetaObject.getMetaType().getName() +
											'#' + 
											domain + 
											'#' +
											location +
											'#' +
											name;
							
			/*
			 * Create a JMXObjectName for this object, and save it in a set.
			 */
			JMXJavaObjectName jmxJavaObjectName =
				new JMXJavaObjectName(name, canonicalName, domain, location);
			
			// The channel value given here supplies the channel name; attribute reads later fetch
			// fresh values by that name.
			JMXJavaObject jmxJavaObject = new BEAChannelInstanceObject(
					jmxJavaObjectName,
					jmxMetaObject,
					channelValues[i],
					jmxContainer,
					containingJMXEntity);
			
			jmxJavaObjects.add(jmxJavaObject);
		}
		// The set is empty when the array has no channels.
		return jmxJavaObjects;
	}

}
