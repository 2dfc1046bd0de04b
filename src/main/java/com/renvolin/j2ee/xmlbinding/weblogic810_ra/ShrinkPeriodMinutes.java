/*
 * Content interface of the <shrink-period-minutes> element: the public content accessors of impl.ShrinkPeriodMinutesImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface ShrinkPeriodMinutes {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
