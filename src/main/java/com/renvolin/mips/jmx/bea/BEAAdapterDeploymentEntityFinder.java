/*
 * Finds the adapter deployment MBeans behind an application view's event and service adapters.
 * findEntities reads the two adapter instance IDs from the containing entity and queries the given
 * container's MBean server for AdapterDeployment MBeans matching each ID in the entity's domain.
 * It wraps every match in a JMXMBean inside a BEAAdapterDeploymentObject tagged
 * EventAdapterInstance or ServiceAdapterInstance. Only the one container passed in is queried, not
 * each server of a server list.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mip.MIPEntityFinderIF;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObject;
import com.renvolin.mips.jmx.JMXMBean;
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

public class BEAAdapterDeploymentEntityFinder
	implements MIPEntityFinderIF
{
  private static final String LOG_TAG = "BEAAdapterDeploymentEntityFinder";
  
	public Set findEntities(JMXMetaObject jmxMetaObject,
				MIPEntity containingMipEntity,
				Object containingJMXEntityObject,
				Object mipSpecific)
  {
    JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;
    String domainName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();
    String appViewName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getName();
    JMXContainer jmxContainer = (JMXContainer) mipSpecific;
    JMXMBeanServerIF mBeanServer = jmxContainer.getMBeanServer();

    String[] adapterInstanceNames = new String[2]; // [0] = Event type adapter, [1] = ServiceAdapter
    // The array index alone picks the semantic tag below, so swapping these two reads would
    // mislabel both adapters.
    adapterInstanceNames[0] = (String) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("EventAdapterInstanceID");
    adapterInstanceNames[1] = (String) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ServiceAdapterInstanceID");

    Set jmxJavaObjects = new HashSet();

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

      // A view may have only one kind of adapter; a missing or empty ID skips that slot without a
      // query.
      if (adapterName == null || adapterName.length() == 0)
      {
        Log.info.msg(LOG_TAG, "Adapter instance for adapter semantic: "+adapterSemantic+" is null");
        continue;
      }
      Set mBeans = null;
      try
      {
        // For example, domain d1 and adapter A give d1:Type=AdapterDeployment,Name=A,*, which also
        // matches names with further key properties.
        String targetMBeanString = domainName + ":Type=AdapterDeployment,Name=" + adapterName + ",*";
        ObjectName targetObjectName = new ObjectName(targetMBeanString);
        mBeans = mBeanServer.queryNames(targetObjectName, null);
        if (mBeans == null || mBeans.size() == 0)
        {
          Log.warn.msg(LOG_TAG, "Unable to find "+adapterSemantic+" instance for AppView: "+appViewName+" adapterName: "+adapterName);
          continue;
        }
      }
      catch (RemoteRuntimeException rre)
      {
        // A failed query skips only this adapter; the other slot is still tried.
        Log.recordException(rre, LOG_TAG);
        continue;
      }
      catch (MalformedObjectNameException mone)
      {
        Log.recordException(mone, LOG_TAG);
        continue;
      }

      // Every match becomes its own object; unlike the connection-pool finder, several matches are
      // accepted.
      for (Iterator iterI=mBeans.iterator();iterI.hasNext();)
      {
        ObjectName objectName = (ObjectName) iterI.next();
        JMXMBean mBean = new JMXMBean(new BEAJMXMBeanObjectName(objectName, jmxMetaObject.getMetaType().getName(), null),
                jmxMetaObject,
                jmxContainer);
        JMXJavaObject jmxJavaObject = new BEAAdapterDeploymentObject(mBean,
                                          jmxMetaObject,
                                          jmxContainer,
                                          containingJMXEntity,
                                          adapterSemantic);

        jmxJavaObjects.add(jmxJavaObject);
      }
    }
		return jmxJavaObjects;
	}
}
