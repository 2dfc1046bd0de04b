/*
 * A checked exception, so callers must catch or declare it. Both constructors simply pass through
 * to Exception, with or without a message.
 */
package com.renvolin.ibm.portal;

/**
 * An Exception that is thrown when an infrastructure model has not been initialized
 * but has a method call made to it that requires the model to be initialized.
 */
public class ModelUninitializedException extends Exception {

   public ModelUninitializedException() {
      super();
   }

   public ModelUninitializedException(String error) {
      super(error);
   }

}
