/*
 * Turns one JMX value object into a single-element list holding an IBMServerObject. The
 * IBMServerObject wraps that value object with its meta object, entity and the JMXContainer passed
 * in as mipSpecific.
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

public class IBMServerEntityWrapper implements MIPEntityWrapperIF {
    private static final String LOG_TAG = "IBMServerEntityWrapper";

    /**
     * mipSpecific must be a JMXContainer and the value object's name a JMXObjectName, or the casts
     * throw ClassCastException.
     */
    public List wrapEntity( JMXValueObject     jmxValueObject,
                            JMXMetaObject      jmxMetaObject,
                            MIPEntity          mipEntity,
                            Object             mipSpecific ) {
        ((JMXObjectName)jmxValueObject.getJMXObjectName()).getDomain();
        //  mipSpecific is the jmxContainer
        JMXContainer jmxContainer = (JMXContainer)mipSpecific;
        jmxContainer.getMBeanServer();
        // wrap the value object in an IBMServerObject
        JMXValueObject ibmServerObject = new IBMServerObject( jmxValueObject, jmxMetaObject, mipEntity, jmxContainer );
        List ret = new ArrayList();
        ret.add( ibmServerObject );
        return ret;
    }
}
