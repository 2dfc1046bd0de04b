// Stand-in for com.bea.wli.bpm.model.OnExceptionNode (WebLogic Integration process model): the
// exception handler path of a process node. Holds what it is given.
package com.bea.wli.bpm.model;

public class OnExceptionNode extends Node {
    private static final long serialVersionUID = 1L;
}
