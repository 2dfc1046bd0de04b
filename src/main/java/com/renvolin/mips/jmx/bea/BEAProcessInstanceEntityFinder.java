/*
 * Discovers the live process instances of one service and wraps each as a monitored Java object.
 * findEntities takes the ServiceURI and domain from the containing entity and looks up the one
 * ProcessRuntime MBean in that domain. It asks that MBean for the service's instance IDs, then
 * fetches each instance's ProcessInstanceInfo and builds a BEAProcessInstanceObject bound to the
 * same MBean. Failure at any lookup stage returns null rather than an empty set. An instance whose
 * info has vanished between the two calls is silently skipped.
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
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;
import com.bea.wli.management.runtime.ProcessInstanceInfo;
import com.bea.wli.management.runtime.ProcessInstanceQuery;
import com.bea.wli.management.runtime.ProcessInstanceQueryResult;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.rmi.extensions.RemoteRuntimeException;

public class BEAProcessInstanceEntityFinder
    implements MIPEntityFinderIF
{
    private static final String LOG_TAG = "BEAProcessInstanceEntityFinder";

    /**
     * Get a list of all the instance ID belonging to this service URI.
     */
    private static String[] getProcessInstanceIDs(JMXMBeanServerIF mBeanServer,
        ObjectName processRuntimeObjectName, String serviceURI)
    {
        // Invoke getProcessInstances()
        ProcessInstanceQuery query = new ProcessInstanceQuery(serviceURI, null);

        // params and signature must have the same length and order, because the MBean server picks
        // the operation overload from the signature's class names.
        Object[] params = new Object[1];
        params[0] = query;

        String[] signature = new String[1];
        signature[0] = "com.bea.wli.management.runtime.ProcessInstanceQuery";

        Object result = null;
        try
        {
            result = mBeanServer.invoke(processRuntimeObjectName, "getProcessInstances", params, signature);
        }
        catch (JMXValueObjectGoneException ex)
        {
            // A gone MBean is reported as null, the same as an empty result, so callers cannot
            // tell a vanished runtime from a service without instances.
            return null;
        }

        if (result == null)
        {
            return null;
        }

        // The cast assumes the operation returns a ProcessInstanceQueryResult; any other type
        // throws ClassCastException out of findEntities.
        ProcessInstanceQueryResult queryResult = (ProcessInstanceQueryResult)result;

        // An empty array is passed through as is, so findEntities then returns an empty set, not
        // null.
        String[] instanceIDs = queryResult.getInstanceIds();

        return instanceIDs;
    }

    /**
     * Information about a ProcessInstance ID
     */
    private static ProcessInstanceInfo getProcessInstanceInfo(JMXMBeanServerIF mBeanServer,
        ObjectName processRuntimeObjectName, String instanceID)
    {
        // Invoke getProcessInstanceInfo()
        Object[] params = new Object[2];
        params[0] = instanceID;
        // The value is boxed as a Boolean but declared as "boolean" in the signature, so the
        // primitive-parameter overload is selected.
        params[1] = new Boolean(true);

        String[] signature = new String[2];
        signature[0] = "java.lang.String";
        signature[1] = "boolean";

        Object result = null;
        try
        {
            result = mBeanServer.invoke(processRuntimeObjectName, "getProcessInstanceInfo", params, signature);
        }
        catch (JMXValueObjectGoneException ex)
        {
            return null;
        }

        if (result == null)
        {
            return null;
        }

        return (ProcessInstanceInfo)result;
    }

    /**
     * Returns null when the ProcessRuntime MBean cannot be found uniquely, the query fails, or no
     * IDs come back. Otherwise it returns a set with one object per instance whose info could
     * still be fetched.
     */
    public Set findEntities(JMXMetaObject jmxMetaObject,
        MIPEntity containingMipEntity, Object containingJMXEntityObject,
        Object mipSpecific)
    {
        // Get ServiceURI
        JMXEntity containingJMXEntity = (JMXEntity)containingJMXEntityObject;
        String serviceURI =
            (String)containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ServiceURI");

        //Get domain
        String domainName = ((JMXObjectName)containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();

        // Get MBeanServer connection
        JMXContainer jmxContainer = (JMXContainer)mipSpecific;
        JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();

        // Get the value of the key property
        String keyProperty = containingMipEntity.getKey();
        // uniqueName is later stored on every instance name as the ProcessConfigurationRuntime
        // property, linking each instance back to its containing entity.
        String uniqueName = (String)containingJMXEntity.getPropertyValue(keyProperty);

        // Get the single ProcessRuntime MBean under the domain
        Set mBeans = null;
        try
        {
            // For domain "mydomain" the pattern is "mydomain:Type=ProcessRuntime,*"; the trailing
            // wildcard lets MBeans with extra key properties still match.
            String targetMBeanString = new StringBuffer()
                        .append(domainName)
                        .append(":Type=ProcessRuntime,*")
                        .toString();
            ObjectName targetObjectName = new ObjectName(targetMBeanString);
            mBeans = mBeanServer.queryNames(targetObjectName, null);
            // Zero matches or several matches both give null, because a single runtime cannot be
            // chosen without ambiguity.
            if (mBeans == null || mBeans.size() != 1)
            {
                return null;
            }
        }
        catch (RemoteRuntimeException ex)
        {
            // Remote connection failures are logged and turned into null instead of propagating to
            // the caller.
            Log.recordException(ex, LOG_TAG);
            return null;
        }
        catch (MalformedObjectNameException ex)
        {
            // Thrown when the domain name makes the pattern an invalid ObjectName.
            Log.recordException(ex, LOG_TAG);
            return null;
        }

        Iterator iter = mBeans.iterator();
        // The size check above guarantees exactly one element here.
        ObjectName processRuntimeObjectName = (ObjectName)iter.next();
        if (processRuntimeObjectName == null)
        {
            return null;
        }

        // Get the ProcessInstance IDs from the ProcessRuntime object
        String[] instanceIDs = getProcessInstanceIDs(mBeanServer,
            processRuntimeObjectName, serviceURI);
        if (instanceIDs == null)
        {
            // No instance for this service or service not found
            return null;
        }
        // Create a logical objects for each instance ID.
        Set jmxJavaObjects = new HashSet();

        for (int i=0; i<instanceIDs.length; i++)
        {
            String instanceID = instanceIDs[i];

            // Get info about this instanceID
            ProcessInstanceInfo processInstanceInfo =
                getProcessInstanceInfo(mBeanServer, processRuntimeObjectName, instanceID);
            // The instance may have ended after its ID was listed; it is dropped rather than
            // failing the whole set.
            if (processInstanceInfo == null)
            {
                // Instance is gone
                continue;
            }

            // Every field is logged at info level for every instance on each discovery pass.
            Log.info.msg(LOG_TAG, "DisplayName: " +
                processInstanceInfo.getDisplayName());
            Log.info.msg(LOG_TAG, "ID: " +
                processInstanceInfo.getId());
            Log.info.msg(LOG_TAG, "Label: " +
                processInstanceInfo.getLabel());
            Log.info.msg(LOG_TAG, "StatusChangeTime: " +
                processInstanceInfo.getLastStatusChangeTime());
            Log.info.msg(LOG_TAG, "ServiceURI: " +
                processInstanceInfo.getServiceURI());
            Log.info.msg(LOG_TAG, "StartTime: " +
                processInstanceInfo.getStartTime());

            // Create JMXJavaObjectName
            String name = new StringBuffer()
                    .append(processInstanceInfo.getDisplayName())
                    .append(":")
                    .append(processInstanceInfo.getId())
                    .toString();
            // name is DisplayName and ID joined by a colon, e.g. "Order:42". canonicalName for the
            // same instance reads "DisplayName=Order,ID=42,ServiceURI=/svc,Label=x". A null label
            // is appended by StringBuffer as the text "null".
            String canonicalName = new StringBuffer()
                    .append("DisplayName=")
                    .append(processInstanceInfo.getDisplayName())
                    .append(",ID=")
                    .append(processInstanceInfo.getId())
                    .append(",ServiceURI=")
                    .append(processInstanceInfo.getServiceURI())
                    .append(",Label=")
                    .append(processInstanceInfo.getLabel())
                    .toString();

            // Domain and location are copied from the containing entity so each instance is placed
            // alongside its parent.
            String domain = ((JMXObjectName)containingJMXEntity.getJMXValueObject().
                getJMXObjectName()).getDomain();
            String location = ((JMXObjectName)containingJMXEntity.getJMXValueObject().
                getJMXObjectName()).getLocation();
            JMXJavaObjectName jmxJavaObjectName =
                new JMXJavaObjectName(name, canonicalName, domain, location);

            jmxJavaObjectName.setProperty(
                "ProcessConfigurationRuntime", uniqueName);

            // Create new JMXJavaObject
            JMXJavaObject jmxJavaObject = new BEAProcessInstanceObject(
                jmxJavaObjectName, jmxMetaObject, processInstanceInfo, jmxContainer,
                processRuntimeObjectName, processInstanceInfo.getServiceURI(),
                processInstanceInfo.getId());

            jmxJavaObjects.add(jmxJavaObject);
        }

        // The set may be empty when every listed instance disappeared before its info was read.
        return jmxJavaObjects;
    }
}
