/*
 * Contract for any component that produces a StackSnapshot of active contexts for a given list of
 * threads.
 */
package com.renvolin.javaagent;

import java.util.List;

public interface StackSnapshotProvider {
    // For the specified list of threads, this method returns a StackSnapshot of active
    // contexts. Exit points are included if includeExitPoints is true.
    public StackSnapshot getStackSnapshot(List threadList, boolean includeExitPoints);
}
