/*
 * Stand-in for com.bea.wli.sb.context.InboundEndpoint of the service bus runtime (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.sb.context;

/**
 * The endpoint a message came in through.
 */
public interface InboundEndpoint {

    com.bea.wli.config.Ref getServiceRef();
}
