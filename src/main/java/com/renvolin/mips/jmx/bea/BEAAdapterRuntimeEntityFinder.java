/*
 * Finds the runtime MBeans of an application view's event and service adapters on every server the
 * view lists. For each server in ServerList and each non-empty adapter instance ID, findEntities
 * looks up that server's container and queries its MBean server for AdapterRuntime MBeans of the
 * adapter. It wraps each match in a JMXMBean keyed by its canonical name inside a
 * BEAAdapterRuntimeObject tagged EventAdapterInstance or ServiceAdapterInstance. A failed lookup
 * or exception skips one server–adapter pair and the search goes on.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBean;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.rmi.extensions.RemoteRuntimeException;

public class BEAAdapterRuntimeEntityFinder
	implements MIPEntityFinderIF
{
  private static final String LOG_TAG = "BEAAdapterRuntimeEntityFinder";
  
	public Set findEntities(JMXMetaObject jmxMetaObject,
				MIPEntity containingMipEntity,
				Object containingJMXEntityObject,
				Object mipSpecific)
  {
    JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;
    String domainName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();
    String appViewName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getName();
    JMXContainer jmxContainer = (JMXContainer) mipSpecific;

    String[] adapterInstanceNames = new String[2]; // [0] = Event type adapter, [1] = ServiceAdapter
    // The array index alone decides the semantic tag below, so these two reads must stay in this
    // order.
    adapterInstanceNames[0] = (String) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("EventAdapterInstanceID");
    adapterInstanceNames[1] = (String) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ServiceAdapterInstanceID");
    String[] serverList = (String[]) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ServerList");

    Set jmxJavaObjects = new HashSet();

    if (serverList != null)
    {
      // One serverList entry per server; servers without a container or
      // without an instance of the adapter are skipped.
      for (int i = 0; i < serverList.length; i++)
      {
        String serverName = serverList[i];

        // Work grows as servers times two: three servers with both IDs set make up to six queries.
        for (int adapterIndex=0; adapterIndex < adapterInstanceNames.length; adapterIndex++)
        {
          String adapterName = adapterInstanceNames[adapterIndex];
          String adapterSemantic = null;
          if (adapterIndex == 0)
          {
            adapterSemantic = "EventAdapterInstance";
          }
          else
          {
            adapterSemantic = "ServiceAdapterInstance";
          }

          if (adapterName == null || adapterName.length() == 0)
          {
            Log.info.msg(LOG_TAG, "Adapter instance for adapter semantic: "+adapterSemantic+" is null");
            continue;
          }
          JMXContainer tmpJMXContainer = null;
          Set mBeans = null;
          try
          {
            String targetMBeanString = domainName + ":Type=AdapterRuntime,Name=" + adapterName + ",*";
            ObjectName targetObjectName = new ObjectName(targetMBeanString);

            // The container lookup sits in the inner loop, so it repeats for each adapter on the
            // same server, and a missing container is logged once per adapter.
            tmpJMXContainer = jmxContainer.getJMXContainerByName(serverName);
            if (tmpJMXContainer == null)
            {
              Log.warn.msg(LOG_TAG, "Could not find JMXContainer for serverName: "+serverName);
              // This continue and those below move to the next adapter of the same server, not to
              // the next server.
              continue;
            }
            JMXMBeanServerIF mBeanServer = tmpJMXContainer.getMBeanServer();

            mBeans = mBeanServer.queryNames(targetObjectName, null);
            if (mBeans == null || mBeans.size() == 0)
            {
              Log.warn.msg(LOG_TAG, "Unable to find "+adapterSemantic+" instance for AppView: "+appViewName+" adapterName: "+adapterName);
              continue;
            }
          }
          catch (RemoteRuntimeException rre)
          {
            Log.recordException(rre, LOG_TAG);
            continue;
          }
          catch (MalformedObjectNameException mone)
          {
            Log.recordException(mone, LOG_TAG);
            continue;
          }

          for (Iterator iterI=mBeans.iterator();iterI.hasNext();)
          {
            ObjectName objectName = (ObjectName) iterI.next();
          // Canonical names order key properties alphabetically, so d1:Type=AdapterRuntime,Name=A
          // gives d1:Name=A,Type=AdapterRuntime whatever key order the server reports, which keeps
          // element IDs stable.
          JMXMBeanObjectName jmxMBeanObjecName = new BEAJMXMBeanObjectName(objectName, jmxMetaObject.getMetaType().getName(), null);
          // use the MBean's canonical name as the elementId of the JMXMBeanObjecName
          jmxMBeanObjecName.setElementID(objectName.getCanonicalName());
          // Both the MBean and the wrapper use the per-server container, not the one passed in, so
          // later attribute reads reach the right server.
          JMXMBean mBean = new JMXMBean(
                  jmxMBeanObjecName,
                  jmxMetaObject,
                  tmpJMXContainer);
          JMXJavaObject jmxJavaObject = new BEAAdapterRuntimeObject(mBean,
                                            jmxMetaObject,
                                            tmpJMXContainer,
                                            containingJMXEntity,
                                            adapterSemantic);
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
