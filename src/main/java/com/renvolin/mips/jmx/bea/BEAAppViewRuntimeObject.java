/*
 * Presents an AppViewRuntime MBean as a value object that forwards attribute reads to the wrapped
 * MBean. Two attributes are instead taken from the deployment entity under which the runtime was
 * found. Its ObjectName comes from the delegate and its container from the caller, and it holds
 * both the delegate and the deployment entity for its whole life.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;

/**
 * BEAAppViewRuntimeObject
 * 
 * Delegates to an AppViewRuntime MBean and, where needed, overrides for certain
 * attributes.
 **/
public class BEAAppViewRuntimeObject 
	extends JMXJavaObject
	implements JMXValueObject
{
	
	private static final String LOG_TAG = "BEAAppViewRuntimeObject";

	
	/*
	 * The JMXValueObject to whom we delegate.
	 */
	private JMXValueObject _delegateValueObject;
	
	/*
	 * The JMXEntity for the Deployment of the AppView.
	 */
	private JMXEntity _appViewDeploymentJMXEnntity;
	
	
	/**
	 * BEAAppViewRuntimeObject
	 * 
	 * The constructor.
	 * 
	 * @param jmxValueObject The JMXValueObject to delegate to.
	 * @param jmxMetaObject The JMXMetaObjectName to encapsulate.
	 */
	public BEAAppViewRuntimeObject(JMXValueObject jmxValueObject,
			JMXMetaObject jmxMetaObject,
			JMXContainer jmxContainer,
			JMXEntity appViewDeploymentJMXEntity)
	{
		// Reusing the delegate's ObjectName gives this wrapper and the MBean it forwards to one
		// identity. The cast requires that name to be a JMXObjectName.
		super((JMXObjectName) jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
		_delegateValueObject = jmxValueObject;
		_appViewDeploymentJMXEnntity = appViewDeploymentJMXEntity;
	}


	/* (non-Javadoc)
	 * @see com.renvolin.model.JMXValueObject#getAttribute(java.lang.String)
	 */
	public Object getAttribute(String attributeName)
			throws JMXValueObjectGoneException
	{
		/*
		 * Get the ApplicationViewDescriptor for the ApplicationDeployment.
		 */
		if (attributeName.equals("ApplicationViewDescriptor"))
		{
			// The value comes from the deployment's "Descriptor" attribute, not from the runtime
			// MBean. BEAAppViewServiceEntityFinder reads "ApplicationViewDescriptor" from its
			// containing entity and casts it to ApplicationViewDescriptor.
			return _appViewDeploymentJMXEnntity.getJMXValueObject().getAttributeNoExceptions("Descriptor");
		}
		
		/*
		 * Get the Name of the ApplicationDeployment, not the name of the JMXObjectName.
		 */
		if (attributeName.equals("AppName"))
		{
			return _appViewDeploymentJMXEnntity.getJMXValueObject().getAttributeNoExceptions("AppName");
		}
		// Every other name, including unknown ones, goes to the runtime MBean, and its
		// JMXValueObjectGoneException passes through to the caller.
		return _delegateValueObject.getAttribute(attributeName);
	}

	
}
