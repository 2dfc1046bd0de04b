package com.renvolin.dataprovider;

import com.renvolin.service.BaseValueObject;

import java.util.List;

/**
 * One chart data request sent to the "DataProvider" client service (command
 * "Query.DataSet.Chart"): the time window (a relative "smart time" and its end), the number of
 * time slots, the metrics and managed entities wanted, the kind of dataset
 * (see {@link com.renvolin.admin.ChartMetadataSet}) and the id of the chart that renders it.
 */
public class ChartQueryRequestData extends BaseValueObject
{
    private static final String TYPE_NAME = "ChartQueryRequest";

    private final String _smartTime;
    private final long _endTime;
    private final int _nSlots;
    private final List _metaObjects;
    private final List _managedEntities;
    private final String _chartDataSetType;
    private final String _renderingID;

    public ChartQueryRequestData(String smartTime, long endTime, int nSlots, List metaObjects,
				 List managedEntities, String chartDataSetType, String renderingID)
    {
	super(TYPE_NAME);
	_smartTime = smartTime;
	_endTime = endTime;
	_nSlots = nSlots;
	_metaObjects = metaObjects;
	_managedEntities = managedEntities;
	_chartDataSetType = chartDataSetType;
	_renderingID = renderingID;
    }

    public String getSmartTime() { return _smartTime; }

    public long getEndTime() { return _endTime; }

    public int getNSlots() { return _nSlots; }

    public List getMetaObjects() { return _metaObjects; }

    public List getManagedEntities() { return _managedEntities; }

    public String getChartDataSetType() { return _chartDataSetType; }

    public String getRenderingID() { return _renderingID; }
}
