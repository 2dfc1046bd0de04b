package com.renvolin.admin.graphtreetable;

/**
 * A bar from begin to end (e.g. the time span of a call); the bar of the critical path is marked
 * critical.
 */
public class GraphTreeTableCellIntervalData extends GraphTreeTableCellData implements java.io.Serializable {

    private boolean ciritcal;

    public boolean isCiritcal() {
        return ciritcal;
    }

    public void setCiritcal(boolean ciritcal) {
        this.ciritcal = ciritcal;
    }

    public GraphTreeTableCellIntervalData(String displayText, String tooltip, int begin, int end) {
        super(displayText, tooltip, begin, end);
    }
}
