/*
 * Stand-in for com.bea.wli.sb.pipeline.RouterContext (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.sb.pipeline;

public interface RouterContext {
    com.bea.wli.sb.context.MessageContext getMessageContext();
    PipelineContext getPipelineContext();
    com.bea.wli.config.Ref getServiceRef();
}
