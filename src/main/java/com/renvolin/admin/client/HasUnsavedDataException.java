package com.renvolin.admin.client;

/**
 * Thrown to indicate that the user has edited or added data that has not
 * been saved yet.
 */

public class HasUnsavedDataException extends Exception {

  public HasUnsavedDataException(String msg) {
    super(msg);
  }

  /**
   * With only a cause, the message is the cause's toString().
   */
  public HasUnsavedDataException(Throwable t) {
    super(t);
  }

}
