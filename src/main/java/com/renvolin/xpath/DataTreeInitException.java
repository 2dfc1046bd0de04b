package com.renvolin.xpath;

/**
 * A data tree could not be set up (the JAXB context or handler could not be created).
 */
public class DataTreeInitException extends DataTreeException {

    public DataTreeInitException(Throwable cause) {
        super(cause);
    }
}
