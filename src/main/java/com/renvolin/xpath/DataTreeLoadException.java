package com.renvolin.xpath;

/**
 * A data tree could not be loaded.
 */
public class DataTreeLoadException extends DataTreeException {

    public DataTreeLoadException(Throwable cause) {
        super(cause);
    }
}
