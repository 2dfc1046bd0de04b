/*
 * Builds the set of servlet objects that belong to one servlet-container entity. It reads the
 * container entity's "servlets" attribute, which is an array of object-name strings, and resolves
 * each one through the container's MBean server. Each match is wrapped in a TomcatServletObject,
 * built around a JMXMBean whose TomcatJMXMBeanObjectName carries the parent's location and the
 * meta type name. Entries whose "name" key is empty are skipped with a warning. The first
 * exception ends the whole loop, and whatever was gathered up to that point is returned.
 */
package com.renvolin.mips.jmx.tomcat;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBean;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;

import java.util.HashSet;
import java.util.Set;

import javax.management.ObjectName;

/**
 * The goal of this class is to provide a set of interesting JMXJavaObjects that are associated with the
 * containingJMXEntity. Specifically, given a servlet-container this class will construct a set of objects for
 * the deployed servlets. The set of objects created represents one entity type as specified in the MIPType
 * schema.
 */
public class TomcatServletEntityFinder
    implements MIPEntityFinderIF
{
    private static final String LOG_TAG = "TomcatServletEntityFinder";

    /**
     * This method will find a set of JMXJavaObjects based on their containment within the
     * containingJMXEntityObject.
     *
     * @param jmxMetaObject MetaObject that will be used to initialize new MetaObjects.
     * @param containingMipEntity Entity representation of containing entity
     * @param containingJMXEntityObject Object that represents parent of new object created
     * @return Set - set of JMXJavaObject
     */
    public Set findEntities(JMXMetaObject jmxMetaObject,
                            MIPEntity containingMipEntity,
                            Object containingJMXEntityObject,
                            Object mipSpecific)
    {
        // Both casts sit outside the try, so an argument of the wrong type throws
        // ClassCastException to the caller instead of giving an empty set.
        JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;
        JMXContainer jmxContainer = (JMXContainer) mipSpecific;

        // Filled as servlets resolve and always returned, so after a failure part way through the
        // caller gets only the servlets handled before it.
        Set jmxJavaObjects = new HashSet();

        String name;

        try {

            // To find the servlets the following steps are taken

            // 1 - Get the attribute 'servlets' from the containing JMXEntity. It holds the object names
            //     of the deployed servlets as strings.

            // 2 - For each of these names, query the MBean server for the matching object name and wrap
            //     the servlet MBean as a TomcatServletObject.

            String[] servlets = (String[]) ((JMXEntity) containingJMXEntityObject).getJMXValueObject().getAttributeNoExceptions("servlets");

	    // If the attribute comes back null, servlets.length throws NullPointerException, which the
	    // handler below catches, and an empty set is returned.
	    for (int i=0 ; i<servlets.length; i++) {

		// A malformed name string throws here and the outer catch ends the loop, so later servlets
		// in the array are not processed either.
		ObjectName objName = new ObjectName(servlets[i]);
		// The name may be a pattern, so the query can match several MBeans; only the first one the
		// iterator yields is used, and a name with no match is skipped.
		Set objNameSet = jmxContainer.getMBeanServer().queryNames(objName,null);
		if (objNameSet.isEmpty()) {
		    continue;
		}

                ObjectName objectName = (ObjectName)objNameSet.iterator().next();

                // Get the servlet name
                name = objectName.getKeyProperty("name");

                // Make sure we got a servlet with a name property as we care about
                if (name == null || name.equals("")) {
                    Log.warn.msg(LOG_TAG, new StringBuffer().append("Got servelet with no name:").
                                 append(objectName.getCanonicalName()).toString());
                    continue;
                }

                // Every servlet takes the location of its containing entity's object name, so all
                // servlets found in one call share the same location.
                String location = ((JMXObjectName)containingJMXEntity.getJMXValueObject().getJMXObjectName()).getLocation();

                // The MBean is passed as the value object that TomcatServletObject delegates to;
                // the meta type name goes into the object name that is built here.
                JMXMBeanObjectName jmxMBeanObjectName = new TomcatJMXMBeanObjectName(objectName, location, jmxMetaObject.getMetaType().getName());
                JMXMBean mBean = new JMXMBean(jmxMBeanObjectName, jmxMetaObject, jmxContainer);
                JMXJavaObject jmxJavaObject = new TomcatServletObject(mBean, jmxMetaObject, jmxContainer, containingJMXEntity);

                jmxJavaObjects.add(jmxJavaObject);
	    }
        }
        catch (Exception ex) {
            // Only the exception message is logged, with no stack trace, and execution falls
            // through to return the partial set.
            Log.err.msg(LOG_TAG, new StringBuffer().append("Caught exception:").
                        append(ex.getMessage()).toString());
        }

        return jmxJavaObjects;
    }
}
