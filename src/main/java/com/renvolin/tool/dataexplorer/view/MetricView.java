/*
 * Builds a table of raw metric rows for a list of entities over a recent time window. The
 * constructor keeps only the type's metrics that have an id in the "derived_ids" table; if any
 * remain, it queries every metric table covering the window. query reads each table through one
 * connection shared by all instances. It turns each row into a key of start time and entity id
 * plus cells of metric name and value, and toMEIDs supplies the id list. The result is shown
 * through a ResultDataTableModel.
 */
package com.renvolin.tool.dataexplorer.view;

import com.renvolin.datamanager.DataManager;
import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.MapTable;
import com.renvolin.datamanager.MetricTableManager;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.dataprovider.SimpleCell;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class MetricView extends JPanel {
	private final static String LOG_TAG = "MetricView";
	
	/**
	 * Static state set once when the class loads and shared by every instance.
	 */
	private static MapTable IDTABLE;
	private static Connection CONNECTION;
	
	static {
		try {
			IDTABLE = MapTable.getInstance("derived_ids");
			// If either call throws SQLException, the trace is printed and the field it would have
			// set stays null.
			CONNECTION = DataManager.getInstance().getConnectionPool().allocate("MetricView");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	
	private Repository repo = Repository.getInstance();
	private String _entityTypeID;
	private List _entities;
	private ManagedEntityTable _meTable;
	
	public MetricView(ManagedEntityTable table, String entityTypeID, 
						List entities) {
		_meTable = table;
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		_entityTypeID = entityTypeID;
		_entities = entities;
		
		StringBuffer select = new StringBuffer("SELECT table0.start_ts, table0.me_id, ");
		List metrics = repo.getMetricsByEntityType(entityTypeID);
		ArrayList metaClasses = new ArrayList();
		for(int i=0;i<metrics.size();i++) {
			String metricType = (String)metrics.get(i);
			// A positive id means the metric type is known in derived_ids; other types are
			// dropped.
			if (IDTABLE.getID(metricType) > 0) {
				MetaClass meta = repo.getMetaClassForAbstractType(metricType);
				metaClasses.add(meta);
			}
		}
		
		// With no known metrics nothing is added, leaving an empty panel.
		if (metaClasses.size() == 0)
			return;
		
		try {
			Preferences pref = Preferences.systemRoot();
			// Window length in milliseconds from the system preferences, defaulting to 3,600,000
			// (one hour).
			long timeFrame = pref.getLong("queryTimeFrame", 60 * 60 * 1000L);
			long currentTime =System.currentTimeMillis();
			// Rounds up to the next multiple of 15 strictly after now: 1000 gives 1000 % 15 = 10,
			// so 1000 + 15 - 10 = 1005, while 1005 itself gives 1020.
			long endTime = currentTime + 15 - (currentTime % 15);
			long startTime = endTime - timeFrame;
			ResultData rd = query(startTime, endTime, metaClasses);
			JTable tb = new JTable(new ResultDataTableModel(_meTable, _entityTypeID, rd));
			add(new JScrollPane(tb));
			
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public ResultData query(long startTime, long endTime, List metaClasses) throws SQLException {
		List tableNames = MetricTableManager.getTableNames(startTime, endTime, 15000L);
		
		Cell[] cells = new Cell[] {new SimpleCell(), new SimpleCell()};
		ResultData rd = new ResultData(2, cells);
		
		// Both keys hold the strings read from start_ts and me_id; ResultDataTableModel later
		// parses them as a long timestamp and an int id.
		rd.setKeyColumnName(0, "Start time");
		rd.setKeyColumnName(1, "Entity");
		
		rd.setColumnName(0, "Metric Type");
		rd.setColumnName(1, "Metric Value");
		
		Log.info.msg(LOG_TAG, "Metric tables = " + tableNames);
		
		for(int i=0;i<tableNames.size();i++) {
			String tblName = (String)tableNames.get(i);
			
			// Select all metric rows of the given entities within the time range
			StringBuffer select = new StringBuffer(
					"SELECT start_ts, me_id, metric_abstract_id, metric_value FROM " + tblName
			);
			// The window is half-open: start_ts must be greater than startTime and at most
			// endTime. The entity ids are written straight into the IN list.
			select.append(" where start_ts>" + startTime)
				  .append(" AND start_ts<=" + endTime)
				  .append(" AND me_id in (" + toMEIDs(_entities) + ")");
			
			Statement stmt = CONNECTION.createStatement();
			
			Log.info.msg(LOG_TAG, select.toString());
			ResultSet rst = stmt.executeQuery(select.toString());
			
			// Load into the result data
			while(rst.next()) {
				String start_ts = rst.getString(1);
				String me_id = rst.getString(2);
				int metric_id = rst.getInt(3);
				String metric_value = rst.getString(4);
				
				// The numeric metric_abstract_id is mapped back to its name through derived_ids,
				// so the table shows names.
				String metricName = IDTABLE.getName(metric_id);
				rd.addRow(new String[] {start_ts, me_id}, new Cell[] {new SimpleCell(metricName), new SimpleCell(metric_value)});
			}
			rst.close();
			stmt.close();
		}
		
		return rd;
	}
	
	
	// Entities are in the form of Map, we need to convert to me_id
	private String toMEIDs(List entities) {
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<entities.size();i++) {
			Map entity = (Map)entities.get(i);
			int id = _meTable.getID(entity);
			sb.append(id);
			if (i != entities.size()-1)
				sb.append(",");
		}
		return sb.toString();
	}
	
	// Builds one query per table joining all given metrics, prints it and
	// returns null
	public ResultData query2(long startTime, long endTime, List metaClasses) throws SQLException {
		List tableNames = MetricTableManager.getTableNames(startTime, endTime, 15000L);
		
		for(int i=0;i<tableNames.size();i++) {
			String tblName = (String)tableNames.get(i);
			
			// Go through all the metric classes, add a joined column for each
			// metric and name it
			StringBuffer select = new StringBuffer("SELECT table0.start_ts as 'start time', table0.me_id as 'me_id'");
			StringBuffer where = new StringBuffer(" WHERE ");
			StringBuffer from = new StringBuffer(" FROM " + tblName + " table0");
			
			boolean isFirst = true;
			
			for(int j=0;j<metaClasses.size();j++) {
				MetaClass metaclass = (MetaClass)metaClasses.get(j);
				// Aliases run table1, table2 and so on, each LEFT JOINed to table0 on start time
				// and entity and limited in WHERE to one metric id.
				String aliasName = "table" + (j+1);
				
				select.append(", " + aliasName + ".metric_value as " + "'" + metaclass.getName() + "'");
				
				from.append(" LEFT JOIN " + tblName + " " + aliasName);
				from.append(" ON (table0.start_ts="+ aliasName + ".start_ts AND table0.me_id=" + aliasName + ".me_id)");
				
				if (!isFirst) {
					where.append(" AND ");
				}
				else
					isFirst = false;
				
				int id = IDTABLE.getID(metaclass.getName());
				where.append(" (" + aliasName + "" + ".metric_abstract_id=" + id + ") ");
			}
			
			
			StringBuffer sql = new StringBuffer(select);
			sql.append(from);
			sql.append(where);
			
			System.out.println(sql);
	 	}
		
		return null;
	}
}
