/*
 * Answers attribute reads for a domain from a name copied out of its JMX object name at
 * construction.
 */
package com.renvolin.mips.jmx.ibm;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;

/**
 * Wrapper object for a domain; it only exposes the domain's name.
 */
public class IBMDomainObject extends JMXJavaObject implements JMXValueObject
{
    private static final String     LOG_TAG = "IBMDomainObject";

    private String                  _name;


    public IBMDomainObject(JMXJavaObjectName jmxObjectName,
                           JMXMetaObject  jmxMetaObject,
                           JMXContainer jmxContainer)
    {
        super(jmxObjectName, jmxMetaObject, null, jmxContainer);

        // The name is read once here, so later changes to the object name are not seen.
        _name = jmxObjectName.getName();
    }

    public Object getAttribute(String attributeName) throws JMXValueObjectGoneException
    {
        // Only "Name" is recognized, case-sensitively; any other name gives null rather than an
        // exception, and a null name throws NullPointerException.
        if (attributeName.equals("Name"))
        {
            return _name;
        }
        else
        {
            return null;
        }
    }
}
