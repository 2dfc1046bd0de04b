package com.renvolin.uiprovider.element;

import com.renvolin.admin.ContentTable;
import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.ViewContext;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.dataprovider.SimpleCell;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentCellDef;
import com.renvolin.uiprovider.ContentColumnDef;
import com.renvolin.uiprovider.ContentTableDef;
import com.renvolin.uiprovider.ContentViewElementDef;
import com.renvolin.uiprovider.CustomTableDef;
import com.renvolin.uiprovider.CustomQuery;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.Query;
import com.renvolin.uiprovider.QueryDef;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds a table cell: runs the table's query (metric rows, or event rows for an event query,
 * or the rows of a custom query) in the view context, lets the plugin adjust the definition, and
 * passes each value of a column with an evaluator through it (display value and tooltip).
 * Returns null when the query is missing or gives no data.
 */
public class ContentTableProcessor extends AbstractElementProcessor {

  private static final String LOG_TAG = "UIProvider.ContentTableProcessor";

  public ContentViewElement createElement(UIProviderManager manager, String contentViewName, ContentCellDef cellDef,
                                          ContentViewElementDef elementDef, ViewContext viewContext, BaseFormPlugin plugin) {
    ContentTableDef tableDef = (ContentTableDef) elementDef;
    Query query = tableDef instanceof CustomTableDef
        ? new GenericQuery(((CustomTableDef) tableDef).getQueryDef(), viewContext.getTimeContext(), viewContext.getContextMap())
        : plugin != null ? plugin.createQueryInstance(tableDef.getQueryName())
        : manager.getUIMetaData().createQueryInstance(tableDef.getQueryName(), viewContext.getTimeContext(),
                                                      viewContext.getContextMap());
    if (query == null) {
      Log.err.msg(LOG_TAG, "No query " + tableDef.getQueryName() + " for a table of view " + contentViewName);
      return null;
    }
    List keyIDs = new ArrayList();
    ResultData resultData = null;
    if (query instanceof GenericQuery) {
      GenericQuery genericQuery = (GenericQuery) query;
      if (((QueryDef) genericQuery.getQueryDef()).isEventQuery()) {
        resultData = genericQuery.executeEventQuery();
      } else {
        resultData = genericQuery.executeMetricQuery(keyIDs, null);
      }
    } else if (query instanceof CustomQuery) {
      resultData = ((CustomQuery) query).executeCustomQuery(keyIDs, null);
    }
    if (resultData == null) {
      return null;
    }
    if (plugin != null) {
      tableDef = plugin.processTable(tableDef, resultData);
    }
    evaluateColumns(tableDef, resultData);
    ContentTable table = new ContentTable(resultData);
    table.setOperationList(manager.createOperationList(tableDef.getOperationList()));
    setLayout(table, tableDef);
    return table;
  }

  /**
   * Carries the layout the definition gives into the table: the column widths (when every column
   * has one; "20%" and "20" both give 20), height, the first column with a sort order and that
   * order, column auto resize, selection type and table style.
   */
  static void setLayout(ContentTable table, ContentTableDef tableDef) {
    List columns = tableDef.getColumns();
    int[] widths = columns.isEmpty() ? null : new int[columns.size()];
    for (int i = columns.size() - 1; i >= 0; i--) {
      ContentColumnDef column = (ContentColumnDef) columns.get(i);
      if (column.getSortOrder() != null) {
        table.setSort(i, column.getSortOrder());
      }
      String width = column.getWidth() == null ? "" : column.getWidth().replace('%', ' ').trim();
      if (width.length() == 0) {
        widths = null;
      } else if (widths != null) {
        widths[i] = Integer.parseInt(width);
      }
    }
    table.setColumnWidths(widths);
    table.setHeight(tableDef.getHeight());
    table.setColumnAutoResize(tableDef.isColumnAutoResize());
    table.setSelectionType(tableDef.getSelectionType());
    table.setTableStyle(tableDef.getTableStyle());
  }

  /**
   * Replaces the values of each column that has an evaluator with its display value, and sets
   * the tooltip it gives. Only the first maxRows rows are kept when the table has a limit; the
   * rows past it are dropped.
   */
  static void evaluateColumns(ContentTableDef tableDef, ResultData resultData) {
    String[] columnNames = resultData.getColumnNames();
    int rows = resultData.rowCount();
    if (tableDef.getMaxRows() > 0 && rows > tableDef.getMaxRows()) {
      rows = tableDef.getMaxRows();
      resultData.setLimit(rows, false);
    }
    for (Iterator iter = tableDef.getColumns().iterator(); iter.hasNext();) {
      ContentColumnDef column = (ContentColumnDef) iter.next();
      if (column.getEvalClass() == null) {
        continue;
      }
      String source = column.getDataColumn() != null ? column.getDataColumn() : column.getAbstractType();
      int index = indexOf(columnNames, source);
      if (index < 0) {
        continue;
      }
      for (int row = 0; row < rows; row++) {
        Cell[] cells = resultData.getRowData(row);
        if (cells[index] == null) {
          continue;
        }
        Map rowContext = resultData.getRowContext(row);
        String[] value = column.getEvalClass().evaluate(source, cells[index].getObject(), rowContext);
        // the displayed text replaces the value (a cell keeps the type it was made with)
        Cell display = new SimpleCell(value[0]);
        if (value.length > 1 && value[1] != null) {
          display.setToolTipValue(value[1]);
        }
        cells[index] = display;
      }
    }
  }

  private static int indexOf(String[] names, String name) {
    for (int i = 0; name != null && names != null && i < names.length; i++) {
      if (name.equals(names[i])) {
        return i;
      }
    }
    return -1;
  }
}
