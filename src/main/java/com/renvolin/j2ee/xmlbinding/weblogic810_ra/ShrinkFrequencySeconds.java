/*
 * Content interface of the <shrink-frequency-seconds> element: the public content accessors of impl.ShrinkFrequencySecondsImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface ShrinkFrequencySeconds {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
