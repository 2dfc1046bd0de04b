/*
 * Turns a module's webservices deployment descriptor, in its 11.1 schema form, into an
 * OracleJ2EEWebServiceDescription. The steps match the 10.0 reader: process parses the file
 * through createDocument, and processDocument then walks webservice descriptions, port components
 * and operations. Each port component becomes a PortComponent that carries the document's context
 * root and its endpoint URI. Unlike the 10.0 reader, this one also copies the optional async
 * settings onto each PortComponent before adding it: the callback interface, request and response
 * JMS addresses, and the response port type. Service names, WSDL locations, implementor types and
 * operations are only logged.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.Recorder;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.Implementor;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.OracleWebservices;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.OracleWebservicesDocument;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.PortComponent;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.RequestJmsAddress;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.ResponseJmsAddress;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.ServerOperationType;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.ServerOperationsType;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.WebserviceDescription;
import com.oracle.xmlns.oracleas.schema.x11.oracleWebservices111.WsdlFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlOptions;

public class OracleWebservicesModel111 {

    private static final String LOG_TAG = "OracleWebservicesModel100";
    
    /**
     * Parse the oracle-webservices XML file for the given archive.
     * Create an OracleJ2EEWebServiceDescription object to describe the webservices module.
     * 
     * @param archiveFile Information about the archive file representing the module
     * @param relativeName Name of the XML file to parse
     */
    public static OracleJ2EEWebServiceDescription process(ArchiveFile archiveFile, String relativeName, J2EEModuleDescription j2eeModuleDesc) throws Exception {
        // createDocument returns null when the file is missing, and no description is built in
        // that case.
        OracleWebservicesDocument document = createDocument(archiveFile, relativeName);
        if (document == null) {
            return null;
        }
        return processDocument(document, j2eeModuleDesc);
    }

    /**
     * Parse the oracle-webservices XML.
     */
    private static OracleWebservicesDocument createDocument(ArchiveFile archiveFile, String relativeName) throws Exception {
        // ArchiveFile turns the relative descriptor name into an absolute filesystem name.
        String targetFileName = archiveFile.getAbsoluteFileName(relativeName);
        OracleWebservicesDocument webServicesDocument = null;
        File file = new File(targetFileName);
        if (file != null && file.exists()) {
        	XmlOptions options = new XmlOptions();
            // The default namespace is substituted with the 11.1 schema namespace, so descriptors
            // with no xmlns attribute still bind to the x11 generated types. Parse and I/O errors
            // propagate to the caller.
            Map substNamespaces = new HashMap();
            substNamespaces.put("", "http://xmlns.oracle.com/oracleas/schema/11/oracle-webservices-11_1.xsd");
            options.setLoadSubstituteNamespaces(substNamespaces);
            webServicesDocument = OracleWebservicesDocument.Factory.parse(file, options);
        } else {
            AC.recorder().info.msg(LOG_TAG, "File does not exist: " + targetFileName);
        }
        return webServicesDocument;
    }
    
    private static OracleJ2EEWebServiceDescription processDocument(OracleWebservicesDocument oracleWebServicesDocument, J2EEModuleDescription j2eeModuleDesc) throws Exception {
        OracleJ2EEWebServiceDescription webServiceDescription = null;
        
        OracleWebservices oracleWebServices = oracleWebServicesDocument.getOracleWebservices();
        
        String deploymentTime = oracleWebServices.getDeploymentTime();
        String deploymentVersion = oracleWebServices.getDeploymentVersion();
        // The context root is read once from the document root and later given to every port
        // component, whichever service the port belongs to.
        String contextRoot = oracleWebServices.getContextRoot();
        
        // The description is built before any services are visited, so an empty descriptor yields
        // an empty description rather than null.
        webServiceDescription = new OracleJ2EEWebServiceDescription(
        		deploymentTime, deploymentVersion, contextRoot, j2eeModuleDesc);
        
        // Repeat for each <webservice-description>
        WebserviceDescription[] oracleWebServiceDescriptions = oracleWebServices.getWebserviceDescriptionArray();
        if (oracleWebServiceDescriptions != null) {
	        for (int i = 0; i < oracleWebServiceDescriptions.length; i++) {
                WebserviceDescription oracleWebServiceDescription = oracleWebServiceDescriptions[i];
                String name = oracleWebServiceDescription.getName();
                // Unlike the 10.0 reader, no gateway flag is read for the service here; only the
                // name is logged.
                AC.recorder().msg(LOG_TAG, "WebService name: " + name);
                
                // single element
                WsdlFile wsdlFile = oracleWebServiceDescription.getWsdlFile();
                if (wsdlFile != null) {
	                String finalLocation = wsdlFile.getFinalLocation();
	                AC.recorder().info.msg(LOG_TAG, "WSDLFile finalLocation: " + finalLocation);
                }
                
		        // Repeat for each port component
    	        PortComponent[] oraclePortComponents = oracleWebServiceDescription.getPortComponentArray();
    	        if (oraclePortComponents != null) {
			        for (int j = 0; j < oraclePortComponents.length; j++) {
		                PortComponent oraclePortComponent = oraclePortComponents[j];
		                
		                String portComponentName = oraclePortComponent.getName();
		                String endpointAddressURI = oraclePortComponent.getEndpointAddressUri();
		                AC.recorder().info.msg(LOG_TAG, "PortComponent name: " + portComponentName + " endpointAddressURI: " + endpointAddressURI);
		                
		                // single element
		                Implementor implementor = oraclePortComponent.getImplementor();
		                if (implementor != null) {
			                // Assumes the implementor element has a type, since toString is called
			                // on it directly.
			                String type = implementor.getType().toString();
			                AC.recorder().info.msg(LOG_TAG, "Implementor type : " + type);
		                }
		                
		                // Each port is created from its name alone, and all other fields are set
		                // before it is added to the result below.
		                OracleJ2EEWebServiceDescription.PortComponent portComponent = 
		                	new OracleJ2EEWebServiceDescription.PortComponent(portComponentName);
		                portComponent.setContextPath(contextRoot);
		                portComponent.setServiceURI(endpointAddressURI);
		                // callback initialization
		                PortComponent.Async async = oraclePortComponent.getAsync();
		                if(null != async)
		                {
		                	String callBackInterface = async.getCallbackInterface();
		                	// Each string field follows one rule: it is set only when it is
		                	// non-null and its untrimmed length is non-zero, and it is trimmed
		                	// before storing. " Cb " is stored as "Cb". A whitespace-only value
		                	// such as "  " passes the length check and is stored as an empty
		                	// string.
		                	if(null != callBackInterface && 0 != callBackInterface.length())
		                	{
		                		portComponent.setCallBackInterface(callBackInterface.trim());
		                	}
		                	RequestJmsAddress requestJmsAddress = async.getRequestJmsAddress();
		                	if(null != requestJmsAddress)
		                	{
		                		boolean requestEnableTransaction = requestJmsAddress.getEnableTransaction();
		                		// Boolean flags are always set whenever the address element
		                		// exists, stored as the strings "true" or "false". Text fields in
		                		// the same element are set only when non-empty.
		                		portComponent.setRequestJmsEnableTransaction((requestEnableTransaction) ? "true": "false");
		                		String requestJndiConnectionFactoryName = requestJmsAddress.getJndiConnectionFactoryName();
		                		if(null != requestJndiConnectionFactoryName && 0 != requestJndiConnectionFactoryName.length())
		                		{
		                			portComponent.setRequestJmsJndiConnectionFactoryName(requestJndiConnectionFactoryName.trim());
		                		}
		                		String requestJndiDestinationName = requestJmsAddress.getJndiDestinationName();
		                		if(null != requestJndiDestinationName && 0 != requestJndiDestinationName.length())
		                		{
		                			portComponent.setRequestJmsJndiDestinationName(requestJndiDestinationName.trim());
		                		}
		                	}
		                	// The response element describes the callback port type. Its QName is
		                	// split into local part, namespace URI and prefix, each stored under
		                	// the same non-empty-then-trim rule.
		                	PortComponent.Async.Response response = async.getResponse();
		                	if(null != response)
		                	{
		                		QName qNamePortType = response.getPortType();
		                		// If the response exists but its port type is null, none of the
		                		// three response port fields are set.
		                		if(null != qNamePortType)
		                		{
		                			String responsePortLocalPart = qNamePortType.getLocalPart();
		                			if(null != responsePortLocalPart && 0 != responsePortLocalPart.length())
		                			{
		                				portComponent.setResponsePortLocalPart(responsePortLocalPart.trim());
		                			}
		                			String responsePortNamespaceURI = qNamePortType.getNamespaceURI();
		                			if(null != responsePortNamespaceURI && 0 != responsePortNamespaceURI.length())
		                			{
		                				portComponent.setResponsePortNamespaceURI(responsePortNamespaceURI.trim());
		                			}
		                			String responsePortPrefix = qNamePortType.getPrefix();
		                			if(null != responsePortPrefix && 0 != responsePortPrefix.length())
		                			{
		                				portComponent.setResponsePortPrefix(responsePortPrefix.trim());
		                			}
		                		}
		                	}
		                	// The response JMS address carries two booleans, enable and
		                	// enable-transaction, whereas the request address carries only
		                	// enable-transaction.
		                	ResponseJmsAddress responseJmsAddress = async.getResponseJmsAddress();
		                	if(null != responseJmsAddress)
		                	{
		                		boolean responseEnable = responseJmsAddress.getEnable();
		                		// A port with a response JMS address always gets both response
		                		// flags, even when the JNDI names are missing.
		                		portComponent.setResponseJmsEnable((responseEnable)? "true": "false");
		                		boolean responseEnableTransaction = responseJmsAddress.getEnableTransaction();
		                		portComponent.setResponseJmsEnableTransaction((responseEnableTransaction)? "true": "false");
		                		String responseJndiConnectionFactoryName = responseJmsAddress.getJndiConnectionFactoryName();
		                		if(null != responseJndiConnectionFactoryName && 0 != responseJndiConnectionFactoryName.length())
		                		{
		                			portComponent.setResponseJmsJndiConnectionFactoryName(responseJndiConnectionFactoryName.trim());
		                		}
		                		String responseJndiDestinationName = responseJmsAddress.getJndiDestinationName();
		                		if(null != responseJndiDestinationName && 0 != responseJndiDestinationName.length())
		                		{
		                			portComponent.setResponseJmsJndiDestinationName(responseJndiDestinationName.trim());
		                		}
		                	}
		                	
		                }
		                // The port is added only after all async fields are filled. This happens
		                // once per port component, whether or not async is present.
		                webServiceDescription.addPortComponent(portComponent);
		                
		                // single wrapper element
		                ServerOperationsType serverOperations = oraclePortComponent.getOperations();
		                // Operations are logged and their runtime element is read, but nothing
		                // from them reaches the returned description.
		                if (serverOperations != null) {
		                    ServerOperationType[] operations = serverOperations.getOperationArray();
		                    if (operations != null) {
			                    for (int k = 0; k < operations.length; k++) {
				               		ServerOperationType operation = operations[k];
				               		String operationName = operation.getName();
				               		String input = operation.getInput();
				               		AC.recorder().info.msg(LOG_TAG, "Operation name: " + operationName + " input: " + input);
				               		
				               	    operation.getRuntime();
			                    }
		                    }
		                }		                
			        }
    	        }
                
	        }
        }
        return webServiceDescription;
    }
    
}
