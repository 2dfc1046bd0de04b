package com.renvolin.service;

/**
 * A user id and password did not match (AccessControlManager.authenticate).
 */
public class AuthenticationException extends ServiceExecutionException
{
    public AuthenticationException(String message)
    {
        super(message);
    }
}
