package com.renvolin.datamanager;

/**
 * A metric computed from two stored source metrics (abstract types), e.g. their mean ratio.
 * See AbstractDerivedMetric and DerivedMetricFactory.
 */
public interface DerivedMetric
{
    /** abstract type of the derived metric */
    String getAbstractType();

    /** abstract types of the two source metrics, in order */
    String[] getArgumentTypes();

    /** name of the derivation rule, e.g. "mean" or "concat" */
    String getDerivationRule();

    /** value of the derived metric from the values of its two source metrics */
    long getMetricValue(String argType0, long arg0Value, String argType1, long arg1Value);

    /** table columns holding the two source metrics */
    void setArgumentColumns(String argColumn0, String argColumn1);

    String[] getArgumentColumns();
}
