/*
 * A service of an SCA composite: its name, WSDL URL and binding type.
 */
package com.renvolin.ejb.common;

import java.io.Serializable;

public class OracleSCABindingService implements Serializable {
    private String _name;
    private String _wsdlUrl;
    private String _bindingType;

    public OracleSCABindingService(String name, String wsdlUrl, String bindingType) {
        _name = name;
        _wsdlUrl = wsdlUrl;
        _bindingType = bindingType;
    }

    public String getName() {
        return _name;
    }

    public String getWSDLUrl() {
        return _wsdlUrl;
    }

    public String getBindingType() {
        return _bindingType;
    }
}
