/*
 * Prints whether three instants fall inside a DefaultTimePeriod built from the current minute. It
 * runs once for a one-off period and once for a period given the "biweekly" recurrence. Each test
 * reads the start fields from a calendar, then moves that same calendar to produce the instants it
 * checks. Results go to standard output as true or false rather than being asserted.
 */
package com.renvolin.slo.blackout;

import com.renvolin.slo.DefaultTimePeriod;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class BlackoutTest {

    /**
     * The instants checked are start+15, start+75 and start-45 minutes, because each add moves the
     * calendar on from where the previous step left it.
     */
    public void testSpecificBlackoutPeriod() {
        // Get "now"
        GregorianCalendar now = new GregorianCalendar();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        // Create a test time period that encloses "now"
        now.add(Calendar.MINUTE,15);
        // Calendar.MONTH is zero-based, so one is added to it. Seconds are not passed, so the
        // start is the current time truncated to the minute.
        DefaultTimePeriod tp = new DefaultTimePeriod(year,(month+1),day,hour,minute,30,null);
        System.out.println("testSpecificBlackoutPeriod #1: "+tp.isInTimePeriod(now.getTimeInMillis()));

        now.add(Calendar.MINUTE,60);
        System.out.println("testSpecificBlackoutPeriod #2: "+tp.isInTimePeriod(now.getTimeInMillis()));

        now.add(Calendar.MINUTE,-120);
        System.out.println("testSpecificBlackoutPeriod #3: "+tp.isInTimePeriod(now.getTimeInMillis()));
    }

    public void testReoccuringBlackoutPeriod() {
        // Get "now"
        GregorianCalendar now = new GregorianCalendar();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        // Create a biweekly test time period starting "now" and check a time
        // fifteen minutes into its occurrence two weeks later
        now.add(Calendar.MINUTE, 15);
        // Both adds happen before the first check, so the three checks fall two weeks after the
        // start, at plus 15, plus 75 and minus 45 minutes.
        now.add(Calendar.WEEK_OF_YEAR, 2);
        DefaultTimePeriod tp = new DefaultTimePeriod(year,(month+1),day,hour,minute,30,"biweekly");
        System.out.println("testReoccuringBlackoutPeriod #1: "+tp.isInTimePeriod(now.getTimeInMillis()));

        now.add(Calendar.MINUTE, 60);
        System.out.println("testReoccuringBlackoutPeriod #2: "+tp.isInTimePeriod(now.getTimeInMillis()));

        now.add(Calendar.MINUTE,-120);
        System.out.println("testReoccuringBlackoutPeriod #3: "+tp.isInTimePeriod(now.getTimeInMillis()));
    }

    public static void main (String args[]) {
        BlackoutTest bt = new BlackoutTest();

        // Test case for a blackout period that does not reoccur
        bt.testSpecificBlackoutPeriod();

        // Test case for a blackout period that does reoccur
        bt.testReoccuringBlackoutPeriod();
    }
}
