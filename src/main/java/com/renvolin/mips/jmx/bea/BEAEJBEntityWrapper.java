/*
 * Adapts one discovered EJB value object by wrapping it in a BEAEJBObject bound to the
 * JMXContainer passed as mipSpecific, and returns it as a single-element list. The caller must
 * pass a JMXContainer there, or the cast throws ClassCastException.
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

public class BEAEJBEntityWrapper implements MIPEntityWrapperIF
{
    private static final String LOG_TAG = "BEAServletEntityWrapper";

    public java.util.List wrapEntity(JMXValueObject       jmxValueObject,
				     JMXMetaObject        jmxMetaObject,
				     MIPEntity            mipEntity,
				     Object               mipSpecific)
    {
	String           domainName    = ((JMXObjectName)jmxValueObject.getJMXObjectName()).getDomain();
	JMXContainer     jmxContainer  = (JMXContainer)mipSpecific;
	JMXMBeanServerIF mBeanServer   = jmxContainer.getMBeanServer();

	// The BEAEJBObject constructor parses the element ID at once, so a malformed ID surfaces here
	// as an exception rather than as a null return.
	JMXValueObject newJMXValueObject = new BEAEJBObject(jmxValueObject,
							jmxMetaObject,
							mipEntity,
							jmxContainer);

	List result =  new ArrayList();
	result.add(newJMXValueObject);
	return result;
	
    }

}
