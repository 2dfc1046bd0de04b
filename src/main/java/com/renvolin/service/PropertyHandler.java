package com.renvolin.service;

/**
 * Converts the values of one property type (registered in the "PropertyTypeCache" of CacheList
 * under the type name) between their object, stored string and display forms.
 */
public interface PropertyHandler
{
    Object convertToStringFormat(Object value) throws PropertyException;

    Object convertToObjectFormat(Object value) throws PropertyException;

    String convertToDisplayFormat(Object value) throws PropertyException;
}
