/*
 * Reads a WebLogic 9.0 weblogic-webservices.xml file from an archive with XMLBeans and turns each
 * port component it declares into a PortComponent held by one BEAJ2EEWebServiceDescription. The
 * public method resolves and parses the file, returning null if it is missing or unparseable, then
 * hands the parsed document to the private static overload. That overload walks every webservice
 * description and every port component in it, taking the context path and service URI from the
 * service endpoint address when one is given. For the two WSRP service names inside a web app, it
 * takes them from the matching web.xml servlet mapping instead. Context paths read from the
 * descriptor are also registered on the web app description.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.bea.ns.weblogic.x90.PortComponentType;
import com.bea.ns.weblogic.x90.WeblogicWebservicesDocument;
import com.bea.ns.weblogic.x90.WebserviceAddressType;
import com.bea.ns.weblogic.x90.WebserviceDescriptionType;
import com.sun.java.xml.ns.j2Ee.LoginConfigType;
import com.sun.java.xml.ns.j2Ee.TransportGuaranteeType;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.apache.xmlbeans.XmlException;

/** Builds the port configuration of a J2EE Webservice
  * from a weblogic-webservices.xml file (WebLogic 9.0 schema).
  */
public class BEAJ2EEWebservicesModelX90 implements IBEAJ2EEWebservicesModel 
{
	private static final String LOG_TAG = "BEAJ2EEWebservicesModelX90";
	
	/** Factory method to create a Container for Webservices */
	public BEAJ2EEWebServiceDescription processDocument(ArchiveFile af, String weblogicWebservicesXML, J2EEModuleDescription ejbDescription)
	{
		// The descriptor name is resolved against the archive, so the File below points at the
		// extracted copy rather than the name given.
		String tmpXMLFileName = af.getAbsoluteFileName(weblogicWebservicesXML);
		File file = new File(tmpXMLFileName);
		// A missing descriptor and a parse failure both return null, so callers cannot tell the
		// two cases apart.
		if (!file.exists()) { return null; } 
        WeblogicWebservicesDocument ejbJarDoc = null;
		try { ejbJarDoc = WeblogicWebservicesDocument.Factory.parse(file); }
		catch (XmlException e) { return null; }
		catch (IOException e) { return null; }
		return processDocument(ejbJarDoc, ejbDescription);
	}
	
