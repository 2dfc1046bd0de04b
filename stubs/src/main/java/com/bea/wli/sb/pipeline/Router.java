/*
 * Stand-in for com.bea.wli.sb.pipeline.Router (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.sb.pipeline;

public interface Router {
    String getName();
}
