/*
 * Wraps a JMX ObjectName for the Renvolin provider, extending its canonical name with the abstract
 * type and picking a short element ID from its key properties.
 */
package com.renvolin.mips.jmx.renvolin;

import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXObjectName;

import javax.management.ObjectName;

public class RenvolinJMXMBeanObjectName extends JMXMBeanObjectName implements JMXObjectName { 

	//******************************************************************************

    // The element ID and the location are derived once from the given ObjectName.

	RenvolinJMXMBeanObjectName(ObjectName mbeanName, String type) {
		super(mbeanName, type);
        
        // For example, Renvolin:name=A,type=B with type J2EE.Container becomes
        // Renvolin:name=A,type=B,AbstractType=J2EE.Container.
        String canonicalName = mbeanName.getCanonicalName() + ",AbstractType=" + type;
        setCanonicalName(canonicalName);
        
        // Preference order: the name key; otherwise type, then j2eeType, wrapped in braces, so
        // Renvolin:type=SampleMBean gives {SampleMBean}; otherwise the canonical name without the
        // AbstractType suffix.
        String mbeanName2 = mbeanName.getKeyProperty("name");

        if (mbeanName2 == null) {
	        String name =  mbeanName.getKeyProperty("type");
	        if (name == null) {
	            name =  mbeanName.getKeyProperty("j2eeType");
	        }    
	        
	        if (name != null) {
	        	mbeanName2 = "{" + name + "}";
	        }
        }

        if (mbeanName2 == null) {
            mbeanName2 = mbeanName.getCanonicalName();
        }
        String elementID = mbeanName2;
 
		String location = "";
		this.setElementID(elementID);
		this.setLocation(location);
	}
  
} // end class RenvolinJMXMBeanObjectName
