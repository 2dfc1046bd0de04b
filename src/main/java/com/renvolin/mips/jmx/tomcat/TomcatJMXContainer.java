/*
 * Represents a Tomcat server as a JMX container. It passes the connection and identity settings to
 * JMXContainer and starts its agent once construction is complete. EJB deployment and notification
 * handling are not supported: those calls return false or null. The map of application paths is
 * stored and returned unchanged.
 */
package com.renvolin.mips.jmx.tomcat;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntityRegistry;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.util.Log;

import java.util.List;
import java.util.Map;

import javax.management.Notification;

public class TomcatJMXContainer extends JMXContainer {
	private static final String LOG_TAG = "TomcatJMXContainer";
	private Map _applicationsPathsMap;
	private String _classPath;

	public TomcatJMXContainer(String name, 
			JMXObjectName jmxObjectName, 
			JMXMetaObject jmxMetaObject, 
			Map idMap, 
			JMXMBeanServerIF mBeanServer, 
			J2EEComponentProvider componentProvider, 
			String uri, 
			String httpURI,
			String containerType,
			String adminUsername,
			String adminPassword,
			String adminProtocol,
			String adminHost,
			int adminPort,
			String resourceVersion,
			String managerRMIRegistryHost,
			String managerRMIRegistryPort,
			boolean mBeanNotificationVerbose,
			MBeanProviderIF mBeanProvider,
			int rmiPort,
			int soapPort,
			String process,
			String processType,
			String cellName,
			String nodeName,
			String serverName,
			String jndiBasePath,
			List protocols) {
		// Passes null in the argument position after adminPort. process, processType, cellName,
		// nodeName and serverName are not forwarded.
		super(name, 
				jmxObjectName,
				jmxMetaObject,
				idMap,
				mBeanServer,
				componentProvider,
				uri,
				httpURI,
				containerType,
				adminUsername,
				adminPassword,
				adminProtocol,
				adminHost,
				adminPort,
				null,
				resourceVersion,
				managerRMIRegistryHost,
				managerRMIRegistryPort,
				mBeanNotificationVerbose,
				mBeanProvider,
				rmiPort,
				soapPort,
				jndiBasePath,
				protocols);
		// Runs after super() has finished, so the agent starts on a fully initialised base
		// container.
		startAgent();
	}

	public boolean checkStatus() {
		// Reports the container as available unless the base class marks it down, and logs the
		// down case.
		if (getContainerDown()) {
			Log.info.msg(LOG_TAG, "Container: "+getName()+" is down");
			return false;
		} else {
			return true;
		}
	}

	public boolean deployEJB() {
		return false;
	}

	public boolean undeployEJB() {
		return false;
	}

	/**
	 * The MBean string is simply the meta object's value object type.
	 */
	public String getMBeanString(JMXMetaObject jmxMetaObject) {
		return jmxMetaObject.getValueObjectType();
	}

	public List processJMXNotifications(Notification notification, JMXEntityRegistry jmxEntityRegistry) {
		return null;
	}

	public void setApplicationPaths(Map appPaths) {
		_applicationsPathsMap = appPaths;
	}
	
	public Map getApplicationPaths() {
		return _applicationsPathsMap;
	}
	
	public void setClassPath(String classPath) {
		this._classPath = classPath;
	}
	

}
