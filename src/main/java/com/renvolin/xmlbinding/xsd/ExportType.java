/*
 * Configures an export: metric data grain and time frame strings, three flags choosing whether
 * events, metrics and full metrics are exported, and wrapper objects for filters, entity types,
 * output and columns.
 */
package com.renvolin.xmlbinding.xsd;

public interface ExportType {

    String getMetricDataGrain();
    void setMetricDataGrain(String value);
    String getTimeFrame();
    void setTimeFrame(String value);
    boolean isExportEvent();
    void setExportEvent(boolean value);
    FiltersType getFilters();
    void setFilters(FiltersType value);
    boolean isExportMetric();
    void setExportMetric(boolean value);
    EntityTypes getEntityTypes();
    void setEntityTypes(EntityTypes value);
    OutputType getOutput();
    void setOutput(OutputType value);
    boolean isExportFullMetric();
    void setExportFullMetric(boolean value);
    ColumnsType getColumns();
    void setColumns(ColumnsType value);

}
