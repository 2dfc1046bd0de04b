/*
 * Writes one aggregation interval's metrics and events to files, then publishes or keeps them.
 * export() writes into a sub directory named after the target table with a ".tmp" suffix, first
 * the aggregated metrics with prefix "metric_" and then the interval's events with prefix
 * "event_". close() must follow, because it expects that suffix. It renames the directory without
 * it, unless an export failed, and may purge old files. The writer comes from the shared
 * ExportWork, so both methods act on the same output directory.
 */
package com.renvolin.datamanager;

import com.renvolin.dataexport.EventExportManager;
import com.renvolin.dataexport.ExportWork;
import com.renvolin.dataexport.FileDataWriter;
import com.renvolin.dataexport.MetricExportManager;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringToTime;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class AggregationExporter {

    private static final String LOG_TAG = "AggregationManager";
    private static final MetricExportManager METRIC_EXPORT_MANAGER = new MetricExportManager();
    private static final EventExportManager EVENT_EXPORT_MANAGER = new EventExportManager();
    /**
     * The default "0s" gives 0, which turns purging off in close().
     */
    private static final long EXPORT_FILE_PURGE_TIME = (new StringToTime(PropertyFile.getString(
            "AggregationManager.ExportFilePurgeTime", "0s"))).getElapsed();

    private static HashMap _exportDataWriters;
    private final ExportWork _exportConfig;
    /**
     * Set by any Throwable in export() and never cleared, so once set every later close() on this
     * instance leaves the directory under its ".tmp" name.
     */
    private boolean _exportFailed;

    public AggregationExporter(ExportWork exportConfig) {
        _exportConfig = exportConfig;
    }

    /**
     * Exports the aggregated metrics and the events of the interval
     * into a ".tmp" sub directory; close() renames it and purges old files.
     */
    public void export(TableMeta targetMeta, long startTime, long endTime, ResultData rd) {
        try {
            String subName = getName(targetMeta);
            FileDataWriter fileWriter = (FileDataWriter) _exportConfig.getWriter();
            // close() strips exactly four characters from the output directory, which works only
            // while this suffix is kept.
            fileWriter.setSubDir(subName + ".tmp");
            _exportConfig.getWriter().setAppend(true);
            _exportConfig.getWriter().setPrefix("metric_");
            METRIC_EXPORT_MANAGER.exportAggregatedMetrics(rd, _exportConfig);
            // Closing after the metrics lets the events go to a separate set of files under the
            // new prefix.
            _exportConfig.getWriter().close();
            _exportConfig.getWriter().setPrefix("event_");
            // The interval length is passed as endTime - startTime, so one hourly interval from
            // 3600000 to 7200000 is passed as 3600000.
            EVENT_EXPORT_MANAGER.export(_exportConfig,startTime,endTime, endTime-startTime, 1000L);
            _exportConfig.getWriter().close();
        } catch (Throwable e) {
            _exportFailed = true;
            Log.err.msg(LOG_TAG, "Error while doing export");
            Log.err.recordException(e, LOG_TAG);
        }
    }

    public void close(TableMeta _targetMeta) {
        String name = getName(_targetMeta);
        try {
           FileDataWriter fileWriter = (FileDataWriter) _exportConfig.getWriter();
           fileWriter.close();
           Log.info.msg(LOG_TAG, "Done with export of "+name);
           String outputDir = fileWriter.getOutputDirectory();
           File f = new File(outputDir);
           // strip the ".tmp" suffix
           if (_exportFailed) {
               // The directory is left as is so that an incomplete export is never published under
               // the final name.
               Log.err.msg(LOG_TAG, "Export of " + name + " is incomplete, left in " + outputDir);
           } else if (!f.renameTo(new File(outputDir.substring(0, (outputDir.length()-4))))) {
               Log.err.msg(LOG_TAG, "Unable to rename " + outputDir);
           }
           // Old files are purged in the writer's output dir whether or not the rename worked.
           if (EXPORT_FILE_PURGE_TIME != 0)
                FileUtil.deleteFileOlderThan(fileWriter.getOutDir(), EXPORT_FILE_PURGE_TIME);
        } catch (IOException e) {
            Log.err.recordException(e, "Unable to close export " + name);
        }
    }

    public String getName(TableMeta meta) {
        // The name is the last two underscore-separated parts, so "agg_metric_hour" gives
        // "metric_hour"; a name with no underscore makes nameparts[n-2] throw
        // ArrayIndexOutOfBoundsException.
        String[] nameparts = meta.getName().split("_");
        int n = nameparts.length;
        return nameparts[n-2] + "_" + nameparts[n-1];
    }
}
