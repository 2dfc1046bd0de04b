/*
 * Wraps every application view deployment value object in exactly one BEAAppViewDeploymentObject,
 * built with the same meta object, entity and container, and returns it as a single-element list.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.ArrayList;
import java.util.List;

public class BEAAppViewDeploymentEntityWrapper implements MIPEntityWrapperIF
{
    private final static String LOG_TAG = "BEAAppViewDeploymentEntityWrapper";

    public List wrapEntity(JMXValueObject jmxValueObject,
                           JMXMetaObject jmxMetaObject,
                           MIPEntity mipEntity,
                           Object mipSpecific) // Container
    {   
        // mipSpecific must be a JMXContainer; the cast is unchecked.
        JMXContainer jmxContainer = (JMXContainer) mipSpecific;
        JMXValueObject newJMXValueObject = new BEAAppViewDeploymentObject(jmxValueObject,
                                                                    jmxMetaObject, 
                                                                    mipEntity,
                                                                    jmxContainer);
        // A new list is returned on every call and always holds exactly one element.
        List result = new ArrayList();
        result.add(newJMXValueObject);

        return result;
    }

}
