package com.renvolin.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Checked exception of the service layer. Besides its message it carries a list of
 * BusinessError entries (see ErrorList.createSingleErrorList) that travels back to the client
 * with the exception.
 */
public class ServiceExecutionException extends Exception
{
    private ArrayList errorList;

    public ServiceExecutionException(String message)
    {
        super(message);
        errorList = new ArrayList();
    }

    public ServiceExecutionException(String message, List errors)
    {
        super(message);
        errorList = new ArrayList();
        addErrors(errors);
    }

    /**
     * Appends the given errors; a null list adds nothing.
     */
    public void addErrors(List errors)
    {
        if (errors != null)
            errorList.addAll(errors);
    }

    public ArrayList getErrorList()
    {
        return errorList;
    }

    /**
     * Replaces the errors; null leaves an empty list.
     */
    public void setErrorList(List errors)
    {
        errorList = new ArrayList();
        addErrors(errors);
    }
}
