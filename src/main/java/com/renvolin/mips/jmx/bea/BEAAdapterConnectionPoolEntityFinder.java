/*
 * Discovers the connection pools of an adapter on each server the adapter runs on. findEntities
 * reads the containing adapter entity's domain, name, location, AdapterDescriptor and ServerList.
 * For every server it looks up that server's container and queries it for the adapter's single
 * AdapterRuntime MBean. Each connection factory in the descriptor then becomes one
 * BEAAdapterConnectionPoolObject, bound to that server's container and runtime MBean, which later
 * answers statistic reads by invoking that MBean.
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
import com.renvolin.util.Log;
import com.bea.wlai.common.ConnectionFactoryDescriptor;
import com.bea.wlai.common.IAdapterDescriptor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.rmi.extensions.RemoteRuntimeException;

public class BEAAdapterConnectionPoolEntityFinder
	implements MIPEntityFinderIF
{
  private static final String LOG_TAG = "BEAAdapterConnectionPoolEntityFinder";
  
	public Set findEntities(JMXMetaObject jmxMetaObject,
				MIPEntity containingMipEntity,
				Object containingJMXEntityObject,
				Object mipSpecific)
  {
    JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;
    String domainName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();
    String adapterName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getName();
    JMXContainer jmxContainer = (JMXContainer) mipSpecific;
    String location = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getLocation();
    IAdapterDescriptor descriptor = (IAdapterDescriptor) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("AdapterDescriptor");
    // ServerList may be null; then no server is visited, a warning is logged and an empty set is
    // returned.
    String[] serverList = (String[]) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ServerList");
    
    Set jmxJavaObjects = new HashSet();

    if (serverList != null)
    {
      for (int i = 0; i < serverList.length; i++)
      {
        String serverName = serverList[i];

        JMXContainer tmpJMXContainer = null;
        Set mBeans = null;
        ObjectName adapterRuntimeMBeanObjectName = null;

        try
        {
          // The trailing ,* makes this a pattern, so MBeans carrying key properties beyond Type
          // and Name still match.
          String targetMBeanString = domainName + ":Type=AdapterRuntime,Name=" + adapterName + ",*";
          ObjectName targetObjectName = new ObjectName(targetMBeanString);

          // The container passed in mipSpecific only serves to find each server's own container;
          // queries always go to the per-server MBean server.
          tmpJMXContainer = jmxContainer.getJMXContainerByName(serverName);
          if (tmpJMXContainer == null)
          {
            Log.warn.msg(LOG_TAG, "Could not find JMXContainer for serverName: "+serverName);
            continue;
          }
          JMXMBeanServerIF mBeanServer = tmpJMXContainer.getMBeanServer();

          mBeans = mBeanServer.queryNames(targetObjectName, null);
          // Exactly one match is required. Zero or several matches end the whole search and return
          // the objects already built for earlier servers, so later servers in the list are not
          // visited.
          if (mBeans == null || mBeans.size() != 1)
          {
            Log.warn.msg(LOG_TAG, "Unable to find AdapterRuntime MBean adapterName: "+adapterName);
            return jmxJavaObjects;
          }
          adapterRuntimeMBeanObjectName = (ObjectName) mBeans.iterator().next();
        }
        catch (RemoteRuntimeException rre)
        {
          // After a caught exception the runtime MBean name stays null, so the check below builds
          // nothing for this server and the loop moves on.
          Log.recordException(rre, LOG_TAG);
        }
        catch (MalformedObjectNameException mone)
        {
          Log.recordException(mone, LOG_TAG);
        }

        // A null descriptor yields no objects for any server, even when runtime MBeans are found.
        if (descriptor != null && adapterRuntimeMBeanObjectName != null)
        {
          Iterator iterI = descriptor.getConnectionFactories();
          while (iterI.hasNext())
          {
            ConnectionFactoryDescriptor connectionFactoryDescriptor = (com.bea.wlai.common.ConnectionFactoryDescriptor) iterI.next();
            String name = connectionFactoryDescriptor.getName();
            // Joins domain, server, adapter and factory name with #. For example, domain d1,
            // server s1, adapter A and factory F give d1#s1#A#F, so the same factory on two
            // servers gets distinct names.
            String canonicalName = new StringBuffer()
                    .append(domainName)
                    .append('#')
                    .append(serverName)
                    .append('#')
                    .append(adapterName)
                    .append("#")
                    .append(name).toString();
            JMXJavaObjectName jmxJavaObjectName = new JMXJavaObjectName(name, 
                      canonicalName,
                      domainName, 
                      location);
            JMXJavaObject jmxJavaObject = new BEAAdapterConnectionPoolObject(jmxJavaObjectName, 
                                               jmxMetaObject, 
                                               tmpJMXContainer, 
                                               containingJMXEntity, 
                                               connectionFactoryDescriptor,
                                               adapterRuntimeMBeanObjectName);
            jmxJavaObjects.add(jmxJavaObject);
          }
        }
      }
    }
    else
    {
      Log.warn.msg(LOG_TAG, "ServerList is null for containingJMXEntity: "+((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getCanonicalName());
    }
		return jmxJavaObjects;
	}
}
