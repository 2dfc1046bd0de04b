/*
 * Builds one Java-side object for each service listed in an application view's descriptor. The
 * containing entity's value object supplies the domain, name and location from its JMX name, and
 * supplies the descriptor through the ApplicationViewDescriptor attribute. Each service becomes a
 * JMXJavaObjectName under that domain and location, wrapped in a BEAAdapterServiceObject bound to
 * the same container and containing entity. When the descriptor attribute is null, an empty set is
 * returned.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;
import com.bea.wlai.common.ApplicationViewDescriptor;
import com.bea.wlai.common.ServiceDescriptor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BEAAdapterServiceEntityFinder implements MIPEntityFinderIF
{
    private final static String LOG_TAG = "BEAAdapterServiceEntityFinder";

    /**
     * containingJMXEntityObject must be a JMXEntity and mipSpecific must be a JMXContainer. Both
     * are cast without checks, so any other type fails with ClassCastException.
     */
    public Set findEntities(JMXMetaObject jmxMetaObject,
                               MIPEntity containingMipEntity,
                               Object containingJMXEntityObject, // the containing JMXEntity
                               Object mipSpecific) // Container
    {
        JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;
        String domainName = ((JMXObjectName)containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();
        String appViewName = ((JMXObjectName)containingJMXEntity.getJMXValueObject().getJMXObjectName()).getName();
        JMXContainer jmxContainer = (JMXContainer) mipSpecific;
        String location = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getLocation();
        
        // create services
        ApplicationViewDescriptor descriptor = (ApplicationViewDescriptor) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ApplicationViewDescriptor");
        
        // A HashSet holds the results, so objects that compare equal under their equals method end
        // up as a single entry.
        Set jmxJavaObjects = new HashSet();
        if (descriptor != null)
        {            
            for (Iterator iterI = descriptor.listServices(); iterI.hasNext();)
            {
                ServiceDescriptor serviceDescriptor = (ServiceDescriptor) iterI.next();
                
                String name = serviceDescriptor.getName();
                
                // The canonical name joins only the view name and the service name with '#'. For
                // example, view OrderView and service Create give OrderView#Create. Domain and
                // location are passed separately to the name object.
                String canonicalName = new StringBuffer().append (appViewName)
                                           .append ("#")
                                           .append (name)
                                           .toString();    
                
                JMXJavaObjectName jmxJavaObjectName = new JMXJavaObjectName(name,
                                                                            canonicalName,
                                                                            domainName,
                                                                            location);
                JMXJavaObject jmxJavaObject = new BEAAdapterServiceObject(jmxJavaObjectName,
                                                                          jmxMetaObject,
                                                                          jmxContainer,
                                                                          containingJMXEntity,
                                                                          serviceDescriptor);
    
                jmxJavaObjects.add(jmxJavaObject);
            }            
        }
        // Empty when the descriptor lists no services.
        return jmxJavaObjects;
    }


}
