/*
 * Reads a web-services.xml deployment descriptor for a J2EE web module and turns it into a
 * BEAWebServiceDescription. create chooses the archive (container-generated or the module's own),
 * tries four candidate relative paths, and hands the one found to processDocument. processDocument
 * parses the file with XMLBeans, builds the description, registers it on the web app as a resource
 * consumer, and then adds the service URI, the implementing Java class and the stateless EJB link.
 * It returns null when the file is missing or fails to parse, and create logs success, failure or
 * skip for each case.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * Factory class for {@link BEAWebServiceDescription BEAWebServiceDescription}
 * objects. 
 * This class contains the parsing logic for the BEA web service
 * deployment descriptor file web-services.xml.
 */
public class BEAWebServiceDescriptionFactory {

	/**
	 * Tag passed with every recorder message this class writes.
	 */
	private static final String LOG_TAG = "BEAWebServiceDescriptionFactory";

	/** Location for descriptor for standard Web Service */
	private static final String WLS_DESCRIPTOR_PATH = "/WEB-INF/web-services.xml";

	/**
	 * Location for descriptor for standard Web Service (needed when using
	 * containers generated code)
	 */
	private static final String WLS_DESCRIPTOR_PATH2 = "/META-INF/web-services.xml";

	/**
	 * Used only in the warning create logs when no candidate path exists.
	 */
	private static final String WLS_DESCRIPTOR_FILENAME = "web-services.xml";

