/*
 * Wraps a deployment value object under its own JMX name. It answers Name from the name part of
 * that JMX name and Container with the container passed in. Every other single or bulk attribute
 * read is forwarded to the wrapped object.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;

public class BEAAppDeploymentObject extends JMXJavaObject implements JMXValueObject
{    
    private final static String LOG_TAG = "BEAApplicationObject";

    private JMXValueObject _delegateValueObject;
    private JMXMBeanServerIF _mBeanServer;
    private JMXContainer _jmxContainer;
    
    /**
     * The superclass receives a null entity. The container is kept for the Container attribute,
     * and its MBean server is cached as well.
     */
    public BEAAppDeploymentObject(JMXValueObject jmxValueObject,
                                JMXMetaObject jmxMetaObject,
                                MIPEntity mipEntity,
                                JMXContainer jmxContainer)
    {
        super((JMXObjectName) jmxValueObject.getJMXObjectName(),
              jmxMetaObject,
              null,
              jmxContainer);
        _delegateValueObject = jmxValueObject;
        _mBeanServer = jmxContainer.getMBeanServer();
        _jmxContainer = jmxContainer;
    }
    
    public Object getAttribute(String name) throws JMXValueObjectGoneException
    {
        // Name comes from the object name, not from the wrapped object's attributes, so answering
        // it needs no remote read.
        if(name.equals("Name"))
        {
            return ((JMXObjectName)_delegateValueObject.getJMXObjectName()).getName();
        }
        else if(name.equals("Container"))
        {
            // Returns the container object itself, not its name.
            return getContainer();
        }
        
        // Forward to BEA 
        return _delegateValueObject.getAttribute(name);
    }
    
    private Object getContainer() {
        return _jmxContainer;
    }
    
    /**
     * forward to BEA
     */
    public Object getAttributes(String[] attributes)
        throws JMXValueObjectGoneException
    {
        // Bulk reads bypass the Name and Container overrides, so those names requested here are
        // answered by the wrapped object.
        return _delegateValueObject.getAttributes(attributes);
    }

}
