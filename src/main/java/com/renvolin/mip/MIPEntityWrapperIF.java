package com.renvolin.mip;

import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.List;

/**
 * Turns one object a MIP found into the value objects that stand for it as entities of the given
 * MIP entity definition. The entity definition names the wrapper class.
 */
public interface MIPEntityWrapperIF {
    /**
     * @param mipSpecific what the MIP hands along, e.g. the JMX container
     * @return the value objects to model
     */
    public List wrapEntity(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject,
                           MIPEntity mipEntity, Object mipSpecific);
}
