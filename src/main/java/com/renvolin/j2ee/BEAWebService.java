/*
 * Subclass of WebService that only forwards its service name, WSDL path and WSDL description
 * upward.
 */
package com.renvolin.j2ee;

public class BEAWebService extends WebService {
    private static final String LOG_TAG = "BEAWebService";
    
    BEAWebService(
        String serviceName,
        String wsdlRelativePath,
        WSDLDescription wsdlDescription
    ) {
        super(serviceName, wsdlRelativePath, wsdlDescription);
    }
}
