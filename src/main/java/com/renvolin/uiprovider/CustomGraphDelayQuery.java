/*
 * Builds a table of per-vertex delay for a J2EE dependency graph and appends each row's percentage
 * of the summed delay. executeCustomQuery first fills _context through executeContextQueries, then
 * fetches the graph with executeGraphQuery. That method asks the Model client service for a graph
 * built from the containing entities stored in the query context. Each vertex is sent to either a
 * data-source metric query or a CustomDelayQuery, which yields rows and adds to a running total.
 * The total is then used to format the DelayPercent column. getEntityTypes and executeGraphQuery
 * both read QUERY_CONTEXT from _context, so _context must be set first.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.dataprovider.SimpleCell;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEDependencyVertex;
import com.renvolin.model.MMController;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.Log;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Computes the delay of each vertex of a J2EE dependency graph and its
 * share of the total delay.
 */
public class CustomGraphDelayQuery extends CustomQuery {

	/**
	 * Keys into the query definition's parameter map; each maps to the name of a query that is
	 * created per vertex.
	 */
	public final static String DELAY_QUERY = "Delay_Query";
	public final static String DATASOURCE_DELAY_QUERY = "DataSource_Delay_Query";
	public final static String AGGREGATION_KEY = "Aggregation_Key";

	private static final String LOG_TAG = "UIProvider.CustomGraphDelayQuery";

	protected QueryResult executeCustomQuery() {

		return null;
	}


	/**
	 * Appends "displayNameID" to the caller's keyIDs list. Returns null when the context queries
	 * or the graph query yield nothing.
	 */
	public ResultData executeCustomQuery(List keyIDs, String primaryAggregationKey) {

		// Must run before executeGraphQuery, which reads its inputs from this context.
		_context = executeContextQueries();

		if (_context == null)
			return null;

		Cell[] templates = new Cell[2];
		for (int i = 0; i < templates.length; i++) {
			templates[i] = new SimpleCell();
		}

		String keyColumn = "displayNameID";
		keyIDs.add(keyColumn);

		ResultData result = new ResultData(1, templates);

		result.setKeyColumnName(0, keyColumn);
		result.setColumnName(0, "Delay");
		result.setColumnName(1, "Level");

		double totalDelay = 0.0;

		Map parameters = _queryDef.getParameters();
		String delayQuery = (String)parameters.get(DELAY_QUERY);
		String dataSourceDelayQuery = (String)parameters.get(DATASOURCE_DELAY_QUERY);
		J2EEDependencyGraph graph = executeGraphQuery();
		if (graph == null)
			return null;
		Set vertexSet = graph.vertexSet();
		Iterator iter = vertexSet.iterator();

		while (iter.hasNext()) {
			J2EEDependencyVertex vertex = (J2EEDependencyVertex)iter.next();
			List ids = new ArrayList();
			Map context = new HashMap();
			// Vertex IDs seed the per-vertex context; static keys from the outer context are
			// copied only when absent, so vertex values take precedence.
			context.putAll(vertex.getIDMap());
			Map rowContext = new HashMap();
			rowContext.put("vertexNameID", vertex.getName());
			rowContext.put("J2EEDependencyGraph.containingEntity", graph.getContainingEntities());
			rowContext.put("J2EEDependencyGraph.param", graph.getParam());
			rowContext.put("vertexEntityTypeID", vertex.getJ2EEType());
			rowContext.put("GraphID", String.valueOf(graph.getId()));
			Map contextMap = new HashMap();
			contextMap.put("QUERY_CONTEXT", context);
			Map queryContext = (Map)_context.get("QUERY_CONTEXT");
			if (_staticKeys != null) {
				Iterator keyIter = _staticKeys.iterator();
				while (keyIter.hasNext()) {
					String key = (String)keyIter.next();
					if (queryContext.containsKey(key) && !context.containsKey(key))
						context.put(key, queryContext.get(key));
				}
			}
			// Vertices of these three JDBC types take the data-source path. Their rows are keyed
			// by the J2EE type string instead of the vertex label.
			if ("IBM.J2EE.JDBC.DataSource".equals(vertex.getJ2EEType()) || "J2EE.JDBC.TxDataSource".equals(vertex.getJ2EEType()) || "J2EE.API.JDBC".equals(vertex.getJ2EEType())) {
				if (dataSourceDelayQuery != null) {
					Query query = UIProviderManager.getInstance().createQueryInstance(dataSourceDelayQuery, _timeContext, contextMap, false);
					ResultData resultData = ((GenericQuery)query).executeMetricQuery(ids, primaryAggregationKey);
					// The level comes from the graph's node-level counts for this vertex and fills
					// the Level column.
					long level = graph.getNodeLevels().getCount(vertex);
					if (resultData != null && resultData.rowCount() > 0) {
						int n = resultData.rowCount();
						Cell[] newCells = new Cell[2];
						String[] newKeys = {vertex.getJ2EEType()};
						double nodeDelay = 0.0;
						// Sums the first cell of every returned row into one node delay; rows of
						// 2.5 and 1.5 give a single row with delay 4.0.
						for (int j = 0; j < n; j++) {
							Cell[] cells = resultData.getRowData(j);
							nodeDelay += Double.parseDouble(cells[0].stringValue());
						}
						totalDelay += nodeDelay;
						newCells[0] = new SimpleCell(String.valueOf(nodeDelay));
						newCells[1] = new SimpleCell(String.valueOf(level));
						result.addRow(newKeys, newCells);
						result.setRowContext(newKeys, rowContext);
					}
				}
			}
			else {
				// Only this path merges the row context (vertex name, type, graph id) into the
				// query context the delay query sees.
				context.putAll(rowContext);
				Query query = UIProviderManager.getInstance().createQueryInstance(delayQuery, _timeContext, contextMap, false);
				ResultData resultData = ((CustomDelayQuery)query).executeCustomQuery(ids, primaryAggregationKey, graph);
				if (resultData != null && resultData.rowCount() > 0) {
					int n = resultData.rowCount();
					// Each returned row becomes its own result row under the vertex label, with
					// all cells copied as strings; its first cell is added to the total.
					for (int j = 0; j < n; j++) {
						String[] keys = {vertex.getLabel()};
						Cell[] cells = resultData.getRowData(j);
						Cell[] newCells = new Cell[cells.length];
						for (int i = 0; i < cells.length; i++) {
							newCells[i] = new SimpleCell(cells[i].stringValue());
						}
						result.addRow(keys, newCells);
						result.setRowContext(keys, rowContext);
						totalDelay += Double.parseDouble(cells[0].stringValue());
					}
				}
			}
		}

		if (result != null) {
			// Fraction_Digits defaults to 0; a non-numeric value is logged and 0 is kept.
			String fd = (String)parameters.get("Fraction_Digits");
			int FRACTION_DIGITS = 0;
			if (fd != null) {
				try {
					FRACTION_DIGITS = Integer.parseInt(fd);
				} catch (NumberFormatException ex) {
					Log.err.msg(LOG_TAG, "FRACTION_DIGITS is not a number.");
				}
			}
			NumberFormat nf = NumberFormat.getInstance();
			nf.setMaximumFractionDigits(FRACTION_DIGITS);
			nf.setMinimumFractionDigits(FRACTION_DIGITS);
			// Grouping is off, so 1234.5 is written without separators.
			nf.setGroupingUsed(false);

			// compute the delay percent data
			int ncols = result.getColumnNames().length;
			int nrows = result.rowCount();
			String[] percentStrings = new String[nrows];
			for (int i = 0; i < nrows; i++) {
				Cell[] cells = result.getRowData(i);
				double delay = Double.parseDouble(cells[0].stringValue());
				// With delay 3 and total 12, the percent is 25, shown as "25" at zero fraction
				// digits. A zero total gives "n/a" instead of dividing by zero.
				if (totalDelay != 0) {
					double percent = delay * 100 / totalDelay;
					percentStrings[i] = nf.format(percent);
				}
				else
					percentStrings[i] = "n/a";
			}
			// The percent column is placed at index ncols, after all existing columns.
			result.insertStringColumn("DelayPercent", ncols, percentStrings);
		}
		return result;
	}

