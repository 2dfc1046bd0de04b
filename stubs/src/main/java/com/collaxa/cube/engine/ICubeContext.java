/*
 * Stand-in for com.collaxa.cube.engine.ICubeContext (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.collaxa.cube.engine;

public interface ICubeContext {
    Object lookup(Object arg0);
}
