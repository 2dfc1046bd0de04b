package com.renvolin.model;

/**
 * The JMX object behind a value object is no longer there (unregistered, or its server is gone).
 */
public class JMXValueObjectGoneException extends Exception
{
  private final Exception _nestedException;

  public JMXValueObjectGoneException(String message)
  {
    this(message, null);
  }

  public JMXValueObjectGoneException(String message, Exception nestedException)
  {
    super(message, nestedException);
    _nestedException = nestedException;
  }

  public Exception getNestedException()
  {
    return _nestedException;
  }
}
