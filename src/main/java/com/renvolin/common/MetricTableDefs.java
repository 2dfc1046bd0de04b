package com.renvolin.common;

/**
 * Marks the classes that keep the agent's metric table (javaagent.Metrics) and store it
 * (mips.java.AgentDB).
 */
public interface MetricTableDefs {
}
