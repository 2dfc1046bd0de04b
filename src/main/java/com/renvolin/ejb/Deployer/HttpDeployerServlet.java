/*
 * Exposes a deployer over HTTP: a POST body carries a serialized method name followed by its
 * arguments, doPost wraps the streams, delegateMethod picks the matching branch, and the branch
 * calls the single shared DeployerImpl and serializes any return value back. Every branch except
 * initHttpDeployerServlet uses the existing instance, so state kept between requests lives in that
 * one object until a reset replaces it. A static initializer runs once at class load and, only on
 * Tomcat under a 1.4 or 1.5 JVM, reconfigures or starts a JMX remote endpoint. A GET only returns
 * a fixed HTML page.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.common.ServiceStatus;
import com.renvolin.util.CheckedObjectInputStream;
import com.renvolin.util.FileDescIF;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  HTTP delegation servlet for Deployer commands
 */
public class HttpDeployerServlet extends HttpServlet {

	/**
	 * Shared by all requests. It is created lazily by checkDeployerInstance and replaced only when
	 * a client sends initHttpDeployerServlet.
	 */
	private DeployerImpl bean = null;

	/**
	 * Filled on the first POST from WEB-INF/downloadlist.properties. If that resource is missing
	 * the list stays empty but non-null, so the file is never read again for this servlet
	 * instance.
	 */
	private List _restrictedFileList = null;

