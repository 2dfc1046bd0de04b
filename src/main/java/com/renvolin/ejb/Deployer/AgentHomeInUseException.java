/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.renvolin.ejb.Deployer;

public class AgentHomeInUseException extends RuntimeException {
    public AgentHomeInUseException(String msg) {
        super(msg);
    }
}
