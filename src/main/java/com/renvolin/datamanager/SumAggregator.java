/*
 * Reports the inherited _longValue result as an int, a long or text. intValue passes it through
 * checkInt before narrowing it to int, and toString appends the sample count, for example "42
 * (/3)" for a value of 42 over 3 samples.
 */
package com.renvolin.datamanager;

public class SumAggregator extends AbstractAggregator {
    public int intValue() {
        long longResult = super._longValue();
        checkInt(longResult);
        return (int)longResult;
    }

    public long longValue() {
        return super._longValue();
    }

    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append(super._longValue());
        str.append(" (/");
        str.append(_samples);
        str.append(")");
        return str.toString();
    }
}
