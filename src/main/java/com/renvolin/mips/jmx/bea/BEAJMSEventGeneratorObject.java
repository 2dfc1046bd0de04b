/*
 * Presents a JMS event generator as a value object whose ChannelID and Name attributes are fixed
 * at construction, with every other attribute read through to the original value object. The JMS
 * wrapper builds it from the first channel configuration of the generator, if there is one.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.bea.wli.management.configuration.JMSEventGenChannelConfiguration;

import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

public class BEAJMSEventGeneratorObject extends JMXJavaObject implements JMXValueObject
{
    private static final String LOG_TAG = "BEAJMSEventGeneratorObject";

    private JMXValueObject _delegateValueObject;
    private ObjectName _containingValueObjectName;
    private ObjectName _adapterRuntimeMBeanObjectName;
    private JMXContainer _jmxContainer;
    private JMXMBeanServerIF _mBeanServer;
    private JMSEventGenChannelConfiguration _config;
    /**
     * Holds the locally answered attributes; only the constructor writes it.
     */
    private Map _staticAttributesMap = new HashMap();

    /**
     * Constructor for BEAJMSEventGeneratorObject
     */
    public BEAJMSEventGeneratorObject(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, JMXContainer jmxContainer, JMSEventGenChannelConfiguration config)
    {
        super((JMXObjectName) jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
        _delegateValueObject = jmxValueObject;
        _jmxContainer = jmxContainer;
        _mBeanServer = jmxContainer.getMBeanServer();

        // Without a configuration, ChannelID reads as n/a instead of being missing.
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
        // Name comes from the ObjectName's name property, not from an MBean attribute.
        _staticAttributesMap.put("Name", ((JMXObjectName) jmxValueObject.getJMXObjectName()).getName());

    }

    public Object getAttribute(String name) throws JMXValueObjectGoneException
    {
        // ChannelID and Name shadow any MBean attributes of the same names; every other request,
        // including its JMXValueObjectGoneException, goes to the delegate.
        if (_staticAttributesMap.containsKey(name))
        {
            return _staticAttributesMap.get(name);
        }
        return _delegateValueObject.getAttribute(name);
    }

}
