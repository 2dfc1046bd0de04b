/*
 * Periodically reports JVM heap usage through a Swing Timer, with this singleton as the timer's
 * listener. On each tick it writes memory statistics to the debug log, unless ReferenceHolder says
 * this is the manager JVM. It then pushes a short "used of total" megabyte string to the window of
 * every provider ReferenceHolder returns. Ticks begin only after start() is called, and
 * stopTimer() ends them. The static helpers turn Runtime byte counts into rounded megabytes, for a
 * one-line status and for an HTML block.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.util.Util;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class GuiGarbageCollector implements ActionListener {
    private static GuiGarbageCollector ourInstance;
    protected Timer garbageCollectorTimer;
    /**
     * Interval in seconds, shared by all callers; start() multiplies it by 1000 to get the Timer's
     * millisecond delay.
     */
    private static int GARBAGE_COLLECTION_INTERVALS = 15;
    private static int KB = 1024;
    /**
     * 1024 * 1024 = 1,048,576 bytes.
     */
    private static int MB = KB * KB;
    /**
     * Localized labels are read once, when the class is initialized, and used only by
     * getMemoryInfoHtml().
     */
    private static final String MEMORY_USAGE =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiGarbageCollector.MemoryUsage");
    private static final String MEMORY_USAGE2 =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiGarbageCollector.MemoryUsage2");
    private static final String USED =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiGarbageCollector.Used");
    private static final String FREE =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiGarbageCollector.Free");
    private static final String TOTAL =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiGarbageCollector.Total");

    public static synchronized GuiGarbageCollector getInstance() {
        if (ourInstance == null) {
            ourInstance = new GuiGarbageCollector();
        }

        return ourInstance;
    }


    /**
     * The interval is overwritten even when the instance already exists, but a running timer keeps
     * its old delay until start() is called again.
     */
    public static synchronized GuiGarbageCollector getInstance(int garbageCollectionIntervals) {
        if (ourInstance == null) {
            ourInstance = new GuiGarbageCollector();
        }
        GARBAGE_COLLECTION_INTERVALS = garbageCollectionIntervals;
        return ourInstance;
    }


    private GuiGarbageCollector() {
    }

    /**
     * Reuses an existing timer with the current interval, or builds one; setDelay changes only the
     * gap between ticks, while the initial delay fixed at construction still decides when the
     * first tick after start() fires.
     */
    public void start() {
        if (garbageCollectorTimer != null) {
            garbageCollectorTimer.stop();
            garbageCollectorTimer.setDelay(GARBAGE_COLLECTION_INTERVALS * 1000);
        }

        if (garbageCollectorTimer == null) {
            garbageCollectorTimer = new Timer(GARBAGE_COLLECTION_INTERVALS * 1000, this);
        }

        garbageCollectorTimer.start();
    }

    public void stopTimer() {
        if (garbageCollectorTimer != null) {
            garbageCollectorTimer.stop();
            // Dropping the timer makes the next start() build a new one with the current interval.
            garbageCollectorTimer = null;
        }
    }

    /**
     * Swing timers fire on the event dispatch thread; any Throwable is reduced to one debug line
     * so that a failed tick shows no error to the user.
     */
    public void actionPerformed(ActionEvent evt) {
        try {
            if (!(ReferenceHolder.getInstance().isManagerJVM())) {
                debugMemoryUsage("Memory Usage");
            }
            WindowViewProvider[] wvps = ReferenceHolder.getInstance().getWindowViewProviders();
            // Computed once per tick and sent unchanged to every window.
            String memoryInfo = getShortMemoryInfo();

            // A null provider array means no windows, and providers whose window is null are
            // skipped.
            for (int i = 0; wvps != null && i < wvps.length; i++) {
                Window aWindow = wvps[i].getWindowView();
                if (aWindow != null) {
                    StatusReporter.getInstance().reportStatus(2, memoryInfo, aWindow);
                }
            }
        } catch (Throwable t) {
            GuiDebug.debug("ERROR: GuiGarbageCollector::Garbage collection failed.");
        }
    }


    public static final String getShortMemoryInfo() {
        // You could use java.lang.Runtime to get the memory information
        // using a little trick. Enter in a roundup value and then
        // convert to megabytes.
        Runtime rt = Runtime.getRuntime();

        // 524,287 is added before integer division so that bytes round to the nearest MB, with an
        // exact half rounding down; 1,572,864 bytes (1.5 MB) gives 2,097,151 / 1,048,576 = 1,
        // while 1,600,000 gives 2.
        long roundup = MB / 2 - 1;
        long totalMem = rt.totalMemory();
        long freeMem = rt.freeMemory();
        long freeMb = (freeMem + roundup) / MB;
        long totalMb = (totalMem + roundup) / MB;
        // Used is derived from the two rounded figures, not from rounded used bytes: 100.4 MB
        // total and 30.6 MB free give 100 - 31 = 69.
        long usedMb = totalMb - freeMb;

        // Produces text such as "69MB of 100MB".
        StringBuffer b = new StringBuffer();
        b.append(usedMb);
        b.append("MB of ");
        b.append(totalMb);
        b.append("MB");

        return b.toString();
    }

    private void debugMemoryUsage(String text) {
        String memoryStatus = Util.getMemoryStats();
        GuiDebug.debug(text, memoryStatus);
    }

    /**
     * Uses the same rounding as getShortMemoryInfo() and adds the free figure, wrapped in HTML
     * with localized labels.
     */
    public static String getMemoryInfoHtml() {
        // You could use java.lang.Runtime to get the memory information
        // using a little trick. Enter in a roundup value and then
        // convert to megabytes.
        Runtime rt = Runtime.getRuntime();

        long roundup = MB / 2 - 1;
        long totalMem = rt.totalMemory();
        long freeMem = rt.freeMemory();
        long freeMb = (freeMem + roundup) / MB;
        long totalMb = (totalMem + roundup) / MB;
        long usedMb = totalMb - freeMb;
        String header = MEMORY_USAGE;
        // The manager JVM gets a different header text, while the numbers are the same.
        if (ReferenceHolder.getInstance().isManagerJVM()) {
            header = MEMORY_USAGE2;
        }
        return new StringBuffer().
                append("<html><body><font size=4>").
                append(header).append("</font>").append("<p>").
                append("<font size=3>").append(USED).
                append(": ").append(usedMb).
                append(" MB <br>").

                append(FREE).
                append(": ").append(freeMb).
                append(" MB <br>").

                append(TOTAL).
                append(": ").append(totalMb).
                append(" MB <br>").

                append("</font>").
                append("</p>").
                append("</body>").append("</html>").toString();
    }
}
