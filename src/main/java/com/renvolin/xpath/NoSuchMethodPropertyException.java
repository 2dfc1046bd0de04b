package com.renvolin.xpath;

/**
 * The property exists but lacks the accessor the operation needs (no read or no fitting write
 * method).
 */
public class NoSuchMethodPropertyException extends NoSuchPropertyException {

    public NoSuchMethodPropertyException(Object obj, String propName, String message) {
        super(obj, propName, message);
    }
}
