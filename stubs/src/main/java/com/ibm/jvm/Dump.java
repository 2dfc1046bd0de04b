/*
 * Stand-in for com.ibm.jvm.Dump, which only the IBM J9 JVM provides in its own runtime (not served
 * by a public registry). On that JVM its own class is loaded first; this one is loaded on other
 * JVMs, which have no such dump agents, so it reports that instead of writing a dump.
 */
package com.ibm.jvm;

public class Dump {
    public static void JavaDump() {
        throw new UnsupportedOperationException("Java dumps need the IBM J9 JVM");
    }

    public static void HeapDump() {
        throw new UnsupportedOperationException("heap dumps need the IBM J9 JVM");
    }
}
