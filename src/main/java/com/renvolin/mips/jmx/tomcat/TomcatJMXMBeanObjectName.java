/*
 * Wraps a Tomcat ObjectName and makes it unique per container. It appends the container ID and the
 * abstract type to the canonical name. The element ID comes from the name key, or else from the
 * type or j2eeType key in braces, or else from the container ID plus the canonical name.
 */
package com.renvolin.mips.jmx.tomcat;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXObjectName;

import javax.management.ObjectName;

public class TomcatJMXMBeanObjectName extends JMXMBeanObjectName implements JMXObjectName {
	TomcatJMXMBeanObjectName(ObjectName objectName, String containerID, String type) {
		super(objectName, type);
		String canonicalName = objectName.getCanonicalName()+","+containerID+",AbstractType="+type;
		setCanonicalName(canonicalName);
		
		String name = objectName.getKeyProperty("name");
		if (name == null) {
			String objectType = objectName.getKeyProperty("type");
			if (objectType == null) {
				objectType = objectName.getKeyProperty("j2eeType");
			}
			if (objectType != null) {
				// Example: "Catalina:type=Manager,path=/x" has no name key, so the element ID
				// becomes "{Manager}".
				name = "{" + objectType + "}";
			}
		}
            	
		if (name == null) {
			name = containerID + "," + objectName.getCanonicalName();
		}
            
		String location = containerID;
		setElementID(name);
		setLocation(location);
	}

}
