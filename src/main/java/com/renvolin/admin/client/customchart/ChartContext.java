package com.renvolin.admin.client.customchart;

import java.util.List;
import java.util.Map;

/**
 * Holds, per series, the operations offered on it and its context map.
 */
public interface ChartContext {

    void setSeriesOperationList(String seriesName, List operationList);

    void setSeriesContext(String seriesName, Map context);
}
