/*
 * Wraps a data source value object under a given JMX name and a single JNDI name. Only JNDIName is
 * answered locally; every other attribute is read from the wrapped object.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;

public class BEATxDataSourceObject extends JMXJavaObject implements JMXValueObject {
	// ----------
	// Class data members.
	// ----------
	private static final String LOG_TAG = "BEATxDataSourceObject";

	// ----------
	// Instance data members
	// ----------
	/** The JMX Value Object used as the delegate for this object. */
	private JMXValueObject _delegateValueObject;

	private String _jndiName;

	public BEATxDataSourceObject(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, JMXObjectName jmxObjectName, MIPEntity entity, JMXContainer jmxContainer,String jndiName) {
		super(jmxObjectName, jmxMetaObject, null, jmxContainer);

		_delegateValueObject = jmxValueObject;
		_jndiName = jndiName;
	}

	/**
	 * A request for JNDIName returns the one name this object was made for, not the delegate's
	 * full ';' separated list. All other names may throw JMXValueObjectGoneException from the
	 * delegate.
	 */
	public Object getAttribute(String name) throws JMXValueObjectGoneException {
		
		if (name.equals("JNDIName")) {
			return _jndiName;
		}
		return _delegateValueObject.getAttribute(name);
	}

}
