/*
 * Represents one service of an application view as a value object with two kinds of attributes.
 * Static attributes are collected once in the constructor into a map: the view's AppViewID, the
 * service name, the interaction spec class name, the description and any extra descriptor
 * properties. Six statistic attributes are read live by invoking get<Name>(serviceName) on the
 * containing entity's MBean through the container's MBean server. getAttribute checks the static
 * map first, then the statistic names, and returns null for anything else.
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

public class BEAAdapterServiceObject extends JMXJavaObject implements JMXValueObject
{
    private static final String LOG_TAG = "BEAAdapterServiceObject";

    // Model Attributes
    private final static String ASYNC_SERVICE_COUNT = "AsyncServiceCount";
    /**
     * Each statistic constant is both an attribute name and, once prefixed with get, the MBean
     * operation invoked for it. Changing one changes the remote operation called.
     */
    private final static String ASYNC_SERVICE_ERROR_COUNT = "AsyncServiceErrorCount";
    private final static String SERVICE_AVERAGE_ELAPSED_TIME = "ServiceAverageElapsedTime";;
    private final static String SUSPENDED_ASYNC_SERVICE_COUNT = "SuspendedAsyncServiceCount";
    private final static String SYNC_SERVICE_COUNT = "SyncServiceCount";
    private final static String SYNC_SERVICE_ERROR_COUNT = "SyncServiceErrorCount";

    /**
     * The containing value object is read only while constructing. Statistic calls target its
     * MBean ObjectName, captured below.
     */
    private JMXValueObject _containingValueObject;
    private ObjectName _containingValueObjectName; //the ApplicationViewDeployment ValueObjectName

    private JMXContainer _jmxContainer;
    private JMXMBeanServerIF _mBeanServer;
    
    private String _appViewID;
    private String _serviceName;
    private String _interactionSpecClassName;
    private String _description;
    
    // for getting the ApplicationViewRuntime Statistics
    private Object[] _getAppViewRuntimeServiceStatisticParams; 
    /**
     * The parameters and signature are built once in the constructor and reused on every statistic
     * call. The single argument is the service name, declared as java.lang.String.
     */
    private String[] _getAppViewRuntimeServiceStatisticSignature;

    
    /**
     * Keyed by attribute name and filled only in the constructor, so the values reflect the
     * descriptor as it was at construction.
     */
    private Map _staticAttributesMap = new HashMap();

    /**
     * The containing entity's JMX name must be a JMXMBeanObjectName, because it is cast to obtain
     * the ObjectName used for invocations.
     */
    public BEAAdapterServiceObject(JMXJavaObjectName jmxMBeanObjectName,
                               JMXMetaObject jmxMetaObject, 
                               JMXContainer jmxContainer,
                               JMXEntity containingJMXEntity,
                               ServiceDescriptor serviceDescriptor)
    {
        super(jmxMBeanObjectName, 
              jmxMetaObject,
              null,
              jmxContainer);
        _containingValueObject = containingJMXEntity.getJMXValueObject();
        _containingValueObjectName = ((JMXMBeanObjectName)_containingValueObject.getJMXObjectName()).getObjectName(); // this is an ApplicationViewDeployment
        
        _jmxContainer = jmxContainer;
        _mBeanServer = jmxContainer.getMBeanServer();        

        // AppViewID is read through the no-exception accessor. Its result is stored under the key
        // even when the read fails, so getAttribute answers that name from the map.
        _appViewID = (String) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("AppViewID");
        _staticAttributesMap.put("AppViewID", _appViewID);

        _serviceName = serviceDescriptor.getName();
        _staticAttributesMap.put("ServiceName", _serviceName);
        
        _interactionSpecClassName = serviceDescriptor.getInteractionSpecClassName();
        _staticAttributesMap.put("InteractionSpecClassName", _interactionSpecClassName);
        
        _description = serviceDescriptor.getDescription();
        _staticAttributesMap.put("Description", _description);
        
        // extract all additional attributes.
        for(Iterator iterJ = serviceDescriptor.listPropertyNames(); iterJ.hasNext(); )
        {
            String propertyName = (String) iterJ.next();
            String property = serviceDescriptor.getProperty(propertyName);
            
            // The four fixed keys are inserted first. A descriptor property with the same name,
            // such as Description, is logged and skipped rather than overwriting the fixed value.
            if(_staticAttributesMap.containsKey(propertyName))
            {
                Log.warn.msg(LOG_TAG, "PropertyName: " + propertyName + " already in staticAttributesMap");
            } else
            {
                _staticAttributesMap.put(propertyName, property);                
            }
        }
        
        // Must run after _serviceName is set, since the service name is the operation's only
        // argument.
        _getAppViewRuntimeServiceStatisticParams = new Object[1];
        _getAppViewRuntimeServiceStatisticParams[0] = _serviceName;
        _getAppViewRuntimeServiceStatisticSignature = new String[1];
        _getAppViewRuntimeServiceStatisticSignature[0] = "java.lang.String";
    }

    /**
     * Prefixes the name with get, so SyncServiceCount becomes getSyncServiceCount, and invokes
     * that operation with the service name. If the object is gone, the result is null rather than
     * an exception, so callers cannot tell it apart from a null statistic.
     */
    private Object getAppViewRuntimeServiceStatistic(String methodName)
    {
        Object result = null;
        try
        {
            
            result = _mBeanServer.invoke(_containingValueObjectName,
                                         new StringBuffer("get").append(methodName).toString(),
                                         _getAppViewRuntimeServiceStatisticParams,
                                         _getAppViewRuntimeServiceStatisticSignature);
        } catch (JMXValueObjectGoneException ex)
        {
            result = null;
        }
        return result;
    }

    /**
     * Static keys take precedence. If a descriptor property has the same name as a statistic, the
     * stored property is returned and the MBean is never queried.
     */
    public Object getAttribute(String name) throws JMXValueObjectGoneException
    {
        if (_staticAttributesMap.containsKey(name))
        {
            return _staticAttributesMap.get(name);
        }

        if (name.equals(ASYNC_SERVICE_COUNT))
        {
            return getAppViewRuntimeServiceStatistic(ASYNC_SERVICE_COUNT);
        }
        
        if (name.equals(ASYNC_SERVICE_ERROR_COUNT))
        {
            return getAppViewRuntimeServiceStatistic(ASYNC_SERVICE_ERROR_COUNT);            
        }

        if (name.equals(SERVICE_AVERAGE_ELAPSED_TIME))
        {
            return getAppViewRuntimeServiceStatistic(SERVICE_AVERAGE_ELAPSED_TIME);
            
        }

        if (name.equals(SUSPENDED_ASYNC_SERVICE_COUNT))
        {
            return getAppViewRuntimeServiceStatistic(SUSPENDED_ASYNC_SERVICE_COUNT);           
        }

        if (name.equals(SYNC_SERVICE_COUNT))
        {
            return getAppViewRuntimeServiceStatistic(SYNC_SERVICE_COUNT);            
        }

        if (name.equals(SYNC_SERVICE_ERROR_COUNT))
        {
            return getAppViewRuntimeServiceStatistic(SYNC_SERVICE_ERROR_COUNT);            
        }

        // Unknown names yield null instead of throwing.
        return null;
    }
}
