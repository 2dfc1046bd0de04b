/*
 * Stand-in for weblogic.rmi.extensions.RemoteRuntimeException (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.rmi.extensions;

public class RemoteRuntimeException extends RuntimeException {

    public RemoteRuntimeException() {
        super();
    }

    public RemoteRuntimeException(String message) {
        super(message);
    }

    public RemoteRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public Throwable getNestedException() {
        return getCause();
    }
}
