package com.renvolin.xpath;

/**
 * The named property or field does not exist on the object (or class) described.
 */
public class NoSuchPropertyException extends PropertyException {

    public NoSuchPropertyException(Object obj, String propName, String message) {
        super(obj, propName, message);
    }
}
