/*
 * Supplies the Tomcat-specific parts of a JMX MBean provider and leaves the connector details to
 * subclasses. It finds a container's Tomcat base directory from the remote JVM's system
 * properties. It then lists the entries under that directory's server/lib and common/lib folders
 * and joins them into a class path stored on the container. It can also request the HTTP deployer
 * servlet on a given host and port. It builds a TomcatDeployerClient from the container's URIs and
 * registers it as this provider's deployer client.
 */
package com.renvolin.mips.jmx.tomcat;

import com.renvolin.ejb.Deployer.HttpDeployer;
import com.renvolin.ejb.Deployer.TomcatDeployerClient;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProvider;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.util.Debug;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.NameNotFoundException;

public abstract class TomcatMBeanProvider extends MBeanProvider implements MBeanProviderIF {

	static private final String LOG_TAG = "TomcatMBeanProvider";

	public final static String HTTP_DEPLOYER_CONTEXTURI = "/HttpDeployer";
	
	public TomcatMBeanProvider(String infrastructureID, String resourceID, String resourceVersion, List configParamsList, Map defaultConfigParams, JMXMIP jmxMIP, boolean mBeanNotificationRegister, boolean mBeanNotificationVerbose) {
		super(infrastructureID, resourceID, resourceVersion, configParamsList, defaultConfigParams, jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);
	}
	
	public boolean isConnected() {
		if (getConnected()) {
		}
		return getConnected();
	}
	

	/**
	 * Builds the class path in two passes: it collects the absolute path of every entry directly
	 * under each library folder, then joins them. A folder that is missing, is not a directory or
	 * is empty is skipped without a message. Any exception is logged and leaves the container's
	 * class path as it was.
	 */
	protected void computeContainerClassPath(TomcatJMXContainer jmxContainer, String hostAppBase) {
		try {
			String baseDir = getBaseDir(jmxContainer, hostAppBase);
			String[] classPathDirs = null;
			// The folder names use the container's own separator, so a base of /opt/tc with "/"
			// gives /opt/tc/server/lib and /opt/tc/common/lib, searched in that order.
			classPathDirs = new String[]{
												baseDir+jmxContainer.getFileSeparator()+"server"+jmxContainer.getFileSeparator()+"lib", 
												baseDir+jmxContainer.getFileSeparator()+"common"+jmxContainer.getFileSeparator()+"lib"};
			hostAppBase = baseDir+jmxContainer.getFileSeparator()+hostAppBase; 
			List classPathList = new ArrayList();
			
			// iterator on existing directories taken as a roots for the classpath
			for(int currentDirectory = 0; currentDirectory < classPathDirs.length; currentDirectory++) {
				// take the current element
				String currentDir = classPathDirs[currentDirectory];
				FileDescIF currentDirDesc = jmxContainer.getRemoteFileDesc(currentDir);
				
				// if is not available continue
				if (currentDirDesc == null) {
					continue;
				}
				
				// continue only for directory
				if (!currentDirDesc.isDirectory()) {
					continue;
				}
				
				// all sub elements
				List fileList = currentDirDesc.getFileDescList();
				
				// no item no job
				if ((fileList == null) || (fileList.size() == 0)) {
					continue;
				}
				
				// update class path list
				for(int i = 0; i < fileList.size(); i++) {
					FileDescIF fileDesc = (FileDescIF)fileList.get(i);
					String filtered = fileDesc.getAbsolutePath();
					classPathList.add(filtered);
				}
			}
			
			// all files added so compute the classpath
			String classpath = "";
			Iterator i = classPathList.iterator();
			while (i.hasNext()) {
				String fileName = (String)i.next();
				// Each entry, the last one included, is followed by a semicolon, so files a.jar
				// and b.jar in the two folders give
				// "/opt/tc/server/lib/a.jar;/opt/tc/common/lib/b.jar;". With no entries the class
				// path is set to the empty string.
				classpath = classpath + fileName + ";";
			}
			
			jmxContainer.setClassPath(classpath);
			
		} catch (Exception e) {
			Log.err.msg(LOG_TAG, "Unable to compute classpath for container name" + jmxContainer.getName());
			Log.recordException(e, LOG_TAG);
		}
	}
	
