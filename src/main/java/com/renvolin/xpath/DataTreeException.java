package com.renvolin.xpath;

/**
 * A data tree (a configuration file bound through JAXB) could not be set up, loaded, stored or
 * validated; the subclasses tell which, the cause tells why.
 */
public class DataTreeException extends Exception {

    public DataTreeException(Throwable cause) {
        super(cause);
    }
}
