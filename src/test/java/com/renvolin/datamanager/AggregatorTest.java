/*
 * Tests the AggregatedData objects that AggregatorFactory hands out for "mean", "min", "max" and
 * "sum", and the typing and ordering of SimpleCell. Aggregators take single samples through
 * addIntSample or addLongSample and pre-aggregated batches through addAggregatedSample with sum,
 * min, max and count, as the min, max and sum results show. A negative sample is refused, and a
 * batch of zero samples leaves the totals unchanged.
 */
package com.renvolin.datamanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.dataprovider.AggregatedData;
import com.renvolin.dataprovider.SimpleCell;

import org.junit.Test;

/**
 * Rules of the cells and aggregators that query results are accumulated in.
 */
public class AggregatorTest {

    @Test
    public void meanRoundsHalfUpAndCountsBatches() {
        AggregatedData mean = AggregatorFactory.getInstance("mean");
        mean.addIntSample(3);
        mean.addIntSample(4);
        // 7 / 2 = 3.5 rounds to 4
        assertEquals(4L, mean.longValue());

        // a batch of 3 samples with total 8: 15 / 5 = 3
        mean.addAggregatedSample(8L, 1L, 5L, 3L);
        // The batch count adds to the two single samples: 2 + 3 = 5.
        assertEquals(5, mean.getCount());
        assertEquals(3L, mean.longValue());

        // a batch with no samples is ignored
        mean.addAggregatedSample(100L, 100L, 100L, 0L);
        assertEquals(5, mean.getCount());
        assertEquals(3L, mean.longValue());
    }

    @Test
    public void minMaxSumOverSamplesAndBatches() {
        AggregatedData min = AggregatorFactory.getInstance("min");
        AggregatedData max = AggregatorFactory.getInstance("max");
        AggregatedData sum = AggregatorFactory.getInstance("sum");
        AggregatedData[] all = { min, max, sum };
        for (int k = 0; k < all.length; k++) {
            all[k].addLongSample(7L);
            // Argument order is sum, min, max, count: with the sample 7 this gives min 2, max 9
            // and sum 7 + 12 = 19.
            all[k].addAggregatedSample(12L, 2L, 9L, 3L);
        }
        assertEquals(2L, min.longValue());
        assertEquals(9L, max.longValue());
        assertEquals(19L, sum.longValue());
    }

    @Test
    public void minimumReadBeforeAnySampleStillTakesTheSamples() {
        AggregatedData min = AggregatorFactory.getInstance("min");
        // no sample yet: reported as 0
        assertEquals(0L, min.longValue());
        assertEquals(0, min.intValue());
        // The 0 read before the first sample is not kept as a minimum, or the result would stay 0
        // instead of 3.
        min.addIntSample(7);
        min.addIntSample(3);
        assertEquals(3L, min.longValue());
        assertEquals(3, min.intValue());
    }

    @Test
    public void negativeSampleIsRejectedAndChangesNothing() {
        AggregatedData sum = AggregatorFactory.getInstance("sum");
        sum.addIntSample(5);
        try {
            // The rejection comes before the count or the total changes.
            sum.addIntSample(-1);
            fail("negative sample accepted");
        } catch (IllegalStateException expected) {
        }
        assertEquals(1, sum.getCount());
        assertEquals(5L, sum.longValue());
    }

    @Test
    public void factoryGivesFreshCopiesOfKnownTypesOnly() {
        AggregatedData a = AggregatorFactory.getInstance("sum");
        a.addIntSample(10);
        AggregatedData b = AggregatorFactory.getInstance("sum");
        // Each call returns a new object, so the sample of 10 added to a does not show in b.
        assertNotSame(a, b);
        assertEquals(0, b.getCount());
        assertEquals(0L, b.longValue());
        try {
            // Names are matched case-sensitively, so "Sum" is not "sum".
            AggregatorFactory.getInstance("Sum");
            fail("unknown aggregator type accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void cellKeepsItsFirstTypeAndComparesByValue() {
        SimpleCell cell = new SimpleCell(1);
        try {
            // A cell keeps the type it was built with: an int cell refuses setLong and keeps its
            // 1.
            cell.setLong(2L);
            fail("int cell took a long");
        } catch (IllegalStateException expected) {
        }
        assertEquals(1, cell.intValue());

        // doubles compare by the sign of their difference, not a truncated difference
        assertEquals(1, new SimpleCell(1.5d).compareTo(new SimpleCell(1.0d)));
        // Subtracting and casting to int would give the wrong order here: 1 - Long.MAX_VALUE
        // truncated to int is 2, a positive result, but the cells must compare as -1.
        assertEquals(-1, new SimpleCell(1L).compareTo(new SimpleCell(Long.MAX_VALUE)));
        assertTrue(new SimpleCell("b").compareTo(new SimpleCell("a")) > 0);

        // a String cell cannot be ordered against a numeric one
        try {
            new SimpleCell("a").compareTo(new SimpleCell(1L));
            fail("String compared with long");
        } catch (IllegalArgumentException expected) {
        }
    }
}
