/*
 * Wraps a servlet MBean value object so it can act as a Java object in the model. "Name" and
 * "Container" are answered locally; all other attribute reads are forwarded to the wrapped value
 * object. The name of the owning application or web module is installed as the "applicationID"
 * override.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;

import java.util.HashMap;
import java.util.Map;

public class OracleServletObject extends JMXJavaObject
{
	private static final String LOG_TAG = "OracleServletObject";

	// JMXEntity
	private JMXEntity _jmxEntity;

	// Delegate
	private JMXValueObject _delegateValueObject;

	// JMXContainer
	private JMXContainer _jmxContainer;

	public OracleServletObject
	(
	    final JMXValueObject        jmxValueObject,
	    final JMXMetaObject         jmxMetaObject,
	    final JMXContainer          jmxContainer,
	    final JMXEntity             jmxEntity,
       final String               name
	)
	{
		// The superclass gets the delegate's object name, which getAttribute later also uses for
		// "Name".
		super
		(
			( JMXObjectName ) jmxValueObject.getJMXObjectName(),
			jmxMetaObject,
			null,
			jmxContainer
		);

		_delegateValueObject = jmxValueObject;

		_jmxEntity = jmxEntity;

		_jmxContainer = jmxContainer;

        // Set the owning application (or web module) name as ID override
        Map overridingIDMap = new HashMap();
        overridingIDMap.put( "applicationID", name );
        // Registers name as the applicationID override, so the servlet is reported under its
        // application or web module.
        setOverridingIDMap( overridingIDMap );
	}

	private Object getContainer()
	{
		return _jmxContainer;
	}

	public Object getAttribute( final String name ) throws JMXValueObjectGoneException
	{
		// "Name" and "Container" are answered here,
		// everything else comes from the delegate
		if ( name.equals( "Name" ) )
        {
			// Returns the name part of the delegate's JMXObjectName rather than an MBean
			// attribute.
			return ( ( JMXObjectName ) _delegateValueObject.getJMXObjectName() ).getName();
		}
        else if ( name.equals( "Container" ) )
		{
			return getContainer();
		}

		return _delegateValueObject.getAttribute( name );
	}

	/**
	 * The whole batch is forwarded, so "Name" and "Container" get no special handling here.
	 */
	public Object getAttributes( String[] attributes ) throws JMXValueObjectGoneException
	{
		return _delegateValueObject.getAttributes( attributes ); 
	}
}
