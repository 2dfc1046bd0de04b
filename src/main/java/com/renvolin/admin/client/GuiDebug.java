package com.renvolin.admin.client;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Debug trace of the admin console client, written to the standard output until sutdownDebug is
 * called (at logout).
 */
public class GuiDebug
{
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS");

    private static volatile boolean shutdown = false;

    public static void debug(String message)
    {
        print(message);
    }

    public static void debug(Object message)
    {
        print(String.valueOf(message));
    }

    public static void debug(Throwable t)
    {
        if (shutdown || t == null)
        {
            return;
        }
        synchronized (GuiDebug.class)
        {
            print(t.toString());
            t.printStackTrace(System.out);
        }
    }

    /**
     * A message with a tag naming where it comes from.
     */
    public static void debug(String tag, String message)
    {
        print(tag == null || tag.length() == 0 ? message : "[" + tag + "] " + message);
    }

    /**
     * Ends the trace: later messages are dropped.
     */
    public static void sutdownDebug()
    {
        shutdown = true;
        System.out.flush();
    }

    private static void print(String message)
    {
        if (shutdown)
        {
            return;
        }
        PrintStream out = System.out;
        synchronized (GuiDebug.class)
        {
            out.println(TIME_FORMAT.format(new Date()) + " [" + Thread.currentThread().getName() + "] " + message);
        }
    }
}
