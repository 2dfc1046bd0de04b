/*
 * Wraps a JMX value object for the model as exactly one application object. wrapEntity casts the
 * MIP-specific argument to JMXContainer and builds an IBMApplicationObject from the value object,
 * its meta object, the entity and that container. It returns that object in a new one-element
 * list. A MIPSpecific of any other type makes the cast throw ClassCastException.
 */
package com.renvolin.mips.jmx.ibm;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.ArrayList;
import java.util.List;

public class IBMApplicationEntityWrapper implements MIPEntityWrapperIF
{
    private static final String     LOG_TAG = "IBMApplicationEntityWrapper";


    public IBMApplicationEntityWrapper()
    {
    }

    public List wrapEntity(JMXValueObject jmxObject,
                           JMXMetaObject  jmxMetaObject,
                           MIPEntity      wlsEntity,
                           Object         MIPSpecific)
    {
        ((JMXObjectName) jmxObject.getJMXObjectName()).getDomain();
        JMXContainer jmxContainer = (JMXContainer)MIPSpecific;
        jmxContainer.getMBeanServer();

        JMXValueObject jmxWrapperObject = new IBMApplicationObject(jmxObject,
                                                                   jmxMetaObject,
                                                                   wlsEntity,
                                                                   jmxContainer);
        // A new list is built on every call, so callers may change it without affecting other
        // calls.
        List wrappedObjects = new ArrayList();
        wrappedObjects.add(jmxWrapperObject);
        return wrappedObjects;
    }
}
