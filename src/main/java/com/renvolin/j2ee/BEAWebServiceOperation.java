/*
 * Web service operation used by the BEAWebServiceDescription model; its package-private
 * constructor passes name, port type name and WSDL description straight to WebServiceOperation and
 * adds no behaviour.
 */
package com.renvolin.j2ee;

/**
 * BEA web service operation description. 
 *
 */
public class BEAWebServiceOperation extends WebServiceOperation {
    
    private static final String LOG_TAG = "BEAWebServiceOperation";
    

    /**
     * Creates a BEAWebServiceOperation instance with the specified name for the
     * given port type.
     * 
     * @param name the name of the operation
     * @param portTypeName the port type name
     * @param wsdlDescription the WSDL description
     */ 
    BEAWebServiceOperation(String name, String portTypeName,
            WSDLDescription wsdlDescription) {
        super(name, portTypeName, wsdlDescription);
    }
}
