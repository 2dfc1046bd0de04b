/*
 * Exposes one message-broker subscriber value as a JMX value object whose attributes are read by
 * reflection. The subscriber value arrives as the generic javaObject argument. It is passed on to
 * the superclass and also kept in a field typed for the getter lookup.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.util.Log;
import com.bea.wli.management.runtime.MessageBrokerSubscriberValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings({"rawtypes","unchecked"})
public class BEASubscriberInstanceObject extends JMXJavaObject
  implements JMXValueObject{

  private static final String LOG_TAG = "BEASubscriberInstanceObject";
  private JMXMBeanServerIF             _mBeanServer;
  private MessageBrokerSubscriberValue _subscriberlValue;

  public BEASubscriberInstanceObject (JMXJavaObjectName jmxMBeanObjectName,
                                      JMXMetaObject metaData,
                                      Object javaObject,
                                      JMXContainer jmxContainer){
    super(jmxMBeanObjectName, metaData, javaObject, jmxContainer);
    _mBeanServer = jmxContainer.getMBeanServer();
    // The cast requires javaObject to be a subscriber value; anything else throws
    // ClassCastException here.
    _subscriberlValue = (MessageBrokerSubscriberValue)javaObject;
  }

  // reads the attribute through the matching getter of the subscriber value
  public Object getAttribute(String attribute) {
    Method targetMethod =null;
    try {
      // Example: "ChannelName" becomes a call to getChannelName(). The name must match the
      // getter's capitalisation, and only public no-argument methods are found.
      String methodName = new StringBuffer("get").append(attribute).toString();      
      targetMethod = _subscriberlValue.getClass().getMethod(methodName, (  Class[] )null  );
    } catch (NoSuchMethodException e) {
      Log.recordException( e , LOG_TAG );
      return null;
    }
    Object value =null;
    // A missing getter or a getter that throws is logged and answered with null, so a null result
    // can mean either a failure or a null value.
    try {
      value =targetMethod.invoke(_subscriberlValue,( java.lang.Object[] ) null);
    } catch (InvocationTargetException e) { 
      Log.recordException( e , LOG_TAG );
      return null;
    } catch (IllegalAccessException e) {
      Log.recordException( e , LOG_TAG);
      return null;
    }
    return value;
  }
}
