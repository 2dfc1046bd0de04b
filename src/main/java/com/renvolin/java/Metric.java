package com.renvolin.java;

import com.renvolin.util.Debug;

/**
 * A metric an instrumentation point collects; its name ends the point's command.
 */
public abstract class Metric
{
    private static final String LOG_TAG = "Metric";

    public abstract String getName();

    public void dump()
    {
        Debug.info.msg(LOG_TAG, "Metric: ", getName());
    }
}