	/**
	 * Returns null when the container reports no system properties or when an exception is thrown;
	 * otherwise every property is first written to the debug log.
	 */
	protected String getBaseDir(TomcatJMXContainer jmxContainer, String hostAppBase) {
		try {
			// take the properties directly from the container
			Properties systemProperties = jmxContainer.getSystemProperties();
			
			if ( systemProperties == null) {
				return null;
			}
			
			Iterator i = systemProperties.entrySet().iterator();
			while (i.hasNext()) {
				Map.Entry entry = (Map.Entry)i.next();
				String key = (String)entry.getKey();
				String value = (String)entry.getValue();
				Debug.info.msg(LOG_TAG, "Key: " + key + " Value: " + value);
			}
			String baseDir = systemProperties.getProperty("catalina.base");
			// When catalina.base is missing or is exactly "..", the base is rebuilt from user.dir
			// and catalina.home. They are joined with the local File.separator, not the
			// container's.
			if ( (baseDir == null) || (baseDir.equals(".."))) {
				String userBase = systemProperties.getProperty("user.dir");
				String home = systemProperties.getProperty("catalina.home");
				baseDir = userBase + File.separator + home ;
			}
			return baseDir;
		} catch (Exception e) {
			Log.err.msg(LOG_TAG, "Unable to compute classpath for container name" + jmxContainer.getName());
			Log.recordException(e, LOG_TAG);
		}
		return null;
		
	}
	
	 /**
     * Initialize the Http deployer servlet.
     *
     * @param host - the machine name of this server ex.: localhost
     * @param port - the port this application listens on ex.: 8080 
     */
    public void initHttpDeployer(String host, String port) throws Exception 
    {  
        // get the HTTP URI for the current Renvolin application.
        
    	if ((Util.isEmpty(host)) ||
    		(Util.isEmpty(port))) {
    		// No connection is made when either the host or the port is empty.
    		return;
    	}
    	String httpDeployerURL = HttpDeployer.createURL("http", host, port, "HttpDeployer");
    	URL deployerServlet = new URL(httpDeployerURL);
    	URLConnection conn = deployerServlet.openConnection();
    	
    	InputStream content = conn.getInputStream();
		try {
		BufferedReader in   =   new BufferedReader (new InputStreamReader (content));
		String line;
		// The response body is read to its end and thrown away. Only an exception from connecting
		// or reading, passed on to the caller, carries meaning.
		while ((line = in.readLine()) != null) {
		}    	
		} finally {
			content.close();
		}
    }

    
	/**
	 * Stores the new client with setDeployerClient and returns it. On any failure it logs a
	 * warning and returns null, and it records the stack trace only for errors other than
	 * NameNotFoundException.
	 */
	public DeployerClientIF loadClient(JMXContainer jmxContainer) {
		TomcatDeployerClient deployerClient = null;
		try {
			String deployerURL = jmxContainer.getHttpURI();
			// The two null arguments are passed as they are; the protocol comes from
			// getAdminDeployerProtocol and the deployer address from the container's HTTP URI.
			deployerClient = new TomcatDeployerClient(jmxContainer.getURI(), null, null, getAdminDeployerProtocol(), deployerURL);                 
			setDeployerClient(deployerClient);
			return getDeployerClient();
			
		} catch (NameNotFoundException nnfe) {
			Log.warn.msg(LOG_TAG, "Renvolin Deployer EJB is not deployed on server: "+jmxContainer.getName());
		} catch (Exception e) {
			Log.warn.msg(LOG_TAG, "Unable to initialize DeployerEJB in jmx Container: "+jmxContainer.getName());
			Log.recordException(e, LOG_TAG);
		}
		return null;
	}

}
