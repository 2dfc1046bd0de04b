package com.renvolin.admin.client.customchart.view;

import java.util.List;

/**
 * Chooses the step between axis ticks for a value range: subclasses list the candidate steps
 * (populateSteps, with addStepValues), and getStep picks the smallest one that needs no more than
 * the given number of ticks.
 */
public abstract class StepCalculator implements java.io.Serializable {

    protected double minimumValue;
    protected double maximumValue;
    private List steps;

    public StepCalculator(double minimumValue, double maximumValue) {
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    /**
     * The candidate steps (Double), smallest first.
     */
    protected abstract List populateSteps();

    /**
     * Adds from, from + increment, ... up to and including to.
     */
    protected void addStepValues(double from, double to, double increment, List steps) {
        for (double v = from; v <= to + increment / 1000; v += increment) {
            steps.add(Double.valueOf(v));
        }
    }

    /**
     * The smallest candidate step giving at most maxTicks ticks over the range; the largest
     * candidate when none does, 0 when there are none.
     */
    public double getStep(int maxTicks) {
        if (steps == null) {
            steps = populateSteps();
        }
        double range = Math.abs(maximumValue - minimumValue);
        for (int i = 0; i < steps.size(); i++) {
            double step = ((Double) steps.get(i)).doubleValue();
            if (step > 0 && range / step <= maxTicks) {
                return step;
            }
        }
        return steps.isEmpty() ? 0 : ((Double) steps.get(steps.size() - 1)).doubleValue();
    }
}
