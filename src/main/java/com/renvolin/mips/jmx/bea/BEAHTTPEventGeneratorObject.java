/*
 * Presents an HTTP event generator as a value object whose ChannelID and Name attributes are fixed
 * at construction, with all other attributes read through to the original value object. The HTTP
 * wrapper creates it and passes in the first channel configuration found for the generator.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.bea.wli.management.configuration.TimerEventGenChannelConfiguration;

import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

public class BEAHTTPEventGeneratorObject extends JMXJavaObject implements JMXValueObject
{
    private static final String LOG_TAG = "BEAHTTPEventGeneratorObject";

    private JMXValueObject _delegateValueObject;
    private ObjectName _containingValueObjectName;
    private ObjectName _adapterRuntimeMBeanObjectName;
    private JMXContainer _jmxContainer;
    private JMXMBeanServerIF _mBeanServer;
    private TimerEventGenChannelConfiguration _config;
    /**
     * Holds the locally answered attributes; it is written only in the constructor.
     */
    private Map _staticAttributesMap = new HashMap();

    /**
     * Constructor for BEAHTTPEventGeneratorObject
     */
    public BEAHTTPEventGeneratorObject(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, JMXContainer jmxContainer, TimerEventGenChannelConfiguration config)
    {
        super((JMXObjectName) jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
        _delegateValueObject = jmxValueObject;
        _jmxContainer = jmxContainer;
        _mBeanServer = jmxContainer.getMBeanServer();

        // With no configuration, ChannelID becomes n/a instead of being absent from the map.
        String channel = null;
        if (config != null)
        {
            channel = config.getChannel();
        }
        else
        {
            // Only a placeholder
            channel = "n/a";
        }
        _staticAttributesMap.put("ChannelID", channel);
        // Name is taken from the ObjectName's name property, not read from the MBean.
        _staticAttributesMap.put("Name", ((JMXObjectName) jmxValueObject.getJMXObjectName()).getName());

    }

    public Object getAttribute(String name) throws JMXValueObjectGoneException
    {
        // ChannelID and Name are answered from the map and never reach the delegate; any other
        // name goes to the delegate, and its JMXValueObjectGoneException propagates.
        if (_staticAttributesMap.containsKey(name))
        {
            return _staticAttributesMap.get(name);
        }
        return _delegateValueObject.getAttribute(name);
    }

}
