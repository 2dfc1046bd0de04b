/*
 * A reference of an SCA composite: its name and binding type.
 */
package com.renvolin.ejb.common;

import java.io.Serializable;

public class OracleSCABindingReference implements Serializable {
    private String _name;
    private String _bindingType;

    public OracleSCABindingReference(String name, String bindingType) {
        _name = name;
        _bindingType = bindingType;
    }

    public String getName() {
        return _name;
    }

    public String getBindingType() {
        return _bindingType;
    }
}
