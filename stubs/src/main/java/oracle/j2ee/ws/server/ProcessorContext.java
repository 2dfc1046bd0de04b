/*
 * Stand-in for oracle.j2ee.ws.server.ProcessorContext (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.j2ee.ws.server;

public interface ProcessorContext {
    com.bea.wli.sb.context.MessageContext getMessageContext();
}
