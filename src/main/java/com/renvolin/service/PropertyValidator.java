package com.renvolin.service;

/**
 * Checks a value of one property type (registered in the "PropertyTypeCache" of CacheList under
 * the type name).
 */
public interface PropertyValidator
{
    void validateProperty(Object value) throws ValidationException;
}
