/*
 * An Axis-specific web service type that only forwards its constructor arguments to WebService.
 */
package com.renvolin.j2ee;

public class AxisService extends WebService {
    private static final String LOG_TAG = "AxisService";
    AxisService(String name, String documentation, WSDLDescription wsdlDescription) {
        super(name, documentation, wsdlDescription);
    }
}
