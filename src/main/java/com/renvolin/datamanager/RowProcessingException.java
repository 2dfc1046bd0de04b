package com.renvolin.datamanager;

/**
 * Thrown by a RowGenerator when a row of a query result cannot be turned into a result row; the
 * query stops reading that result set and records the message as status.
 */
public class RowProcessingException extends RuntimeException
{
    public RowProcessingException(String msg)
    {
	super(msg);
    }
}
