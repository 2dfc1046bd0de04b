/*
 * Adapts the generic JMX container to a WebLogic server. Health checks read the state from a
 * ServerRuntimeMBean. The agent EJB is deployed and undeployed through a DeployerRuntimeMBean, and
 * the returned task is polled until it stops. Deployment notifications become a list of activated
 * registry entities. Both MBeans arrive through setMBeans after construction, so checkStatus,
 * deployEJB and undeployEJB rely on that call having been made first.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXEntityRegistry;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.management.Notification;

import weblogic.health.HealthState;
import weblogic.jndi.Environment;
import weblogic.management.DeploymentNotification;
import weblogic.management.ManagementException;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * BEA specific JMX Container Class
 */
public class BEAJMXContainer extends JMXContainer 
{

	// private static variables ---

	private static final String LOG_TAG = "BEAJMXContainer";

	// private member variables ---

	private ServerRuntimeMBean _serverRuntime;
	/**
	 * Assigned only by setMBeans and read only by deployEJB and undeployEJB; it stays null until
	 * setMBeans runs.
	 */
	private DeployerRuntimeMBean _deployerMBean = null;

	// public constructor

	public BEAJMXContainer(
		String name,    // required
		JMXObjectName jmxObjectName,  // required
		JMXMetaObject jmxMetaObject,  // required
		Map idMap,  // required 
		JMXMBeanServerIF mBeanServer, // required
		J2EEComponentProvider componentProvider, // Required
		String uri,
		String httpURI,
		String containerType,
		String adminUsername,
		String adminPassword,
		String adminProtocol,
		String adminHost,
		int adminPort,
		Environment env,
		String resourceVersion,
		String managerRMIRegistryHost,
		String managerRMIRegistryPort,
		boolean mBeanNotificationVerbose,
		MBeanProviderIF mBeanProvider,
		List protocols
	)
	{
		// The literals 0, 0 and null fill three base-class parameters that this constructor does
		// not expose, so every instance passes the same values for them.
		super(name, jmxObjectName, jmxMetaObject, idMap,
			  mBeanServer, componentProvider, uri, httpURI,
			  containerType, adminUsername, adminPassword,
			  adminProtocol, adminHost, adminPort,
			  env, resourceVersion, managerRMIRegistryHost,
			  managerRMIRegistryPort, mBeanNotificationVerbose, mBeanProvider, 
			  0, 0, null, protocols);

		// Runs inside the constructor, so at this point _serverRuntime and _deployerMBean are
		// still null; setMBeans can only be called once construction finishes.
		startAgent(); // Prewarm our top level Agent
	}

	// package methods

	void setMBeans( ServerRuntimeMBean serverRuntime,
					DeployerRuntimeMBean deployerMBean
				  )
	{
		// Package-private, so only code in this package can supply the MBeans that health checks
		// and EJB deployment depend on.
		_serverRuntime  = serverRuntime;
		_deployerMBean  = deployerMBean;
	}

	// public methods

	public  boolean checkStatus()
	{
		// A container already flagged as down returns false without making any remote call.
		if (getContainerDown()) 
		{
			Log.info.msg(LOG_TAG, "Container: " + getName() + " is down");
			return false;
		}

		try 
		{
			// This remote read can throw; any exception from here to the return is treated as the
			// container going down.
			HealthState  healthState = _serverRuntime.getHealthState();
			int healthStateValue = healthState.getState();

			// 3 = failed, 2 = critical
			if( (healthStateValue == 3) ||
					(healthStateValue == 2) )
			{
				Log.info.msg(LOG_TAG, "JMXContainer: " + getName() + 
							 " Health state: " + healthState.toString());
				return false;
			}

			// Every state value other than the two listed above counts as healthy.
			return true;
		} 
		catch (Exception ex) 
		{
			Log.info.msg(LOG_TAG, "Container: " + getName() + " just detected down");
			// The failure is recorded in the base class before false is returned, unlike the
			// health-state branch above, which only logs.
			setFailedStatus();
			return false;
		}
	}


	/**
	 * Override implementation specific methods in JMXContainer base class
	 */

