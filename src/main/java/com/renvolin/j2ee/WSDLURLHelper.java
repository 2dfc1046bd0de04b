/*
 * Supplies WSDL content for a given WSDL URL string.
 */
package com.renvolin.j2ee;

public interface WSDLURLHelper
{
    
    public String getWSDLContent(String wsdlURL);
    
}
