/*
 * Holds the directories, optional file-name prefix, recorder and event object for one analysis
 * run. The recorder writes lines whose first field is the message tag followed by a comma. start
 * opens the working and event logs, commit stops the recorder and saves it under the metadata
 * directory, and abort only stops it. After setAbort(true), every later getRecorder call throws,
 * which ends any caller that logs through it.
 */
package com.renvolin.model;

import com.renvolin.util.Log;
import com.renvolin.util.Recorder;

import java.io.IOException;

public class AnalysisContext
{
    private static final String COMMITTED_NAME = "Analysis.csv";
    private static final String ENTITIES_NAME = "Unmarshal.csv";
    private static final String WORKING_NAME = "Working.csv";
    private static final String EVENT_NAME = "Events.csv";
    private static final String LOG_TAG = "AnalysisContext";

    private String _workingBaseDir;
    private String _prefix;
    private String _metadataDir;
    private Recorder _recorder;
    private AnalysisEvent _analysisEvent;
    private boolean _wantAbort;

    public AnalysisContext(String workingBaseDir, String prefix)
    {
        _prefix = prefix;
        _workingBaseDir = workingBaseDir;
        // The metadata directory is the base directory, the archive file separator and "metadata",
        // the same subdirectory name that start and commit pass along.
        _metadataDir = new StringBuffer()
            .append(workingBaseDir)
            .append(ArchiveFile.FILE_SEPARATOR)
            .append("metadata")
            .toString();
        _recorder = new AnalysisRecorder();
        _analysisEvent = new AnalysisEvent();
    }

    public AnalysisContext(String workingBaseDir)
    {
        this(workingBaseDir, null);
    }

    public Recorder getRecorder()
    {
        // The flag is checked on each call, so setting it takes effect at the next logging request
        // rather than interrupting work already in progress.
        if (_wantAbort)
        {
            Log.info.msg(LOG_TAG, "Recorder aborting.");
            throw new AnalysisAbortException();
        }
        return _recorder;
    }

    public AnalysisEvent getAnalysisEvent()
    {
        return _analysisEvent;
    }

    public String getWorkingBaseDir()
    {
        return _workingBaseDir;
    }

    public String getMetadataDir()
    {
        return _metadataDir;
    }

    class AnalysisRecorder extends Recorder
    {
        public static final String FIELD_SEPARATOR = ",";

        protected void addPrefix(StringBuffer sb, String msgTag)
        {
            // Clearing the buffer first makes the tag the first comma-separated field of every
            // line, whatever the buffer held before.
            sb.setLength(0);
            sb.append(msgTag).append(FIELD_SEPARATOR);
        }
    }

    void start() throws IOException
    {
        int numOfArchives = 5;

        AC
            .recorder()
            .start(
                _workingBaseDir,
                "metadata",
                createFileName(WORKING_NAME),
                numOfArchives,
                false);
        
        AC.event().start(
            _workingBaseDir, "metadata", createFileName(EVENT_NAME), numOfArchives);
    }

    void abort()
    {
        _recorder.stop();
    }

    void commit(boolean staticBuild)
    {
        try
        {
            _recorder.stop();
            String filename = createFileName(COMMITTED_NAME);
            // Non-static builds save as Unmarshal.csv instead of Analysis.csv; with prefix "run1"
            // the saved name is "run1-Unmarshal.csv".
            if (!staticBuild)
            {
                filename = createFileName(ENTITIES_NAME);
            }
            _recorder.save(_workingBaseDir, "metadata", filename);
        }
        catch (IOException ex)
        {
            // A save failure is logged and not rethrown, so commit never fails its caller.
            Log.err.msg(LOG_TAG, "Exception saving recorder log");
            Log.recordException(ex, LOG_TAG);
        }
    }

    public void setAbort(boolean value)
    {
        _wantAbort = value;
    }

    private String createFileName(String name)
    {
        // Without a prefix the bare name is used; with prefix "p", Working.csv becomes
        // "p-Working.csv".
        if (_prefix == null)
        {
            return name;
        }
        return new StringBuffer().append(_prefix).append("-").append(name).toString();
    }
}
