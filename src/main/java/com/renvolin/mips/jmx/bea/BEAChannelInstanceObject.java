/*
 * Represents one message-broker channel. Each attribute read fetches a fresh
 * MessageBrokerChannelValue from the containing entity's getChannelInfoByName operation and then
 * calls the matching no-argument getter on it by reflection. The channel name taken at
 * construction is the only argument for every fetch. Each call overwrites _channelValue with the
 * latest result, and any failure along the way yields null.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.util.Log;
import com.bea.wli.management.runtime.MessageBrokerChannelValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BEAChannelInstanceObject 
	extends JMXJavaObject
	implements JMXValueObject
{
	
	private static final String LOG_TAG = "BEAChannelInstanceObject";
	
	private JMXMBeanServerIF _mBeanServer;
	
	private String _channelName;
	
	private JMXEntity _containingJMXEntity;
	
	/**
	 * The params and signature are built once and hold the single String argument, the channel
	 * name.
	 */
	private Object[] _params;
	private String[] _signature;
	
	private MessageBrokerChannelValue _channelValue;
	
	private long _lastChannelValueTime;
	private long _cacheTime = 2000;
	
	public BEAChannelInstanceObject(JMXJavaObjectName jmxJavaObjectName,
			JMXMetaObject jmxMetaObject,
			Object javaObject,
			JMXContainer jmxContainer,
			JMXEntity containingJMXEntity)
	{
		super(jmxJavaObjectName, jmxMetaObject, javaObject, jmxContainer);
		_mBeanServer = jmxContainer.getMBeanServer();
		// javaObject must be a MessageBrokerChannelValue, otherwise the cast throws
		// ClassCastException.
		_channelName = ((MessageBrokerChannelValue) javaObject).getChannelName();
		_containingJMXEntity = containingJMXEntity;
		_params = new Object[1];
		_params[0] = _channelName;
		_signature = new String[1];
		_signature[0] = "java.lang.String";
	}
	
	private MessageBrokerChannelValue getChannelValue()
	{
		// A null result, whether the operation failed or returned nothing, makes every attribute
		// read null.
		Object result = _containingJMXEntity.getJMXValueObject().invokeNoExceptions("getChannelInfoByName", _params, _signature);
		if (result == null)
		{
			return null;
		}
		return (MessageBrokerChannelValue) result;
	}

	/* (non-Javadoc)
	 * @see com.renvolin.model.JMXValueObject#getAttribute(java.lang.String)
	 */
	
	public Object getAttribute(String attributeName)
	{
		/*
		 * Get the value of the attribute
		 */
		_channelValue = getChannelValue();
		// Returns null without logging when the channel value cannot be fetched.
		if (_channelValue == null)
		{
			return null;
		}
		
		Method method = null;
		try
		{
			// For example, "MessageCount" resolves the public method getMessageCount. Lookup is
			// case-sensitive, so "messageCount" finds no getter and returns null after logging;
			// null parameter types mean a no-argument method.
			method = _channelValue.getClass().getMethod("get" + attributeName, null);
		}
		catch (NoSuchMethodException ex)
		{
			Log.recordException(ex, LOG_TAG);
			return null;
		}
		
		try
		{
			// Method.invoke returns primitive getter results boxed, and the value is passed back
			// as is.
			return method.invoke(_channelValue, null);
		}
		catch (InvocationTargetException ex)
		{
			// An exception thrown inside the getter is logged and reported as null.
			Log.recordException(ex, LOG_TAG);
			return null;
		}
		catch (IllegalAccessException ex)
		{
			Log.recordException(ex, LOG_TAG);
			return null;
		}
	}

}
