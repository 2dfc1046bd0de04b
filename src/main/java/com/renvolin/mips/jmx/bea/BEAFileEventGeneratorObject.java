/*
 * Presents a file event generator value object with two fixed attributes computed once at
 * construction: "ChannelID" from the channel configuration and "Name" from the object name. Every
 * other attribute read is forwarded to the wrapped delegate, which may throw
 * JMXValueObjectGoneException.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.bea.wli.management.configuration.FileEventGenChannelConfiguration;

import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

public class BEAFileEventGeneratorObject extends JMXJavaObject
    implements JMXValueObject
{
    private static final String LOG_TAG = "BEAFileEventGeneratorObject";

    private JMXValueObject                          _delegateValueObject;
    private ObjectName                              _containingValueObjectName;
    private ObjectName                              _adapterRuntimeMBeanObjectName;
    private JMXContainer                            _jmxContainer;
    private JMXMBeanServerIF                        _mBeanServer;
    private FileEventGenChannelConfiguration        _config;   
    private Map                                     _staticAttributesMap = new HashMap();


    public BEAFileEventGeneratorObject (JMXValueObject jmxValueObject,
					 JMXMetaObject jmxMetaObject,
					 JMXContainer jmxContainer,
					 FileEventGenChannelConfiguration config)
    {
	super((JMXObjectName)jmxValueObject.getJMXObjectName(), jmxMetaObject, null, jmxContainer);
	_delegateValueObject = jmxValueObject;
	_jmxContainer        = jmxContainer;
	_mBeanServer         = jmxContainer.getMBeanServer();

	 String channel=null;
	 // With no configuration, which comes from a failed or ambiguous lookup in the entity wrapper,
	 // the channel reads as the literal "n/a" rather than null.
	 if (config!=null)
	     channel = config.getChannel();
	 else
	     channel="n/a";


	 _staticAttributesMap.put("ChannelID", channel);
	 
	 _staticAttributesMap.put("Name", ((JMXObjectName)jmxValueObject.getJMXObjectName()).getName());
    }

    public Object getAttribute (String name) throws JMXValueObjectGoneException
    {
	Object result = null;

	// containsKey, not a null check on get, decides the branch. So "ChannelID" and "Name" always
	// shadow any delegate attribute of the same name, and a null channel from a configuration is
	// returned as null rather than forwarded.
	if (_staticAttributesMap.containsKey(name))
	    result = _staticAttributesMap.get(name);
	else
	    result = _delegateValueObject.getAttribute(name);

	return result;
	
	}
}
