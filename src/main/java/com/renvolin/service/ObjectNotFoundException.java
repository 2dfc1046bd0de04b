package com.renvolin.service;

/**
 *  This exception is thrown when a requested object can not be found.
 */

public class ObjectNotFoundException extends ServiceExecutionException {

    public ObjectNotFoundException(String objectName, Object keyObject) {
        super(objectName + " object not found");
        // A null keyObject throws NullPointerException here.
        setErrorList(ErrorList.createSingleErrorList("OBJ_NOT_FOUND", objectName, keyObject.toString()));
    }
}
