package com.renvolin.admin.client;

/**
 * Orders SortableRowObjects whose sort values are numbers, by numeric value; null sorts first.
 */
public class NumberSortComparator implements java.io.Serializable, java.util.Comparator {

    public int compare(Object o1, Object o2) {
        if (o1 == null || o2 == null) {
            return o1 == null ? (o2 == null ? 0 : -1) : 1;
        }
        double d1 = ((Number) ((SortableRowObject) o1).valueToSort).doubleValue();
        double d2 = ((Number) ((SortableRowObject) o2).valueToSort).doubleValue();
        return Double.compare(d1, d2);
    }
}
