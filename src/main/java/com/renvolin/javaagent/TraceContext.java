/*
 * Per-trace cursor that holds the last stack frame, the next child index, the active buffer and
 * forwarding data, and a link to the previous context so contexts form a chain.
 */
package com.renvolin.javaagent;

import com.renvolin.common.TraceForwarding;

import java.util.Map;

/**
 * TraceContext refers to the current point in a chained, sequential, single trace execution thread.
 */
class TraceContext {
    StackEntry traceLastFrame;
    int traceNextChild;
    TraceContext prevContext;
    TraceForwarding traceForwarding;
    TraceBuffer traceBuffer;
    Map traceParentContext;
    
    int nestedCount;
    
    TraceContext() {
      traceLastFrame= null;  
      traceNextChild= 0;
      prevContext= null;
      traceForwarding= null;
      traceBuffer= null;
      traceParentContext= null;
     }
    
    boolean isBreadthLimit(int breadthLimit) {  
        // Counts every call, even when the limit is negative and checking is off; with a limit of
        // 2 the first two calls return false and the third returns true.
        nestedCount++;
        if (breadthLimit < 0) { return false; }
        return nestedCount > breadthLimit;
    }

}
