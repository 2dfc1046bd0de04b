/*
 * Decorates another JMX value object under the same object name. It answers Name from that name
 * and Container with the owning JMXContainer, and forwards every other single-attribute read, and
 * all bulk reads, to the delegate.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;

public class OracleApplicationObject extends JMXJavaObject implements JMXValueObject {
    
	private static final String LOG_TAG = "OracleApplicationObject";
    private JMXValueObject  _delegateValueObject;
    private JMXMBeanServerIF _mBeanServer;
    private JMXContainer    _jmxContainer;

    public OracleApplicationObject(JMXValueObject delegateValueObject, JMXMetaObject metaObject, MIPEntity mipEntity, JMXContainer container) {

        // The delegate's object name must be a JMXObjectName. It becomes this object's own name,
        // so the wrapper and the delegate share one name.
        super( (JMXObjectName)delegateValueObject.getJMXObjectName(), metaObject, null, container);
        _delegateValueObject = delegateValueObject;
        _mBeanServer = container.getMBeanServer();
		_jmxContainer = container;
    }

	private Object getContainer()
	{
		return _jmxContainer;
	}    

    public Object getAttribute(String name) throws JMXValueObjectGoneException {
        if (name.equals("Name")) {
            return ((JMXObjectName) _delegateValueObject.getJMXObjectName()).getName();
        }
        else if (name.equals("Container"))
		{
        	return getContainer();
		}
        // Unrecognised names, and any JMXValueObjectGoneException the delegate throws, pass
        // through unchanged.
        return _delegateValueObject.getAttribute(name);
    }
    
    public Object getAttributes(String[] attributes) throws JMXValueObjectGoneException {
        // Bulk reads skip the Name and Container overrides above, so the delegate answers those
        // names itself.
        return _delegateValueObject.getAttributes(attributes);
    }
}
