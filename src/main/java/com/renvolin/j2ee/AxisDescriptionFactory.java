/*
 * Finds the first Axis servlet declared in a web app, reads its WEB-INF/server-config.wsdd
 * deployment file, and turns each service element into an AxisDescription.Service registered on a
 * new AxisDescription. It scans components for web-app jars and matches servlets by class name
 * against AXIS_SERVLETS. The servlet's URL mapping supplies the prefix of each service URI. The
 * description is attached to the web app with addResourceConsumer before parsing begins, so it
 * stays attached even when parsing fails or finds no services. create itself returns null on every
 * path.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEJarIF;
import com.renvolin.util.Recorder;

import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class AxisDescriptionFactory {
    private static final String LOG_TAG = "AxisDescriptionFactory";
    /**
     * Servlet class names that mark a servlet as the Axis entry point. A match also sets the
     * servlet's function to "Apache.Axis".
     */
    public static final String[] AXIS_SERVLETS = {
        "org.apache.axis.transport.http.AxisServlet"
    };
    
    private static final String CONFIG_PREFIX = "config"; 
    /**
     * Holds static methods only and is never instantiated.
     */
    private AxisDescriptionFactory() {
    }
    /**
     * Processes at most one Axis servlet. Once one is found, the method returns whether or not its
     * deployment file exists or parses.
     */
    public static AxisDescription create(J2EEWebAppDescription webAppDescription) {
        AxisDescription axisDescription = null;
        for (Iterator componentIterator = webAppDescription.getComponents().iterator(); componentIterator.hasNext();) {
            J2EEComponent component = (J2EEComponent) componentIterator.next();
            J2EEJarIF jar = component.getJar();
            if (jar instanceof J2EEWebApp) {
                J2EEWebApp webApp = (J2EEWebApp) jar;
                for (Iterator servletIterator = webApp.getServlets().iterator(); servletIterator.hasNext();) {
                    J2EEServlet servlet = (J2EEServlet) servletIterator.next();
                    boolean isAxisServlet = false;
                    // Uses exact string comparison, so a servlet of any other class, even a
                    // subclass of the Axis servlet, is not recognized.
                    for (int i=0; i < AXIS_SERVLETS.length; i++) {
                        if (AXIS_SERVLETS[i].equals(servlet.getServletClass())) {
                            servlet.setFunction("Apache.Axis");
                            isAxisServlet = true;
                            break;
                        }
                    }
                    if (isAxisServlet) {
                        String servletName = servlet.getName();
                        // Find servlet path
                        String servletPath = null;
                        for (Iterator mappingIterator = webApp.getServletMapping().iterator(); mappingIterator.hasNext(); ) {
                                J2EEServletMapping mapping = (J2EEServletMapping) mappingIterator.next();
                                if (!mapping.getServletName().equals(servletName)) {
                                    continue;
                            }
                            servletPath = mapping.getUrlPattern();
                            if (servletPath.endsWith("*")) {
                               servletPath = servletPath.substring(0,servletPath.length()-1);
                               break;
                            }
                        }
                        final String dir = "WEB-INF";
                        final String filename = "server-config.wsdd";
                        // Builds a relative path such as "WEB-INF/server-config.wsdd" with the
                        // separator reported by the archive file.
                        final String relativePath = new StringBuffer(dir).append(webAppDescription.getArchiveFile().getFileSeparator()).append(filename).toString();
                        // The deployment file is read from the file system at the archive's
                        // getPath() joined with the relative path.
                        final String filePath = new StringBuffer(webAppDescription.getArchiveFile().getPath()).append(webAppDescription.getArchiveFile().getFileSeparator()).append(relativePath).toString();
                        
                        File file = new File(filePath);
                        // A missing deployment file ends the whole search with null, and no
                        // description is created.
                        if (!file.exists()) {
                            AC.recorder().info.msg(LOG_TAG, "File: " + filePath + " does not exist!");  
                            return null;
                        }
                        try {
                            // The description's file name is the bare file name and its path is
                            // the WEB-INF directory. It is registered before parsing, so a parse
                            // error or an empty service list still leaves it attached to the web
                            // app.
                            axisDescription = new AxisDescription("Axis", filename, dir, webAppDescription);
                            webAppDescription.addResourceConsumer(axisDescription);
                            FileInputStream inputStream = new FileInputStream(filePath);
                            DOMParser parser = new DOMParser();
                            try {
                                // Do not resolve external entities or DTDs
                                parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                                parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                                // Any parse or I/O failure goes to the Throwable handler below.
                                parser.parse(new InputSource(inputStream));
                            } finally {
                                inputStream.close();
                            }
                            Document document = parser.getDocument();
                            // getElementsByTagName returns service elements at any depth, in
                            // document order.
                            NodeList nodeList = document.getElementsByTagName("service");
                            if (0 == nodeList.getLength()) {
                                AC.recorder().info.msg(LOG_TAG, "No Web Services Found for wsdlFile=" + filename);
                                return null;
                            }
                            for (int i=0; i < nodeList.getLength(); i++) {
                                Node node = nodeList.item(i);
                                NamedNodeMap namedNodeMap = node.getAttributes();
                                // The name and provider attributes are read without a null check.
                                // If one is missing, the resulting exception is caught below, and
                                // processing of the remaining services stops.
                                Node nameAttr = namedNodeMap.getNamedItem("name");
                                String serviceName = nameAttr.getNodeValue();
                                // The service URI is the servlet prefix plus the service name; for
                                // example "/services/" + "Echo" gives "/services/Echo".
                                axisDescription.addServiceURI(new StringBuffer().append(servletPath).append(serviceName).toString());
                                Node providerAttr = namedNodeMap.getNamedItem("provider");
                                String providerName = providerAttr.getNodeValue();
                                AC.recorder().msg(LOG_TAG, "provider: " + providerName);
                                boolean isEJBProvider = false;
                                // Only the exact provider "java:EJB" turns on collection of the
                                // EJB lookup parameters.
                                if (providerName.equals("java:EJB")) {
                                    isEJBProvider = true;
                                }
                                
                                Node classNameAttr = namedNodeMap.getNamedItem("className");
                                
    			                AxisDescription.Service service = new AxisDescription.Service(serviceName);

                                // The WSDL port is set before addService is called, because
                                // addService reads it to index the service by port.
                                Node wsdlServicePortAttr = namedNodeMap.getNamedItem("wsdlServicePort");
                                if (wsdlServicePortAttr != null) {
                                    String wsdlServicePort = wsdlServicePortAttr.getNodeValue();
                                    service.setWsdlServicePort(wsdlServicePort);
                                }
                                // A className attribute takes precedence, and the child parameters
                                // are then ignored.
                                if (classNameAttr != null) {
                                    String className = classNameAttr.getNodeValue();
    			                    service.setClassName(className);
                                    axisDescription.addService(serviceName, service);
                                } else {
                                    AC.recorder().info.msg(LOG_TAG, "Web Service serviceName: " + serviceName);
                                    String jndiURL = null;
                                    String beanJndiName = null;
                                    String jndiContextClass = null;
                                    String homeInterfaceName = null;
                                    String remoteInterfaceName = null;
                                    
                                    // Child parameter elements are read by their name and value
                                    // attributes. A className parameter adds the service, and for
                                    // EJB providers the five lookup values are collected. Children
                                    // with any other node name, such as text nodes, are skipped.
                                    NodeList childNodes = node.getChildNodes();
                                    for (int j=0; j< childNodes.getLength(); j++) {
                                        Node childNode = childNodes.item(j);
                                        String nodeName = childNode.getNodeName();
                                        if (nodeName.equals("parameter")) {
                                            NamedNodeMap childNodeMap = childNode.getAttributes();
                                            Node childNameAttr = childNodeMap.getNamedItem("name");
                                            if (childNameAttr != null) {
                                                String childName = childNameAttr.getNodeValue();
                                                Node childClassNameAttr = childNodeMap.getNamedItem("value");
                                                // A className parameter registers the service right
                                                // away. If several appear, addService runs again and
                                                // replaces the entry.
                                                if ("className".equals(childName) && childClassNameAttr!=null) {
                                                	String childClassName = childClassNameAttr.getNodeValue();
                                                	service.setClassName(childClassName);
                                                    axisDescription.addService(serviceName, service);
                                                    AC.recorder().info.msg(LOG_TAG, "" + childClassName);
                                                } else if (isEJBProvider) {
                                                    // Parameter names other than these five are ignored.
                                                    if ("jndiURL".equals(childName)) {
                                                        jndiURL = childClassNameAttr.getNodeValue();
                                                        AC.recorder().msg(LOG_TAG, "jndiURL: " + jndiURL);
                                                     } else if ("beanJndiName".equals(childName)) {
                                                        beanJndiName = childClassNameAttr.getNodeValue();
                                                        AC.recorder().msg(LOG_TAG, "beanJndiName: " + beanJndiName);
                                                     } else if ("jndiContextClass".equals(childName)) {
                                                        jndiContextClass = childClassNameAttr.getNodeValue();
                                                        AC.recorder().msg(LOG_TAG, "jndiContextClass: " + jndiContextClass);
                                                     } else if ("homeInterfaceName".equals(childName)) {
                                                        homeInterfaceName = childClassNameAttr.getNodeValue();
                                                        AC.recorder().msg(LOG_TAG, "homeInterfaceName: " + homeInterfaceName);
                                                     } else if ("remoteInterfaceName".equals(childName)) {
                                                        remoteInterfaceName = childClassNameAttr.getNodeValue();
                                                        AC.recorder().msg(LOG_TAG, "remoteInterfaceName: " + remoteInterfaceName);
                                                     }
                                                }
                                               
                                            }
                                        }
                                    }
                                    
                                    // Each missing EJB value is logged separately. The values are
                                    // stored only when all five are present; otherwise the service
                                    // keeps no EJB information.
                                    if (isEJBProvider) {
                                        boolean hasErrors = false;
                                        if (jndiURL == null) {
                                            AC.recorder().err.msg(LOG_TAG, "jndiURL cannot be null");
                                            hasErrors = true;
                                        }
                                        if (beanJndiName == null) {
                                            AC.recorder().err.msg(LOG_TAG, "beanJndiName cannot be null");
                                            hasErrors = true;
                                        }
                                        if (jndiContextClass == null) {
                                            AC.recorder().err.msg(LOG_TAG, "jndiContextClass cannot be null");
                                            hasErrors = true;
                                        }
                                        if (homeInterfaceName == null) {
                                            AC.recorder().err.msg(LOG_TAG, "homeInterfaceName cannot be null");
                                            hasErrors = true;
                                        }
                                        if (remoteInterfaceName == null) {
                                            AC.recorder().err.msg(LOG_TAG, "remoteInterfaceName cannot be null");
                                            hasErrors = true;
                                        }
                                        if (!hasErrors) {
                                            service.setEJBInfo(jndiURL, beanJndiName, jndiContextClass, homeInterfaceName, remoteInterfaceName);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Catches everything, including parse errors and runtime exceptions
                            // from missing attributes. The exception is recorded, and services
                            // already added stay on the description.
                            AC.recorder().recordException(e, LOG_TAG);
                        }
                        // Reached after the first Axis servlet is processed, so later Axis
                        // servlets and components are never examined.
                        return null;
                    }
                }
            }
        }
        // Reached only when no component has a servlet whose class is in AXIS_SERVLETS.
        return null;
    }
}
