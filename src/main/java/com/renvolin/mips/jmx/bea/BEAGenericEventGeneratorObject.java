/*
 * Presents a generic event generator runtime MBean as a value object whose ChannelID and Name
 * attributes are fixed at construction, while every other attribute is read through to the wrapped
 * object. The finder builds one for each runtime MBean and passes in the first channel
 * configuration, from which the channel is taken.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.bea.wli.management.configuration.GenericEventGenChannelConfiguration;

import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

public class BEAGenericEventGeneratorObject extends JMXJavaObject implements JMXValueObject
{
    private static final String LOG_TAG = "BEAGenericEventGeneratorObject";

    private JMXValueObject _delegateValueObject;
    private ObjectName _containingValueObjectName;
    private ObjectName _adapterRuntimeMBeanObjectName;
    private JMXContainer _jmxContainer;
    private JMXMBeanServerIF _mBeanServer;
    private GenericEventGenChannelConfiguration _config;
    /**
     * Holds the attributes answered locally; it is filled only in the constructor, so these values
     * never change after construction.
     */
    private Map _staticAttributesMap = new HashMap();

    /**
     * Constructor for BEAGenericEventGeneratorObject
     */
    public BEAGenericEventGeneratorObject(JMXValueObject jmxValueObject, JMXMetaObject jmxMetaObject, JMXContainer jmxContainer, GenericEventGenChannelConfiguration config)
    {
        super((JMXObjectName) jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
        _delegateValueObject = jmxValueObject;
        _jmxContainer = jmxContainer;
        _mBeanServer = jmxContainer.getMBeanServer();

        // Without a channel configuration, ChannelID reads as n/a instead of being absent from the
        // map.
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
        // Name is the name property of the wrapped object's ObjectName, not a value read from the
        // MBean.
        _staticAttributesMap.put("Name", ((JMXObjectName) jmxValueObject.getJMXObjectName()).getName());

    }

    public Object getAttribute(String name) throws JMXValueObjectGoneException
    {
        // Local attributes take precedence: ChannelID and Name never reach the delegate, even when
        // the MBean has attributes with those names, while every other name, including a
        // JMXValueObjectGoneException it raises, comes from the delegate.
        if (_staticAttributesMap.containsKey(name))
        {
            return _staticAttributesMap.get(name);
        }
        return _delegateValueObject.getAttribute(name);
    }

}
