/*
 * Wraps a JMX ObjectName for an MBean in an Oracle container. It extends the canonical name with
 * the container ID, the abstract type and an optional MBean server ID, and derives a readable
 * element ID and a location from the name's keys.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXObjectName;

import javax.management.ObjectName;

public class OracleJMXMBeanObjectName extends JMXMBeanObjectName implements JMXObjectName {

    OracleJMXMBeanObjectName(ObjectName objectName, String containerID, String type, String mbeanServerId) {
        super(objectName, type);
		// For example, canonical "d:name=x", container "c1", type "T" and server "ias" give
		// "d:name=x,c1,AbstractType=T,MBeanServer=ias". Without a server ID the last part is left
		// off and no server ID is recorded.
		if (mbeanServerId != null) {
        	String canonicalName = new StringBuffer().append(objectName.getCanonicalName()).append(",")
                .append(containerID).append(",AbstractType=").append(type).append(",MBeanServer=")
                .append(mbeanServerId).toString();
			
			setCanonicalName(canonicalName);
		    setMBeanServerID(mbeanServerId);
		} else {
        	String canonicalName = new StringBuffer().append(objectName.getCanonicalName()).append(",")
                .append(containerID).append(",AbstractType=").append(type).toString();

			setCanonicalName(canonicalName);
		}

        // The element ID falls back from the name key to "{type}", then to "{j2eeType}", and
        // finally to the container ID plus the canonical name, such as "c1,d:k=v".
        String name = objectName.getKeyProperty("name");
        if (name == null) {
            String objectType = objectName.getKeyProperty("type");
            if (objectType == null) {
                objectType = objectName.getKeyProperty("j2eeType");
            }
            if (objectType != null) {
                name = new StringBuffer().append("{").append(objectType).append("}").toString();
            }
        }
        if (name == null) {
            name = new StringBuffer().append(containerID).append(",").append(objectName.getCanonicalName()).toString();
        }
        String location = containerID;
        setElementID(name);
        setLocation(location);

    }


}
