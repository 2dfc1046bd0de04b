/*
 * Wraps another JMX value object and answers attribute reads by delegating to it. The one
 * exception is the restart count, which is answered locally. The MBean server is taken from the
 * container once, at construction.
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

public class IBMServerObject extends JMXJavaObject implements JMXValueObject {
    private static final String LOG_TAG = "IBMServerObject";
    private JMXValueObject      _delegateValueObject;
    private JMXMBeanServerIF    _mBeanServer;  // handle for mBeanServer
    private JMXContainer        _jmxContainer;
    /**
     * One shared Integer is returned for every restart-count read.
     */
    private Integer _zero = new Integer(0);
    public IBMServerObject( JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, MIPEntity mipEntity, JMXContainer jmxContainer ) {
        super(((JMXObjectName)jmxValueObject.getJMXObjectName()), jmxMetaObject, null, jmxContainer );
        _delegateValueObject  = jmxValueObject;
        _mBeanServer         = jmxContainer.getMBeanServer();
        _jmxContainer         = jmxContainer;

    }
    private Object getContainer( ) { return _jmxContainer; }
    /**
     * The match is exact and case-sensitive. Every other name goes to the wrapped object, along
     * with any JMXValueObjectGoneException it throws.
     */
    public Object getAttribute( String attribute )
                                    throws JMXValueObjectGoneException {
        // the restart count is always reported as zero
        if ( attribute.equals( "RestartsTotalCount" ))
            return _zero;
        return _delegateValueObject.getAttribute( attribute );
    }
}
