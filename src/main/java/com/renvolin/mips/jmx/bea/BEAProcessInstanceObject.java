/*
 * Gives a live, attribute-based view of one process instance by calling operations on the
 * ProcessRuntime MBean each time an attribute is read. The constructor stores the MBean server,
 * runtime name, service URI and instance ID, and prebuilds the argument and signature arrays for
 * each operation. getAttribute routes three names to dedicated operations. Any other name is read
 * by reflection from a freshly fetched ProcessInstanceInfo. A vanished MBean or instance yields
 * null rather than an exception.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.util.Log;
import com.bea.wli.management.configuration.ProcessNodeInfo;
import com.bea.wli.management.runtime.ProcessInstanceInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.management.ObjectName;

public class BEAProcessInstanceObject extends JMXJavaObject
    implements JMXValueObject
{
    private static final String LOG_TAG = "BEAProcessInstanceObject";

    private JMXMBeanServerIF _mBeanServer;
    private ObjectName _processRuntimeSingleton;
    private String _serviceURI;
    private String _instanceID;

    /**
     * These argument arrays are built once in the constructor and reused unchanged by every invoke
     * call.
     */
    private Object[] _getProcessInstanceInfoParams;
    private String[] _getProcessInstanceInfoSignature;
    private Object[] _getStatusParams;
    private String[] _getStatusSignature;
    /**
     * The pending-activities arrays are shared by getPendingActivities and getProcessExceptions,
     * which both take serviceURI then instanceID.
     */
    private Object[] _getPendingActivitiesParams;
    private String[] _getPendingActivitiesSignature;

    /**
     * The javaObject snapshot is handed only to the superclass; getAttribute here always
     * re-fetches current data instead of reading it.
     */
    public BEAProcessInstanceObject(JMXJavaObjectName jmxMBeanObjectName,
        JMXMetaObject jmxMetaObject, Object javaObject,
        JMXContainer jmxContainer, ObjectName processRuntimeInstance,
        String serviceURI, String instanceID)
    {
        super(jmxMBeanObjectName, jmxMetaObject, javaObject, jmxContainer);
        _mBeanServer = jmxContainer.getMBeanServer();
        _processRuntimeSingleton = processRuntimeInstance;
        _serviceURI = serviceURI;
        _instanceID = instanceID;

        // Parameters for ProcessInstanceInfo
        _getProcessInstanceInfoParams = new Object[2];
        _getProcessInstanceInfoParams[0] = _instanceID;
        // The value is boxed, while the signature entry "boolean" selects the primitive overload.
        _getProcessInstanceInfoParams[1] = new Boolean(true);

        _getProcessInstanceInfoSignature = new String[2];
        _getProcessInstanceInfoSignature[0] = "java.lang.String";
        _getProcessInstanceInfoSignature[1] = "boolean";

        // Parameters for getStatus()
        _getStatusParams = new Object[1];
        _getStatusParams[0] = _instanceID;

        _getStatusSignature = new String[1];
        _getStatusSignature[0] = "java.lang.String";

        // Parameters for getPendingActivities and getProcessExceptions
        _getPendingActivitiesParams = new Object[2];
        // The argument order, service URI first and then instance ID, must match the two signature
        // entries below.
        _getPendingActivitiesParams[0] = _serviceURI;
        _getPendingActivitiesParams[1] = _instanceID;

        _getPendingActivitiesSignature = new String[2];
        _getPendingActivitiesSignature[0] = "java.lang.String";
        _getPendingActivitiesSignature[1] = "java.lang.String";
    }

    /**
     * Information about this ProcessInstance ID
     */
    private ProcessInstanceInfo getProcessInstanceInfo()
    {
        // Invoke getProcessInstanceInfo
        Object result = null;
        try
        {
            result = _mBeanServer.invoke(_processRuntimeSingleton, "getProcessInstanceInfo",
                _getProcessInstanceInfoParams, _getProcessInstanceInfoSignature);
        }
        catch (JMXValueObjectGoneException ex)
        {
            return null;
        }

        if (result == null)
        {
            return null;
        }

        return (ProcessInstanceInfo)result;
    }

    /**
     * Number of pending activites for this ProcessInstance ID
     */
    private Object getNumPendingActivities()
    {
        ProcessNodeInfo[] processNodeInfo = getPendingActivities();

        // An empty array gives 0, while a failed or null result gives null.
        if (processNodeInfo != null)
        {
            int len = processNodeInfo.length;
            return new Integer(len);
        }

        return null;
    }

    /**
     * Get the pending ProcessNodeInfo for this ProcessInstance ID
     */
    private ProcessNodeInfo[] getPendingActivities()
    {
        // Invoke getPendingActivities
        Object result = null;
        try
        {
            result = _mBeanServer.invoke(_processRuntimeSingleton, "getPendingActivities",
                _getPendingActivitiesParams, _getPendingActivitiesSignature);
        }
        catch (JMXValueObjectGoneException ex)
        {
            return null;
        }

        if (result == null)
        {
            return null;
        }

        // The cast assumes the operation returns a ProcessNodeInfo array.
        ProcessNodeInfo[] processNodeInfo = (ProcessNodeInfo[])result;

        return processNodeInfo;
    }

    /**
     * List the pending Exception for this ProcessInstance ID
     */
    private Object getProcessExceptions()
    {
        // Invoke getProcessExceptions
        Object result = null;
        try
        {
            result = _mBeanServer.invoke(_processRuntimeSingleton, "getProcessExceptions",
                _getPendingActivitiesParams, _getPendingActivitiesSignature);
        }
        catch (JMXValueObjectGoneException ex)
        {
            return null;
        }

        // The raw result is returned with no null check or cast; getNumProcessExceptions treats it
        // as an Object array.
        return result;
    }

    /**
     * Get the number of pending Exception for this ProcessInstance ID
     */
    private Object getNumProcessExceptions()
    {
        Object[] exceptions = (Object[])getProcessExceptions();

        if (exceptions != null)
        {
            int num = exceptions.length;
            return new Integer(num);
        }
        // Unlike NumPendingActivities, a missing or gone result is reported as 0, not null.
        return new Integer(0);
    }

    /**
     * Get status
     */
    private Object getProcessStatus()
    {
        // Invoke getStatus
        Object result = null;
        try
        {
            result = _mBeanServer.invoke(_processRuntimeSingleton, "getStatus",
                _getStatusParams, _getStatusSignature);
        }
        catch (JMXValueObjectGoneException ex)
        {
            return null;
        }

        return result;
    }

    /**
     * Status, NumPendingActivities and NumProcessExceptions are matched case-sensitively first and
     * each costs one remote call. Every other name costs one remote call plus reflection.
     */
    public Object getAttribute(String name)
    {
        // Special
        if (name.equals("Status"))
        {
            return getProcessStatus();
        }

        if (name.equals("NumPendingActivities"))
        {
            return getNumPendingActivities();
        }

        if (name.equals("NumProcessExceptions"))
        {
            return getNumProcessExceptions();
        }

        // Get the ProcessInstanceInfo
        ProcessInstanceInfo processInstanceInfo = getProcessInstanceInfo();
        // Null here means the instance or runtime is gone, so every reflected attribute reads as
        // null.
        if (processInstanceInfo == null)
        {
            return null;
        }

        Method method = null;
        try
        {
            // The getter name is "get" plus the attribute name exactly as given, e.g.
            // "DisplayName" becomes getDisplayName and "Id" becomes getId.
            String methodName = new StringBuffer()
                    .append("get")
                    .append(name)
                    .toString();
            // getMethod with null parameter types finds only public no-argument methods, including
            // inherited ones.
            method = processInstanceInfo.getClass().getMethod(methodName, null);
        }
        catch (NoSuchMethodException ex)
        {
            // An unknown attribute name is logged and read as null rather than raising an error.
            Log.recordException(ex, LOG_TAG);
            return null;
        }

        // Invoke get method
        Object value;
        try
        {
            // A primitive getter result comes back boxed, e.g. an int as an Integer.
            value = method.invoke(processInstanceInfo, null);
        }
        catch (InvocationTargetException ex)
        {
            // The getter itself threw; its exception is wrapped, logged, and turned into null.
            Log.recordException(ex, LOG_TAG);
            return null;
        }
        catch (IllegalAccessException ex)
        {
            Log.recordException(ex, LOG_TAG);
            return null;
        }

        return value;
    }
}
