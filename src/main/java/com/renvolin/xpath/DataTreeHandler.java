/*
 * Defines the lifecycle of a persisted object tree: load, store and validate it, and expose its
 * root, which getXPathRoot returns unless a subclass overrides it.
 */
package com.renvolin.xpath;

import java.io.IOException;

public abstract class DataTreeHandler {
   
    private static final String LOG_TAG = DataTreeHandler.class.getName();

    public abstract void load() throws DataTreeException, IOException;

    public abstract void store() throws DataTreeException, IOException;

    public abstract Object getRoot();

    public Object getXPathRoot() {
        return getRoot();
    }
    
    public abstract void validate() throws DataTreeValidationException;

}
