/*
 * Stand-in for oracle.j2ee.ws.saaj.soap.MessageImpl (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.j2ee.ws.saaj.soap;

public interface MessageImpl {
    java.util.Iterator getAttachments();
}
