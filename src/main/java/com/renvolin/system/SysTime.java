/*
 * Derives microsecond and nanosecond readings by scaling the wall-clock milliseconds by 1000 and
 * 1,000,000, so resolution stays at milliseconds; e.g. 1500 ms reads as 1,500,000 microseconds.
 */
package com.renvolin.system;

/*******************************************************************************/
public class SysTime {

    /*******************************************************************************/
    // Java long can keep 292 years in nano seconds.

    /*******************************************************************************/
    public static long microTime() {
        return System.currentTimeMillis() * 1000;
    }

    public static long nanoTime() {
        return System.currentTimeMillis() * 1000000;
    }

}
