/*
 * Turns one stateful EJB JMX value object into a one-element list holding a BEAStatefulEJBObject
 * that wraps it. The mipSpecific argument must be the JMXContainer whose MBean server the wrapper
 * uses; anything else fails with ClassCastException at the cast.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.ArrayList;
import java.util.List;

public class BEAStatefulEJBEntityWrapper
  implements MIPEntityWrapperIF {
  private static final String LOG_TAG = "BEAStatefulEJBEntityWrapper";
  public List wrapEntity(JMXValueObject jmxValueObject,
                         JMXMetaObject jmxMetaObject,
                         MIPEntity mipEntity,
                         Object mipSpecific) {
    List        jmxObject  = new ArrayList();

    JMXObjectName jmxObjectName = (JMXObjectName)jmxValueObject.getJMXObjectName();
    String domain = jmxObjectName.getDomain();
    JMXContainer jmxContainer = (JMXContainer)mipSpecific;
    JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();

    JMXValueObject newJMXValueObject = new BEAStatefulEJBObject(jmxValueObject, 
                                                                jmxMetaObject, 
                                                                mipEntity, 
                                                                jmxContainer);
    // A new list and a new wrapper are made on every call, so repeated calls for the same value
    // object give distinct wrappers.
    jmxObject.add(newJMXValueObject);
    return jmxObject;
  }
}
