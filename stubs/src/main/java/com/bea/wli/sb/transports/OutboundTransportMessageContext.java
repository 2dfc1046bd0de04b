/*
 * Stand-in for com.bea.wli.sb.transports.OutboundTransportMessageContext (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.sb.transports;

public interface OutboundTransportMessageContext {
}
