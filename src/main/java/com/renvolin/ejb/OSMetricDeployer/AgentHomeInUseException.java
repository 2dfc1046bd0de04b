/*
 * Unchecked exception that carries a message, a cause, or both; each constructor only forwards its
 * arguments to RuntimeException.
 */
package com.renvolin.ejb.OSMetricDeployer;

public class AgentHomeInUseException extends RuntimeException {

public AgentHomeInUseException(final String message) {
    super(message);
  }

  public AgentHomeInUseException(final String message, final Throwable cause) {
    super(message, cause);
  }

  public AgentHomeInUseException(final Throwable cause) {
    super(cause);
  }
}
