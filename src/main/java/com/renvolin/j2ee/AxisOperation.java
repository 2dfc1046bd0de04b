/*
 * An Axis-specific WSDL operation type that adds nothing beyond the WebServiceOperation
 * constructor.
 */
package com.renvolin.j2ee;

public class AxisOperation extends WebServiceOperation {
    private static final String LOG_TAG = "AxisOperation";
    AxisOperation(String name, String documentation, WSDLDescription wsdlDescription) {
        super(name, documentation, wsdlDescription);
    }
}
