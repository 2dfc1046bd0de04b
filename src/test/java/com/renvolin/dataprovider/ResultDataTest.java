/*
 * Tests ResultData, the table a query fills. addBucket returns the cell array for a key tuple and
 * creates it from the cell templates the first time. Rows can be sorted by key or by a named
 * column, and setLimit cuts them to a count. Columns can also be inserted or removed after rows
 * exist. Most tests start from newResult (two key columns, one summing column). The last test
 * builds its own table with two summing columns.
 */
package com.renvolin.dataprovider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.datamanager.AggregatorFactory;
import com.renvolin.util.PropertyFile;

import java.util.Collections;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rules of the result table that every query fills: rows are buckets by key, sorted by key or
 * column, and cut by a row limit.
 */
public class ResultDataTest {

    @BeforeClass
    public static void initProperties() throws Exception {
        // init runs only when no earlier test class in the JVM has already initialised
        // PropertyFile.
        if (!PropertyFile.isInitialized()) {
            PropertyFile.init(new HashMap());
        }
    }

    private static ResultData newResult() {
        // Each new bucket gets its cells from these templates, so every row has one "sum" cell.
        Cell[] templates = { (Cell) AggregatorFactory.getInstance("sum") };
        // The 2 is the number of key columns, so addBucket must then be given exactly two keys.
        ResultData rd = new ResultData(2, templates, "q");
        rd.setKeyColumnName(0, "host");
        rd.setKeyColumnName(1, "app");
        rd.setColumnName(0, "count");
        return rd;
    }

    @Test
    public void equalKeysShareOneBucket() {
        ResultData rd = newResult();
        // The first call creates the row; the returned array is the row's live cells.
        Cell[] first = rd.addBucket(new String[] { "h1", "a" });
        ((AggregatedData) first[0]).addIntSample(2);
        Cell[] again = rd.addBucket(new String[] { "h1", "a" });
        // Both calls return the same array instance, so samples added through either reference go
        // into one sum: 2 + 3 = 5, as checked below.
        assertSame(first, again);
        ((AggregatedData) again[0]).addIntSample(3);
        // the same keys in another order are another row
        rd.addBucket(new String[] { "a", "h1" });

        // The rows are (h1, a) and (a, h1), because key order is part of the row's identity.
        assertEquals(2, rd.rowCount());
        assertEquals(5L, rd.getRowData(new String[] { "h1", "a" })[0].longValue());
        try {
            // One key for a two-key table is rejected with IllegalArgumentException.
            rd.addBucket(new String[] { "h1" });
            fail("wrong number of keys accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void sortsByColumnThenByKeysAndLimitsRows() {
        ResultData rd = newResult();
        // Sorting by key compares the first key and then the second, giving h1/a, h1/b, h2/a,
        // h3/a.
        String[][] keys = { { "h2", "a" }, { "h1", "b" }, { "h1", "a" }, { "h3", "a" } };
        int[] values = { 5, 7, 5, 1 };
        for (int k = 0; k < keys.length; k++) {
            ((AggregatedData) rd.addBucket(keys[k])[0]).addIntSample(values[k]);
        }

        rd.sortByKey();
        assertArrayEquals(new String[] { "h1", "a" }, rd.getRowKeys(0));
        assertArrayEquals(new String[] { "h3", "a" }, rd.getRowKeys(3));

        // Ascending by count gives 1 (h3,a), 5 (h1,a), 5 (h2,a), 7 (h1,b); the tie at 5 is broken
        // by key, so (h1,a) is row 1.
        rd.sortByColumn("count");
        // equal values (5) are ordered by their keys
        assertArrayEquals(new long[] { 1L, 5L, 5L, 7L }, rd.getLongColumn(0));
        assertArrayEquals(new String[] { "h1", "a" }, rd.getRowKeys(1));

        // No rows have been cut yet, so there is no next page.
        assertFalse(rd.hasNextPage());
        // Two rows are kept. Passing true reverses the order before the cut, so 7 and 5 remain,
        // and hasNextPage then reports that rows were dropped.
        rd.setLimit(2, true);
        assertEquals(2, rd.rowCount());
        assertTrue(rd.hasNextPage());
        // reversed before the cut: the largest values are kept
        assertArrayEquals(new long[] { 7L, 5L }, rd.getLongColumn(0));
    }
    @Test
    public void newRowsGetCellsForAnInsertedColumn() {
        ResultData rd = newResult();
        ((AggregatedData) rd.addBucket(new String[] { "h1", "a" })[0]).addIntSample(2);
        // The new column goes at position 1, with one value for each existing row; there is one
        // row, so one value, 9.
        rd.insertLongColumn("extra", 1, new long[] { 9L });

        Cell[] cells = rd.addBucket(new String[] { "h2", "a" });
        // A bucket added after the insert also gets a cell for the new column, so it has two
        // cells, not the one template's worth.
        assertEquals(2, cells.length);
        assertEquals(2, rd.rowCount());
    }

    @Test
    public void columnSortFollowsItsColumnWhenAnEarlierOneIsRemoved() {
        Cell[] templates = { (Cell) AggregatorFactory.getInstance("sum"),
                             (Cell) AggregatorFactory.getInstance("sum") };
        ResultData rd = new ResultData(2, templates, "q");
        rd.setKeyColumnName(0, "host");
        rd.setKeyColumnName(1, "app");
        rd.setColumnName(0, "count");
        rd.setColumnName(1, "size");
        String[][] keys = { { "h1", "a" }, { "h2", "a" }, { "h3", "a" } };
        int[] counts = { 1, 2, 3 };
        // The sizes do not follow the counts: by size the order is h2, h3, h1, but by count it is
        // h1, h2, h3.
        int[] sizes = { 30, 10, 20 };
        for (int k = 0; k < keys.length; k++) {
            Cell[] cells = rd.addBucket(keys[k]);
            ((AggregatedData) cells[0]).addIntSample(counts[k]);
            ((AggregatedData) cells[1]).addIntSample(sizes[k]);
        }

        rd.sortByColumn("size");
        // Removing "count" at index 0 moves "size" to index 0.
        rd.removeColumns(Collections.singleton("count"));
        // The check reads size at its new index and expects 10, 20, 30, so the earlier sort by
        // size still orders the rows.
        assertArrayEquals(new long[] { 10L, 20L, 30L }, rd.getLongColumn(0));
    }
}