	public boolean deployEJB()
	{
		// The client is reloaded before the install check. If the EJB is already installed, the
		// result of reading its properties is returned and no deployment happens.
		loadClient();

		if( isDeployerEJBInstalled() == true )
			return readEJBProperties();

		// When the base class says the agent should not be loaded and deployed, false is returned
		// before any deployment is attempted.
		if( getloadAndDeployAgent() != true )
			return false; 

		// deploy the EJB
		DeploymentData deploymentData = new DeploymentData();
		// The deployment targets this container's own server, looked up by its name.
		deploymentData.addTarget(getName(), null);

		DeploymentTaskRuntimeMBean task = null;

		try
		{
			// The deployment uses the inherited _deployerClientLocalPath and a fixed application
			// name; undeployEJB removes the application by that same name.
			task = _deployerMBean.deploy(_deployerClientLocalPath,
										 "Renvolin", null,	
										 deploymentData, null);
		}
		catch( ManagementException ex )
		{
			Log.warn.msg(LOG_TAG, 
					"Failed to deploy EJB to container: " + 
						((JMXObjectName)getJMXObjectName()).getCanonicalName());

			return false;
		}
		catch( Exception ex )
		{
			Log.recordException(ex, LOG_TAG);
			return false;
		}

		// Wait until the deployment task is complete, to the extent of
		// 60 seconds
		int secs = 0;

		// Polls once per second. For example, a task still running after 60 sleeps leaves the loop
		// with secs == 60, while a task that stops after 12 sleeps leaves with secs == 12 and
		// deployment continues.
		while( task.isRunning() && secs < MAX_DEPLOY_WAIT_SECS )
		{
			try
			{
				Thread.sleep(1000);
				secs++;
			}
			catch( InterruptedException ie )
			{
				Log.warn.msg(LOG_TAG,
				"Caught InterruptedException waiting for EJB deployment to complete for container: " +
					((JMXObjectName)getJMXObjectName()).getCanonicalName());

				return false;
			}
		}

		// The timeout test reads the counter, not the task, so reaching 60 polls is reported as a
		// failure whatever state the task is in.
		if( secs >= MAX_DEPLOY_WAIT_SECS )
		{

			Log.warn.msg(LOG_TAG,
				"Timed out waiting for EJB deployment to complete for container: " +
					((JMXObjectName)getJMXObjectName()).getCanonicalName());

						return false;

		}

		// Verify that it really was deployed
		loadClient();

		if( isDeployerEJBInstalled() != true )
		{
			Log.err.msg(LOG_TAG, 
					"Failed to deploy EJB to container: " + 
						((JMXObjectName)getJMXObjectName()).getCanonicalName());

			return false;
		}

		return isDeployerEJBInstalled();
	}

	/**
	 * Mirrors deployEJB, but removes the application by its fixed name with no target data and
	 * never checks afterwards. A true result means only that the task stopped running within 60
	 * polls.
	 */
	public boolean undeployEJB()
	{
		// undeploy the EJB
		DeploymentTaskRuntimeMBean task = null;

		try
		{
			task = _deployerMBean.undeploy(
					"Renvolin", null, null );
		}
		catch( ManagementException ex )
		{
			Log.warn.msg(LOG_TAG, 
					"Failed to undeploy EJB to container: " + 
						((JMXObjectName)getJMXObjectName()).getCanonicalName());

			return false;
		}
		catch( Exception ex )
		{
			Log.recordException(ex, LOG_TAG);
			return false;
		}

		// Wait until the deployment task is complete, to the extent of
		// 60 seconds
		int secs = 0;

		// Same once-per-second polling as in deployEJB, capped at 60 iterations.
		while( task.isRunning() && secs < MAX_DEPLOY_WAIT_SECS )
		{
			try
			{
				Thread.sleep(1000);
				secs++;
			}
			catch( InterruptedException ie )
			{
				Log.warn.msg(LOG_TAG,
				"Caught InterruptedException waiting for EJB undeployment to complete for container: " +
					((JMXObjectName)getJMXObjectName()).getCanonicalName());

				return false;
			}
		}

		if( secs >= MAX_DEPLOY_WAIT_SECS )
		{

			Log.warn.msg(LOG_TAG,
				"Timed out waiting for EJB undeployment to complete for container: " +
					((JMXObjectName)getJMXObjectName()).getCanonicalName());

						return false;

		}

		return true;

	}

