/*
 * A BPEL component of an SCA composite: its name and its process model XML.
 */
package com.renvolin.ejb.common;

import java.io.Serializable;

public class OracleSCAComponentBPEL implements Serializable {
    private String _name;
    private String _model;

    public OracleSCAComponentBPEL(String name, String model) {
        _name = name;
        _model = model;
    }

    public String getName() {
        return _name;
    }

    public String getModel() {
        return _model;
    }
}
