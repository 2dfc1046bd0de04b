/*
 * Finds the AppViewRuntime MBeans that belong to one deployed application view. It reads the
 * deployment's ServerList, looks up each listed server's JMXContainer, and queries that server's
 * MBean server with a wildcard ObjectName pattern. Each matching ObjectName is wrapped in a
 * JMXMBean bound to that server's container, and then in a BEAAppViewRuntimeObject that keeps the
 * deployment entity so it can answer some attributes itself. Failures are logged and end the
 * search, returning whatever objects were collected up to that point.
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

/**
 * BEAAppViewRuntimeEntityFinder
 * 
 * Finds AppViews associated with an ApplicationDeployment in a BEA environment.
 */
public class BEAAppViewRuntimeEntityFinder 
	implements MIPEntityFinderIF
{
	
	private static final String LOG_TAG = "BEAAppViewRuntimeEntityFinder";
	
	
	/* (non-Javadoc)
	 * @see com.renvolin.mip.MIPEntityFinderIF#findEntities(com.renvolin.model.JMXMetaObject, com.renvolin.model.meta.MIPEntity, java.lang.Object, java.lang.Object)
	 */
	public Set findEntities(JMXMetaObject jmxMetaObject, 
			MIPEntity containingMipEntity, 
			Object containingJMXEntityObject, 
			Object mipSpecific) 
	{
		/*
		 * Get the MBeanName for the AppViewRuntime MBeans from the container MBean.
		 */
		JMXEntity containingJMXEntity = (JMXEntity) containingJMXEntityObject;
		// The domain and Name key of the deployment's own ObjectName become the domain and Name of
		// the runtime MBeans searched for, so runtime MBeans are matched to the deployment by name
		// alone.
		String domainName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getDomain();
		String appViewName = ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getName();
		
		/*
		 * Find the JMXContainer Object.
		 */
		JMXContainer jmxContainer = (JMXContainer) mipSpecific;
		
		/*
		 * Get the list of Servers, that will tell us the JMXContainers.
		 */
		String[] serverList = (String[]) containingJMXEntity.getJMXValueObject().getAttributeNoExceptions("ServerList");
		
		/*
		 * Create a set to hold the JMXJavaObjects we find.
		 */
		Set jmxJavaObjects = new HashSet();
		
		/*
		 * Check if ServerList is null, which can occur for an undeployed ApplicationDeployment.
		 */
		if (serverList != null)
		{
			/*
			 * Iterate over the list of servers, looking for AppViewRuntime MBeans that we can delegate to.
			 */
			for (int i = 0; i < serverList.length; i++)
			{
				String serverName = serverList[i];
				JMXContainer tmpJMXContainer = null;
				// mBeans must be definitely assigned because it is read after the try block. On
				// every path that reaches the iterator below it has already been replaced by the
				// query result.
				Set mBeans = jmxJavaObjects; // This is arbitrary, we just want to initialize "mBeans" to an empty set.
				try
				{
					/*
					 * Assemble the partical MBean name for querying.
					 */
					String targetMBeanString = domainName + ":" + "Type=AppViewRuntime" + ",Name=" + appViewName + "," + "*";
					// For domain "dom" and view "av" the pattern is
					// "dom:Type=AppViewRuntime,Name=av,*". The trailing "*" lets it match MBeans
					// that carry any extra key properties, and a name that makes the pattern
					// invalid is handled by the MalformedObjectNameException catch below.
					ObjectName targetObjectName = new ObjectName(targetMBeanString);
			
					/*
					 * Get the JMXContainer of the server in the ServerList. 
					 */
					tmpJMXContainer = jmxContainer.getJMXContainerByName(serverName);
					// A server without a container is logged and skipped, and the remaining
					// servers are still searched.
					if (tmpJMXContainer == null)
					{
						Log.warn.msg(LOG_TAG, "Could not find JMXContainer for serverName: " + serverName);
						continue;
					}
					
					/*
					 * Get the MBeanServer of the server in the ServerList, then query the JMXContainer to get 
					 * the ObjectNames of the AppViewRuntime MBeans.
					 */
					JMXMBeanServerIF mBeanServer = tmpJMXContainer.getMBeanServer();
					// With a null query expression, the name pattern alone selects the MBeans.
					mBeans = mBeanServer.queryNames(targetObjectName, null);
					// A null or empty result on any server ends the whole search. Only the objects
					// built for earlier servers are returned, and later servers in the list are
					// not queried.
					if ((mBeans == null) || (mBeans.size() == 0))
					{
						/*
						 * Quit looking for more if we found none.
						 */
						return jmxJavaObjects;
					}
				}
				catch (RemoteRuntimeException ex)
				{
					// A remote failure while querying also ends the search with the objects found
					// so far.
					Log.recordException(ex, LOG_TAG);
					return jmxJavaObjects;
				}
				catch (MalformedObjectNameException ex)
				{
					Log.recordException(ex, LOG_TAG);
					return jmxJavaObjects;
				}
				
				
				/*
				 * For each MBean, construct a JMXJavaObject.
				 */
				Iterator iterI = mBeans.iterator();
				while (iterI.hasNext())
				{
					ObjectName objectName = (ObjectName) iterI.next();
		
					/*
					 * Create the JMXMBeanObjectName for the JMXValueObject.
					 */
					JMXMBeanObjectName jmxMBeanObjectName = new BEAJMXMBeanObjectName(objectName, jmxMetaObject.getMetaType().getName(), null);
					// The canonical name lists key properties in sorted order, so the same MBean
					// always gets the same element ID whatever order its keys were written in.
					jmxMBeanObjectName.setElementID(objectName.getCanonicalName());
		
					/*
					 * Create a JMXMBean 
					 */
					JMXMBean mBean = new JMXMBean(jmxMBeanObjectName,
							jmxMetaObject,
							tmpJMXContainer);
					
					/*
					 * Create a JMXValueObject
					 */
					JMXJavaObject jmxJavaObject = new BEAAppViewRuntimeObject(
							mBean,
							jmxMetaObject,
							tmpJMXContainer,
							containingJMXEntity);
					
					/*
					 * Save them.
					 */
					jmxJavaObjects.add(jmxJavaObject);
				}
			}
		}
		else
		{
			Log.warn.msg(LOG_TAG, "ServerList is null for containingJMXEntity: " + ((JMXObjectName) containingJMXEntity.getJMXValueObject().getJMXObjectName()).getCanonicalName());
		}
		// The result is empty, never null, when ServerList is null or nothing matched.
		return jmxJavaObjects;
	}

}
