// Stand-in for com.bea.wli.bpm.model.ProcessNode (WebLogic Integration process model): the root
// node of a process flow. Holds what it is given.
package com.bea.wli.bpm.model;

public class ProcessNode extends Node {
    private static final long serialVersionUID = 1L;
}
