/*
 * Combines a delegate value object with live statistics from a ProcessRuntime MBean. getAttribute
 * sends the nine statistic names to getProcessStatusAttribute, sends "Container" to the JMX
 * container and sends every other name to the delegate. Statistics come from invoking
 * getStatistics on the MBean with fixed arguments built in the constructor. They are cached for
 * _cacheTime milliseconds and read by calling the matching getter on the ProcessStatistics result
 * through reflection. The cache and the last NumAll count are instance state shared by all
 * statistic reads, so the value returned for AvgExecTime depends on when the cache was last
 * refreshed.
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
import com.renvolin.util.Log;
import com.bea.wli.management.runtime.ProcessStatistics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

public class BEAProcessTypeObject extends JMXJavaObject implements JMXValueObject
{
	private static final String LOG_TAG = "BEAProcessTypeObject";
		
	private JMXValueObject _delegateValueObject;
	private JMXMBeanServerIF _mBeanServer;
    private JMXContainer _jmxContainer;
	private ObjectName _processRuntimeObjectName;
    private String _serviceURI;
    private Object[] _getProcessStatisticsParams;
    private String[] _getProcessStatisticsSignature;
    private ProcessStatistics _processStatistics;
    private long _lastProcessStatisticsValueTime;
	/**
	 * Cache lifetime in milliseconds; statistics older than this are fetched again on the next
	 * read.
	 */
	private long _cacheTime = 2000;
    /**
     * NumAll seen at the previous refresh; -1 means no statistics have been read yet.
     */
    private int _lastAll = -1;
    /**
     * Reset to true on every read; it becomes false only when a refresh triggered by an
     * AvgExecTime read finds NumAll unchanged.
     */
    private boolean _allowUpdate;
    private static Integer _zero = new Integer(0);
	
	/**
	 * Only the keys matter: each one names a ProcessStatistics getter once "get" is put in front
	 * of it, so NumRunning calls getNumRunning.
	 */
	private static Map _processStatKeys = new HashMap();
	
	static 
	{
		_processStatKeys.put("AvgExecTime", null);
		_processStatKeys.put("NumAborted", null);
		_processStatKeys.put("NumAll", null);
		_processStatKeys.put("NumCompleted", null);
		_processStatKeys.put("NumExceededSLA", null);
		_processStatKeys.put("NumFrozen", null);
		_processStatKeys.put("NumRunning", null);
		_processStatKeys.put("NumSuspended", null);
		_processStatKeys.put("NumTerminated", null);
	}

	/**
	 * Creates a composite value object based on the delegated JMXValueObject.
	 * Process statistics attributes are read from the ProcessRuntime MBean
	 * for the serviceURI; all other attributes come from the delegated JMXValueObject.
	 */
	public BEAProcessTypeObject(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, 
			MIPEntity mipEntity,
            JMXContainer jmxContainer, ObjectName processRuntimeObjectName, String serviceURI)
	{
		super((JMXObjectName)jmxValueObject.getJMXObjectName(), 
                jmxMetaObject, null, 
                jmxContainer);
		_delegateValueObject = jmxValueObject;
		this._mBeanServer = jmxContainer.getMBeanServer();
        this._jmxContainer = jmxContainer;
		this._processRuntimeObjectName = processRuntimeObjectName;
        _serviceURI = serviceURI;
        
		// The same argument array is sent on every getStatistics call; the signature array below
		// must list their types in the same order for the MBean server to match the operation.
		_getProcessStatisticsParams = new Object[4];
		_getProcessStatisticsParams[0] = _serviceURI;
		_getProcessStatisticsParams[1] = new Long(0);
		_getProcessStatisticsParams[2] = new Long(Long.MAX_VALUE);
		_getProcessStatisticsParams[3] = new Boolean(false);
		
		_getProcessStatisticsSignature = new String[4];
		_getProcessStatisticsSignature[0] = "java.lang.String";
		_getProcessStatisticsSignature[1] = "long";
		_getProcessStatisticsSignature[2] = "long";
		_getProcessStatisticsSignature[3] = "boolean";

    }
    
	private ProcessStatistics getProcessStatistics()
	{
		Object result = null;
		
		try
		{
			// Only JMXValueObjectGoneException is caught here, and it gives null.
			result = _mBeanServer.invoke(_processRuntimeObjectName, "getStatistics",
					_getProcessStatisticsParams,
					_getProcessStatisticsSignature);
		}
		catch (JMXValueObjectGoneException ex)
		{
		    // null okay
			return null;
		}
		return (ProcessStatistics) result;
	}

	private Object getProcessStatusAttribute(String name)
	{		
		// _lastProcessStatisticsValueTime starts at 0, so the first read always fetches.
		long currentTime = System.currentTimeMillis();
		long delta = currentTime - _lastProcessStatisticsValueTime;
        
        // allow update unless all steady and exec time
        _allowUpdate = true;

		// With _cacheTime 2000, a read 1500 ms after the last fetch uses the cached statistics and
		// a read 2500 ms after fetches again; a null result is retried on the next read whatever
		// its age.
		if (delta > _cacheTime || _processStatistics == null)
		{
			_lastProcessStatisticsValueTime = currentTime;
			_processStatistics = getProcessStatistics();
 			if (_processStatistics != null)
			{
				int all = _processStatistics.getNumAll();
 				// If the last refresh saw NumAll 40 and this refresh also sees 40, an AvgExecTime
 				// read returns zero; if it sees 41, the real average is returned. On the first
 				// refresh _lastAll is -1, so an AvgExecTime read that triggers it also returns
 				// zero.
 				if ((_lastAll == all || _lastAll == -1)
 				        && name.equals("AvgExecTime"))
				{
                    _allowUpdate = false;
				}
 				// Updated on every successful refresh, whichever attribute triggered it.
 				_lastAll = all;
			}
		}
		
		if (_processStatistics == null) return null;
        
        // no new processes: report zero
        if (_allowUpdate == false)
        {
          return _zero;
        }		
        
		// find the method
		Method method = null;
		Object value = null;
		
		try 
		{
			String methodName = "get" + name;
			// The getter is looked up by name on the result's runtime class; a missing getter is
			// logged and gives null.
			method = _processStatistics.getClass().getMethod(methodName, null);
			value = null;
		} 
		catch (NoSuchMethodException ex) 
		{
			Log.recordException(ex, LOG_TAG);
			return null;
		}
		
		try 
		{
			value = method.invoke(_processStatistics, null);
		} 
		catch (InvocationTargetException ex1) 
		{
			// shouldn't
			Log.recordException(ex1, LOG_TAG);
			return null;
		} 
		catch (IllegalAccessException ex1) 
		{
			// shouldn't
			Log.recordException(ex1, LOG_TAG);
			return null;
		}
		
		// Double results are truncated to an Integer, so an average of 12.7 becomes 12.
		if (value instanceof Double)
		{
			Double doubleObject = (Double)value;
			int intValue = doubleObject.intValue();
			Integer integerObject = new Integer(intValue);
			value = integerObject;
		}
		return value;
	}
    
    private Object getContainer()
    {
        return _jmxContainer;
    }


    /**
     * Statistic names are checked first, so the delegate is never asked for them, and "Container"
     * is never passed to the delegate either.
     */
    public Object getAttribute(String name) throws JMXValueObjectGoneException
	{
        if (_processStatKeys.containsKey(name))
        {
			return getProcessStatusAttribute(name);
        }
        
        if (name.equals("Container"))
        {
            return getContainer();
        }
        else
        {
			return _delegateValueObject.getAttribute(name);
        }
	}
}
