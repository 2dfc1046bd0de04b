/*
 * Stand-in for com.ibm.websphere.management.Session of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management;

import java.io.Serializable;

/**
 * A configuration work session: changes made under it stay pending until saved or discarded.
 * Each new session has its own id.
 */
public class Session implements Serializable {

    private static long nextId = System.currentTimeMillis();

    private final long id;

    public Session() {
        synchronized (Session.class) {
            id = nextId++;
        }
    }

    public String toString() {
        return "Session" + id;
    }
}
