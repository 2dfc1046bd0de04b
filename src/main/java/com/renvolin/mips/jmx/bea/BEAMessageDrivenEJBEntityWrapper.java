/*
 * Turns one JMX value object for a message-driven bean into a single BEAMessageDrivenEJBObject,
 * built with the container passed as mipSpecific, and returns it in a one-element list.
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

/**
 * BEA MIP-specific implementation of the EntityWrapper. This class
 * maps a BEA MessageDrivenBean's MBean to a
 * BEAMessageDrivenEJBObject JavaObject.
 */
public class BEAMessageDrivenEJBEntityWrapper implements MIPEntityWrapperIF
{
  private static final String LOG_TAG = "BEAMessageDrivenEJBEntityWrapper";

  /**
   * mipSpecific must be a JMXContainer, because it is cast without a check; the new object is
   * built from the given value object, meta object and entity.
   */
  public List wrapEntity(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject,
          MIPEntity mipEntity, Object mipSpecific)
  {
    String domain = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getDomain();
    JMXContainer jmxContainer = (JMXContainer)mipSpecific;
    JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();
    JMXValueObject newJMXValueObject;

    newJMXValueObject = new BEAMessageDrivenEJBObject(jmxValueObject, jmxMetaObject,
            mipEntity, jmxContainer);

    List result = new ArrayList();
    result.add(newJMXValueObject);
    return result;
  }
}
