/*
 * A mediator component of an SCA composite: its name, operations, wired references and wired targets.
 */
package com.renvolin.ejb.common;

import java.io.Serializable;
import java.util.List;

/**
 * The operations list and both arrays are stored and returned by reference, not copied, so
 * changing what a getter returns changes this object too; the raw List leaves element types
 * unchecked.
 */
public class OracleSCAComponentMediator implements Serializable {
    private String _name;
    private List _operations;
    private String[] _wiredRef;
    private String[] _wiredTargets;

    public OracleSCAComponentMediator(String name, List operations, String[] wiredRef, String[] wiredTargets) {
        _name = name;
        _operations = operations;
        _wiredRef = wiredRef;
        _wiredTargets = wiredTargets;
    }

    public String getName() {
        return _name;
    }

    public List getOperations() {
        return _operations;
    }

    public String[] getWiredRef() {
        return _wiredRef;
    }

    public String[] getWiredTargets() {
        return _wiredTargets;
    }
}
