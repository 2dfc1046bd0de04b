/*
 * Turns a module's webservices deployment descriptor, in its 10.0 schema form, into an
 * OracleJ2EEWebServiceDescription. process parses the file through createDocument, then passes the
 * document to processDocument. processDocument walks the webservice descriptions, then their port
 * components, then each port's operations. Only port components change the result: each one
 * becomes a PortComponent carrying the document's context root and its own endpoint URI. Service
 * names, WSDL locations, implementor types and operations are only written to the log. All methods
 * are static and keep no state between calls.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.Recorder;
import com.oracle.xmlns.oracleas.schema.oracleWebservices100.Implementor;
import com.oracle.xmlns.oracleas.schema.oracleWebservices100.OracleWebservices;
import com.oracle.xmlns.oracleas.schema.oracleWebservices100.OracleWebservicesDocument;
import com.oracle.xmlns.oracleas.schema.oracleWebservices100.PortComponent;
import com.oracle.xmlns.oracleas.schema.oracleWebservices100.ServerOperationType;
import com.oracle.xmlns.oracleas.schema.oracleWebservices100.ServerOperationsType;
import com.oracle.xmlns.oracleas.schema.oracleWebservices100.WebserviceDescription;
import com.oracle.xmlns.oracleas.schema.oracleWebservices100.WsdlFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

public class OracleWebservicesModel100 {

    private static final String LOG_TAG = "OracleWebservicesModel100";
    
    /**
     * Parse the oracle-webservices XML file for the given archive.
     * Create an OracleJ2EEWebServiceDescription object to describe the webservices module.
     * 
     * @param archiveFile Information about the archive file representing the module
     * @param relativeName Name of the XML file to parse
     */
    public static OracleJ2EEWebServiceDescription process(ArchiveFile archiveFile, String relativeName, J2EEModuleDescription j2eeModuleDesc) throws Exception {
        // createDocument returns null when the file does not exist, and in that case no
        // description is built and null is returned.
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
        // ArchiveFile resolves the relative name into an absolute name, which is then opened as a
        // plain filesystem path.
        String targetFileName = archiveFile.getAbsoluteFileName(relativeName);
        OracleWebservicesDocument webServicesDocument = null;
        File file = new File(targetFileName);
        if (file != null && file.exists()) {
        	XmlOptions options = new XmlOptions();
            // The empty namespace is replaced by the 10.0 schema namespace, so descriptors without
            // an xmlns attribute still parse. Parse and I/O errors propagate to the caller as
            // exceptions, unlike OracleWebAppDescriptionFactory, which logs them and returns null.
            Map substNamespaces = new HashMap();
            substNamespaces.put("", "http://xmlns.oracle.com/oracleas/schema/oracle-webservices-10_0.xsd");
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
        
        // These are root-level attributes. The context root is read once here and reused for every
        // port component built below.
        String deploymentTime = oracleWebServices.getDeploymentTime();
        String deploymentVersion = oracleWebServices.getDeploymentVersion();
        String contextRoot = oracleWebServices.getContextRoot();
        
        // The description is created before any service is examined. A descriptor with no
        // webservice-description elements therefore still yields an empty description, not null.
        webServiceDescription = new OracleJ2EEWebServiceDescription(
        		deploymentTime, deploymentVersion, contextRoot, j2eeModuleDesc);
        
        // Repeat for each <webservice-description>
        WebserviceDescription[] oracleWebServiceDescriptions = oracleWebServices.getWebserviceDescriptionArray();
        // The null check and the loop bound together mean that a missing list and an empty list
        // both leave the description without port components.
        if (oracleWebServiceDescriptions != null) {
	        for (int i = 0; i < oracleWebServiceDescriptions.length; i++) {
                WebserviceDescription oracleWebServiceDescription = oracleWebServiceDescriptions[i];
                String name = oracleWebServiceDescription.getName();
                // gateway is read only so it can appear in the log line that follows.
                boolean gateway = oracleWebServiceDescription.getGateway();
                AC.recorder().msg(LOG_TAG, "WebService name: " + name + " gateway: " + gateway);
                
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
			                // Assumes every implementor element carries a type, because toString
			                // is called on the getter's result directly.
			                String type = implementor.getType().toString();
			                AC.recorder().info.msg(LOG_TAG, "Implementor type : " + type);
		                }
		                
		                // Port components from every webservice description are added to the one
		                // result in document order, so services are flattened into a single list
		                // of ports.
		                OracleJ2EEWebServiceDescription.PortComponent portComponent = 
		                	new OracleJ2EEWebServiceDescription.PortComponent(portComponentName);
		                // The context path comes from the document root, not from the enclosing
		                // webservice description, so every port in the file shares it.
		                portComponent.setContextPath(contextRoot);
		                portComponent.setServiceURI(endpointAddressURI);
		                webServiceDescription.addPortComponent(portComponent);
		                
		                // single wrapper element
		                ServerOperationsType serverOperations = oraclePortComponent.getOperations();
		                // Operations are visited after the port component has been added. They are
		                // logged and their runtime element is read, but nothing from them is
		                // stored in the result.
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
