package com.renvolin.javaagent;

/**
 * Low-cost clock for the agent. A daemon thread refreshes the public field
 * currentTimeMillis every TICK_MILLIS, so instrumented code reads a field
 * instead of calling System.currentTimeMillis().
 */
public class ClockThread extends Thread {

    private static final long TICK_MILLIS = 10L;

    public static volatile long currentTimeMillis = System.currentTimeMillis();

    private static final ClockThread _clockThread = new ClockThread();

    static {
        _clockThread.start();
    }

    private ClockThread() {
        super("Renvolin.ClockThread");
        setDaemon(true);
    }

    public void run() {
        while (true) {
            currentTimeMillis = System.currentTimeMillis();
            try {
                Thread.sleep(TICK_MILLIS);
            } catch (InterruptedException ie) {
                // keep ticking
            }
        }
    }
}
