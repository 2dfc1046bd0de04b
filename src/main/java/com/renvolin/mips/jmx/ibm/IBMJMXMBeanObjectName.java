/*
 * Wraps a JMX ObjectName and takes its identity from the key properties: for
 * name=Default,process=server1,node=node01 the element ID is "Default" and the location is
 * "server1@node01". A missing key appears as "null" in that text.
 */
package com.renvolin.mips.jmx.ibm;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXObjectName;

import javax.management.ObjectName;

public class IBMJMXMBeanObjectName extends JMXMBeanObjectName implements JMXObjectName
{
    private String _process;
    private String _node;

    public IBMJMXMBeanObjectName(ObjectName objectName, String type)
    {
        super(objectName, type);
        _process = objectName.getKeyProperty("process");
        _node = objectName.getKeyProperty("node");

        String name = objectName.getKeyProperty("name");
        String location = _process+"@"+_node;
        setElementID(name);
        setLocation(location);
    }

    public String getProcess()
    {
        return _process;
    }

    public String getNode()
    {
        return _node;
    }
}
