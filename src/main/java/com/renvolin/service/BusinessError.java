/*
 * Carries one business error as a message key, a severity code and an optional array of
 * substitution values. toString yields only the key.
 */
package com.renvolin.service;

import java.io.Serializable;

public class BusinessError implements Serializable
{
    private String errorKey = null;
    /**
     * New errors default to the middle severity, TYPE_ERROR, unless a constructor or setType sets
     * another.
     */
    private int type = TYPE_ERROR;
    private String[] substitutionValues = null;

    public static final int TYPE_INFO = 1; //Simple information
    public static final int TYPE_ERROR = 2; //Error
    public static final int TYPE_CRITICAL = 3; //Critical error

    public BusinessError()
    {
    }

    public BusinessError(String errorKey, String[] substitutionValues)
    {
        setKey(errorKey);
        setSubstitutionValues(substitutionValues);
        setType(TYPE_ERROR);
    }

    public BusinessError(String errorKey, String[] substitutionValues, int type)
    {
        setKey(errorKey);
        setSubstitutionValues(substitutionValues);
        setType(type);
    }

    public String getKey()
    {
        return errorKey;
    }

    public void setKey(String value)
    {
        errorKey = value;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int value)
    {
        type = value;
    }

    public String[] getSubstitutionValues()
    {
        return substitutionValues;
    }

    /**
     * The array reference is kept as given, so later changes to the caller's array show up here.
     */
    public void setSubstitutionValues(String[] values)
    {
        substitutionValues = values;
    }

	/**
	 * The array is grown one slot at a time by copying: with {"a","b"} and value "c", a new array
	 * of length 3 holds {"a","b","c"}. With no array yet, a one-element array is created.
	 */
	public void addSubstitutionValue(String value)
	{
		if (substitutionValues != null)
		{
			int size = substitutionValues.length;
			String[] newValues = new String[size+1];
			System.arraycopy(substitutionValues, 0, newValues, 0, size);
			newValues[size] = value;
			setSubstitutionValues(newValues);
		}
		else
		{
			String[] newValues = new String[1];
			newValues[0] = value;
			setSubstitutionValues(newValues);
		}
	}
	
    /**
     * Returns null when no key has been set.
     */
    public String toString()
    {
		return getKey();
    }    
}
