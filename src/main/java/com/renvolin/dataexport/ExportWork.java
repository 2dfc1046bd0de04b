package com.renvolin.dataexport;

import java.util.List;
import java.util.Map;

/**
 * An export job as read from the export configuration: which entity types (each with its list of
 * metric properties) are exported, with which managed entity filters, at which data grain, and
 * the writer that receives the rows.
 */
public class ExportWork
{
    private final String _name;
    private final Map _entityTypes;
    private final boolean _exportAllTypes;
    private final Map _filters;
    private final long _dataGrain;
    private final DataWriter _writer;
    private final boolean _exportFullMetrics;

    /**
     * @param name name of the job (the configuration file)
     * @param entityTypes entity type name to List of its metric properties
     * @param exportAllTypes whether every entity type is exported
     * @param filters managed entity property to value (a String, or a List of values)
     * @param columns the exported key columns
     * @param dataGrain grain of the exported data in millis
     * @param writer output of the rows
     * @param exportFullMetrics whether metrics are exported with all their aggregates
     */
    public ExportWork(String name, Map entityTypes, boolean exportAllTypes, Map filters,
		      List columns, long dataGrain, DataWriter writer, boolean exportFullMetrics)
    {
	_name = name;
	_entityTypes = entityTypes;
	_exportAllTypes = exportAllTypes;
	_filters = filters;
	_dataGrain = dataGrain;
	_writer = writer;
	_exportFullMetrics = exportFullMetrics;
    }

    public String getName() { return _name; }

    public Map getEntityTypes() { return _entityTypes; }

    public boolean isExportAllTypes() { return _exportAllTypes; }

    public Map getFilters() { return _filters; }

    public long getDataGrain() { return _dataGrain; }

    public DataWriter getWriter() { return _writer; }

    public boolean isExportFullMetrics() { return _exportFullMetrics; }
}
