/*
 * A workflow component of an SCA composite; only its name is carried.
 */
package com.renvolin.ejb.common;

import java.io.Serializable;

public class OracleSCAComponentWorkflow implements Serializable {
    private String _name;

    public OracleSCAComponentWorkflow(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }
}
