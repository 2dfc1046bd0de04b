/*
 * Decorates an Application value object. "Name" and "Container" are answered locally, from the
 * delegate's ObjectName and from the container given at construction. All other single reads, and
 * every getAttributes call (which skips both local answers), are forwarded to the delegate. The
 * object takes its ObjectName from the delegate, so both report the same identity.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;

/**
 * BEAApplicationObject
 */
public class BEAApplicationObject
	extends JMXJavaObject
	implements JMXValueObject
{

	private static final String LOG_TAG = "BEAApplicationObject";
	
	/*
	 * The JMXValueObject implementing the default functionality.
	 */
	private JMXValueObject _delegateValueObject;
	
	/*
	 * The MBean Server for the Container this Object
	 * lives on.
	 */
	private JMXMBeanServerIF _mBeanServer;
	
	/*
	 * The Container this Object knows.
	 */
	private JMXContainer _jmxContainer;
	
	/**
	 * BEAApplicationObject
	 * 
	 * The constructor.
	 * 
	 * @param jmxValueObject The JMXValueObject to delegate to.
	 * @param jmxMetaObject The JMXMetaObjectName to encapsulate.
	 */
	public BEAApplicationObject(JMXValueObject jmxValueObject, 
			JMXMetaObject jmxMetaObject,
			MIPEntity mipEntity,
			JMXContainer jmxContainer)
	{
		// The wrapped Java object is null, and the cast requires the delegate's name to be a
		// JMXObjectName.
		super((JMXObjectName) jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
		_delegateValueObject = jmxValueObject;
		
		/*
		 * Find the MBean Server for this object and save.
		 */
		_mBeanServer = jmxContainer.getMBeanServer();
		
		/*
		 * Save a reference to the Container.
		 */
		_jmxContainer = jmxContainer;
	}
	
	/**
	 * getContainer
	 * 
	 * @return The JMXContainer for this object.
	 */
	private Object getContainer()
	{
		// The return type is Object so getAttribute can hand the container back directly as an
		// attribute value.
		return _jmxContainer;
	}

	/* (non-Javadoc)
	 * @see com.renvolin.model.JMXValueObject#getAttribute(java.lang.String)
	 */
	public Object getAttribute(String attributeName) throws JMXValueObjectGoneException
	{
		// "Name" yields the Name key of the ObjectName, not any attribute the delegate might hold
		// under that name.
		if ((attributeName.equals("Name")))
		{
			/*
			 * Return the Name part of the ObjectName.
			 */
			return ((JMXObjectName) _delegateValueObject.getJMXObjectName()).getName();
		}
		if (attributeName.equals("Container"))
		{
			return getContainer();
		}
		// Every other name is forwarded, and the delegate's JMXValueObjectGoneException passes
		// through.
		return _delegateValueObject.getAttribute(attributeName);
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.model.JMXValueObject#getAttributes(java.lang.String[])
	 */
	public Object getAttributes(String[] attributeNames) throws JMXValueObjectGoneException
	{
		/*
		 * Do default processing.
		 */
		return _delegateValueObject.getAttributes(attributeNames);
	}
	

}
