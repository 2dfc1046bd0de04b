/*
 * Subclass of WebServiceOperation that adds nothing of its own. Its constructor only passes the
 * operation name, documentation and WSDL description to the superclass.
 */
package com.renvolin.j2ee;

/**  Operation implementation for WSDL using J2EE web service description. */
public class J2EEWebServiceOperation
    extends WebServiceOperation
{
    final private static String LOG_TAG = "WebServiceOperation";

    /**
     * Construct a Operation with the specified operation name.
     * @param operationName
     */
    J2EEWebServiceOperation(
        String operationName,
        String documentation,
        WSDLDescription wsdlDefinition)
    {
        super(operationName, documentation, wsdlDefinition);
    }
}