	static {
		// Runs once when the class loads, before any request is served. Any failure below is only
		// printed, so the servlet still loads without the JMX setup.
		String platform = DeployerImpl.getContainerPlatform();
		String jvmVersion = System.getProperty("java.version", "");
		// Only Tomcat under a 1.4 JVM takes this branch. There the port of an already registered
		// JRMP adaptor MBean is changed. Other platforms and JVM versions skip the JMX setup
		// entirely.
		if (platform.equals("Tomcat") && jvmVersion.startsWith("1.4")) {
			// Restart the jrmp adaptor on the configured data port
			try {
				String jmxHost = System.getProperty("com.clearapp.jmx.host");
				System.getProperty("com.clearapp.jmx.port");
				//Default data port is 0
				String jmxDataPort = System.getProperty("com.clearapp.jmx.data.port", "0");

				// If no host is configured, the local machine's host name is used.
				if (jmxHost == null) {
					InetAddress host = InetAddress.getLocalHost();
					jmxHost = host.getHostName();
				}
				if (jmxDataPort != null) {
					MBeanServer mbs = null;
					// Only the first MBeanServer found is used, and only the first name matching
					// Adaptor:protocol=jrmp is reconfigured.
					ArrayList mbeanServerList = MBeanServerFactory.findMBeanServer(null);
					if (mbeanServerList.size() > 0) {
						//Get the MBeanServer
						mbs = (MBeanServer) mbeanServerList.get(0);
						//Get the Configuration Names
						ObjectName queryName = new ObjectName("Adaptor:protocol=jrmp");
						Set adaptorMBeans = mbs.queryNames(queryName, null);
						if (adaptorMBeans.size() > 0) {
							Iterator it = adaptorMBeans.iterator();
							if (it.hasNext()) {
								ObjectName on = (ObjectName) it.next();

								String opName = "stop";
								String[] signature = new String[] {
								};
								String[] params = new String[] {
								};
								// The adaptor is stopped first, then given the data port, then
								// started again, so that it comes back up listening on the new
								// port. An empty signature and parameter array invoke the
								// no-argument operations.
								mbs.invoke(on, opName, params, signature);

								//set configuration
								Attribute attr = new Attribute("Port", new Integer(jmxDataPort));
								// The string is parsed into an Integer here, so a non-numeric data
								// port throws and ends up in the catch below.
								mbs.setAttribute(on, attr);

								opName = "start";
								mbs.invoke(on, opName, params, signature);

							}
						}
					} else {
						throw new Exception("Failed to find any MBeanServers to use");
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace(System.out);
			}
		} else if (platform.equals("Tomcat") && jvmVersion.startsWith("1.5")) {
			// Start a JMX RMI connector server for the first MBeanServer
			try {
				// Under a 1.5 JVM a standard JMX RMI connector is created instead, and it needs
				// both a host and a registry port.
				String jmxHost = System.getProperty("com.clearapp.jmx.host");
				String jmxPort = System.getProperty("com.clearapp.jmx.port");
				//Default data port is 0
				String jmxDataPort = System.getProperty("com.clearapp.jmx.data.port", "0");

				if (jmxHost == null) {
					InetAddress host = InetAddress.getLocalHost();
					jmxHost = host.getHostName();
				}
				if (jmxHost != null && jmxPort != null) {
					//Create the rmi registry to hold server object
					int registryPort = Integer.parseInt(jmxPort);
					// The RMI registry on jmx.port holds the connector's stub under the name
					// jmxrmi; createRegistry fails if that port is already taken.
					LocateRegistry.createRegistry(registryPort);

					MBeanServer mbs = null;
					ArrayList mbeanServerList = MBeanServerFactory.findMBeanServer(null);
					if (mbeanServerList.size() > 0) {
						//Get the MBeanServer
						mbs = (MBeanServer) mbeanServerList.get(0);
						String jmxUrl = "service:jmx:rmi://" + jmxHost + ":" + jmxDataPort +
							"/jndi/rmi://" + jmxHost + ":" + jmxPort + "/jmxrmi";
						JMXServiceURL url = new JMXServiceURL(jmxUrl);
						// The connector is started and not kept in a field, so nothing in this
						// class stops it later.
						JMXConnectorServer connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(url, null, mbs);
						connectorServer.start();

					} else {
						throw new Exception("Failed to find any MBeanServers to use");
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace(System.out);
			}
		}
	}

	/**
	 *  Process the HTTP Get request.
	 *  Return a simple message to indicate that the HTTP method is supported.
	 *
	 * @param  request              the HTTP request
	 * @param  response             the HTTP response
	 * @exception  IOException      if an error occurs
	 * @exception  ServletException if an error occurs
	 */
	public void doGet(HttpServletRequest request,
			HttpServletResponse response)
			throws IOException, ServletException {
		// Ignores the request. It only shows that the servlet is reachable.
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		out.println("<html>");
		out.println("<head>");

		String title = "HttpDeployer";
		out.println("<title>" + title + "</title>");
		out.println("</head>");
		out.println("<body bgcolor=\"white\">");
		out.println("HttpDeployerServlet");

		out.println("</body>");
		out.println("</html>");
	}

	/**
	 *  Reads a serialized deployer call from the request and writes the serialized result.
	 *
	 * @param  req                  the HTTP request
	 * @param  resp                 the HTTP response
	 * @exception  ServletException if an error occurs
	 * @exception  IOException      if an error occurs
	 */
	public void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// The request body is read by the project's CheckedObjectInputStream in JAVA_AND_PRODUCT
		// mode, labelled deployer call, rather than a plain ObjectInputStream.
		ObjectInputStream in = new CheckedObjectInputStream(req.getInputStream(), CheckedObjectInputStream.JAVA_AND_PRODUCT, "deployer call");
		ObjectOutputStream out = new ObjectOutputStream(resp.getOutputStream());
		// delegateMethod catches every Exception itself, so only stream errors can still come out
		// of here.
		delegateMethod(in, out);
		in.close();
		out.close();
	}

	/**
	 *  Creates the deployer instance if missing, or anew when reset is requested.
	 *
	 * @param  reset  whether to replace an existing instance
	 */
	private synchronized void checkDeployerInstance(boolean reset) {
		// Both branches build a new instance. A reset discards whatever state the previous
		// instance held.
		if (bean == null) {
			bean = new DeployerImpl();
		} else if (reset) {
			bean = new DeployerImpl();
		}
	}

	/**
	 *  Dispatches the named method to the deployer; exceptions are written back to the caller.
	 *
	 * @param  in            the serialized call
	 * @param  out           the serialized result
	 */
	private synchronized void delegateMethod(ObjectInputStream in, ObjectOutputStream out) {
		try {
			if (_restrictedFileList == null) {
				_restrictedFileList = new ArrayList();
				// The resource is read line by line and each trimmed line becomes one entry, blank
				// lines included.
				String filename = "WEB-INF/downloadlist.properties";
				ServletContext context = getServletContext();
				InputStream is = context.getResourceAsStream(filename);
				if (is != null) {
					InputStreamReader isr = new InputStreamReader(is);
					BufferedReader reader = new BufferedReader(isr);
					try {
						String line;
						while ((line = reader.readLine()) != null) {
							_restrictedFileList.add(line.trim());
						}
					} finally {
						reader.close();
					}
				}
			}

			// A non-String first object causes a ClassCastException, which is caught at the end
			// and returned to the caller like any other error.
			String methodName = (String) in.readObject();
			if (methodName.equals("initHttpDeployerServlet")) {
				// A reset only creates a new bean and writes no reply.
				checkDeployerInstance(true);

			} else if (methodName.equals("closeWriteFile")) {
				checkDeployerInstance(false);
				bean.closeWriteFile();

			} else if (methodName.equals("createDirectory")) {
				String s = (String) in.readObject();
				checkDeployerInstance(false);
				boolean ret = bean.createDirectory(s);
				// Primitive results are wrapped because writeObject takes objects. The caller
				// unwraps the Boolean, Integer or Long again.
				out.writeObject(new Boolean(ret));

			} else if (methodName.equals("deleteRecursive")) {
				String s = (String) in.readObject();
				Boolean b = (Boolean) in.readObject();
				checkDeployerInstance(false);
				bean.deleteRecursive(s, b);

			} else if (methodName.equals("executeDeploy")) {
				String s = (String) in.readObject();
				checkDeployerInstance(false);
				String ret = bean.executeDeploy(s);
				out.writeObject(ret);

			} else if (methodName.equals("fileExists")) {
				String s = (String) in.readObject();
				checkDeployerInstance(false);
				boolean ret = bean.fileExists(s);
				out.writeObject(new Boolean(ret));

			} else if (methodName.equals("getAgentIDs")) {
				checkDeployerInstance(false);
				Map ret = bean.getAgentIDs();
				out.writeObject(ret);

			} else if (methodName.equals("getAgentProperties")) {
				checkDeployerInstance(false);
				Map ret = bean.getAgentProperties();
				out.writeObject(ret);

			} else if (methodName.equals("getAgentRoot")) {
				checkDeployerInstance(false);
				String ret = bean.getAgentRoot();
				out.writeObject(ret);

			} else if (methodName.equals("getAgentStatus")) {
				checkDeployerInstance(false);
				ServiceStatus ret = bean.getAgentStatus();
				out.writeObject(ret);

			} else if (methodName.equals("getFileDesc")) {
				String s = (String) in.readObject();
				checkDeployerInstance(false);
				FileDescIF ret = bean.getFileDesc(s);
				out.writeObject(ret);

			} else if (methodName.equals("getFileDesc2")) {
				String s = (String) in.readObject();
				Boolean b = (Boolean) in.readObject();
				checkDeployerInstance(false);
				FileDescIF ret = bean.getFileDesc(s, b.booleanValue());
				out.writeObject(ret);

			} else if (methodName.equals("getFileHash")) {
				String s = (String) in.readObject();
				checkDeployerInstance(false);
				String ret = bean.getFileHash(s);
				out.writeObject(ret);

			} else if (methodName.equals("getFileSeparator")) {
				checkDeployerInstance(false);
				String ret = bean.getFileSeparator();
				out.writeObject(ret);

			} else if (methodName.equals("getProperties")) {
				checkDeployerInstance(false);
				Map ret = bean.getProperties();
				out.writeObject(ret);

			} else if (methodName.equals("getSystemProperties")) {
				checkDeployerInstance(false);
				Properties ret = bean.getSystemProperties();
				out.writeObject(ret);

			} else if (methodName.equals("isAgentInScript")) {
				String s = (String) in.readObject();
				checkDeployerInstance(false);
				boolean ret = bean.isAgentInScript(s);
				out.writeObject(new Boolean(ret));

			} else if (methodName.equals("isAgentLoaded")) {
				checkDeployerInstance(false);
				boolean ret = bean.isAgentLoaded();
				out.writeObject(new Boolean(ret));

			} else if (methodName.equals("prepareFileForRead")) {
				String s = (String) in.readObject();
				Integer i = (Integer) in.readObject();
				checkDeployerInstance(false);
				// Reading is checked against the download list. Writing, deleting and overwriting
				// are passed to the bean without this check.
				FileListControl control = FileListControl.getInstance();
				if (control.isAllowedFile(s, _restrictedFileList)) {
					bean.prepareFileForRead(s, i);
				} else {
					// A RemoteException is thrown so that it reaches the catch below and is
					// serialized back to the caller.
					throw new RemoteException("Remote file is not available");
				}

			} else if (methodName.equals("prepareFileForWrite")) {
				String s = (String) in.readObject();
				Long l = (Long) in.readObject();
				checkDeployerInstance(false);
				bean.prepareFileForWrite(s, l);

			} else if (methodName.equals("putAgentInScript")) {
				String s1 = (String) in.readObject();
				String s2 = (String) in.readObject();
				checkDeployerInstance(false);
				bean.putAgentInScript(s1, s2);

			} else if (methodName.equals("readNextFileBlock")) {
				checkDeployerInstance(false);
				FileBlock ret = bean.readNextFileBlock();
				out.writeObject(ret);

			} else if (methodName.equals("removeAgentFromStartup")) {
				String s = (String) in.readObject();
				checkDeployerInstance(false);
				bean.removeAgentFromStartup(s);

			} else if (methodName.equals("updateServerSecurityPolicy")) {
				String s1 = (String) in.readObject();
				String s2 = (String) in.readObject();
				checkDeployerInstance(false);
				bean.updateServerSecurityPolicy(s1, s2);

			} else if (methodName.equals("removeFromServerSecurityPolicy")) {
				String s = (String) in.readObject();
				checkDeployerInstance(false);
				bean.removeFromServerSecurityPolicy(s);

			} else if (methodName.equals("setAgentIDs")) {
				Map m = (Map) in.readObject();
				checkDeployerInstance(false);
				bean.setAgentIDs(m);

			} else if (methodName.equals("setAgentProperties")) {
				Map m = (Map) in.readObject();
				checkDeployerInstance(false);
				bean.setAgentProperties(m);

			} else if (methodName.equals("transactedOverwriteFile")) {
				String s1 = (String) in.readObject();
				String s2 = (String) in.readObject();
				String s3 = (String) in.readObject();
				Boolean b = (Boolean) in.readObject();
				checkDeployerInstance(false);
				bean.transactedOverwriteFile(s1, s2, s3, b);

			} else if (methodName.equals("writeNextFileBlock")) {
				// A FileBlock arriving in the request is deserialized here and handed to the bean
				// as it is.
				FileBlock fb = (FileBlock) in.readObject();
				checkDeployerInstance(false);
				bean.writeNextFileBlock(fb);

			} else if (methodName.equals("getRules")) {
				checkDeployerInstance(false);
				List ret = bean.getRules();
				out.writeObject(ret);

			} else if (methodName.equals("setRules")) {
				List list = (List) in.readObject();
				String header = (String) in.readObject();
				checkDeployerInstance(false);
				bean.setRules(list, header);

			} else if (methodName.equals("getLoadedClassCount")) {
				checkDeployerInstance(false);
				int ret = bean.getLoadedClassCount();
				out.writeObject(new Integer(ret));

			} else if (methodName.equals("getLoadedClasses")) {
				checkDeployerInstance(false);
				List ret = bean.getLoadedClasses();
				out.writeObject(ret);

			} else if (methodName.equals("getInstrumentedClassCount")) {
				checkDeployerInstance(false);
				int ret = bean.getInstrumentedClassCount();
				out.writeObject(new Integer(ret));

			} else if (methodName.equals("getInstrumentedClasses")) {
				checkDeployerInstance(false);
				List ret = bean.getInstrumentedClasses();
				out.writeObject(ret);

			} else if (methodName.equals("getReportingClassCount")) {
				checkDeployerInstance(false);
				int ret = bean.getReportingClassCount();
				out.writeObject(new Integer(ret));

			} else if (methodName.equals("getReportingClasses")) {
				checkDeployerInstance(false);
				List ret = bean.getReportingClasses();
				out.writeObject(ret);

			} else if (methodName.equals("getStartTimeMillis")) {
				checkDeployerInstance(false);
				long ret = bean.getStartTimeMillis();
				out.writeObject(new Long(ret));

			} else if (methodName.equals("lastRuleUpdateMillis")) {
				checkDeployerInstance(false);
				long ret = bean.lastRuleUpdateMillis();
				out.writeObject(new Long(ret));

			} else if (methodName.equals("getServerData")) {
				String component = (String) in.readObject();
				String type = (String) in.readObject();
				Set names = (Set) in.readObject();
				checkDeployerInstance(false);
				Map ret = bean.getServerData(component, type, names);
				out.writeObject(ret);

			} else if (methodName.equals("generateDiagnosticDump")) {
				Integer type = (Integer) in.readObject();
				checkDeployerInstance(false);
				String ret = bean.generateDiagnosticDump(type);
				out.writeObject(ret);

			}
		} catch (Exception e) {
			// The exception object is written in place of a result, so the client must check
			// whether the object it reads is a Throwable. If the cast or bean call failed after
			// some output had been written, the exception follows that output.
			try {
				out.writeObject(e);
			} catch (java.io.IOException ioe) {
				ioe.printStackTrace();
			}
		}
	}
}
