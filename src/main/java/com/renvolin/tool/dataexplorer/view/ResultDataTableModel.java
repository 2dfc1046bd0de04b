/*
 * Adapts a ResultData to a Swing table, with the key columns first and the data columns after
 * them. Key column 0 is shown as a Timestamp, and key column 1 as the entity's displayNameID
 * looked up in the ManagedEntityTable.
 */
package com.renvolin.tool.dataexplorer.view;

import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.dataprovider.ResultData;

import java.sql.Timestamp;

import javax.swing.table.AbstractTableModel;

public class ResultDataTableModel extends AbstractTableModel {
	private ResultData _data;
	private ManagedEntityTable _table;
	private String _entityType;
	
	public ResultDataTableModel(ManagedEntityTable table, String entityType, ResultData data) {
		_data = data;
		_table = table;
		_entityType = entityType;
	}
	
	public String getColumnName(int column) {
		int keyN = _data.getKeyColumnNames().length;
		if (column < keyN)
			return _data.getKeyColumnNames()[column];
		
		// Data columns are offset by the key count: with two keys, table column 3 reads data
		// column 1.
		String columnName = _data.getColumnNames()[column-keyN];
		
		// Drops everything up to and including the entity type name and the one character after
		// it, so type "A" and name "A.b" give "b".
		int idx = columnName.indexOf(_entityType);
		if (idx != -1)
			columnName = columnName.substring(idx + _entityType.length() + 1);
		
		return columnName;
	}
	
	public int getColumnCount() {
		return _data.getKeyColumnNames().length + 
				_data.getColumnNames().length;
	}
	
	public int getRowCount() {
		return _data.rowCount();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		int keyN = _data.getKeyColumnNames().length;
		if (columnIndex < keyN) {
			String data = _data.getRowKeys(rowIndex)[columnIndex];
			if (columnIndex == 0) 
				return new Timestamp(Long.parseLong(data));
			else if (columnIndex == 1) {
				// Shows the display name followed by the id in brackets, for example "name (42)".
				return _table.getMap(Integer.parseInt(data)).get("displayNameID") + " (" + data + ")";
			}
			else {
				return data;
			}
		}
		
		return _data.getRowData(rowIndex)[columnIndex - keyN].stringValue();
	}
}
