package com.renvolin.service;

/**
 * A property value failed the check of its PropertyValidator.
 */
public class ValidationException extends ServiceExecutionException
{
    public ValidationException(String message)
    {
        super(message);
    }
}
