/*
 * Table model over RowData rows. Cell values and tooltips are read from the sorted row list kept
 * by SortableTableModel, after the view column is mapped to a data column with
 * getConvertedDataColumnIndex. Sorting puts rows whose key parses as a number ahead of all other
 * rows.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.model.RowData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

/**
 * This is <code>ExpandableTableModel</code> class
 * which extends <code>SortableTableModel</code>
 * 
 * @see com.renvolin.admin.client.SortableTableModel
 *
 */
public class ExpandableTableModel extends SortableTableModel
{

	public ExpandableTableModel(Vector data,Vector columns,boolean sortable)
	{
		super(data,columns, sortable);
	}
	public Object getValueAt(int row,int col)
	{
		int convertedColumnIdx = getConvertedDataColumnIndex(col);
		RowData aRow = (RowData)sortedData.get(row);
		Vector rowData = aRow.getRowData();
		return rowData.get(convertedColumnIdx);
	}
	
	/**
	 * Splits rows by whether the cell in sortColumn of the normal row data parses as a float,
	 * sorts each group with its own comparator, and puts the numeric group first. For example,
	 * keys "10", "2" and "abc" give 2, 10, abc ascending and 10, 2, abc descending. A single row
	 * is returned unchanged, and an empty vector yields an empty result.
	 */
	protected Vector sort(Vector unsortedData,int sortColumn,boolean ascending)
	{
		if ( unsortedData.size() == 1 )
			return unsortedData;
		
		ArrayList    sortableNumberList = new ArrayList();
		ArrayList    sortableStringList = new ArrayList();
				
		for ( int row = 0; row < unsortedData.size() ; row++ )
		{
			RowData     aTTRow = (RowData)unsortedData.get(row);
			Vector      aNormalRowData = aTTRow.getNormalRowData();
			Object      cellValue = aNormalRowData.get(sortColumn);
			
		 try
			{
				// A null cell makes toString throw; the Throwable is caught and the row joins the
				// non-numeric group, just like text that does not parse.
				float      floatValue = Float.parseFloat(cellValue.toString());
				SortableRowObject aRowObject = new SortableRowObject(new Float(floatValue), aTTRow,row);
				sortableNumberList.add(aRowObject); 
			}
			catch (Throwable t)
			{
				SortableRowObject aRowObject = new SortableRowObject(cellValue, aTTRow,row);
				sortableStringList.add(aRowObject); 
			}
		}
		
		//
		// Sort both arrays separately since number-sort will fail if sorted object class varies.
		//
		Collections.sort(sortableNumberList, new NumberSortComparator());
		Collections.sort(sortableStringList, new StringSortComparator());
		
		// Each group is reversed separately, so numeric rows stay ahead of the others in
		// descending order too.
		if ( ! ascending )
		{
			Collections.reverse(sortableNumberList); 
			Collections.reverse(sortableStringList); 
		}
		// Numeric rows first, then the remaining rows
		Vector           sortedList    = new Vector();
		
		for ( int i = 0; i < sortableNumberList.size(); i++ )
		{
			SortableRowObject  aRowObject = (SortableRowObject)sortableNumberList.get(i);
			sortedList.add(aRowObject.rowObject);
		}
			
		for ( int i = 0; i < sortableStringList.size(); i++ )
		{
			SortableRowObject  aRowObject = (SortableRowObject)sortableStringList.get(i);
			sortedList.add(aRowObject.rowObject);
		}
		
		return sortedList;
	}
	public String getTooltipText(int row,int col) 
	{
		int convertedColumnIdx = getConvertedDataColumnIndex(col);
		RowData aRow = (RowData)sortedData.get(row);
		Vector toolTips = aRow.getToolTips();
		
		Object obj =  toolTips.get(convertedColumnIdx);
		// A missing tooltip entry yields null rather than the text "null".
		return (obj != null) ? obj.toString() : null;
	}	
	// Only the first row's state is checked
	public boolean isExpanded() 
	{
		// The loop returns on its first pass, and an empty model reaches the final return false.
		for (int i=0; i<this.getRowCount(); i++) {
			RowData aRow = (RowData)sortedData.get(i);
	      	return aRow.isExpanded(); 
	    }
		return false;
	}	
	

}
