/*
 * Exports table data to disk in fixed-length time slices, one subdirectory per slice, and only
 * while the current hour lies inside a configured window. export walks day by day from the start
 * of the first queryable table the tier returns. For each slice it checks the table metadata for
 * readiness, then writes metrics and events through the shared FileDataWriter into a ".tmp"
 * subdirectory, renames it to its final name and records exportTill on each meta. The managers,
 * date format and per-subdirectory error counter are static, so every instance shares them; close
 * performs the same flush-and-rename step.
 */
package com.renvolin.datamanager;

import com.renvolin.dataexport.EventExportManager;
import com.renvolin.dataexport.ExportWork;
import com.renvolin.dataexport.FileDataWriter;
import com.renvolin.dataexport.MetricExportManager;
import com.renvolin.util.Counter;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class IntegratedExporter {
    private static final String LOG_TAG = "AggregationManager";


    private static final MetricExportManager METRIC_EXPORT_MANAGER = new MetricExportManager();
    private static final EventExportManager EVENT_EXPORT_MANAGER = new EventExportManager();
    private static final DateFormat df = new SimpleDateFormat("yyMMdd_HHmm", Locale.getDefault());
    /**
     * The purge period in milliseconds, read once when the class loads; a value of 0 turns off
     * deletion of old export files in both export and close.
     */
    private static final long EXPORT_FILE_PURGE_TIME =
            new StringToTime(PropertyFile.getString("AggregationManager.ExportFilePurgeTime", "0s")).getElapsed();


    private static HashMap _exportDataWriters;
    /**
     * Failures per slice subdirectory name; export stops retrying a slice after three failures,
     * and the count lives as long as the class.
     */
    private static Counter _exportErrorCounter = new Counter();

    private ExportWork _exportConfig;
    private AggregationManager _aggMan;

    public IntegratedExporter(AggregationManager aggMan, ExportWork exportConfig) {
        _aggMan = aggMan;
        _exportConfig = exportConfig;
    }

    private long calculateDurationHours(long startHour, long endHour) {
        return (endHour < startHour) ? (endHour - startHour) : (24 - (startHour - endHour));
    }

    /**
     * An equal start and end means the whole day; otherwise the window is [startHour, endHour) and
     * wraps past midnight when end < start, e.g. 22..6 accepts hour 23 and hour 5 but not hour 12.
     */
    private boolean isInInterval(int startHour, int endHour, long time) {
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getDefault());
        cal.setTime(new Date(time));
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (endHour == startHour) {
            return true;
        } else if (endHour > startHour) {
            return (hour >= startHour) && (hour < endHour);
        } else {
            return (hour >= startHour) || (hour < endHour);
        }
    }


    /**
     * Exports consecutive exportRange-long slices, each into its own subdirectory. Slices start at
     * startHour on each day from that of the earliest queryable table up to now, and stay within
     * that day's startHour-endHour window. Returns true only if at least one slice was written;
     * any error yields false.
     */
    public boolean export(Tier tier, int startHour, int endHour, int intervalStartHour, int intervalEndHour,
                          long exportRange, long exportUnitInterval, long exportUnitDelay) {
        try {
            final GregorianCalendar cal = new GregorianCalendar(TimeZone.getDefault());
            FileDataWriter fileWriter = (FileDataWriter) _exportConfig.getWriter();
            // Append mode is set before any slice is written; the body sets it again on the config
            // writer before each metric export.
            fileWriter.setAppend(true);
            String exportDir = fileWriter.getOutDir();
            long intervalHours = calculateDurationHours(intervalStartHour, intervalEndHour);
            long intervalMillis = intervalHours * 60 * 60 * 1000;
            // Check if aggregation is in an acceptable time period
            if (!isInInterval(intervalStartHour, intervalEndHour, System.currentTimeMillis())) {
                return false;
            }

            // Old export files are purged on every call, even when no slice gets written later.
            if (EXPORT_FILE_PURGE_TIME != 0) {
                File f = new File(exportDir);
                if (f.exists()) FileUtil.deleteFileOlderThan(exportDir, EXPORT_FILE_PURGE_TIME);
            }

            // The window length in hours wraps midnight and treats equal hours as a full day:
            // start 20, end 4 gives 24 - 16 = 8; start 2, end 5 gives 3.
            long startEndHours = (endHour <= startHour) ? (24 - (startHour - endHour)) : endHour - startHour;

            List metas = tier.getQueryableMetasDuring(0, Long.MAX_VALUE);
            if (metas.size() == 0) {
                return false;
            }
            // Only the first meta in the returned list sets where the day walk begins.
            TableMeta firstMeta = (TableMeta) metas.iterator().next();
            long nextExportStartTime = firstMeta.getStartTime();
            cal.setTime(new Date(nextExportStartTime));

            // Snaps that start to startHour:00:00.000 on the same local day, so every day's slices
            // line up on the hour.
            cal.set(Calendar.HOUR_OF_DAY, startHour);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);


            nextExportStartTime = cal.getTimeInMillis();

            boolean someExportDone = false;
            long endBound = System.currentTimeMillis();
            for (long dayStartTime = nextExportStartTime; dayStartTime < endBound;
                 dayStartTime += (1000l * 60 * 60 * 24)) {
                long nextDay = dayStartTime + (1000l * 60 * 60 * 24);
                // The day's window is capped at the next day's start, so a full 24-hour window
                // can't overlap the following iteration.
                long dayEndTime = Math.min(nextDay, dayStartTime + startEndHours * 60 * 60 * 1000L);
                // A slice is taken only if it ends before now and inside the day window. With
                // window 0..6 and a 1-hour range, that gives six slices; with a 4-hour range, only
                // 00-04 fits, since 04-08 passes 06.
                for (long startTime = dayStartTime; (startTime + exportRange) < endBound
                        && (startTime + exportRange) <= dayEndTime;
                     startTime += exportRange) {
                    long endTime = startTime + exportRange;
                    // endTime - 1 makes the query end inclusive, so a table that starts exactly at
                    // endTime is not included.
                    metas = tier.getMetasDuring(startTime, endTime - 1);

                    boolean canExport = true;
                    // A slice is exportable only if some meta has a positive exportTill and no
                    // meta blocks it; a slice with no metas at all is never exported.
                    if (metas.size() != 0) {
                        boolean hasNewTable = false;
                        for (Iterator it = metas.iterator(); it.hasNext();) {
                            TableMeta meta = (TableMeta) it.next();
                            if (meta.getExportTill() <= 0) {
                                continue;
                            }
                            hasNewTable = true;
                            if (meta.isAggregating()) {
                                // Blocks the slice while aggregation has not yet moved past the
                                // slice end.
                                if (meta.getAggregateTill() <= endTime) {
                                    canExport = false;
                                    break;
                                }
                            }
                            // Blocks a slice already exported: for a 10:00-11:00 slice, exportTill
                            // 10:59:59.999 equals endTime - 1.
                            if (meta.getExportTill() >= endTime - 1) {
                                canExport = false;
                                break;
                            }
                        }
                        // Any queryable table covering the slice at a different grain from the
                        // tier's also blocks the export.
                        List metas2 = _aggMan.getTableManager().getQueryableMetas(startTime, endTime - 1,
                                tier.getGrainMillis());
                        for (Iterator it = metas2.iterator(); it.hasNext();) {
                            QueryMeta meta = (QueryMeta) it.next();
                            if (meta.getGrainMillis() != tier.getGrainMillis()) {
                                canExport = false;
                                break;
                            }
                        }
                        canExport = hasNewTable && canExport;
                    } else {
                        canExport = false;
                    }
                    if (canExport) {
                        String subDir;
                        df.setTimeZone(TimeZone.getDefault());
                        // The subdirectory is named after the slice start in local time using
                        // yyMMdd_HHmm, so a slice starting at 13:00 gets a name ending "_1300".
                        subDir = df.format(new Date(startTime));
                        fileWriter.setSubDir(subDir);
                        // An existing final directory means the slice was already written, so it
                        // is skipped; the slice is also skipped after three recorded failures.
                        if ((!new File(fileWriter.getOutputDirectory()).exists()) &&
                                (_exportErrorCounter.getCount(subDir) < 3) && metas.size() > 0) {
                            try {
                                Log.info.msg(LOG_TAG, "Working on export of ", new Date(startTime).toString(),
                                        " to ", new Date(endTime).toString(), " output=", fileWriter.getOutputDirectory());
                                long exportStart = System.currentTimeMillis();
                                // Writing goes to "<subDir>.tmp", so a half-written slice never
                                // has the final name that the check above tests for; a leftover
                                // .tmp from a failed run is removed first.
                                fileWriter.setSubDir(subDir + ".tmp");
                                if (new File(fileWriter.getOutputDirectory()).exists()) {
                                    FileUtil.deleteRecursive(fileWriter.getOutputDirectory());
                                }
                                _exportConfig.getWriter().setAppend(true);
                                // The prefix is switched before each manager runs, so metric and
                                // event files share one directory under different name prefixes.
                                _exportConfig.getWriter().setPrefix("metric_");
                                METRIC_EXPORT_MANAGER.export(_exportConfig, startTime, endTime, exportUnitInterval, exportUnitDelay);

                                _exportConfig.getWriter().setPrefix("event_");
                                // Events get the whole slice length as their interval argument and
                                // 1000 as the delay argument.
                                EVENT_EXPORT_MANAGER.export(_exportConfig, startTime, endTime, endTime - startTime, 1000L);
                                fileWriter.close();
                                Log.info.msg(LOG_TAG, "Done with export of " + fileWriter.getOutputDirectory(), " in ",
                                        String.valueOf((System.currentTimeMillis() - exportStart) / 1000L));
                                String outputDir = fileWriter.getOutputDirectory();
                                File f = new File(outputDir);
                                // Drops the four-character ".tmp" suffix, which publishes the
                                // slice under its final name.
                                f.renameTo(new File(outputDir.substring(0, outputDir.length() - 4)));
                                someExportDone = true;

                                // Each meta's exportTill moves to the slice end (endTime - 1) or
                                // its own end, whichever is earlier, so the check at the
                                // exportTill test skips this slice next time. The pre-change map
                                // is passed to updateMeta along with the meta.
                                for (Iterator it = metas.iterator(); it.hasNext();) {
                                    TableMeta meta = (TableMeta) it.next();
                                    Map oldMap = meta.toMap();
                                    meta.setExportTill(Math.min(meta.getEndTime(), endTime - 1));
                                    _aggMan.getTableManager().updateMeta(oldMap, meta);
                                }


                            } catch (Throwable e) {
                                Log.info.msg(LOG_TAG, "Error while doing export");
                                Log.info.recordException(e, LOG_TAG);
                                _exportErrorCounter.count(subDir);
                            } finally {
                                Log.info.msg(LOG_TAG, "Done with export of ",
                                        new Date(startTime).toString(), " to ",
                                        new Date(endTime).toString());
                            }
                        }
                    }
                    // The window is checked again after each slice, so a long run stops the
                    // current day's slices once the clock leaves the interval.
                    if (!isInInterval(intervalStartHour, intervalEndHour, System.currentTimeMillis())) {
                        break;
                    }
                }
            }
            if (!someExportDone) {
                Log.info.msg(LOG_TAG, "Found nothing to export. Pass control to aggregation.");
            }
            return someExportDone;
        } catch (Throwable e) {
            Log.info.msg(LOG_TAG, "Error while doing export");
            Log.info.recordException(e, LOG_TAG);
            return false;
        }
    }

    /**
     * Finishes an export written through the config writer: it flushes, renames the output
     * directory by cutting its last four characters (the ".tmp" suffix), then purges old files.
     * Only IOException is caught and logged.
     */
    public void close(TableMeta _targetMeta) {
        String name = getName(_targetMeta);
        try {
            FileDataWriter fileWriter = (FileDataWriter) _exportConfig.getWriter();
            fileWriter.flush();
            Log.info.msg(LOG_TAG, "Done with export of " + name);
            String outputDir = fileWriter.getOutputDirectory();
            File f = new File(outputDir);
            f.renameTo(new File(outputDir.substring(0, outputDir.length() - 4)));
            if (EXPORT_FILE_PURGE_TIME != 0) {
                FileUtil.deleteFileOlderThan(fileWriter.getOutDir(), EXPORT_FILE_PURGE_TIME);
            }
        } catch (IOException e) {
            Log.err.recordException(e, "Unable to close export " + name);
        }
    }

    /**
     * Joins the last two underscore-separated parts of the meta name, e.g. "a_b_c_d" gives "c_d".
     * A name with no underscore makes n - 2 negative and throws ArrayIndexOutOfBoundsException.
     */
    public String getName(TableMeta meta) {
        String[] nameparts = meta.getName().split("_");
        int n = nameparts.length;
        return nameparts[n - 2] + "_" + nameparts[n - 1];
    }

}
