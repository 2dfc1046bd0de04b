/*
 * Stand-in for com.bea.wli.sb.pipeline.PipelineContext of the service bus runtime (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.sb.pipeline;

/**
 * Named properties of one message flow through a pipeline.
 */
public interface PipelineContext {

    Object getProperty(String name);

    void setProperty(String name, Object value);

    void removeProperty(String name);
}
