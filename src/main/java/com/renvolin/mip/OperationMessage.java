/*
 * Holds the progress of one named operation as three message codes with their parameter arrays. A
 * worker thread sets them and a reader polls them through accessors that lock this object.
 */
package com.renvolin.mip;

/**
 * Progress of a long-running resource operation as the UI shows it: a description, the current
 * step and a message, each a message code with its parameters.
 */
public class OperationMessage {

  private final String _operation;
  private String _description;
  /**
   * The parameter arrays are stored as passed, so later changes to a caller's array show through.
   */
  private Object[] _descParams;
  private String _step;
  private Object[] _stepParams;
  private String _message;
  private Object[] _messageParams;

  public OperationMessage(String operation) {
    _operation = operation;
  }

  /**
   * Each accessor locks on its own, so a code and its parameters read in two calls may come from
   * different updates.
   */
  public synchronized String getDescription() { return _description; }
  public synchronized void setDescription(String description) { _description = description; }
  public synchronized Object[] getDescParams() { return _descParams; }
  public synchronized void setDescParams(Object[] descParams) { _descParams = descParams; }
  public synchronized String getStep() { return _step; }
  public synchronized void setStep(String step) { _step = step; }
  public synchronized Object[] getStepParams() { return _stepParams; }
  public synchronized void setStepParams(Object[] stepParams) { _stepParams = stepParams; }
  public synchronized String getMessage() { return _message; }
  public synchronized void setMessage(String message) { _message = message; }
  public synchronized Object[] getMessageParams() { return _messageParams; }
  public synchronized void setMessageParams(Object[] messageParams) { _messageParams = messageParams; }

  /**
   * Fields never set print as "null", e.g. "deploy: null / null / null" right after construction.
   */
  public String toString() {
    return _operation + ": " + _description + " / " + _step + " / " + _message;
  }
}
