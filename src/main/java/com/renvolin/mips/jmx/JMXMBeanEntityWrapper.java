/*
 * Adapts a JMXValueObject for the MIP entity layer by wrapping it in a JMXMBeanObject that exposes
 * the MBean's attribute and operation metadata, always returning a one-element list.
 */
package com.renvolin.mips.jmx;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.ArrayList;
import java.util.List;

public class JMXMBeanEntityWrapper implements MIPEntityWrapperIF {

    private static final String LOG_TAG = "JMXMBeanEntityWrapper";

    public List wrapEntity (JMXValueObject jmxValueObject,
                            JMXMetaObject jmxMetaObject,
                            MIPEntity mipEntity,
                            Object mipSpecific) {

        // mipSpecific must be the JMXContainer whose MBean server the wrapper will query; any
        // other type throws ClassCastException.
        JMXContainer jmxContainer = (JMXContainer)mipSpecific;
        JMXValueObject newJMXValueObject = new JMXMBeanObject(jmxValueObject, jmxMetaObject, jmxContainer);
        List result = new ArrayList();
        result.add(newJMXValueObject);

        return result;
    }
}
