/*
 * Stand-in for oracle.j2ee.ws.common.soap.message.SOAPMessageContext (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.j2ee.ws.common.soap.message;

public interface SOAPMessageContext {
    Object getMessage();
    String getProperty(Object arg0);
}
