/*
 * Stand-in for com.bea.wli.sb.context.OutboundEndpoint (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.sb.context;

public interface OutboundEndpoint {
    com.bea.wli.config.Ref getServiceRef();
}