    private static BEAJ2EEWebServiceDescription processDocument(
    	WeblogicWebservicesDocument d,
    	J2EEModuleDescription ejbDescription)
    {
    	// Stays null when the document has no root weblogic-webservices element, and that null is
    	// what gets returned.
    	BEAJ2EEWebServiceDescription container = null;
    	J2EEWebAppDescription webAppDesc = null;
		// Only a web app module gets a non-null webAppDesc, which is used below to record context
		// roots.
		if (ejbDescription instanceof J2EEWebAppDescription)
            { webAppDesc = (J2EEWebAppDescription) ejbDescription; }
        
        if (d.getWeblogicWebservices() != null) 
        {
			// One container is created per document and gathers port components from every
			// webservice description in it.
			container = new BEAJ2EEWebServiceDescription(ejbDescription);
            // add the web service descriptions it may contain
            WebserviceDescriptionType[] weblogicWebserviceArray = 
                d.getWeblogicWebservices().getWebserviceDescriptionArray();
            for (int i = 0; i < weblogicWebserviceArray.length; i++)
            {
                WebserviceDescriptionType weblogicWebServiceType = weblogicWebserviceArray[i];
                String webServiceDescriptionName = null;
                // The description name is used only to choose the WSRP fallback below.
                if (weblogicWebServiceType.getWebserviceDescriptionName() != null)
                    { webServiceDescriptionName = weblogicWebServiceType.getWebserviceDescriptionName().getStringValue(); }
                String wsdlPublishFileName = null;
                if (weblogicWebServiceType.getWsdlPublishFile() != null)
                    { wsdlPublishFileName = weblogicWebServiceType.getWsdlPublishFile().getStringValue(); }
                
                PortComponentType[] componentArray = weblogicWebServiceType.getPortComponentArray();
                for (int j = 0; j < componentArray.length; j++)
                {
					PortComponentType pcType = componentArray[j];
					String portComponentName = null;
					if (pcType.getPortComponentName() != null)
						{ portComponentName = pcType.getPortComponentName().getStringValue(); } 
					BEAJ2EEWebServiceDescription.PortComponent pc = 
						new BEAJ2EEWebServiceDescription.PortComponent(portComponentName);
					
					// Becomes false only in the WSRP branch when no servlet mapping matches, and
					// that drops the component.
					boolean addPortComponent = true;
					// inspect port-component's wsdl element
					boolean exposed = true;
					if (pcType.getWsdl() != null) { exposed = pcType.getWsdl().getExposed(); }
					
					// inspect/parse context-path and endpoint-uri
					WebserviceAddressType wsaType = pcType.getServiceEndpointAddress();
					if (wsaType != null)
					{
						// The leading slash is forced so that "myapp" becomes "/myapp", while
						// "/myapp" is left unchanged.
						String contextPath = wsaType.getWebserviceContextpath().getStringValue();
						// ensure a leading '/'
						if (!contextPath.startsWith("/")) { contextPath = "/" + contextPath; }
						
						String serviceURI = wsaType.getWebserviceServiceuri().getStringValue();
						pc.setContextPath(contextPath);
						pc.setServiceURI(serviceURI);
						AC.recorder().msg(LOG_TAG, "contextPath: " + contextPath + " serviceURI: " + serviceURI);
						// Context roots are recorded only when the module is a web app.
						if (null != webAppDesc) { webAppDesc.addWsContextRoot(contextPath); }
					}
					else if (("WSRPService".equals(webServiceDescriptionName) || "WSRP_v2_Service".equals(webServiceDescriptionName))
						&& ejbDescription instanceof J2EEWebAppDescription)
					{
						// obtain the context-path from the web.xml servlet mappings when it isn't
						// available in the weblogic-webservices descriptor
						J2EEWebAppDescription myWebAppDesc = (J2EEWebAppDescription) ejbDescription;						
						// The web app's servlet mappings are read from the component's jar, which
						// must be a J2EEWebApp for this cast to succeed.
						J2EEWebApp webApp = (J2EEWebApp) myWebAppDesc.getComponent().getJar();
						boolean processed = false;
						// The first mapping whose servlet name equals the port component name
						// wins, and the break stops the search there.
						for (Iterator iterK = webApp.getServletMapping().iterator(); iterK.hasNext();)
						{
							J2EEServletMapping servletMapping = (J2EEServletMapping) iterK.next();
							String servletName = servletMapping.getServletName();
							if (servletName.equals(portComponentName))
							{
								// Here the context root and URL pattern are taken as they are,
								// with no leading slash added, unlike the descriptor branch.
								String contextPath = myWebAppDesc.getContextRoot();
								String serviceURI = servletMapping.getUrlPattern();
								pc.setContextPath(contextPath);
								pc.setServiceURI(serviceURI);
								processed = true;
								break;
							}
						}
						// A WSRP port component with no matching servlet mapping is left out of
						// the container.
						if (!processed) { addPortComponent = false; }
					}
					else
					{
						// Outside the WSRP case, a missing address is only logged, and the
						// component is still added with no context path or URI set.
						AC.recorder().err.msg(LOG_TAG, "webServiceAddressType not available for portComponentName: " + portComponentName);
					}
					// The container is never null here, because this loop only runs after it has
					// been created.
					if (addPortComponent) { container.addPortComponent(pc); }
					
					// inspect and parse the loginConfig, realm-name and transport-gaurantee
					LoginConfigType loginConfigType = pcType.getLoginConfig();
					if (loginConfigType != null && loginConfigType.getRealmName() != null) { String realmName = loginConfigType.getRealmName().getStringValue(); }
					
					TransportGuaranteeType tgt = pcType.getTransportGuarantee();
					if (tgt != null) { String tmp = tgt.getStringValue(); }
                }
            }
        }
		return container;
	}
}
