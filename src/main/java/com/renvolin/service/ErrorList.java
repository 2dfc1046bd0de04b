package com.renvolin.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Errors gathered while a service or a value object is processed, as BusinessError entries.
 * A transaction succeeds while no entry of type TYPE_ERROR or TYPE_CRITICAL is present;
 * TYPE_INFO entries do not count.
 */
public class ErrorList implements Serializable
{
    private ArrayList errors = new ArrayList();

    public ErrorList()
    {
    }

    /**
     * A new list holding one error, e.g. createSingleErrorList("OBJ_NOT_FOUND", name, key).
     */
    public static ArrayList createSingleErrorList(String errorKey, String... substitutionValues)
    {
        ArrayList list = new ArrayList();
        list.add(new BusinessError(errorKey, substitutionValues));
        return list;
    }

    public void addError(BusinessError error)
    {
        errors.add(error);
    }

    /**
     * Adds an error of type TYPE_ERROR under the given key with the given substitution values.
     */
    public void addError(String errorKey, String... substitutionValues)
    {
        errors.add(new BusinessError(errorKey, substitutionValues.length == 0 ? null : substitutionValues));
    }

    public ArrayList getErrorList()
    {
        return errors;
    }

    public boolean isTransactionSuccess()
    {
        Iterator iter = errors.iterator();
        while (iter.hasNext())
        {
            BusinessError error = (BusinessError) iter.next();
            if (error.getType() != BusinessError.TYPE_INFO)
                return false;
        }
        return true;
    }

    public void clear()
    {
        errors.clear();
    }

    /**
     * Throws one ServiceExecutionException carrying every error gathered, unless the transaction
     * still counts as a success.
     */
    public void throwExceptionIfErrors() throws ServiceExecutionException
    {
        if (!isTransactionSuccess())
            throw new ServiceExecutionException("Validation errors", errors);
    }
}
