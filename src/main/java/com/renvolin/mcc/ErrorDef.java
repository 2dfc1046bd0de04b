package com.renvolin.mcc;

import java.util.List;

/**
 * An error rule of an MCC: the error type, the exception class it applies to and the IDs of the
 * actions to run.
 */
public class ErrorDef {
    private final String _type;
    private final String _className;
    private final List _actions;

    public ErrorDef(String type, String className, List actions) {
        _type = type;
        _className = className;
        _actions = actions;
    }

    public String getType() {
        return _type;
    }

    public String getClassName() {
        return _className;
    }

    public List getActions() {
        return _actions;
    }
}
