/*
 * Holds a correlation set's name and the line where it is defined. BPELActivity.addCorrelationSet
 * collects these per activity, and unlike activities they get no managed entity.
 */
package com.renvolin.j2ee;

/**
 * BPEL CorrelationSet class.
 */
public class BPELCorrelationSet {

    private String _name;
    private int    _lineNo;

    /**
     * Store representation of a BPEL CorrelationSet.
     * @param name the name of the BPEL CorrelationSet object.
     * @param lineNo the line number where the BPEL CorrelationSet object is defined.
     */
    BPELCorrelationSet(String name, int lineNo) {
        _name = name;
        _lineNo = lineNo;
    }
}
