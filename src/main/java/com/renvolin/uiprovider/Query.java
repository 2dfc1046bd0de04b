package com.renvolin.uiprovider;

/**
 * A query instance: a query definition bound to the context (and time) of one request. Made by
 * UIMetadata.createQueryInstance or directly by the code that needs it.
 */
public interface Query {

  AbstractQueryDef getQueryDef();
}