	/**
	 * Every member is static, so the class is never instantiated.
	 */
	private BEAWebServiceDescriptionFactory() {
	}
	
	
	/**
	 * Creates a {@link BEAWebServiceDescription} object for the web service deployment
	 * descriptor specified by the relative path in the given archive.
	 * 
	 * @param j2eeWebAppDescription
	 *            j2ee web module model
	 * @param archiveModuleFile
	 *            the archive containing the deployment descriptor
	 * @param webServiceDeploymentDescriptorRelativePath
	 *            the relative path to the deployment descriptor
	 * @return the web service deployment desciptor model or null on failure
	 */
	private static BEAWebServiceDescription processDocument(
			J2EEWebAppDescription j2eeWebAppDescription, ArchiveFile archiveModuleFile, String webServiceDeploymentDescriptorRelativePath) {

		// Fixed descriptor file name; it is the description's second constructor argument and the
		// display name when the web-service element has no name.
		String name			=WLS_DESCRIPTOR_FILENAME;
		String displayName	="";
		String uri ="";
		
		// Generated XMLBeans types of the descriptor schema; the noNamespace package is where
		// XMLBeans puts types for a schema without a target namespace.
		noNamespace.WebServicesDocument  fWebServicesDocument=null;
		noNamespace.WebServicesType webServices = null;
		noNamespace.WebServiceType webService = null;
		noNamespace.ComponentsType components = null;
		noNamespace.JavaClassType javaclass = null;
		noNamespace.TypeMappingEntryType[] typeMappingEntryArray = null;
		noNamespace.OperationType[] operationArray = null;
		noNamespace.HandlerChainsType handlerChains = null;
		noNamespace.HandlerChainType[] handlerChainArray = null;
	
		// The archive turns the relative path found by create into an absolute file name on disk.
		String fullFileName = archiveModuleFile
				.getAbsoluteFileName(webServiceDeploymentDescriptorRelativePath);

		File file = new File(fullFileName);
		// A missing file skips everything and reaches the final return null, so nothing is
		// registered on the web app.
		if ((file != null) && (file.exists())) {
			try {
				// A parse error of either kind returns null before any description exists, so the
				// web app never gets a partially built description.
				fWebServicesDocument = noNamespace.WebServicesDocument.Factory.parse(file);
			} catch (XmlException e) {
				return null;
			} catch (IOException e) {
				return null;
			}
			
			/**
			 * noNamespace.WebServicesDocument.WebServices
			 * 		noNamespace.WebServicesType
			 * 			noNamespace.HandlerChainsType
			 * 			noNamespace.WebServiceType
			 */
						
			webServices=fWebServicesDocument.getWebServices();
			webService = webServices.getWebService();
			
			// Display name comes from the web-service name attribute; when it is absent it falls
			// back to "web-services.xml".
			displayName=webService.getName();
			if(displayName==null){
				displayName=name;
			}
			
			webService.getPortName();
			webService.getTargetNamespace();
			
			webService.getPortTypeName();
			webService.getProtocol();
			
			uri = webService.getUri().getStringValue();
			webService.getJmsUri();
			webService.getStyle();
			webService.getExposeHomePage();
			webService.getExposeWSDL();
			webService.getUseSOAP12();
			
			
			// The description is created and registered on the web app before the rest of the
			// descriptor is read, so the later steps update an object the web app already holds.
			BEAWebServiceDescription beaWebServiceDescription =  new BEAWebServiceDescription(displayName, name, "",
					j2eeWebAppDescription);
			j2eeWebAppDescription.addResourceConsumer(beaWebServiceDescription);
			beaWebServiceDescription.addServiceURI(uri);
					
			// Handler chains hang off the outer web-services element, not the single web-service
			// read above.
			handlerChains = webServices.getHandlerChains();
			
			// Type mapping entries are only logged; the five values are concatenated with no
			// separator, so class "a.B" and type "t" give "a.Bt…", and absent values show as
			// "null".
			if((webService.getTypeMapping()) != null){
				typeMappingEntryArray = webService.getTypeMapping().getTypeMappingEntryArray();
				for (int i=0; i< typeMappingEntryArray.length; i++){
					noNamespace.TypeMappingEntryType typeMappingEntryType = typeMappingEntryArray[i];
					String className =typeMappingEntryType.getClassName(); 		
					String type      =typeMappingEntryType.getType();
					String serializer=typeMappingEntryType.getSerializer(); 		
					String deserializer =typeMappingEntryType.getDeserializer();
					String element      =typeMappingEntryType.getElement();
					AC.recorder().msg(LOG_TAG, "" + className + type + serializer + deserializer + element);
				}
			}

			// The operations element is optional, so its array is read only when it is present.
			if((webService.getOperations()) != null){
				operationArray = webService.getOperations().getOperationArray();
	
				for (int i=0; i< operationArray.length; i++){
					noNamespace.OperationType operationType = operationArray[i];
	
					operationType.getComponent(); 
					 operationType.getHandlerChain(); 
					 operationType.getInSecuritySpec(); 
					 operationType.getInvocationStyle(); 
					String  operationName = operationType.getMethod(); 
					String operationFullDescription = operationType.getName(); 
					 operationType.getOutSecuritySpec();
					noNamespace.ParamsType params = operationType.getParams();
					
					// the operation name falls back to the method name
					String description="";
					// Example: an operation with name absent and method "getQuote" gets the
					// description "getQuote".
					if(operationFullDescription!=null){
						description=operationFullDescription;
					} else {
						description=operationName;
					}
					
					// *****************************************
					// Parameters
					// *****************************************
					if(null != params){
						// The params element is optional; its param array, return param and fault
						// array are each null-checked before use.
						noNamespace.ParamType[] paramArray = params.getParamArray();
						if(paramArray != null){
							for(int j=0; j<paramArray.length; j++){
								noNamespace.ParamType paramType = paramArray[j];
								paramType.getClassName();
								paramType.getLocation();
								paramType.getName();
								paramType.getStyle();
								paramType.getType();
							}
						}
						
						noNamespace.ReturnParamType ret = params.getReturnParam();
						if(ret != null){
							ret.getClassName();
							ret.getLocation();
							ret.getName();
							ret.getType();				
						}

						if(params.getFaultArray() != null){
							noNamespace.FaultType[] faultsArray = params.getFaultArray();
							for(int j=0; j< faultsArray.length; j++){
								noNamespace.FaultType faultType = faultsArray[j];
								faultType.getName();
								faultType.getClassName();
							}
						}
					}
					
					operationType.getPortTypeName();
					
					noNamespace.ReliableDeliveryType reliableDelivery =operationType.getReliableDelivery();
					 
					if(reliableDelivery != null){
						
						 reliableDelivery.getDuplicateElimination();
						 reliableDelivery.getPersistDuration().intValue();
					}
				}
			}
			// Components decide how the service is implemented: a Java class, JMS queues, or a
			// stateless EJB.
			if((webService.getComponents()) != null){
				components = webService.getComponents(); 
				
				// The assignment and test share one condition; setJavaClassName receives the
				// element's class-name value first and its name second.
				if((javaclass = components.getJavaClass()) != null){
					String classPath = javaclass.getClassName();
					String className =  javaclass.getName();
					beaWebServiceDescription.setJavaClassName(classPath, className);
				}
				
				noNamespace.JmsReceiveQueueType jmsReceiveQueue = components.getJmsReceiveQueue(); 
				if(jmsReceiveQueue != null){
					 jmsReceiveQueue.getConnectionFactory(); 
					 jmsReceiveQueue.getInitialContextFactory(); 
					 jmsReceiveQueue.getName(); 
					 jmsReceiveQueue.getProviderUrl(); 
				}
				
				noNamespace.JmsSendDestinationType jmsSendDestination = components.getJmsSendDestination(); 
				if(jmsSendDestination != null){
					 jmsSendDestination.getConnectionFactory(); 
					 jmsSendDestination.getInitialContextFactory(); 
					 jmsSendDestination.getName(); 
					 jmsSendDestination.getProviderUrl(); 
				}
				
				// The link path and the JNDI path each stay null unless both the element and its
				// path are present, so setStatelessEJBInfo may get nulls and the log line then
				// shows "null".
				noNamespace.StatelessEjbType statlssEJB = components.getStatelessEjb(); 
				if((statlssEJB)!=null){
					String statelessEJBLinkPath = null;
					String statelessEJBJNDIName = null;
					
					if((statlssEJB.getEjbLink())!=null){
						if((statlssEJB.getEjbLink().getPath())!=null){
							statelessEJBLinkPath =statlssEJB.getEjbLink().getPath().getStringValue();
						}
					}
					if((statlssEJB.getJndiName())!=null){
						if((statlssEJB.getJndiName().getPath())!=null){
							statelessEJBJNDIName =statlssEJB.getJndiName().getPath().getStringValue();
						}
					}
					
					String statelessEjbName = statlssEJB.getName();
					
					beaWebServiceDescription.setStatelessEJBInfo(statelessEJBLinkPath, statelessEJBJNDIName, statelessEjbName);
					AC.recorder().msg(LOG_TAG, 
							"statelessEJBLinkPath: " + statelessEJBLinkPath + 
							" statelessEJBJNDIName: " + statelessEJBJNDIName + 
							" statelessEjbName: " +  statelessEjbName);
					 
				}
			}
			/********************************************************
			 * <handler-chain>
			 * 	<handler>
			 * 		<init-params>...</init-params>
			 * 	</handler>
			 * </handler-chain>
			 *******************************************************/
			if(handlerChains!=null){
				// Each handler chain is walked down to its handlers and their init params.
				handlerChainArray = handlerChains.getHandlerChainArray();
				
				for (int i = 0; i < handlerChainArray.length; i++) {
					noNamespace.HandlerChainType handlerChainType = handlerChainArray[i];
					
					handlerChainType.getName();
					noNamespace.HandlerType[] handlerArray = handlerChainType.getHandlerArray();
					
					if(handlerArray != null){
						for (int k = 0; k < handlerArray.length; k++) {
							noNamespace.HandlerType handlerType = handlerArray[k];
							handlerType.getClassName();
							
							noNamespace.InitParamsType initParams  = handlerType.getInitParams();
		
							if(initParams != null){
								noNamespace.InitParamType[] initParamArray = initParams.getInitParamArray();
								for(int j=0; j< initParamArray.length; j ++){
									noNamespace.InitParamType initParamType = initParamArray[j];
						
									initParamType.getName();
									initParamType.getValue();
								}
							}
						}
					}
				}
			}
			// Reached only when the file existed and parsed; the returned object is the one
			// already registered on the web app.
			return beaWebServiceDescription;
		}
		return null;
	}
	
