// Stand-in for com.bea.wli.bpm.model.MethodExecutorNode (WebLogic Integration process model): a
// process node that runs a method of the process (a control call). Holds what it is given.
package com.bea.wli.bpm.model;

public class MethodExecutorNode extends Node {
    private static final long serialVersionUID = 1L;

    private String method;

    public String getMethod() { return method; }
}
