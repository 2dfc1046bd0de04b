/*
 * Holds one error rule as two strings and builds ErrorDef arrays from the XMLBeans ErrorType
 * array.
 */
package com.renvolin.mcconfig;

import com.renvolin.mcconfig.v1.ErrorType;

/**
 * An error rule of a monitoring configuration: "derived" or "explicit", and the exception class.
 */
public class ErrorDef {
    private final String _type;
    private final String _className;

    public ErrorDef(String type, String className) {
        _type = type;
        _className = className;
    }

    public String getType() {
        return _type;
    }

    public String getClassName() {
        return _className;
    }

    /**
     * A null input yields an empty array, never null, with one ErrorDef per element in input
     * order; the type is turned into text with String.valueOf.
     */
    static ErrorDef[] toErrorDefs(ErrorType[] errors) {
        ErrorDef[] result = new ErrorDef[errors == null ? 0 : errors.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = new ErrorDef(String.valueOf(errors[i].getType()), errors[i].getClassName());
        }
        return result;
    }
}
