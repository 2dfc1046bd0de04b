/*
 * Exposes JVM management entry points as no-ops. getInputArguments returns the shared immutable
 * empty list, the three reporting methods do nothing, and both thread-time getters return 0, so
 * callers always receive neutral values.
 */
package com.renvolin.system;

import java.util.Collections;
import java.util.List;

/*****************************************************************************/
public class JVMManagement {

    /*************************************************************************/
    private static final String LOG_TAG = "JVMManagement";

    /*************************************************************************/

    public static List getInputArguments() {
        return Collections.EMPTY_LIST;
    }

    public static void classLoading() {}
    public static void compilation() {}
    public static void threadsCPUUtil(boolean threadDetails) {}
    public static long getCurrentThreadCpuTime() {
        return 0;
    }
    public static long getCurrentThreadUserTime() {
        return 0;
    }

    /*************************************************************************/

}
