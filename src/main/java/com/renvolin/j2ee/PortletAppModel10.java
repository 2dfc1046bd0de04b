/*
 * Reads WEB-INF/portlet.xml from a web application archive using the portlet 1.0 schema bindings
 * and turns each portlet element into a J2EEPortlet tied to the application's component. While it
 * walks each portlet's init-params, it registers Struts modules named by "config" parameters
 * through StrutsDescriptionFactory. When the WebCenter property is on, it also marks ADF bridge
 * portlets and records their default JSF view. A missing descriptor throws FileNotFoundException,
 * and a descriptor that fails to parse is logged and yields null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.PropertyFile;
import com.sun.java.xml.ns.portlet.portletApp10.InitParamType;
import com.sun.java.xml.ns.portlet.portletApp10.PortletAppDocument;
import com.sun.java.xml.ns.portlet.portletApp10.PortletType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlException;

public class PortletAppModel10 {
    // ---------------------- Class Variables ------------------- //
    private static final String LOG_TAG = "PortletAppModel10";
    /**
     * Read once, when the class loads, with false as the default; while it is false the ADF bridge
     * block below never runs.
     */
    private static final boolean supportWebCenter = PropertyFile.getBoolean("WebCenter.enabled", false);
    public static final String JSF_PORTLET_BRIDGE_CLASS_ADF = "oracle.portlet.bridge.adf.application.ADFBridgePortlet";
    /**
     * This init-param's value is the JSF view the ADF bridge portlet shows, and it is stored with
     * setJsfBridgePage.
     */
    private static final String JSF_PAGE_MAP_INIT_PARAM_ID_JSF="javax.portlet.faces.defaultViewId.view";
    // ---------------------- Class Methods, Constructors ------------------- //
	static List processPortlets(J2EEWebAppDescription webAppDescription,String componentName) throws FileNotFoundException, IOException {
        final List portletList = new ArrayList();
        InputStream inputStream = null;
        ArchiveFile archiveFile = webAppDescription.getArchiveFile();
		inputStream = archiveFile.getEntryInputStream("WEB-INF/portlet.xml");
		if(inputStream==null)
            throw new FileNotFoundException(archiveFile.getPath() + File.separator + "WEB-INF/portlet.xml");
		PortletAppDocument portletDoc=null;
        try{
            portletDoc = PortletAppDocument.Factory.parse(inputStream);
       } catch(XmlException ex) {
            AC.recorder().msg(LOG_TAG, "XML Parsing failed for: "+archiveFile.getPath() + File.separator + "WEB-INF/portlet.xml"+" : XMLException");
            // Null, not an empty list, so the caller can tell a malformed descriptor from one that
            // declares no portlets.
            return null;
        } finally {
            inputStream.close();
        }
        PortletType[] portlets = portletDoc.getPortletApp().getPortletArray();
           // Because of the null check in the loop condition, a missing portlet array gives an
           // empty list.
           for(int i=0; (portlets != null) && (i < portlets.length); i++) {
                PortletType portlet = portlets[i];
                boolean isAdfBridgePortlet = false;
                boolean foundAdfPortletJsfMap = false;
				String portletId = portlet.getId();
				String name = null;
                if (portlet.getPortletName()!=null)
                    name = portlet.getPortletName().getStringValue().trim();
				String className = portlet.getPortletClass();
				String title=null,shortTitle = null;
                if(portlet.getPortletInfo()!=null){
                    if (portlet.getPortletInfo().getTitle()!=null)
                        title = portlet.getPortletInfo().getTitle().getStringValue();
                    if (portlet.getPortletInfo().getShortTitle()!=null)
                        shortTitle = portlet.getPortletInfo().getShortTitle().getStringValue();
                }
				J2EEPortlet j2eePortlet = new J2EEPortlet( name, title, shortTitle, className, webAppDescription.getComponent(), componentName);
				j2eePortlet.setPortletId(portletId);
				AC.recorder().info.msg(LOG_TAG, "title: " + title + " shortTitle: "+shortTitle);
				portletList.add(j2eePortlet);
				InitParamType[] initParams = portlet.getInitParamArray();
				// Tested once per portlet, so a bridge portlet with no init-params is still
				// flagged as a JSF bridge.
				if (supportWebCenter && null!=className && className.equals(JSF_PORTLET_BRIDGE_CLASS_ADF)) {
					isAdfBridgePortlet = true;
					j2eePortlet.setJsfBridgePortlet(true);
					j2eePortlet.setJsfBridgePorletClassName(JSF_PORTLET_BRIDGE_CLASS_ADF);
				}

				if (initParams != null && initParams.length > 0) {
					for (int j = 0; j < initParams.length; j++) {
						InitParamType initParam = initParams[j];
						String paramName = initParam
								.getName().getStringValue();
						String paramValue = initParam.getValue()
								.getStringValue();
						if (paramName.startsWith("config")) {
							String strutsConfigFileName = "struts-config.xml";
							if (paramValue.endsWith(strutsConfigFileName)) {
								String fileName = paramValue;
								// strip the leading /WEB-INF and the trailing /struts-config.xml to get the module prefix
								int startIndex = paramValue.startsWith("/WEB-INF/") ? "/WEB-INF".length() : 0;
								int endIndex = Math.max(startIndex, paramValue.length()-(strutsConfigFileName.length()+1));
								// For "/WEB-INF/mod/struts-config.xml": startIndex 8, endIndex 30
								// - 18 = 12, prefix "/mod", configName "config/mod". Without a
								// segment before the file name the prefix is empty.
								String prefix = paramValue.substring(startIndex, endIndex);
								String configName ="config" + prefix;
								// fileName is the whole paramValue, so the subtracted length
								// equals the full length and relativeDir is always the empty
								// string.
								String relativeDir = paramValue.substring(0, paramValue.length()
										- fileName.length());
								AC.recorder().msg(LOG_TAG, "Found IBM style Struts module embedded in JSR 168 portlet. paramName: "
												+ paramName
												+ " paramValue: "
												+ paramValue
												+ " fileName: "
												+ fileName
												+ " configName: "
												+ configName
												+ " relativeDir: " + relativeDir);
								StrutsDescription strutsDescription = StrutsDescriptionFactory
										.createUsingPaths(webAppDescription,
												configName,
												fileName,
												relativeDir, false);
								// createUsingPaths can return null; only a module that was created
								// is linked back to this portlet by name.
								if (strutsDescription != null) {
									strutsDescription.setPortlet(j2eePortlet
											.getName());
								}
							}
						}
						if (isAdfBridgePortlet) {
								if (null!=paramName && paramName.equals(JSF_PAGE_MAP_INIT_PARAM_ID_JSF)) {
								    foundAdfPortletJsfMap = true;
									// An empty value still counts as found, so only this warning
									// is logged and no page is set.
									if (null == paramValue || 0 == paramValue.length()) {
										AC.recorder().warn.msg(LOG_TAG, "Found AdfBrdigePortlet. portletId:" + portletId
										                               + "invalid jsf page map("+ JSF_PAGE_MAP_INIT_PARAM_ID_JSF + "):" 
                                					    	               + paramValue);
									} else {
										j2eePortlet.setJsfBridgePage(paramValue);
										AC.recorder().info.msg(LOG_TAG,	"Found AdfBrdigePortlet. portletId:" + portletId
										                               + "jsf page map("+ JSF_PAGE_MAP_INIT_PARAM_ID_JSF + "):" 
										                               + paramValue);
									}
								} 
						} 
					}
				}
				// Checked once per portlet, after all of its init-params have been read.
				if (isAdfBridgePortlet && !foundAdfPortletJsfMap) {
				    AC.recorder().warn.msg(LOG_TAG, "Found AdfBrdigePortlet. portletId:" + portletId
                                    + " missing jsf page map("+ JSF_PAGE_MAP_INIT_PARAM_ID_JSF + " init-param for ADFBridgePortlet)."
                                    );
				}
            } // end for loop (i)
        // Reached only after a successful parse; the list holds one J2EEPortlet per portlet
        // element, in document order.
        AC.recorder().msg(LOG_TAG, "XML Parsing successful for: "+archiveFile.getPath() + File.separator + "WEB-INF/portlet.xml");
		return portletList;
    } // processPortlets
} // class PortletAppModel10
