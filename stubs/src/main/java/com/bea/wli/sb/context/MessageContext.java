/*
 * Stand-in for com.bea.wli.sb.context.MessageContext (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.sb.context;

public interface MessageContext {
    InboundEndpoint getInbound();
    String getOperation();
    com.bea.wli.sb.context.OutboundEndpoint getOutbound();
    Object getVariableValue(Object arg0);
    Object removeVariable(Object arg0);
    Object setVariableValue(Object arg0, Object arg1);
}
