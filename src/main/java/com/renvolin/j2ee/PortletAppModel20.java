/*
 * Reads WEB-INF/portlet.xml from a web application archive using the portlet 2.0 schema bindings
 * and builds one J2EEPortlet per portlet element for the given component. Init-params whose names
 * start with "config" and whose values end in struts-config.xml become Struts modules linked to
 * the portlet. With the WebCenter property on, portlets whose class is the ADF bridge are flagged
 * and given their default JSF view. A missing entry throws FileNotFoundException, while an XML
 * parse failure is logged and returns null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.PropertyFile;
import com.sun.java.xml.ns.portlet.portletApp20.InitParamType;
import com.sun.java.xml.ns.portlet.portletApp20.PortletAppDocument;
import com.sun.java.xml.ns.portlet.portletApp20.PortletType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlException;

public class PortletAppModel20 {
    // ---------------------- Class Variables ------------------- //
    private static final String LOG_TAG = "PortletAppModel20";
    /**
     * Fixed when the class loads, defaulting to false; every ADF bridge check depends on it.
     */
    private static final boolean supportWebCenter = PropertyFile.getBoolean("WebCenter.enabled", false);
    public static final String JSF_PORTLET_BRIDGE_CLASS_ADF = "oracle.portlet.bridge.adf.application.ADFBridgePortlet";
    private static final String JSF_PAGE_MAP_INIT_PARAM_ID_JSF="javax.portlet.faces.defaultViewId.view";
    // ---------------------- Class Methods, Constructors ------------------- //
	static List processPortlets(J2EEWebAppDescription webAppDescription,String componentName) throws IOException {
        final List portletList = new ArrayList();
        InputStream inputStream = null;
        ArchiveFile archiveFile = webAppDescription.getArchiveFile();
		// A null stream means the archive has no such entry, which is reported with the archive
		// path below.
		inputStream = archiveFile.getEntryInputStream("WEB-INF/portlet.xml");
		if(inputStream==null)
            throw new FileNotFoundException(archiveFile.getPath() + File.separator + "WEB-INF/portlet.xml");
		PortletAppDocument portletDoc=null;
        try{
            portletDoc = PortletAppDocument.Factory.parse(inputStream);
       } catch(XmlException ex) {
            AC.recorder().msg(LOG_TAG, "XML Parsing failed for: "+archiveFile.getPath() + File.separator + "WEB-INF/portlet.xml"+" : XMLException");
            // Callers must check for null here, as distinct from an empty list.
            return null;
        } finally {
            inputStream.close();
        }
        PortletType[] portlets = portletDoc.getPortletApp().getPortletArray();
           // A descriptor without a portlet array produces an empty list instead of failing.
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
				// Listed before its init-params are read; later setters change this same listed
				// object.
				portletList.add(j2eePortlet);
				if (supportWebCenter && null!=className && className.equals(JSF_PORTLET_BRIDGE_CLASS_ADF)) {
					isAdfBridgePortlet = true;
					j2eePortlet.setJsfBridgePortlet(true);
					j2eePortlet.setJsfBridgePorletClassName(JSF_PORTLET_BRIDGE_CLASS_ADF);
				}
				InitParamType[] initParams = portlet.getInitParamArray();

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
								// Example: "/WEB-INF/app/struts-config.xml" has length 30,
								// endIndex = 30 - 18 = 12, prefix "/app", configName "config/app".
								// Values with no middle segment give an empty prefix.
								String prefix = paramValue.substring(startIndex, endIndex);
								String configName ="config" + prefix;
								// Since fileName equals paramValue, this substring always has
								// length zero.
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
								// A null result means no module was created, so there is nothing
								// to link.
								if (strutsDescription != null) {
									strutsDescription.setPortlet(j2eePortlet
											.getName());
								}
							}
						}
						// Bridge flags are set before the init-params are read.
						if (isAdfBridgePortlet) {
								if (null!=paramName && paramName.equals(JSF_PAGE_MAP_INIT_PARAM_ID_JSF)) {
									foundAdfPortletJsfMap = true;
								    // The parameter is marked as found even when empty, which
								    // suppresses the missing-map warning but sets no page.
								    if (null == paramValue || 0 == paramValue.length()) {
										AC.recorder().warn.msg(LOG_TAG, "Found AdfBrdigePortlet. portletId:" + portletId
										                               + "invalid jsf page map("+ JSF_PAGE_MAP_INIT_PARAM_ID_JSF + "):" 
										                               + paramValue);
									} else {
										j2eePortlet.setJsfBridgePage(paramValue);
										AC.recorder().info.msg(LOG_TAG, "Found AdfBrdigePortlet. portletId:" + portletId
																+ "jsf page map("+ JSF_PAGE_MAP_INIT_PARAM_ID_JSF + "):" 
																+ paramValue);
									}
								} 
						} 
					}
				}
				// Runs once per portlet, after all its init-params have been read.
				if (isAdfBridgePortlet && !foundAdfPortletJsfMap) {
				    AC.recorder().warn.msg(LOG_TAG, "Found AdfBrdigePortlet. portletId:" + portletId
                                                           + " missing jsf page map("+ JSF_PAGE_MAP_INIT_PARAM_ID_JSF + " init-param for ADFBridgePortlet)."
                                                           );
				}
            } // end for loop (i)
        AC.recorder().msg(LOG_TAG, "XML Parsing successful for: "+archiveFile.getPath() + File.separator + "WEB-INF/portlet.xml");
		return portletList;
    } // processPortlets
} // class PortletAppModel20
