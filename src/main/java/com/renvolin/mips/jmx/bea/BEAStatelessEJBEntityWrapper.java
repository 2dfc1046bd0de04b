/*
 * Produces, for one stateless EJB JMX value object, a list containing exactly one
 * BEAStatelessEJBObject built around it and the JMXContainer passed as mipSpecific. The cast at
 * the start requires mipSpecific to be a JMXContainer, or the call throws ClassCastException.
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

public class BEAStatelessEJBEntityWrapper
  implements MIPEntityWrapperIF {
  private static final String LOG_TAG = "BEAStatelessEJBEntityWrapper";
  public List wrapEntity(JMXValueObject jmxValueObject,
                         JMXMetaObject jmxMetaObject,
                         MIPEntity mipEntity,
                         Object mipSpecific) {
    List        jmxObject  = new ArrayList();

    JMXObjectName jmxObjectName = (JMXObjectName)jmxValueObject.getJMXObjectName();
    String domain = jmxObjectName.getDomain();
    JMXContainer jmxContainer = (JMXContainer)mipSpecific;
    JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();

    JMXValueObject newJMXValueObject = new BEAStatelessEJBObject(jmxValueObject, 
                                                                 jmxMetaObject, 
                                                                 mipEntity, 
                                                                 jmxContainer);
    // The returned list is newly made on each call and never empty, so callers always get one
    // wrapper per input object.
    jmxObject.add(newJMXValueObject);
    return jmxObject;
  }
}
