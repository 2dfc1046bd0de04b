/*
 * Turns classes that carry the javax.jws.WebService annotation into WSDLDescriptions attached to
 * an EJB module or a web module. Each create overload forms a context path for its module, scans
 * the annotation map and keeps only interfaces with that annotation. It then asks SOAUtil for
 * candidate URLs, fetches each one with "?WSDL" appended, and stops at the first URL that yields a
 * WSDLDescription. The two overloads differ only in how the context path is obtained and which
 * module receives the result.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This util class can be invoked to create webservice definitions
 * based on JSR 181 standard annotations in the code.
 */
public class JSR181WebServiceFactory {
    private static final String LOG_TAG = "JSR181WebServiceFactory";

    /* constants */
    private static final String ANNOTATION_WEB_SERVICE = "javax.jws.WebService";

    /* create */
    public static void create(J2EEEjbDescription ejbModuleDescription, Map annotatedClasses) {
        // The EJB module's name becomes the context path, e.g. module "orders" with class part
        // "OrderService" gives serviceID "/orders/OrderService".
        String contextPath = "/" + ejbModuleDescription.getName();
        
        Iterator iterI = annotatedClasses.values().iterator();
        while (iterI.hasNext()) {
            Java5ClassFileAnnotations java5Annotations = (Java5ClassFileAnnotations)iterI.next();
            String className = java5Annotations.getClassName();                        
            /* only annotations from interfaces are considered */
            if (!java5Annotations.isFromInterface()) continue;
            Map classAnnotationMap = java5Annotations.getClassAnnotationMap();
            if (classAnnotationMap.containsKey(ANNOTATION_WEB_SERVICE)) {
                String serviceURI = "/" + java5Annotations.getClassPart(); 
                String serviceID = contextPath + serviceURI;
                AC.recorder().info.msg(LOG_TAG, "Found javax.jws.WebService serviceID: " + serviceID);
                // An empty list means no WSDL is fetched and nothing is added for this interface.
                List wsdlURLs = SOAUtil.computeWSDLURLs(serviceID, ejbModuleDescription);
                if (wsdlURLs.size() > 0) {
                	Iterator iterJ = wsdlURLs.iterator();
                	while (iterJ.hasNext()) {
                		String wsdlURL = (String)iterJ.next();
                		wsdlURL += "?WSDL";
                        AC.recorder().info.msg(LOG_TAG, "Trying to retrive WSDL from: " + wsdlURL);
                        // A null result means the fetch failed, and the loop moves on to the next
                        // candidate URL.
                        String wsdlString = SOAUtil.retrieveWSDLString(wsdlURL);
                        if (wsdlString!=null) {
                    	    AC.recorder().info.msg(LOG_TAG, "Creating WSDLDescription");
                    	    WSDLDescription wsdlDescription = WSDLDescriptionFactory.create(wsdlString, ejbModuleDescription.getMetaSourceIF(), wsdlURL, "n/a", "n/a", LocalWSDLURLHelper.getInstance());
                    	    if (wsdlDescription!=null) {
                    	    	wsdlDescription.setContextPath(contextPath);
                    	    	wsdlDescription.setServiceURI(serviceURI);
                                ejbModuleDescription.addWSDLDescription(wsdlDescription);
                                // Leaving the URL loop after the first description built means
                                // each annotated interface contributes at most one
                                // WSDLDescription; a null description keeps the loop trying later
                                // URLs.
                                break;
                    	    }
                        }
                	}
                }
            }
        }
    }

    /* create */
    public static void create(J2EEWebAppDescription webAppModuleDescription, Map annotatedClasses) {
        // Here the context path comes from the managed entity's contextRootID property rather than
        // from the module name, so no "/" is prefixed; the rest matches the EJB overload.
        String contextPath = webAppModuleDescription.getManagedEntity().getIDProperty("contextRootID");
        
        Iterator iterI = annotatedClasses.values().iterator();
        while (iterI.hasNext()) {
            Java5ClassFileAnnotations java5Annotations = (Java5ClassFileAnnotations)iterI.next();
            String className = java5Annotations.getClassName();                        
            /* only annotations from interfaces are considered */
            if (!java5Annotations.isFromInterface()) continue;
            Map classAnnotationMap = java5Annotations.getClassAnnotationMap();
            if (classAnnotationMap.containsKey(ANNOTATION_WEB_SERVICE)) {
                String serviceURI = "/" + java5Annotations.getClassPart(); 
                String serviceID = contextPath + serviceURI;
                AC.recorder().info.msg(LOG_TAG, "Found javax.jws.WebService serviceID: " + serviceID);
                List wsdlURLs = SOAUtil.computeWSDLURLs(serviceID, webAppModuleDescription);
                if (wsdlURLs.size() > 0) {
                	Iterator iterJ = wsdlURLs.iterator();
                	while (iterJ.hasNext()) {
                		String wsdlURL = (String)iterJ.next();
                		wsdlURL += "?WSDL";
                        AC.recorder().info.msg(LOG_TAG, "Trying to retrive WSDL from: " + wsdlURL);
                        String wsdlString = SOAUtil.retrieveWSDLString(wsdlURL);
                        if (wsdlString!=null) {
                    	    AC.recorder().info.msg(LOG_TAG, "Creating WSDLDescription");
                    	    WSDLDescription wsdlDescription = WSDLDescriptionFactory.create(wsdlString, webAppModuleDescription.getMetaSourceIF(), wsdlURL, "n/a", "n/a", LocalWSDLURLHelper.getInstance());
                    	    if (wsdlDescription!=null) {
                    	    	wsdlDescription.setContextPath(contextPath);
                    	    	wsdlDescription.setServiceURI(serviceURI);
                                webAppModuleDescription.addWSDLDescription(wsdlDescription);
                                break;
                    	    }
                        }
                	}
                }
            }
        }
    }
}
