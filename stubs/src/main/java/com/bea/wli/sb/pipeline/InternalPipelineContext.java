/*
 * Stand-in for com.bea.wli.sb.pipeline.InternalPipelineContext (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.sb.pipeline;

public interface InternalPipelineContext extends PipelineContext {
    com.bea.wli.config.Ref getServiceRef();
    boolean isReplyOnly();
    boolean isRequest();
}
