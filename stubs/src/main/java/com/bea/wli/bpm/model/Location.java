// Stand-in for com.bea.wli.bpm.model.Location (WebLogic Integration process model): where a
// process node stands in the process source file. Holds what it is given.
package com.bea.wli.bpm.model;

import java.io.Serializable;

public class Location implements Serializable {
    private static final long serialVersionUID = 1L;

    private int startLine;
    private int startCol;
    private int finishLine;
    private int finishCol;

    public int getStartLine() { return startLine; }
    public int getStartCol() { return startCol; }
    public int getFinishLine() { return finishLine; }
    public int getFinishCol() { return finishCol; }
}
