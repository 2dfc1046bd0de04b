package com.renvolin.xpath;

/**
 * A data tree could not be validated.
 */
public class DataTreeValidationException extends DataTreeException {

    public DataTreeValidationException(Throwable cause) {
        super(cause);
    }
}
