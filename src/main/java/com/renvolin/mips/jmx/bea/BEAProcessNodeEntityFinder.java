/*
 * Builds one monitored object for each process node of a process configuration entity. It reads
 * ServiceURI, DisplayName and DeploymentId from the containing entity, and takes the node array
 * from its "BEA.ProcessType.Nodes" property. Each node gets a display name and canonical name from
 * BEAProcessUtil and becomes a BEAProcessNodeObject. The object's name is tagged with process,
 * deployment and service properties so it can be traced back to its configuration.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;
import com.bea.wli.management.configuration.ProcessNodeInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Find ProcessInfo node of ProcessConfiguration entity.
 */
public class BEAProcessNodeEntityFinder implements MIPEntityFinderIF
{
    private static final String LOG_TAG = "BEAProcessNodeEntityFinder";

    public Set findEntities(JMXMetaObject jmxMetaObject,
        MIPEntity containingMipEntity, Object containingJMXEntityObject,
        Object mipSpecific)
    {
        JMXEntity containingJMXEntity = (JMXEntity)containingJMXEntityObject;

        // Get ServiceURI
        String serviceURI =
            (String)containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ServiceURI");

        // Get Name
        String processType =
            (String)containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("DisplayName");

        // Get Deployment ID
        String deploymentID =
            (String)containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("DeploymentId");

        //Get domain
        String domain = ((JMXObjectName)containingJMXEntity.
            getJMXValueObject().getJMXObjectName()).getDomain();

        // Get MBeanServer connection
        JMXContainer jmxContainer = (JMXContainer)mipSpecific;
        JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();

        // Get the value of the key property
        String keyProperty = containingMipEntity.getKey();
        String processName = (String)containingJMXEntity.getPropertyValue(keyProperty);

        Object processNodesValue = containingJMXEntity.getPropertyValue("BEA.ProcessType.Nodes");

        // The cast throws ClassCastException if the property holds anything other than a
        // ProcessNodeInfo array.
        ProcessNodeInfo[] processNodes = (ProcessNodeInfo[])processNodesValue;
        // A missing node list returns null, not an empty set; an empty array yields an empty set.
        if (processNodes == null)
        {
            // No node for this process or process not found
            return null;
        }

        // Create a logical object for each node.
        Set jmxJavaObjects = new HashSet();

        for (int i=0; i<processNodes.length; i++)
        {
            ProcessNodeInfo processNode = processNodes[i];

            // Create JMXJavaObjectName
            String displayName = BEAProcessUtil.createProcessNodeDisplayName(processNode);
            // The numeric node ID becomes a decimal string, e.g. 7 becomes "7". The canonical name
            // is then keyed by process type, deployment ID and node ID.
            String nodeID = Integer.toString(processNode.getId());

            String type = Integer.toString(processNode.getType());
            String method = processNode.getMethod();
            String name = processNode.getName();
            String canonicalName = BEAProcessUtil.createProcessNodeCannicalName(
                processType, deploymentID, nodeID);

            domain = ((JMXObjectName)containingJMXEntity.getJMXValueObject().
                getJMXObjectName()).getDomain();
            String location = ((JMXObjectName)containingJMXEntity.getJMXValueObject().getJMXObjectName()).getLocation();
            JMXJavaObjectName jmxJavaObjectName =
                new JMXJavaObjectName(displayName, canonicalName, domain, location);

            // These properties store the containing process's DisplayName, DeploymentId and
            // ServiceURI on every node's name.
            jmxJavaObjectName.setProperty(
                "processID", processType);
            jmxJavaObjectName.setProperty(
                "deploymentID", deploymentID);
            jmxJavaObjectName.setProperty(
                "serviceID", serviceURI);


            // Create new JMXJavaObject
            JMXJavaObject jmxJavaObject = new BEAProcessNodeObject(
                jmxJavaObjectName, jmxMetaObject, processNode, jmxContainer, containingJMXEntity, canonicalName);

            // The canonical name is also passed to BEAProcessNodeObject, along with the containing
            // entity the node was found under.
            jmxJavaObjects.add(jmxJavaObject);
        }

        return jmxJavaObjects;
    }
}
