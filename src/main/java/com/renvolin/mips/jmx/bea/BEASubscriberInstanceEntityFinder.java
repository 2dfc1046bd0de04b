/*
 * Finds the subscriber instances of a containing JMX entity by reading its SubscriptionInfo
 * attribute, an array of message-broker subscriber values, and builds one
 * BEASubscriberInstanceObject per entry. Each child gets a JMXJavaObjectName whose short name is
 * the channel name. Its full name joins the contained meta type name, the parent's domain and
 * location, and the channel name with '#'. The container passed as mipSpecific is handed to every
 * child.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;
import com.bea.wli.management.runtime.MessageBrokerSubscriberValue;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"rawtypes","unchecked"})
public class BEASubscriberInstanceEntityFinder
  implements MIPEntityFinderIF {
  private static final String LOG_TAG = "BEASubscriberInstanceEntityFinder";
  public Set findEntities(JMXMetaObject  containedJMXMeta,
                          MIPEntity containingMIPEntity,
                          Object containingJMXEntityObject,
                          Object mipSpecific) {
    JMXEntity   containingJMXEntity = (JMXEntity)containingJMXEntityObject;
    JMXObjectName jmxObjectName = (JMXObjectName)containingJMXEntity.getJMXValueObject().getJMXObjectName();
    String domain = jmxObjectName.getDomain();

    JMXContainer jmxContainer = (JMXContainer)mipSpecific;
    JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();

    // Fetch subscription info
    Object result = containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("SubscriptionInfo");
    // A missing attribute gives null rather than an empty set, so callers must handle a null
    // result; an empty array gives an empty set.
    if (result == null)
      return null;
    // The cast assumes the attribute holds exactly this array type; any other value throws
    // ClassCastException.
    MessageBrokerSubscriberValue[] subscriberValues = (MessageBrokerSubscriberValue[]) result;

    Set         jmxJavaObjects = new HashSet();
    for (int i=0; i<subscriberValues.length; i++)
      {
        
        // Each entry's five fields are written to the info log before it is wrapped.
        Log.info.msg(LOG_TAG, "ChannelName: " + subscriberValues[i].getChannelName());
        Log.info.msg(LOG_TAG, "ControlName: " + subscriberValues[i].getControlName());
        Log.info.msg(LOG_TAG, "FilterString: " + subscriberValues[i].getFilterString());
        Log.info.msg(LOG_TAG, "MethodName: " + subscriberValues[i].getMethodName());
        Log.info.msg(LOG_TAG, "SubscriberURI: " + subscriberValues[i].getSubscriberUri());

        String name = subscriberValues[i].getChannelName();

        // Construct object name
        String objectDomain = ((JMXObjectName)containingJMXEntity.getJMXValueObject().getJMXObjectName()). getDomain();
        // qualify the name by type, domain and location so that subscriber
        // instances of one channel stay distinct across servers
        String location = ((JMXObjectName)containingJMXEntity.getJMXValueObject().getJMXObjectName()). getLocation();
        // Example: meta type "Subscriber", domain "d", location "srv" and channel "/orders" give
        // "Subscriber#d#srv#/orders".
        String objectName = 
            containedJMXMeta.getMetaType().getName() + '#' + objectDomain + '#' + location
            + "#" +  name;       
        JMXJavaObjectName       jmxJavaObjectName =
          new JMXJavaObjectName(name,objectName,objectDomain,location);

        JMXJavaObject obj = new BEASubscriberInstanceObject(jmxJavaObjectName, containedJMXMeta, subscriberValues[i], jmxContainer);
        jmxJavaObjects.add(obj);
      }
    return  jmxJavaObjects;
  }
}
