/*
 * Table model showing a map as sorted property and value rows. The keys are sorted once through a
 * TreeSet, so they must be mutually comparable, and the row set is fixed at construction. Values
 * are read from the map on each call.
 */
package com.renvolin.tool.dataexplorer.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.table.AbstractTableModel;

public class MapTableModel extends AbstractTableModel {

	private final List _keys;
	private final Map _m;
	
	public MapTableModel(Map m) {
		_m = m;
		_keys = new ArrayList(new TreeSet(m.keySet()));
	}
	
	public int getColumnCount() {
		return 2;
	}

	public int getRowCount() {
		return _keys.size();
	}
	
	public String getColumnName(int column) {
		if (column == 0) {
			return "Property";
		}
		return "Value";
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			return _keys.get(rowIndex);
		}
		return _m.get(_keys.get(rowIndex));
	}
}
