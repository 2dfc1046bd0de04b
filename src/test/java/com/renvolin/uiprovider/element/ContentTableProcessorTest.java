/*
 * Tests how ContentTableProcessor applies column evaluators and table layout, and how
 * ContentChartProcessor builds chart categories from ResultData. Most tests build their data
 * through rows(), which gives each row a key e0, e1, ... and one long "Status" cell. STATUS is the
 * evaluator the column definitions plug in, and evaluateColumns is expected to rewrite the cells
 * in place. The chart tests go through chart(), which runs populateChartData and reads back the
 * dataset's categories.
 */
package com.renvolin.uiprovider.element;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.renvolin.admin.AxisDef;
import com.renvolin.admin.ContentChart;
import com.renvolin.admin.ContentTable;
import com.renvolin.admin.ViewContext;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.dataprovider.SimpleCell;
import com.renvolin.uiprovider.CellTableEvalClassIF;
import com.renvolin.uiprovider.ContentChartDef;
import com.renvolin.uiprovider.ContentColumnDef;
import com.renvolin.uiprovider.ContentTableDef;
import com.renvolin.uiprovider.QueryDef;
import com.renvolin.uiprovider.UIProviderManager;

import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContentTableProcessorTest {

    @BeforeClass
    public static void settings() throws Exception {
        // Runs once before any test of the class and gives PropertyFile an empty property map.
        PropertyFile.init(new HashMap());
    }

    /** Shows a status number as text with a tooltip. */
    private static final CellTableEvalClassIF STATUS = new CellTableEvalClassIF() {
        // Returns the shown text first and the tooltip second, which is how the assertions read
        // them back: a value of 3 under column "Status" gives {"bad", "Status 3"}, and 0 gives
        // "ok".
        public String[] evaluate(String columnModelID, Object value, Map properties) {
            // The cast holds because every Status cell is built as a SimpleCell of a long, so the
            // value arrives as a Long.
            return new String[] {((Long) value).longValue() > 0 ? "bad" : "ok", columnModelID + " " + value};
        }
    };

    private static ResultData rows(long[] statuses) {
        // The template row holds a single long cell, matching the one Status column that each
        // added row fills.
        ResultData data = new ResultData(1, new Cell[] {new SimpleCell(0L)});
        data.setKeyColumnName(0, "elementID");
        data.setColumnName(0, "Status");
        for (int i = 0; i < statuses.length; i++) {
            // Row keys follow the index, e0, e1, ..., which the pie test later expects as its
            // slice labels.
            data.addRow(new String[] {"e" + i}, new Cell[] {new SimpleCell(statuses[i])});
        }
        return data;
    }

    /** Numeric metric cells are shown through the column's evaluator; rows past the table's row limit are dropped. */
    @Test
    public void evaluatorReplacesValuesOfItsColumnWithinRowLimit() {
        List columns = new ArrayList();
        // The fifth argument "Status" matches the data column name set in rows(), so
        // evaluateColumns finds the column; the label "State" plays no part in that lookup.
        columns.add(new ContentColumnDef("20%", "State", null, null, "Status", null, null, "n/a", null, null,
                null, STATUS, null, null, null, null, false, false, null));
        // The 2 in fourth position is the row limit the test name refers to, and the rowCount
        // assertion below checks it.
        ContentTableDef table = new ContentTableDef(columns, "q", null, 2, 0, 0, false, null, null, null);
        ResultData data = rows(new long[] {0, 3, 5});

        ContentTableProcessor.evaluateColumns(table, data);

        // With statuses {0, 3, 5}, row 0 turns into "ok" and row 1 into "bad" with tooltip "Status
        // 3", and the third row is dropped by the limit of 2.
        assertEquals("ok", data.getRowData(0)[0].stringValue());
        assertEquals("bad", data.getRowData(1)[0].stringValue());
        assertEquals("Status 3", ((SimpleCell) data.getRowData(1)[0]).getToolTipValue());
        assertEquals(2, data.rowCount());
    }

    @Test
    public void columnWithoutItsDataColumnIsLeftAlone() {
        List columns = new ArrayList();
        // "Missing" names no column of the data, so there is nothing for the evaluator to apply
        // to.
        columns.add(new ContentColumnDef("20%", "State", null, null, "Missing", null, null, "n/a", null, null,
                null, STATUS, null, null, null, null, false, false, null));
        ContentTableDef table = new ContentTableDef(columns, "q", null, 0, 0, 0, false, null, null, null);
        ResultData data = rows(new long[] {7});
        Cell cell = data.getRowData(0)[0];

        ContentTableProcessor.evaluateColumns(table, data);

        // assertSame checks that the very same Cell object is still in place, not just an equal
        // value.
        assertSame(cell, data.getRowData(0)[0]);
    }

    private static ContentColumnDef column(String width, String label, String sortOrder) {
        // The label doubles as the data column name, and sortOrder goes in the fifteenth position.
        return new ContentColumnDef(width, label, null, null, label, null, null, null, null, null,
                null, null, null, null, sortOrder, null, false, false, null);
    }

    /** The table takes its definition's layout: column widths only when every column has one, the sorted column. */
    @Test
    public void tableTakesLayoutOfItsDefinition() {
        List columns = new ArrayList();
        columns.add(column("30%", "Server", null));
        columns.add(column("70", "Status", "descending"));
        ContentTable table = new ContentTable(rows(new long[] {1}));

        // The arguments 0, 120, 1, false become the row limit, height, selection type and
        // auto-resize flag that the assertions read back.
        ContentTableProcessor.setLayout(table, new ContentTableDef(columns, "q", null, 0, 120, 1, false, null, null, null));

        // Both "30%" and "70" come out as plain ints, so a trailing percent sign does not change
        // the width.
        assertArrayEquals(new int[] {30, 70}, table.getColumnWidths());
        // The sort column is index 1 because only the second column carries a sort order.
        assertEquals(1, table.getSortColumn());
        assertEquals("descending", table.getSortOrder());
        assertEquals(120, table.getHeight());
        assertEquals(1, table.getSelectionType());
        assertFalse(table.isColumnAutoResize());

        // The list still holds the first two columns, so the third, whose width is null, leaves
        // one column of three without a width, and the widths become null.
        columns.add(column(null, "Errors", null));
        ContentTableProcessor.setLayout(table, new ContentTableDef(columns, "q", null, 0, 0, 0, true, null, null, null));
        assertNull(table.getColumnWidths());
    }

    private static ContentChart chart(ContentChartDef def, ResultData data) {
        return new ContentChartProcessor().populateChartData(UIProviderManager.getInstance(), new ViewContext(), def, data,
                new QueryDef("q"), true, false);
    }

    /** Histogram rows given from the highest bin edge down are drawn as ascending bins. */
    @Test
    public void histogramSortsBinEdgesGivenInDescendingOrder() {
        ContentChartDef def = new ContentChartDef();
        def.setContentChartType("histogram");
        def.setXAxis(new AxisDef("Edge", null, false, false));
        def.setYAxis(new AxisDef("Count", null, false, false));
        ResultData data = new ResultData(1, new Cell[] {new SimpleCell(0L), new SimpleCell(0L)});
        data.setKeyColumnName(0, "elementID");
        data.setColumnName(0, "Edge");
        data.setColumnName(1, "Count");
        // Each pair is {edge, count}, with the edges given as 20, 10, 0; the three edges bound two
        // bins, expected as "[0, 10]" then "[10, 20]".
        long[][] rows = {{20, 0}, {10, 4}, {0, 7}};
        for (int i = 0; i < rows.length; i++) {
            data.addRow(new String[] {"e" + i}, new Cell[] {new SimpleCell(rows[i][0]), new SimpleCell(rows[i][1])});
        }

        assertArrayEquals(new String[] {"[0, 10]", "[10, 20]"}, chart(def, data).getJFreeChartDataset().getCategories());
    }

    /** A pie of keys with no columns named takes its slices' labels from the row keys. */
    @Test
    public void pieOfKeysWithoutColumnsIsLabelledByRowKeys() {
        ContentChartDef def = new ContentChartDef();
        def.setContentChartType("pie");
        // With series "keys" and no axis columns set, the categories are expected to be the row
        // keys e0 and e1.
        def.setSeries("keys");

        assertArrayEquals(new String[] {"e0", "e1"}, chart(def, rows(new long[] {2, 3})).getJFreeChartDataset().getCategories());
    }
}
