/*
 * Stand-in for com.bea.jvm.JVMFactory of the JRockit management API (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.jvm;

public class JVMFactory {

    private static final JVM jvm = new JVM();

    public static JVM getJVM() {
        return jvm;
    }
}
