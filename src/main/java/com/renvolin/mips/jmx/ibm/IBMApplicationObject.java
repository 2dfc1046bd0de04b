/*
 * Presents another JMX value object through the JMXJavaObject interface, answering two attribute
 * names itself and forwarding the rest. The constructor keeps the wrapped object, the container
 * and that container's MBean server. getAttribute answers "Name" from the wrapped object's JMX
 * object name and "Container" with the stored container. Other names, and every getAttributes
 * call, go straight to the wrapped object, so any JMXValueObjectGoneException comes from it.
 */
package com.renvolin.mips.jmx.ibm;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;

public class IBMApplicationObject extends JMXJavaObject implements JMXValueObject
{
  private static final String     LOG_TAG = "IBMApplicationObject";
  private JMXValueObject _delegateValueObject = null;
  private JMXMBeanServerIF _mBeanServer;
  private JMXContainer    _jmxContainer;

  public IBMApplicationObject(JMXValueObject jmxValueObject,
                              JMXMetaObject  jmxMetaObject,
                              MIPEntity      wlsEntity,
                              JMXContainer   jmxContainer)
  {
    // The super object reuses the wrapped object's JMX object name, so both report the same name.
    super((JMXObjectName)jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);

    _delegateValueObject = jmxValueObject;
    _mBeanServer = jmxContainer.getMBeanServer();
    _jmxContainer = jmxContainer;
  }

  private Object getContainer()
  {
    return _jmxContainer;
  }

  public Object getAttribute(String attributeName)
    throws JMXValueObjectGoneException
  {
    // Names are compared case-sensitively, and a null name throws NullPointerException here before
    // anything is delegated.
    if (attributeName.equals("Name"))
    {
      return ((JMXObjectName)_delegateValueObject.getJMXObjectName()).getName();
    }
    else if (attributeName.equals("Container")) {
      return getContainer();

    }
    else
    {
        return _delegateValueObject.getAttribute(attributeName);
    }
  }

    public Object getAttributes(String[] attributes)
            throws JMXValueObjectGoneException
    {
        return _delegateValueObject.getAttributes(attributes);
    }

}
