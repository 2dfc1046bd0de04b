/*
 * Stand-in for com.bea.jvm.ClassPreProcessor of the JRockit management API (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.jvm;

/**
 * Sees every class the JVM defines and may return changed bytes.
 */
public interface ClassPreProcessor {

    byte[] preProcess(ClassLoader loader, String className, byte[] classBytes);
}
