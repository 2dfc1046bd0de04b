/*
 * Stand-in for weblogic.management.ManagementException (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management;

public class ManagementException extends Exception {

    public ManagementException() {
        super();
    }

    public ManagementException(String message) {
        super(message);
    }

    public ManagementException(String message, Throwable cause) {
        super(message, cause);
    }
}
