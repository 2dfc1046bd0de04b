/*
 * Re-registers an application view deployment under its own JMX name as a Java-side object. All of
 * its attribute reads pass straight to the wrapped value object.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;

public class BEAAppViewDeploymentObject extends JMXJavaObject implements JMXValueObject
{    
    private final static String LOG_TAG = "BEAAppViewDeploymentObject";

    private JMXValueObject _delegateValueObject;
    
    public BEAAppViewDeploymentObject(JMXValueObject jmxValueObject,
                                JMXMetaObject jmxMetaObject,
                                MIPEntity mipEntity,
                                JMXContainer jmxContainer)
    {
        // The superclass gets a null entity, and mipEntity is not kept. Only the wrapped object is
        // stored for forwarding.
        super((JMXObjectName) jmxValueObject.getJMXObjectName(),
              jmxMetaObject,
              null,
              jmxContainer);
        _delegateValueObject = jmxValueObject;
    }
    
    public Object getAttribute(String name) throws JMXValueObjectGoneException
    {        
        // Forward to BEA 
        return _delegateValueObject.getAttribute(name);
    }
}
