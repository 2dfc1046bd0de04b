/*
 * Represents one service of an application view. Descriptive attributes are copied into a map once
 * at construction: the view's AppViewID, the service name, the interaction spec class, the
 * description and every descriptor property. Six statistic attributes are instead fetched on each
 * request by invoking a getter on the containing AppViewRuntime MBean, passing the service name as
 * the only argument. getAttribute checks the map first, then the statistic names, and answers null
 * for anything else; the containing value object must carry a JMXMBeanObjectName so its ObjectName
 * can be cached.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;
import com.bea.wlai.common.ServiceDescriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.ObjectName;

/**
 * BEAAppViewServiceObject
 */
public class BEAAppViewServiceObject
	extends JMXJavaObject
	implements JMXValueObject
{

	private static final String LOG_TAG = "BEAAppViewServiceObject";
	
	/*
	 * Convenience definitions to avoid duplicating
	 * string constants.
	 */
	private static final String ASYNC_SERVICE_COUNT = "AsyncServiceCount";
	private static final String ASYNC_SERVICE_ERROR_COUNT = "AsyncServiceErrorCount";
	private static final String SERVICE_AVERAGE_ELAPSED_TIME = "ServiceAverageElapsedTime";
	private static final String SUSPENDED_ASYNC_SERVICE_COUNT = "SuspendedAsyncServiceCount";
	private static final String SYNC_SERVICE_COUNT = "SyncServiceCount";
	private static final String SYNC_SERVICE_ERROR_COUNT = "SyncServiceErrorCount";
	
	/*
	 * The containing JMXJavaObject.
	 */
	private JMXValueObject _containingValueObject;

	/*
	 * The AppViewRuntime ObjectName of the 
	 * AppViewRuntime this object is part of.
	 * Precalculated on construction for efficiency.
	 */
	private ObjectName _containingValueObjectName;
	
	/*
	 * The JMXContainer for the server that this Service is running on.
	 */
	private JMXContainer _jmxContainer;
	
	/*
	 * The JMXMBeanServerIF of the server that this Service is on.
	 */
	private JMXMBeanServerIF _mBeanServer;
	
	/*
	 * The AppViewID of the containing AppView.
	 */
	private String _appViewID;
	
	/*
	 * The name of the Service.
	 */
	private String _serviceName;
	
	
	/*
	 * The InteractionSpecClassName of the Service.
	 */
	private String _interactionSpecClassName;
	
	/*
	 * The Description of the Service.
	 */
	private String _description;
	
	/*
	 * The parameters to pass to the AppViewRuntime MBean to get statistics
	 * (same value for each call, so calculate just once). 
	 */
	private Object[] _getAppViewRuntimeServiceStatisticParams;
	/**
	 * The signature matches the single params entry, so every invocation targets an operation of
	 * the form get<Statistic>(String).
	 */
	private String[] _getAppViewRuntimeServiceStatisticSignature;
	
	/*
	 * All the static attributes are precalculated and stored in 
	 * this map for faster access.
	 */
	private Map _staticAttributesMap = new HashMap();
	
	/**
	 * BEAAppViewServiceObject
	 * 
	 * The constructor.
	 * 
	 * @param jmxJavaObjectName The JMXJavaObjectName to encapsulate.
	 * @param jmxMetaObject The JMXMetaObjectName to encapsulate.
	 */
	public BEAAppViewServiceObject(JMXJavaObjectName jmxJavaObjectName,
			JMXMetaObject jmxMetaObject,
			JMXContainer jmxContainer,
			JMXEntity containingJMXEntity,
			ServiceDescriptor serviceDescriptor)
	{
		// The wrapped Java object is null, because all values come from the descriptor copy or
		// from the runtime MBean.
		super(jmxJavaObjectName, jmxMetaObject, null, jmxContainer);
		
		/*
		 * Keep a copy of the containing JMXJavaObject.
		 */
		_containingValueObject = containingJMXEntity.getJMXValueObject();
		
		/*
		 * Keep a copy of the containing Value Object's ObjectName,
		 * and cast once.
		 */
		_containingValueObjectName = ((JMXMBeanObjectName) (_containingValueObject).getJMXObjectName()).getObjectName();
		
		
		/*
		 * Find the JMXContainer and MBean Server for this object and save.
		 */
		_jmxContainer = jmxContainer;
		_mBeanServer = jmxContainer.getMBeanServer();
	
		
		
		/*
		 * The AppViewID is taken from our containing object.
		 */
		_appViewID = (String) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("AppViewID");
		// AppViewID is read from the containing object only once, here. The four fixed keys go
		// into the map before any descriptor property, which decides who wins in the duplicate
		// check below.
		_staticAttributesMap.put("AppViewID", _appViewID);
		
		_serviceName = serviceDescriptor.getName(); 
		_staticAttributesMap.put("ServiceName", _serviceName);
		
		_interactionSpecClassName = serviceDescriptor.getInteractionSpecClassName();
		_staticAttributesMap.put("InteractionSpecClassName", _interactionSpecClassName);
		
		_description = serviceDescriptor.getDescription(); 
		_staticAttributesMap.put("Description", _description);
		
		/*
		 * Iterate over the properties of the ServiceDescriptor and add what we find as the properties
		 * of this ServiceDescriptor.
		 */
		Iterator iterJ = serviceDescriptor.listPropertyNames();
		while (iterJ.hasNext())
		{
			String propertyName = (String) iterJ.next();
			String property = serviceDescriptor.getProperty(propertyName);
			
			// A descriptor property whose name is already a key keeps the first value and only
			// logs a warning. For example, a property named "Description" leaves
			// getDescription()'s value in place.
			if (_staticAttributesMap.containsKey(propertyName))
			{
				/*
				 * This should not happen, but track it and don't overwrite
				 * any existing property.
				 */
				Log.warn.msg(LOG_TAG, "PropertyName: " + propertyName + " already in staticAttributesMap");
			}
			else
			{
				_staticAttributesMap.put(propertyName, property);
			}
		}
		
		
		/*
		 * Set up the parameters for the AppViewRuntimeMBean statistics calls.
		 */
		_getAppViewRuntimeServiceStatisticParams = new Object[1];
		// With service "s", a statistic request such as SyncServiceCount invokes
		// getSyncServiceCount("s") on the runtime MBean.
		_getAppViewRuntimeServiceStatisticParams[0] = _serviceName;
		_getAppViewRuntimeServiceStatisticSignature = new String[1];
		_getAppViewRuntimeServiceStatisticSignature[0] = "java.lang.String";
	}
	
	
	/**
	 * getAppViewRuntimeServiceStatistic
	 * 
	 * Convenience method for getting statistics from an AppViewRuntime MBean,
	 * since they all have the same parameters and are simple gets.
	 * 
	 * @param methodName The methodName of the method to get the statistic. 
	 * 
	 * @return An Object containing the value of the statistic.
	 */
	private Object getAppViewRuntimeServiceStatistic(String methodName)
	{
		try
		{
			// The MBean server is taken from the containing value object's container on every
			// call, and that container must be a JMXContainer.
			JMXMBeanServerIF mBeanServer = ((JMXContainer) _containingValueObject.getJMXContainer()).getMBeanServer();
			Object result = null;
			
			/*
			 * The following is dependent on the fact that all of the AppViewRuntime statistics
			 * calls are not initially specific to the service, but all take the service as a parameter.
			 */
			result = mBeanServer.invoke(
					_containingValueObjectName,
					"get" + methodName,
					_getAppViewRuntimeServiceStatisticParams,
					_getAppViewRuntimeServiceStatisticSignature);
			// The invoke result is returned unchanged, with whatever type the MBean operation
			// produces.
			return result;
		}
		catch (JMXValueObjectGoneException ex)
		{
			// If the runtime MBean is gone, the statistic reads as null instead of raising the
			// exception.
			return null;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.model.JMXValueObject#getAttribute(java.lang.String)
	 */
	public Object getAttribute(String attributeName) throws JMXValueObjectGoneException
	{
		// Static keys take precedence, so a descriptor property named "SyncServiceCount" would be
		// returned instead of the live statistic. containsKey is used, so a key stored with a null
		// value still answers null here.
		if (_staticAttributesMap.containsKey(attributeName))
		{
			return _staticAttributesMap.get(attributeName);
		}
		// Each statistic name equals the suffix of its MBean getter, so "AsyncServiceCount"
		// invokes "getAsyncServiceCount".
		if (attributeName.equals(ASYNC_SERVICE_COUNT))
		{
			return getAppViewRuntimeServiceStatistic("AsyncServiceCount");
		}
		if (attributeName.equals(ASYNC_SERVICE_ERROR_COUNT))
		{
			return getAppViewRuntimeServiceStatistic("AsyncServiceErrorCount");
		}
		if (attributeName.equals(SERVICE_AVERAGE_ELAPSED_TIME))
		{
			return getAppViewRuntimeServiceStatistic("ServiceAverageElapsedTime");
		}
		if (attributeName.equals(SUSPENDED_ASYNC_SERVICE_COUNT))
		{
			return getAppViewRuntimeServiceStatistic("SuspendedAsyncServiceCount");
		}
		if (attributeName.equals(SYNC_SERVICE_COUNT))
		{
			return getAppViewRuntimeServiceStatistic("SyncServiceCount");
		}
		if (attributeName.equals(SYNC_SERVICE_ERROR_COUNT))
		{
			return getAppViewRuntimeServiceStatistic("SyncServiceErrorCount");
		}
		// Names that are neither static nor statistics return null rather than throwing.
		return null;
	}


}