	/**
	 * Prefers vertexEntityTypeID over entityTypeID; the list always holds one element, which may
	 * be null.
	 */
	protected List getEntityTypes() {
		Map queryContext = (Map)_context.get("QUERY_CONTEXT");
		String entityType = (String)queryContext.get("vertexEntityTypeID");
		if (entityType == null)
			entityType = (String)queryContext.get("entityTypeID");
		List list = new ArrayList();
		list.add(entityType);

		return list;
	}

	/**
	 * Runs the Model service's architecture-model command and returns the first graph in the
	 * response. It returns null when there are no containing entities or when any exception is
	 * logged.
	 */
	private J2EEDependencyGraph executeGraphQuery() {
		Map queryContext = (Map)_context.get("QUERY_CONTEXT");
		List containingEntities = (List)queryContext.get("J2EEDependencyGraph.containingEntity");
		Map params = (Map)queryContext.get("J2EEDependencyGraph.param");
		String graphID = (String)queryContext.get("GraphID");

		if (containingEntities == null || containingEntities.size() == 0)
			return null;

		try {
			ServiceData serviceData = new ServiceData("Model");
			ArgumentList argList = new ArgumentList();
			argList.setProperty("Command", "GetArchictectureModel");
			argList.setProperty("Model", "InfrastructureModel");
			argList.setProperty("InfrastructureID", ConfigurationManager.getInstance().getDefaultInfrastructureName());
			// Every graph parameter is passed as a string property; a null params map throws here
			// and ends in the null return below.
			Iterator iter = params.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				argList.setProperty((String)entry.getKey(), (String)entry.getValue());
			}
			if (graphID != null)
				argList.setProperty("GraphID", graphID);
			serviceData.setArgumentList(argList);

			//Create a QueryRequestResponse to hold the results.
			QueryRequestResponse queryReqResp = new QueryRequestResponse();
			// The containing entities travel to the service as the response object's input result;
			// the service then fills its result map.
			queryReqResp.setResult(containingEntities);

			//Set the QueryRequestResponse as the input data for the service (ServiceData).
			serviceData.addInputData(queryReqResp);

			try {
				MMController.getInstance().getClientServiceRef().execute(serviceData);
			} catch (Exception ex) {
				Log.recordException(ex, LOG_TAG);
				throw ex;
			}

			Map resultMap = queryReqResp.getResultMap();

			// Only the first map value is used; an empty map throws NoSuchElementException, which
			// is logged and turns into a null return.
			return (J2EEDependencyGraph)resultMap.values().iterator().next();

		} catch (ServiceExecutionException be) {
			Log.recordException(be, LOG_TAG);
		} catch (Exception e) {
			Log.recordException(e, LOG_TAG);
		}

		return null;
	}
}
