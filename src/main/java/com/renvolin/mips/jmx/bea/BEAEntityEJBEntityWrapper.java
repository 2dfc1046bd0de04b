/*
 * Adapts one discovered entity EJB value object by wrapping it in a BEAEntityEJBObject bound to
 * the JMXContainer passed as mipSpecific, and returns it as a single-element list. mipSpecific
 * must be a JMXContainer, or the cast throws ClassCastException.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.MIPEntity;

import java.util.ArrayList;
import java.util.List;

public class BEAEntityEJBEntityWrapper implements MIPEntityWrapperIF
{
    private static final String LOG_TAG = "BEAEntityEJBEntityWrapper";

    public java.util.List wrapEntity(JMXValueObject       jmxValueObject,
				     JMXMetaObject        jmxMetaObject,
				     MIPEntity            mipEntity,
				     Object               mipSpecific)
    {
	String           domainName    = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getDomain();
	JMXContainer     jmxContainer  = (JMXContainer)mipSpecific;
	JMXMBeanServerIF mBeanServer   = jmxContainer.getMBeanServer();

	// Construction parses the object name's key properties and element ID at once, so inconsistent
	// names fail here with a runtime exception, not a null return.
	JMXValueObject newJMXValueObject = new BEAEntityEJBObject(jmxValueObject,
							jmxMetaObject,
							mipEntity,
							jmxContainer);

	List result =  new ArrayList();
	result.add(newJMXValueObject);
	return result;
	
    }

}
