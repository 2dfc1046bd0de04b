/*
 * Seven time unit names from largest to smallest, all lowercase plural words except milliseconds,
 * which uses the abbreviation "ms".
 */
package com.renvolin.admin.client.customchart.view;

/**
 * Unit names of chart axis labels.
 */
public interface ChartConstants {

    String YEARS_STRING = "years";
    String MONTHS_STRING = "months";
    String DAYS_STRING = "days";
    String HOURS_STRING = "hours";
    String MINUTES_STRING = "minutes";
    String SECONDS_STRING = "seconds";
    String MILLISECONDS_STRING = "ms";
}
