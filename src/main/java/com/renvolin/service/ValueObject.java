package com.renvolin.service;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

/**
 * A named set of properties carried in ServiceData (arguments, input and output values).
 * Implemented by ArgumentList (free-form names) and BaseValueObject (names from metadata).
 */
public interface ValueObject
{
    String getObjectName();

    HashMap getAttributeMetadata();

    void setProperty(String propertyName, Object value) throws PropertyException;

    String getProperty(String propertyName) throws PropertyException;

    BigDecimal getDecimalProperty(String propertyName) throws PropertyException;

    Date getDateProperty(String propertyName) throws PropertyException;

    int getIntProperty(String propertyName) throws PropertyException;

    String getDisplayProperty(String propertyName) throws PropertyException;

    Object getObjectProperty(String propertyName, String type) throws PropertyException;

    Object convertToObjectFormat(String type, Object value) throws PropertyException;

    void validate() throws ServiceExecutionException;
}
