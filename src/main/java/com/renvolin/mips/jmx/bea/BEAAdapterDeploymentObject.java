/*
 * Wraps an adapter deployment MBean as a value object that keeps the MBean's own object name and
 * forwards attribute reads to it, renaming one attribute on the way.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;

public class BEAAdapterDeploymentObject extends JMXJavaObject
  implements JMXValueObject
{
  private static final String LOG_TAG = "BEAAdapterDeploymentObject";
  private JMXValueObject _delegateValueObject;
  private JMXEntity _appAdapterDeploymentJMXEnntity;
  private String _adapterSemantic;

  public BEAAdapterDeploymentObject(JMXValueObject jmxValueObject, 
      JMXMetaObject jmxMetaObject, 
      JMXContainer jmxContainer, 
      JMXEntity appAdapterDeploymentJMXEntity, 
      String adapterSemantic)
  {
    // Taking the object name from the delegate gives this wrapper the same identity as the wrapped
    // MBean.
    super((JMXObjectName) jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
    _delegateValueObject = jmxValueObject;
    _appAdapterDeploymentJMXEnntity = appAdapterDeploymentJMXEntity;
    _adapterSemantic = adapterSemantic;
  }

  /**
      "AdapterDescriptor" is served from the delegate's "Descriptor" attribute;
      all other attributes are passed through to the delegate.
   */
  public Object getAttribute(String name)
    throws JMXValueObjectGoneException
  {
    if (name.equals("AdapterDescriptor"))
    {
      // This is the attribute name the connection-pool finder reads from its containing entity to
      // list connection factories.
      return _delegateValueObject.getAttributeNoExceptions("Descriptor");
    }

    return _delegateValueObject.getAttribute(name);
  }
}
