package com.renvolin.uiprovider;

import com.renvolin.analytics.StringArrayKey;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Small helpers for reading the rows of a ResultData.
 */
public class ResultDataHelper {

  private ResultDataHelper() {
  }

  /**
   * Position of name in names; -1 when absent (or either is null).
   */
  public static int indexOf(String[] names, String name) {
    for (int i = 0; names != null && name != null && i < names.length; i++) {
      if (name.equals(names[i])) {
        return i;
      }
    }
    return -1;
  }

  /**
   * The numeric value of a cell; 0 for a null cell or text that is not a number.
   */
  public static double toDouble(Cell cell) {
    if (cell == null) {
      return 0;
    }
    Object value = cell.getObject();
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    try {
      return Double.parseDouble(cell.stringValue().trim());
    } catch (RuntimeException e) {
      return 0;
    }
  }

  /**
   * The key column names of the result, without the excluded ones, in result order.
   */
  public static String[] getKeyColumns(ResultData resultData, List excluded) {
    List keys = new ArrayList();
    String[] names = resultData.getKeyColumnNames();
    for (int i = 0; names != null && i < names.length; i++) {
      if (excluded == null || !excluded.contains(names[i])) {
        keys.add(names[i]);
      }
    }
    return (String[]) keys.toArray(new String[keys.size()]);
  }

  /**
   * Groups the rows by the values of the given key columns: StringArrayKey of the values to the
   * list of row numbers (Integer), in the order the groups first appear. Names that are not key
   * columns of the result are ignored.
   */
  public static Map groupBy(ResultData resultData, String[] keyColumns) {
    String[] names = resultData.getKeyColumnNames();
    List indexes = new ArrayList();
    for (int i = 0; keyColumns != null && i < keyColumns.length; i++) {
      int index = indexOf(names, keyColumns[i]);
      if (index >= 0) {
        indexes.add(new Integer(index));
      }
    }
    Map groups = new LinkedHashMap();
    for (int row = 0; row < resultData.rowCount(); row++) {
      String[] rowKeys = resultData.getRowKeys(row);
      String[] groupKeys = new String[indexes.size()];
      for (int i = 0; i < groupKeys.length; i++) {
        groupKeys[i] = rowKeys[((Integer) indexes.get(i)).intValue()];
      }
      StringArrayKey key = new StringArrayKey(groupKeys);
      List rows = (List) groups.get(key);
      if (rows == null) {
        rows = new ArrayList();
        groups.put(key, rows);
      }
      rows.add(new Integer(row));
    }
    return groups;
  }
}
