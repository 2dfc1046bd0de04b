/*
 * Carries the sampling rate as a string, not as a number.
 */
package com.renvolin.xmlbinding.xsd;

public interface SamplingSpecType {

    String getSamplingRate();
    void setSamplingRate(String value);

}
