/*
 * Presents one servlet's JMX value object as a JMXJavaObject. The superclass is given the
 * delegate's object name, the meta object, a null third argument and the container. getAttribute
 * answers "Name" from the delegate's object name and "Container" with the stored JMXContainer, and
 * sends every other name to the delegate; getAttributes always goes to the delegate.
 */
package com.renvolin.mips.jmx.tomcat;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;

/**
 * Wrapper around a servlet's JMX value object. The Name and Container attributes are answered
 * here; all other attributes are delegated to the wrapped value object.
 */
public class TomcatServletObject
    extends JMXJavaObject
{
    // Contains class name for logging purposes
    private static final String LOG_TAG = "JBossServletObject";

    // Value object used to obtain the servlet attributes referenced externally
    private JMXValueObject _delegateValueObject;
    private JMXEntity _jmxEntity;

    private JMXContainer _jmxContainer;

    public TomcatServletObject(JMXValueObject jmxValueObject,
                               JMXMetaObject jmxMetaObject,
                               JMXContainer jmxContainer,
                               JMXEntity jmxEntity) {
        // The delegate's object name must be a JMXObjectName, or this cast throws before any field
        // is set.
        super((JMXObjectName) jmxValueObject.getJMXObjectName(),jmxMetaObject, null, jmxContainer);

        _delegateValueObject = jmxValueObject;
        _jmxEntity = jmxEntity;
        _jmxContainer = jmxContainer;
    }

    /**
     * Returns the JMXContainer given to the constructor, not the containing JMXEntity.
     */
    private Object getContainer()
    {
        return _jmxContainer;
    }
    /**
     * Gets the value corresponding to the specified attribute. The Name and Container attributes
     * are handled here; any other attribute is read from the delegate value object.
     *
     * @param attribute Attribute name that we need the value for
     * @return Object - value of the attribute
     */

    public Object getAttribute(String attribute) throws JMXValueObjectGoneException
    {
        // The match is exact and case-sensitive, so "name" or "container" go to the delegate; a
        // null attribute throws NullPointerException here.
        if (attribute.equals("Name"))
            return ((JMXObjectName) _delegateValueObject.getJMXObjectName()).getName();
        else if (attribute.equals("Container"))
            return getContainer();
        else
            return _delegateValueObject.getAttribute(attribute);
    }

    /**
     * The Name and Container special cases are not applied here, so asking for "Name" in the array
     * reads the delegate's own attribute instead of the object-name value.
     */
    public Object getAttributes(String[] attribute) throws JMXValueObjectGoneException {
        return _delegateValueObject.getAttributes(attribute);
    }
}
