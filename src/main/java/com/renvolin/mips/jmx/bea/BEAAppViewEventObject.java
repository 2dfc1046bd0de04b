/*
 * Represents one event of an application view as a value object. Static attributes are collected
 * once in the constructor: AppViewID, event name, description, a ChannelID derived from the view
 * ID and event name, and any extra descriptor properties. Three statistic attributes are read live
 * by invoking get<Name>(eventName) on the containing entity's MBean. getAttribute checks the
 * static map first, then the statistic names, and returns null otherwise. The constructor also
 * sets the overriding semanticID to Publisher.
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
import com.bea.wlai.common.EventDescriptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.ObjectName;

public class BEAAppViewEventObject extends JMXJavaObject implements JMXValueObject
{
    private static final String LOG_TAG = "BEAAppViewServiceObject";

    // Model Attributes
    private final static String EVENT_COUNT = "EventCount";
    /**
     * Each statistic constant is also the suffix of the MBean operation get<Name> invoked for it.
     */
    private final static String EVENT_ERROR_COUNT = "EventErrorCount";
    private final static String SUSPENDED_EVENT_COUNT = "SuspendedEventCount";

    private JMXValueObject _containingValueObject;
    private ObjectName _containingValueObjectName; //the ApplicationViewDeployment ValueObjectName

    private JMXContainer _jmxContainer;
    private JMXMBeanServerIF _mBeanServer;
    
    private String _appViewID;
    private String _eventName;
    private String _description;
    private String _channelID;
    
    // for getting the ApplicationViewRuntime Statistics
    private Object[] _getAppViewRuntimeEventStatisticParams; 
    /**
     * Built once in the constructor. The single argument is the event name, declared as
     * java.lang.String.
     */
    private String[] _getAppViewRuntimeEventStatisticSignature;

    
    /**
     * Filled only in the constructor, so later descriptor changes are not reflected.
     */
    private Map _staticAttributesMap = new HashMap();

    /**
     * The containing entity's JMX name must be a JMXMBeanObjectName, because it is cast to obtain
     * the ObjectName targeted by statistic calls.
     */
    public BEAAppViewEventObject(JMXJavaObjectName jmxMBeanObjectName,
                               JMXMetaObject jmxMetaObject, 
                               JMXContainer jmxContainer,
                               JMXEntity containingJMXEntity,
                               EventDescriptor eventDescriptor)
    {
        super(jmxMBeanObjectName, 
              jmxMetaObject,
              null,
              jmxContainer);
        _containingValueObject = containingJMXEntity.getJMXValueObject();
        
        _containingValueObjectName = ((JMXMBeanObjectName)_containingValueObject.getJMXObjectName()).getObjectName(); // this is an ApplicationViewDeployment
        
        _jmxContainer = jmxContainer;
        _mBeanServer = jmxContainer.getMBeanServer();        

        String applicationName = (String) _containingValueObject.getAttributeNoExceptions("AppName");

        // The AppViewID read here feeds both the map entry and the channel name built below.
        String _appViewID = (String) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("AppViewID");
        _staticAttributesMap.put("AppViewID", _appViewID);

        _eventName = eventDescriptor.getName();
        _staticAttributesMap.put("EventName", _eventName);
        
        _description = eventDescriptor.getDescription();
        _staticAttributesMap.put("Description", _description);
        
        // The channel ID is derived by BEAProcessUtil from the view ID and the event name, so it
        // is fixed for the life of this object.
        _channelID = BEAProcessUtil.createAppViewEventChannelName(_appViewID, _eventName);
        _staticAttributesMap.put("ChannelID", _channelID);
        
        Map overridingIDMap = new HashMap();        
        // Every event object reports the same semanticID, Publisher.
        overridingIDMap.put("semanticID", "Publisher");
        setOverridingIDMap(overridingIDMap);
        
        
        // extract all additional attributes.
        for(Iterator iterJ = eventDescriptor.listPropertyNames(); iterJ.hasNext(); )
        {
            String propertyName = (String) iterJ.next();
            String property = eventDescriptor.getProperty(propertyName);
            
            // The fixed keys are inserted first. A descriptor property with the same name is
            // logged and skipped instead of replacing the fixed value.
            if(_staticAttributesMap.containsKey(propertyName))
            {
                Log.warn.msg(LOG_TAG, "PropertyName: " + propertyName + " already in staticAttributesMap");
            } else
            {
                _staticAttributesMap.put(propertyName, property);                
            }
        }
        
        // Must run after _eventName is set, since the event name is the operation's only argument.
        _getAppViewRuntimeEventStatisticParams = new Object[1];
        _getAppViewRuntimeEventStatisticParams[0] = _eventName;
        _getAppViewRuntimeEventStatisticSignature = new String[1];
        _getAppViewRuntimeEventStatisticSignature[0] = "java.lang.String";
    }

    /**
     * The MBean server is looked up on each call from the containing value object's container. The
     * operation name is get plus the statistic name, so EventCount becomes getEventCount. A
     * vanished object returns null.
     */
    private Object getAppViewRuntimeEventStatistic(String methodName)
    {
        Object result = null;
        try
        {
            // The container returned by the containing value object must be a JMXContainer, as it
            // is cast here.
            JMXMBeanServerIF mBeanServer = ((JMXContainer)_containingValueObject.getJMXContainer()).getMBeanServer();    
            result = mBeanServer.invoke(_containingValueObjectName,
                                         new StringBuffer("get").append(methodName).toString(),
                                         _getAppViewRuntimeEventStatisticParams,
                                         _getAppViewRuntimeEventStatisticSignature);
        } catch (JMXValueObjectGoneException ex)
        {
            result = null;
        }
        return result;
    }

    /**
     * Static keys take precedence over statistics. A descriptor property named like a statistic
     * hides the live value.
     */
    public Object getAttribute(String name) throws JMXValueObjectGoneException
    {
        if (_staticAttributesMap.containsKey(name))
        {
            return _staticAttributesMap.get(name);
        }

        if (name.equals(EVENT_COUNT))
        {
            return getAppViewRuntimeEventStatistic(EVENT_COUNT);
        }
        
        if (name.equals(EVENT_ERROR_COUNT))
        {
            return getAppViewRuntimeEventStatistic(EVENT_ERROR_COUNT);            
        }

        if (name.equals(SUSPENDED_EVENT_COUNT))
        {
            return getAppViewRuntimeEventStatistic(SUSPENDED_EVENT_COUNT);            
        }

        // Unknown names yield null instead of throwing.
        return null;
    }
}
