/*
 * Builds a fixed list of candidate numeric axis steps in decade bands from 0.1 up to 10,000,000,
 * without reading the minimum and maximum passed in.
 */
package com.renvolin.admin.client.customchart.view;

import java.util.ArrayList;
import java.util.List;

public class XYStepCalculator extends StepCalculator {

    public XYStepCalculator(double minValue, double maxValue) {
        super(minValue, maxValue);
    }

    protected List populateSteps() {
        ArrayList steps = new ArrayList();

        addStepValues(0.1, 1.0, 0.1, steps);
        addStepValues(1.0, 10.0, 0.5, steps);
        addStepValues(10.0, 100.0, 2.0, steps);
        // The 10 to 100 band is registered a second time, with 5.0 as the third argument beside
        // the earlier 2.0.
        addStepValues(10.0, 100.0, 5.0, steps);
        addStepValues(100.0, 1000.0, 50.0, steps);
        addStepValues(1000.0, 10000.0, 100.0, steps);
        addStepValues(10000.0, 100000.0, 1000.0, steps);
        addStepValues(100000.0, 1000000.0, 10000.0, steps);
        addStepValues(1000000.0, 10000000.0, 100000.0, steps);

        return steps;

    }
}
