/*
 * Wraps a JMX ObjectName and gives it a canonical name and an element ID. When a server ID is
 * given, the canonical name gains AbstractType and MBeanServer keys, so identical names from
 * different MBean servers stay distinct. The element ID and location come from the name's key
 * properties.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXObjectName;

import javax.management.ObjectName;

// BEA specific MBeanObjectName 

public class BEAJMXMBeanObjectName extends JMXMBeanObjectName implements JMXObjectName
{
	BEAJMXMBeanObjectName(ObjectName objectName, String type, String mbeanServerId)
	{
		super(objectName, type);
		if (mbeanServerId != null)
		{
			// For example, canonical name "dom:Name=s1,Type=Server" with type "X" and server
			// "edit" becomes "dom:Name=s1,Type=Server,AbstractType=X,MBeanServer=edit".
			String canonicalName = objectName.getCanonicalName() + ",AbstractType=" + type + ",MBeanServer=" + mbeanServerId;
			setCanonicalName(canonicalName);
            setMBeanServerID(mbeanServerId); 
		}

		// Cache Name property. Use key property "Name", else key property "name".
		// Otherwise, if key property "type" is present, we use it as name.
		String name = objectName.getKeyProperty("Name");
		// Left null when the name has no Location key.
		String location = objectName.getKeyProperty("Location");
		if (name == null) {
			name = objectName.getKeyProperty("name");
		}

		// For example, "dom:type=Foo" with neither Name nor name yields "{Foo}". With none of the
		// three keys present, the element ID is null.
		if (name == null) {
			String objectType = objectName.getKeyProperty("type");
			if (objectType != null) {
				name = "{" + objectType + "}";
			}
		}

		setElementID(name);
		setLocation(location);
	}
	
}
