package com.renvolin.xpath;

/**
 * A data tree could not be stored.
 */
public class DataTreeStoreException extends DataTreeException {

    public DataTreeStoreException(Throwable cause) {
        super(cause);
    }
}
