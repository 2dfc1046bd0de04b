package com.renvolin.uiprovider;

/**
 * Aborts a form action: the view is returned to the user with the control error messages set.
 */
public class FormValidationException extends RuntimeException {

  public FormValidationException(String message) {
    super(message);
  }
}
