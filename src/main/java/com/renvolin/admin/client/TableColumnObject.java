/*
 * Serializable table column that pairs a display name with opaque metadata; toString returns the
 * name, so a list or header shows it directly.
 */
package com.renvolin.admin.client;

import java.io.Serializable;

public class TableColumnObject implements Serializable {
	public String colName;
	public Object metadata;

	/**
	 *
	 * @param colName Display String for the column
	 */
	public TableColumnObject(String colName, Object metadata) {
		this.colName = colName;
		this.metadata = metadata;
	}

	public String getColName() {
		return colName;
	}
	public void setColName(String colName) {
		this.colName = colName;
	}
	public Object getMetadata() {
		return metadata;
	}
	public void setMetadata(Object metadata) {
		this.metadata = metadata;
	}

	public String toString() {
		return colName;
	}
}
