/*
 * Turns a JMX value object found under an Oracle container into a single OracleApplicationObject
 * that wraps it, returned as a one-element list. mipSpecific must be the JMXContainer that owns
 * the value object.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.ArrayList;
import java.util.List;

public class OracleApplicationEntityWrapper implements MIPEntityWrapperIF {
    
    private static final String LOG_TAG = "OracleApplicationEntityWrapper";
    
    public List wrapEntity(JMXValueObject valueObject, JMXMetaObject metaObject, MIPEntity mipEntity, Object mipSpecific){                
        // These casts throw ClassCastException if the value object's name is not an
        // OracleJMXMBeanObjectName or if mipSpecific is not a JMXContainer.
        String domainName = ((JMXObjectName)valueObject.getJMXObjectName()).getDomain();
        JMXContainer containerDelegate = (JMXContainer) mipSpecific;
        JMXMBeanServerIF mBeanServer = containerDelegate.getMBeanServer();
        OracleJMXMBeanObjectName objName = (OracleJMXMBeanObjectName)valueObject.getJMXObjectName();
        JMXValueObject vo = new OracleApplicationObject(valueObject, metaObject, mipEntity, containerDelegate );
        List result = new ArrayList();
        result.add(vo);
        return result;                      
    }
}
