/*
 * Turns one deployment value object into zero or more BEAAppDeploymentObject wrappers according to
 * where it is targeted. It reads the Targets attribute as an ObjectName array. For each target, it
 * keeps the deployment if the target is a cluster and the container's type is clustered, or if the
 * target's Name key equals the container's name.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

public class BEAAppDeploymentEntityWrapper implements MIPEntityWrapperIF
{
    private final static String LOG_TAG = "BEAAppDeploymentEntityWrapper";

    public List wrapEntity(JMXValueObject jmxValueObject,
                           JMXMetaObject jmxMetaObject,
                           MIPEntity mipEntity,
                           Object mipSpecific) // Container
    {   
        List result = new ArrayList();
        // mipSpecific must be a JMXContainer; the cast is unchecked.
        JMXContainer jmxContainer = (JMXContainer) mipSpecific;
        try
        {
            ObjectName[] targets = (ObjectName[])jmxValueObject.getAttribute("Targets");
            /*
             * keep only deployments targeted at a cluster (when the container is clustered)
             * or at this container
             */
            for(int i = 0; i < targets.length; i++)
            {
                String type = targets[i].getKeyProperty("Type");
                // && binds tighter than ||, so this reads as (cluster target and clustered
                // container) or (name match). The first matching target adds the wrapper and
                // ends the loop, so the deployment is returned at most once.
                if(type.equals("Cluster") && jmxContainer.getContainerType().equals("clustered") ||
                   targets[i].getKeyProperty("Name").equals(jmxContainer.getName()))
                {
                    JMXValueObject newJMXValueObject = new BEAAppDeploymentObject(jmxValueObject,
                                                                                jmxMetaObject, 
                                                                                mipEntity,
                                                                                jmxContainer);
                    result.add(newJMXValueObject);
                    break;
                }
                
            }
        } catch (JMXValueObjectGoneException ex)
        {
        }
        // Only reading Targets can throw JMXValueObjectGoneException, so when the deployment is
        // gone the list is returned empty.
        return result;
    }
}