	/**
	 * getMBeanString
	 *
	 */
	public String getMBeanString(JMXMetaObject jmxMetaObject)
	{
		// A value-object type that begins with ":" holds only key properties, so the container's
		// domain is put in front. For example, domain "dom" and ":Type=ServerRuntime" give
		// "dom:Type=ServerRuntime"; any other value is returned unchanged.
		String valueObject = jmxMetaObject.getValueObjectType();
		String domain = ((JMXObjectName)getJMXObjectName()).getDomain();

		if(valueObject.startsWith(":")) {
			return (domain + valueObject); 
		} else
			return valueObject;
	}

	// override the behavior of the JMXContainer.process processJMXNotifications
	// method

	/**
	 * processJMXNotifications
	 *
	 */
	public List processJMXNotifications(
		Notification notification,
		JMXEntityRegistry jmxEntityRegistry
	)
	{
		// The returned list is never null. It stays empty for every notification except an
		// activation of an application found in the registry.
		List activatedEntities = new LinkedList();


		// Verify that this Notification is from our bailiwick.

		if( (notification instanceof DeploymentNotification ) != true )
			return activatedEntities;

		// Only deployment notifications of the application type go further; all others return the
		// empty list.
		String type = notification.getType();
		if( type.equals("weblogic.deployment.application") != true )
			return activatedEntities;

		// Cast it to proper type
		DeploymentNotification n = (DeploymentNotification) notification;

		// Of these values only appName and phase affect the result; the rest are read for the
		// debug message below.
		String appName = n.getAppName();
		String currentState = n.getCurrentState();
		String moduleName = n.getModuleName();
		String targetState = n.getTargetState();
		String task = n.getTask();
		String transition = n.getTransition();
		boolean isAppNotification = n.isAppNotification();
		boolean isBeginTransition = n.isBeginTransition();
		boolean isEndTransition = n.isEndTransition();
		boolean isFailedTransition = n.isFailedTransition();
		boolean isModuleNotification = n.isModuleNotification();
		String phase = n.getPhase();
		String serverName = n.getServerName();
		Object userData = n.getUserData();

		Map idMap = getIDMap();
		String infrastructureID = (String) idMap.get("infrastructureID");
		String resourceID = (String) idMap.get("resourceID");
		String domainID   = (String) idMap.get("domainID");
		String containerID = (String) idMap.get("domainID");

		Debug.info.msg(LOG_TAG, " DeploymentNotification: " + 
				" AppName: " + appName +
				" CurrState: " + currentState +
				" ModuleName: " + moduleName +
				" TargetState: " + targetState +
				" Task: " + task +
				" Transiston: " + transition +
				" isAppNotificaion: " + isAppNotification +
				" isBeginTransition: " + isBeginTransition +
				" isEndTransition: " + isEndTransition +
				" isFailedTransition: " + isFailedTransition +
				" isModuleNotification: " + isModuleNotification +
				" Phase: " + phase +
				" SeverNaem: " + serverName +
				" UserData: " + userData);

		// See if the application in question is in the Entity Registry
		// If it is, activate it.

		List apps = jmxEntityRegistry.getEntitiesByType("J2EE.ApplicationConfig");
		JMXEntity jmxEntity = null;

		// Linear search of the J2EE.ApplicationConfig entities for one whose object-name Name
		// equals appName; break keeps the match.
		Iterator iterJ = apps.iterator();
		while( iterJ.hasNext() )
		{
			jmxEntity = (JMXEntity) iterJ.next();
			// If the entity name == appName we found it
			if( ( (JMXObjectName) jmxEntity.getJMXValueObject().getJMXObjectName()).getName().equals(appName) )
				break;

			// Cleared after each miss, so jmxEntity is null after the loop unless a match was
			// found.
			jmxEntity = null;
		}


		// The unprepared and deactivated phases are only logged; neither one adds an entity.
		if( phase.equals("unprepared") == true )
		{
			Log.info.msg(LOG_TAG,
				"AppName = " + appName + " is NOT DEPLOYED");
			
		}
		// An activated application adds an entity only when the search above found it; an
		// activated application missing from the registry is not logged either.
		if( phase.equals("activated") == true && jmxEntity != null )
		{

			Log.info.msg(LOG_TAG,
				"AppName = " + appName + " is DEPLOYED");

			// return the now activated JMXEntity

			activatedEntities.add(jmxEntity);

		}

		if( phase.equals("deactivated") == true )
		{
			Log.info.msg(LOG_TAG,
				"AppName = " + appName + " is DELETED");
		}

		// The list holds at most one entity, because the search stops at the first name match.
		return activatedEntities;

	}
}
