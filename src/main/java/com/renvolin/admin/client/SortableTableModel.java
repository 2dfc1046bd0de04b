package com.renvolin.admin.client;

import com.renvolin.admin.model.RowData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * A TableModel data model that can show or hide certain columns at runtime and
 * perform sort functions at Column level. The columns can be shown/hidden based
 * on the Column object. Column object is used internally for tracking of each
 * column
 */
public class SortableTableModel extends AbstractTableModel implements
		Serializable {

	/** For keeping track of visible Column objects */
	private Hashtable showHideMap = new Hashtable();

	/** Original column objects */
	private Vector orgColumns;

	/** Data object used by this model */
	protected Vector unsortedData;

	/** Sorted data object used by this model */
	protected Vector sortedData;

	/** Column on which this data model is sorted */
	protected int sortedColumn = 0;

	/** Ascending or Descending sort order */
	protected boolean sortOrder = true;

	/** Specify if the column can be sorted */
	protected boolean sortable = false;

	/**
	 * Maps each position in sortedData to that row's index in unsortedData. Null when the data has
	 * one row, in which case getOriginalRowNo returns the row unchanged.
	 */
	protected int[] rowIndex = null;

	/**
	 * Init by setting showHide map which by default is set to visible for all
	 * the original columns (columns set in original TableModel)
	 */
	public SortableTableModel(Vector data, Vector columns, boolean sortable) {
		orgColumns = columns;
		unsortedData = data;
		// Until a sort runs, both fields refer to the same Vector, so setRowAt writes the same
		// element twice.
		sortedData = unsortedData;
		this.sortable = sortable;
		createShowHideMap(columns);

		if (isSortable()) {
			// The initial sort is always on data column 0, ascending. Every row must therefore be
			// a Vector with at least one cell.
			sortedData = sort(unsortedData, 0, sortOrder);
		}

	}

	/**
	 * Every original column starts visible. Lookups unbox the map value directly, so a column
	 * object missing from the map throws NullPointerException. Equal column objects share one
	 * entry and show or hide together.
	 */
	void createShowHideMap(Vector columns) {
		showHideMap.clear();
		for (int i = 0; columns != null && i < columns.size(); i++) {
			Object aColObj = columns.get(i);
			showHideMap.put(aColObj, new Boolean(true));
		}
	}

	public void setAllColumnsVisible() {
		int colCount = orgColumns.size();
		for (int i = 0; i < colCount; i++) {
			Object colObj = orgColumns.get(i);
			setColumnVisible(colObj, true);
		}
	}

	public void setColumnVisible(Object colObj, boolean visible) {
		showHideMap.put(colObj, new Boolean(visible));
	}

	public boolean isColumnVisible(Object colObj) {
		return ((Boolean) showHideMap.get(colObj)).booleanValue();
	}

	public void refresh() {
		// Row -1 is TableModelEvent.HEADER_ROW, so listeners treat the whole structure, including
		// the visible column set, as changed.
		super.fireTableChanged(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
	}

	public String getColumnName(int col) {
		// find a converted column index
		int convertedColIdx = this.getConvertedDataColumnIndex(col);
		Object columnName = orgColumns.get(convertedColIdx);
		if (columnName != null) {
			if (columnName instanceof String) {
				return (String) columnName;
			} else {
				return columnName.toString();
			}
		} else {
			return "";
		}
	}
	
	static Class stringClass;
	public Class getColumnClass(int col) {
		// find a converted column index
		int convertedColIdx = this.getConvertedDataColumnIndex(col);
		Object columnName = orgColumns.get(convertedColIdx);
		if (columnName != null) {
			return columnName.getClass();
		} else {
			// A null column object reports String, resolved once and cached in the static field.
			return (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		}
	}


	/**
	 * Get the Column at the original column index
	 * 
	 * @param orgColIndex
	 * @return
	 */
	public Object getOriginalColumnObject(int orgColIndex) {
		return orgColumns.get(orgColIndex);
	}

	/**
	 * Get the Column at the given visual column index
	 * 
	 * @param col
	 * @return
	 */
	public Object getColumnObject(int col) {
		// find a converted column index
		int convertedColIdx = this.getConvertedDataColumnIndex(col);
		return orgColumns.get(convertedColIdx);
	}

	public int getOriginalColumnCount() {
		return orgColumns.size();
	}

	public int getColumnCount() {
		int visualColCount = 0;
		for (int colIdx = 0; colIdx < orgColumns.size(); colIdx++) {
			Object aColObj = orgColumns.get(colIdx);
			boolean visible = ((Boolean) showHideMap.get(aColObj))
					.booleanValue();
			if (visible) {
				visualColCount++;
			}
		}
		return visualColCount;
	}

	public int getRowCount() {
		return sortedData.size();
	}

	public boolean isSortedColumnVisible() {
		// A negative sortedColumn means no sort column and counts as visible.
		if (sortedColumn >= 0) {
			Object colObj = orgColumns.get(sortedColumn);
			return ((Boolean) showHideMap.get(colObj))
					.booleanValue();
		}
		return true;
	}

	public boolean isSortedColumn(int visualCol) {
		int dataCol = this.getConvertedDataColumnIndex(visualCol);
		if (dataCol == sortedColumn) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Counts visible columns to turn a visual index into a data index. Example: columns A, B, C
	 * with B hidden gives visual 1 -> data 2. If fewer columns are visible than the index needs,
	 * the index comes back unchanged.
	 */
	public int getConvertedDataColumnIndex(int visualColIdx) {
		int visualColCount = -1;
		for (int dataColIdx = 0; dataColIdx < orgColumns.size(); dataColIdx++) {
			Object aColObj = orgColumns.get(dataColIdx);
			boolean visible = ((Boolean) showHideMap.get(aColObj))
					.booleanValue();
			if (visible) {
				visualColCount++;
			}

			if (visualColCount == visualColIdx) {
				return dataColIdx;
			}
		}
		// if this method is called before sort order setting. This method is
		// called whenever sortOrder is to be checked, which is sometimes
		// before the sort event takes place.
		// just return the visualColIdx in this case
		return visualColIdx;
	}

	public Object getValueAt(int row, int col) {
		int convertedColumnIdx = this.getConvertedDataColumnIndex(col);
		Vector aRow = (Vector) sortedData.get(row);
		Object cellObject = aRow.get(convertedColumnIdx);
		// Shows the display value, while sort() orders by the raw value of the same cell.
		if (cellObject instanceof TableCellObject) {
			return ((TableCellObject)cellObject).getDisplayValue();
		}
		return aRow.get(convertedColumnIdx);

	}

	public boolean isCellEditable(int row, int col) {
		return false;
	}

	public void setValueAt(Object value, int row, int col) {
		// not supported. Override this method in child to implement it
	}

	/**
	 * Get the raw cell object at the given row and visual column, for rows
	 * held as a Vector or as RowData
	 * 
	 * @param row
	 * @param col
	 * @return
	 */
	public Object getCellObject(int row, int col) {
		int convertedColumnIdx = this.getConvertedDataColumnIndex(col);
		Object rowObj = sortedData.get(row);
		if (rowObj instanceof Vector) {
			Vector aRow = (Vector) rowObj;
			return aRow.get(convertedColumnIdx);
		} else if (rowObj instanceof RowData) {
			RowData data = (RowData) rowObj;
			boolean expanded = data.isExpanded();
			Vector rowData = null;
			if (expanded) {
				rowData = data.getExpandedRowData();
			} else {
				rowData = data.getNormalRowData();
			}
			if (rowData != null) {
				return rowData.get(convertedColumnIdx);
			}
		}
		return null;
	}

	public String getTooltipText(int row, int col) {
		int convertedColumnIdx = this.getConvertedDataColumnIndex(col);
		Object rowObj = sortedData.get(row);
		// Only Vector rows whose cell is a TableCellObject have a tooltip.
		if (rowObj instanceof Vector) {
			Vector aRow = (Vector) rowObj;
			Object cellObject = aRow.get(convertedColumnIdx);
			if (cellObject instanceof TableCellObject) {
				TableCellObject cell = (TableCellObject)cellObject;
				return cell.getTooltip();
			}
		}
		return null;
	}

	public Object getRowAt(int row) {
		return sortedData.get(row);
	}
	
	public void setRowAt(int row, Object newRowData) {
		Object orgRow = sortedData.get(row);
		// indexOf matches by equals, so with equal rows the first match is replaced. A row not
		// found gives -1, and the second write then throws after sortedData has already changed.
		int unsortedRowIdx = unsortedData.indexOf(orgRow);
		sortedData.setElementAt(newRowData, row);
		unsortedData.setElementAt(newRowData, unsortedRowIdx);

	}
	
	public boolean isSortable() {
		return this.sortable;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}

	/**
	 * Handles sorting of the column.
	 * <p>
	 * Sorting can be caused by user on a particular column OR
	 * Added programmatically to sort a column as part of the initial table setup
	 * process
	 */
	public void sort(int column) {
		//if not sortable just return
		if(!isSortable()) {
			return;
		}
		// default initial sort direction ascending (true)
		boolean currSortOrder = getSortOrder();
		// if sorting on a different column then ascending (true)
		if (sortedColumn != column)
			currSortOrder = true;
		// sort
		sortedData = sort(unsortedData, column, currSortOrder);
		// Column and order are recorded only after the sort has returned.
		sortedColumn = column;
		sortOrder = currSortOrder;
		this.fireTableDataChanged();
	}

	public boolean getSortOrder() {
		return this.sortOrder;
	}

	public void setSortOrder(boolean ascending) {
		this.sortOrder = ascending;
	}

	public void toggleSortOrder() {
		this.sortOrder = !sortOrder;
	}

	/**
	 * Get the sort column
	 * 
	 * @return
	 */
	public int getSortColumn() {
		return sortedColumn;
	}

	public void setSortedColumn(int sortColumn) {
		this.sortedColumn = sortColumn;
	}

	/**
	 * Sorts the given data on the selected column with specified sort order
	 * 
	 * @param unsortedData
	 * @param sortColumn
	 * @param ascending
	 * @return
	 */
	protected Vector sort(Vector unsortedData, int sortColumn, boolean ascending) {

		// A single row is returned as the same Vector with no index map. An empty Vector takes the
		// full path and yields a new empty Vector.
		if (unsortedData.size() == 1) {
			rowIndex = null;
			return unsortedData;
		}

		//save current row no indices
		rowIndex = new int[unsortedData.size()];
		//create sortable list
		ArrayList sortableNumberList = new ArrayList();
		ArrayList sortableStringList = new ArrayList();
		
		for (int row = 0; row < unsortedData.size(); row++) {
			Vector aRow = (Vector) unsortedData.get(row);
			//value to sort
			Object cellValue = aRow.get(sortColumn);
			// Orders by the raw value of the cell, not the text shown by getValueAt.
			if(cellValue instanceof TableCellObject) {
				cellValue = ((TableCellObject)cellValue).getRawValue();
			}
			//check if this is a number
			try {
				// Cells whose text parses as a double sort numerically, so "9" comes before "10".
				// All other cells sort by their toString text.
				double doubleValue = Double.parseDouble(cellValue.toString());
				SortableRowObject aRowObject = new SortableRowObject(
						new Double(doubleValue), aRow, row);
				sortableNumberList.add(aRowObject);
			} catch (Throwable t) {
				SortableRowObject aRowObject = new SortableRowObject(
						cellValue, aRow, row);
				sortableStringList.add(aRowObject);
				
			}
		}

		//sort numbers and strings
		Collections.sort(sortableNumberList, new NumberSortComparator());
		Collections.sort(sortableStringList, new StringSortComparator());
		// Each group is reversed on its own, so numbers come before strings in both directions.
		if (!ascending) {
			Collections.reverse(sortableNumberList);
			Collections.reverse(sortableStringList);
		}

		//add numbers first then string
		int n = 0;
		Vector sortedList = new Vector();
        for( int i = 0; i < sortableNumberList.size(); i++ ) {
            SortableRowObject aRowObject = (SortableRowObject)sortableNumberList.get(i);
            Vector aRow = (Vector)aRowObject.rowObject;
            sortedList.add(aRow);
			// Entry n holds the unsorted row number of the n-th sorted row.
			rowIndex[n++] = aRowObject.rowNo;
        }
        for( int i = 0; i < sortableStringList.size(); i++ ) {
            SortableRowObject aRowObject = (SortableRowObject)sortableStringList.get(i);
            Vector aRow = (Vector)aRowObject.rowObject;
            sortedList.add(aRow);
			rowIndex[n++] = aRowObject.rowNo;
        }
		
		return sortedList;
	}

	/**
	 * Maps the given row of this model back to the original row, giving the orignal
	 * order of the data
	 */
	public int getOriginalRowNo(int row) {
		return (rowIndex == null) ? row : rowIndex[row];
	}
	
    static Class classForName(String className) {
        try {
                return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ex) {
                throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
        }
    }
}
