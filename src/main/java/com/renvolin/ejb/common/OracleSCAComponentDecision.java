/*
 * A decision component of an SCA composite; only its name is carried.
 */
package com.renvolin.ejb.common;

import java.io.Serializable;

public class OracleSCAComponentDecision implements Serializable {
    private String _name;

    public OracleSCAComponentDecision(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }
}
