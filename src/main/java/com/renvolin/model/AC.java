package com.renvolin.model;

import com.renvolin.util.Recorder;

import java.io.IOException;

/**
 * Static front of the current analysis context. One context is current at a time; it is set by
 * whoever starts an analysis (setAnalysisContext, then start) and ended by commit or abort.
 */
public class AC
{
    private static volatile AnalysisContext _analysisContext;

    public static AnalysisContext ac()
    {
        return _analysisContext;
    }

    public static void setAnalysisContext(AnalysisContext analysisContext)
    {
        _analysisContext = analysisContext;
    }

    /**
     * Throws AnalysisAbortException once an abort was requested on the current context.
     */
    public static Recorder recorder()
    {
        return _analysisContext.getRecorder();
    }

    public static AnalysisEvent event()
    {
        return _analysisContext.getAnalysisEvent();
    }

    public static void start() throws IOException
    {
        _analysisContext.start();
    }

    public static void abort()
    {
        _analysisContext.abort();
    }

    public static void commit(boolean staticBuild)
    {
        _analysisContext.commit(staticBuild);
    }

    public static void commit(AnalysisContext analysisContext, boolean staticBuild)
    {
        analysisContext.commit(staticBuild);
    }
}
