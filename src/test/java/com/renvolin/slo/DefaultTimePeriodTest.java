/*
 * These tests check DefaultTimePeriod.isInTimePeriod for one-off windows, for recurring windows
 * and across a daylight-saving change. The constructor takes a start year, month, day, hour and
 * minute, a length in minutes and a recurrence name, where null means no recurrence, as the
 * assertions show.
 */
package com.renvolin.slo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Blackout periods: a one-off window and recurring windows (the rule SLOBlackoutManager applies
 * before tagging SLO events).
 */
public class DefaultTimePeriodTest {

    /**
     * Calendar months are zero-based, so month - 1 lets callers pass 1 to 12. The time is built in
     * the default zone, so a changed default moves every instant.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month - 1, day, hour, minute).getTimeInMillis();
    }

    @Test
    public void oneOffWindowCoversOnlyItsDuration() {
        // The window is 22:00 plus 90 minutes, so its end is 23:30 and is excluded: 23:29 is in
        // and 23:30 is out. With null, the same time on the next day is out.
        TimePeriod period = new DefaultTimePeriod(2024, 3, 10, 22, 0, 90, null);
        assertTrue(period.isInTimePeriod(at(2024, 3, 10, 22, 0)));
        assertTrue(period.isInTimePeriod(at(2024, 3, 10, 23, 29)));
        assertFalse(period.isInTimePeriod(at(2024, 3, 10, 23, 30)));
        assertFalse(period.isInTimePeriod(at(2024, 3, 10, 21, 59)));
        assertFalse(period.isInTimePeriod(at(2024, 3, 11, 22, 30)));
    }

    @Test
    public void recurringWindowsRepeatAtTheirInterval() {
        TimePeriod biweekly = new DefaultTimePeriod(2024, 1, 1, 2, 0, 60, "biweekly");
        // The 15th is 14 days after the start and so falls in a window. The 8th is only 7 days
        // after the start, and two weeks before the start is out, so no windows come before the
        // first one.
        assertTrue(biweekly.isInTimePeriod(at(2024, 1, 15, 2, 30)));
        assertFalse(biweekly.isInTimePeriod(at(2024, 1, 8, 2, 30)));
        assertFalse(biweekly.isInTimePeriod(at(2023, 12, 18, 2, 30)));

        // a monthly window keeps its day of month across months of different length
        TimePeriod monthly = new DefaultTimePeriod(2024, 1, 31, 23, 0, 120, "monthly");
        // The 31st of a later 31-day month matches, and the 30th of that month does not.
        assertTrue(monthly.isInTimePeriod(at(2024, 3, 31, 23, 30)));
        assertFalse(monthly.isInTimePeriod(at(2024, 3, 30, 23, 30)));

        TimePeriod daily = new DefaultTimePeriod(2024, 6, 1, 23, 30, 60, "daily");
        // 23:30 plus 60 minutes runs past midnight to 00:30, so 00:15 is in and 00:45 is out.
        assertTrue(daily.isInTimePeriod(at(2024, 6, 20, 0, 15)));
        assertFalse(daily.isInTimePeriod(at(2024, 6, 20, 0, 45)));
    }

    @Test
    public void dailyWindowIsFoundAfterSpringForward() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is global to the JVM, so it is restored in the finally block.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")); // clocks go forward on 2024-03-10
        try {
            TimePeriod daily = new DefaultTimePeriod(2024, 3, 1, 0, 30, 60, "daily");
            // at() now builds times in the New York zone, and the daily 00:30 window must still
            // cover 00:40 after the day that had only 23 hours.
            assertTrue(daily.isInTimePeriod(at(2024, 3, 15, 0, 40)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
