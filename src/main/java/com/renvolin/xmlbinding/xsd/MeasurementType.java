/*
 * Configures a measurement by name, with its metrics and an infrastructure reference. Schedule,
 * sampling spec and life cycle spec each appear twice, as an inline object and as a String
 * reference, and each form has its own accessors. A verbose flag completes it.
 */
package com.renvolin.xmlbinding.xsd;

public interface MeasurementType {

    MetricsType getMetrics();
    void setMetrics(MetricsType value);
    String getScheduleRef();
    void setScheduleRef(String value);
    ScheduleType getSchedule();
    void setSchedule(ScheduleType value);
    String getSamplingSpecRef();
    void setSamplingSpecRef(String value);
    boolean isVerbose();
    void setVerbose(boolean value);
    LifeCycleSpecType getLifeCycleSpec();
    void setLifeCycleSpec(LifeCycleSpecType value);
    String getLifeCycleSpecRef();
    void setLifeCycleSpecRef(String value);
    String getName();
    void setName(String value);
    SamplingSpecType getSamplingSpec();
    void setSamplingSpec(SamplingSpecType value);
    String getInfrastructureRef();
    void setInfrastructureRef(String value);

}
