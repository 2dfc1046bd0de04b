/*
 * Stand-in for com.bea.jvm.JVM of the JRockit management API (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.jvm;

/**
 * The running JVM.
 */
public class JVM {

    private final ClassLibrary classLibrary = new ClassLibrary();

    public ClassLibrary getClassLibrary() {
        return classLibrary;
    }
}
