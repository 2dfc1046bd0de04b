/*
 * Lists the names of the metric tables that can answer a query over a time range and sample time,
 * using one TableManager created for MetricTableDescriptor when the class loads.
 */
package com.renvolin.datamanager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MetricTableManager
{
    static TableManager TM;

    static 
    {
	try 
	{
	    TM = TableManager.getInstance(MetricTableDescriptor.getInstance());
	}
	catch (SQLException e)
	{
	    e.printStackTrace();
	}
    }

    public static List getTableNames(long startTime, long endTime, long sampleTime) 
    {
	List tableMeta = tableManager().getQueryableMetas(startTime, endTime, sampleTime);
	List tableNames = new ArrayList();

	// The names keep the order in which getQueryableMetas returns them.
	for (int i=0; i<tableMeta.size(); i++)
	{
	    TableMeta meta = (TableMeta) tableMeta.get(i);
	    tableNames.add(meta.getName());
	}

	return tableNames;
    }

    private static synchronized TableManager tableManager()
    {
	if (TM == null)
	{
	    try
	    {
		TM = TableManager.getInstance(MetricTableDescriptor.getInstance());
	    }
	    catch (SQLException e)
	    {
		throw new RuntimeException(e);
	    }
	}
	return TM;
    }
}
