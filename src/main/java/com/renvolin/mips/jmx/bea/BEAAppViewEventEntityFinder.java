/*
 * Builds one Java-side object for each event listed in an application view's descriptor. The
 * containing entity's JMX name supplies the domain, view name and location, and its
 * ApplicationViewDescriptor attribute supplies the events. Each event becomes a JMXJavaObjectName
 * plus a BEAAppViewEventObject bound to the same container and containing entity. A null
 * descriptor yields an empty set.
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
import com.bea.wlai.common.EventDescriptor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BEAAppViewEventEntityFinder implements MIPEntityFinderIF
{
    private final static String LOG_TAG = "BEAAppViewEventEntityFinder";

    /**
     * containingJMXEntityObject must be a JMXEntity and mipSpecific must be a JMXContainer. Both
     * casts are unchecked.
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
        
        // create events
        ApplicationViewDescriptor descriptor = (ApplicationViewDescriptor) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ApplicationViewDescriptor");

        
        // Results are kept in a HashSet, so objects that compare equal collapse into one entry.
        Set jmxJavaObjects = new HashSet();
        if (descriptor != null)
        {            
            for (Iterator iterI = descriptor.listEvents(); iterI.hasNext();)
            {
                EventDescriptor eventDescriptor = (EventDescriptor) iterI.next();

                String name = eventDescriptor.getName();

                // The canonical name joins domain, location, view name and event name with '#'.
                // For example, domain D, location L, view V and event E give D#L#V#E, so events
                // from different domains or locations stay distinct.
                String canonicalName = new StringBuffer().append (domainName).append ('#')
                .append (location).append ('#')
                .append (appViewName)
                .append ("#")
                .append (name)
                .toString();      
            
                JMXJavaObjectName jmxJavaObjectName = new JMXJavaObjectName(name,
                                                                            canonicalName,
                                                                            domainName,
                                                                            location);
                JMXJavaObject jmxJavaObject = new BEAAppViewEventObject(jmxJavaObjectName,
                                                                    jmxMetaObject,
                                                                    jmxContainer,
                                                                    containingJMXEntity,
                                                                    eventDescriptor);
    
                jmxJavaObjects.add(jmxJavaObject);

            }        
        }
        // Empty when the descriptor lists no events.
        return jmxJavaObjects;
    }


}
