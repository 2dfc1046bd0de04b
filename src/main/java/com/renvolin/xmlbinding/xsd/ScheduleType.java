/*
 * A schedule with start, end and duration, each kept as a string.
 */
package com.renvolin.xmlbinding.xsd;

public interface ScheduleType {

    String getStart();
    void setStart(String value);
    String getEnd();
    void setEnd(String value);
    String getDuration();
    void setDuration(String value);

}
