/*
 * Checked exception that main's loop treats as a recoverable timeout: it counts it and carries on.
 */
package com.renvolin.soaphttp;

/*******************************************************************************/
public class TimeoutException extends Exception {

    public TimeoutException() {
        super();
    }

    public TimeoutException(String msg) {
        super(msg);
    }

}
