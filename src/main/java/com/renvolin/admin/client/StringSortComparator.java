/*
 * Comparator that orders SortableRowObject entries by the string form of their valueToSort.
 * SortableTableModel.sort uses it for cells whose value does not parse as a double.
 */
package com.renvolin.admin.client;

import java.util.Comparator;

public class StringSortComparator implements Comparator {

	public StringSortComparator() {
		
	}
	
	public int compare(Object o1, Object o2) {
        // Non-SortableRowObject arguments are only logged here, so the cast below still throws
        // ClassCastException for them.
        if(!(o1 instanceof SortableRowObject) || !(o2 instanceof SortableRowObject) ) {
        	GuiDebug.debug("Trying to compare instances of non SortableRowObject objects.");
        }
		
		// A null entry sorts before any non-null entry.
		if(o1 == null && o2 != null) {
			return -1;
		} else if(o1 != null && o2 == null) {
			return 1;
		} else if(o1 == null && o2 == null) {
			return 0;
		}
				
		SortableRowObject row1 = (SortableRowObject)o1;
		SortableRowObject row2 = (SortableRowObject)o2;
		// Plain String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
		return row1.valueToSort.toString().compareTo(row2.valueToSort.toString());
	}
		
	public boolean equals(Object obj) {
		return true;
	}

}
