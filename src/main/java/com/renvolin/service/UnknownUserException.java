package com.renvolin.service;

/**
 * No user of the given id exists (AccessControlManager.loadUser).
 */
public class UnknownUserException extends ServiceExecutionException
{
    public UnknownUserException(String userid)
    {
        super("Unknown user " + userid);
    }
}