	/**
	 * Creates a {@link BEAWebServiceDescription BEAWebServiceDescription} object for
	 * the given web application, looking up web-services.xml in the known
	 * descriptor locations of the archive.
	 * 
	 * @param j2eeWebAppDescription
	 *            the web application model
	 * @return the web service description, or null if the descriptor was not
	 *         found or could not be parsed
	 */
	public static BEAWebServiceDescription create(
			J2EEWebAppDescription j2eeWebAppDescription) {

	    ArchiveFile archive =null;
		// This choice decides which archive all four candidate paths are resolved against.
		if (j2eeWebAppDescription.isUseContainerGeneratedDescriptors()) {
			archive = j2eeWebAppDescription.getContainerGeneratedDescriptorArchiveFile();
		} else {
			archive = j2eeWebAppDescription.getArchiveFile();
		}
		
		// Example: for a web app named "shop" with "/" as separator, the candidates are
		// "/WEB-INF/web-services.xml", "/META-INF/web-services.xml",
		// "/shop/WEB-INF/web-services.xml" and "/shop/META-INF/web-services.xml".
		String webServicePath3 = File.separator + j2eeWebAppDescription.getName() + WLS_DESCRIPTOR_PATH;
		String webServicePath4 = File.separator + j2eeWebAppDescription.getName() + WLS_DESCRIPTOR_PATH2;
		String[] relativePaths = new String[] {WLS_DESCRIPTOR_PATH,WLS_DESCRIPTOR_PATH2
				,webServicePath3,webServicePath4};
		
		// A null result means none of the candidates was found in the archive.
		String webServicesDD = Java5AnnotationUtils.findRelativeName(archive, relativePaths);
    	BEAWebServiceDescription webServiceDescription = null;
    	if (null != webServicesDD) {
    		// The archive path plus the relative name is built only for log messages;
    		// processDocument resolves the relative name itself.
    		String filename = archive.getPath() + webServicesDD;
    		AC.recorder().msg(LOG_TAG, "Parsing XML for: " + filename);
    		webServiceDescription = processDocument(j2eeWebAppDescription,
    				archive, webServicesDD);
    		// Null here means the file was missing on disk or the parse failed.
    		if (webServiceDescription != null) {
    			AC.recorder().msg(LOG_TAG, "Parsing XML successful for: " + filename);
    		} else {
    			AC.recorder().err.msg(LOG_TAG, "Parsing XML failed for: " + filename);
    		}
    	} else {
    		// The warning lists the base path and every candidate tried, to help locate where the
    		// descriptor should be.
    		AC.recorder().warn.msg(LOG_TAG, "Parsing XML skipped for " + WLS_DESCRIPTOR_FILENAME
    				+ " - File not found " + 
    				"location. Base Path:" + archive.getPath() + " relativePaths:" + 
    				Java5AnnotationUtils.arrayToString(relativePaths));
    	}

    	// Null both when no descriptor was found and when parsing failed.
    	return webServiceDescription;
	}
}
