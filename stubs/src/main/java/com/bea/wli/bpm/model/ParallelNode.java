// Stand-in for com.bea.wli.bpm.model.ParallelNode (WebLogic Integration process model): a node
// whose children run in parallel branches, joined by "AND" or "OR". Holds what it is given.
package com.bea.wli.bpm.model;

public class ParallelNode extends Node {
    private static final long serialVersionUID = 1L;

    private String joinCondition;

    public String getJoinCondition() { return joinCondition; }
}
