/*
 * Stand-in for com.bea.wli.sb.pipeline.PipelineContextImpl (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.sb.pipeline;

public interface PipelineContextImpl extends PipelineContext {
}
