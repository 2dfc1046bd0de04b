/*
 * Picks candidate time-axis step sizes, all in milliseconds, from the span between the minimum and
 * maximum values, and picks two date patterns for the labels at the same time. populateSteps sorts
 * the span into one band, from milliseconds up to months, fills the list for that band through the
 * inherited addStepValues, and stores a minor pattern in format and a locale-based date-time
 * pattern in majorFormat. The two getters only read those fields, so they return null until
 * populateSteps has run on the instance.
 */
package com.renvolin.admin.client.customchart.view;

import com.renvolin.admin.resource.ResourceManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimeSeriesStepCalculator extends StepCalculator {

    public static final String YEARS_STRING = ChartConstants.YEARS_STRING;
    public static final String MONTHS_STRING = ChartConstants.MONTHS_STRING;
    public static final String DAYS_STRING = ChartConstants.DAYS_STRING;
    public static final String HOURS_STRING = ChartConstants.HOURS_STRING;
    public static final String MINUTES_STRING = ChartConstants.MINUTES_STRING;
    public static final String SECONDS_STRING = ChartConstants.SECONDS_STRING;
    public static final String MILLISECONDS_STRING = ChartConstants.MILLISECONDS_STRING;

    /**
     * Unit lengths in milliseconds; MONTH is a flat 30 days and YEAR a flat 365, so neither
     * follows the calendar.
     */
    public static final long MILLISECOND = 1;
    public static final long SECOND = 1000 * MILLISECOND;
    public static final long MINUTE = 60 * SECOND;
    public static final long HOUR = 60 * MINUTE;
    public static final long DAY = 24 * HOUR;
    public static final long WEEK = 7 * DAY;
    public static final long MONTH = 30 * DAY;
    public static final long YEAR = 365 * DAY;

    protected String format;
    protected String majorFormat;

    public TimeSeriesStepCalculator(double minimumValue, double maximumValue) {
        super(minimumValue, maximumValue);
    }

    public String getFormatString() {
        return format;
    }

    public String getMajorFormatString() {
        return majorFormat;
    }

    // for calculating the time step values in a logical and simple way
    protected List populateSteps() {
        // The locale of the message resources decides the order and wording of the major label
        // pattern.
        Locale locale = ResourceManager.MESSAGE_RESOURCE.getLocale();
        ArrayList list = new ArrayList();
        // Taking the absolute value makes the result the same whichever bound is larger, so range
        // is never negative; only a NaN bound fails every test below and falls through to the
        // final else.
        double range = Math.abs(maximumValue - minimumValue);

        // Bands meet at closed upper bounds: a span of exactly 1000 ms stays in this band, while
        // one of 1001 ms goes to the second band.
        if (range >= 0 && range <= 1000) //millisec
        {
            addStepValues(0.1, 1, 0.1, list);
            addStepValues(5, 1000, 5, list);
            format = "SSS";
            // Only this band asks for a MEDIUM time style, which keeps seconds in the major
            // pattern; the cast is needed because toPattern exists only on SimpleDateFormat.
            SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
            majorFormat = df.toPattern();
        } else if (range > 1000 && range <= 60000) //second
        {
            addStepValues(5, 1000, 5, list);
            addStepValues(5 * 1000, 60 * 1000, 5 * 1000, list);
            format = "ss:SSS";
            SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
            majorFormat = df.toPattern();
        } else if (range > 60000 && range <= 3600000) //minute
        {
            addStepValues(5 * 1000, 60 * 1000, 5 * 1000, list);
            addStepValues(5 * 60 * 1000, 60 * 60 * 1000, 5 * 60 * 1000, list);
            format = "mm:ss";
            SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
            majorFormat = df.toPattern();
        } else if (range > 3600000 && range <= 86400000) //hour
        {
            addStepValues(5 * 60 * 1000, 60 * 60 * 1000, 5 * 60 * 1000, list);
            addStepValues(2 * 60 * 60 * 1000, 24 * 60 * 60 * 1000, 2 * 60 * 60 * 1000, list);
            format = "HH:mm";
            SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
            majorFormat = df.toPattern();
        } else if (range > 86400000 && range <= 7 * 86400000) //day
        {
            addStepValues(4 * 60 * 60 * 1000, 24 * 60 * 60 * 1000, 4 * 60 * 60 * 1000, list);
            addStepValues(6 * 60 * 60 * 1000, 7 * 24 * 60 * 60 * 1000, 6 * 60 * 60 * 1000, list);
            addStepValues(12 * 60 * 60 * 1000, 7 * 24 * 60 * 60 * 1000, 12 * 60 * 60 * 1000, list);
            format = "EEE,HH:mm";
            SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
            majorFormat = df.toPattern();
        } else if (range > 7 * 86400000 && range <= 30L * 86400000) //week
        {
            addStepValues(12 * 60 * 60 * 1000, 7 * 24 * 60 * 60 * 1000, 12 * 60 * 60 * 1000, list);
            addStepValues(2 * 24 * 60 * 60 * 1000, 30L * 24 * 60 * 60 * 1000, 2 * 24 * 60 * 60 * 1000, list);
            addStepValues(5 * 24 * 60 * 60 * 1000, 30L * 24 * 60 * 60 * 1000, 5 * 24 * 60 * 60 * 1000, list);
            format = "EEE,dd HH:mm";
            SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
            majorFormat = df.toPattern();
        } else if (range > 30L * 86400000) { //month
            addStepValues(5 * 24 * 60 * 60 * 1000, 365L * 24 * 60 * 60 * 1000, 5 * 24 * 60 * 60 * 1000, list);
            addStepValues(10 * 24 * 60 * 60 * 1000, 365L * 24 * 60 * 60 * 1000, 10 * 24 * 60 * 60 * 1000, list);
            format = "MMM,dd yyyy";
            SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
            majorFormat = df.toPattern();
        } else {
            format = "HH:mm";
            SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
            majorFormat = df.toPattern();
        }

        return list;
    }

}
