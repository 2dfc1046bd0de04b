/*
 * Collects instrumentation points in insertion order, keeping duplicates; getInstrumentationPoints
 * returns the live internal list itself.
 */
package com.renvolin.java;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The instrumentation points to apply, in the order added.
 */
public class InstrumentationSpecification
{
    private final List _instrumentationPoints = new ArrayList();

    public void addInstrumentationPoint(InstrumentationPoint point)
    {
        _instrumentationPoints.add(point);
    }

    public void addInstrumentationPoints(Collection points)
    {
        // Appends in the collection's iteration order.
        _instrumentationPoints.addAll(points);
    }

    public List getInstrumentationPoints()
    {
        return _instrumentationPoints;
    }
}
