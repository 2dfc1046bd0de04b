/*
 * Stand-in for com.collaxa.cube.engine.core.ICubeInstance (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.collaxa.cube.engine.core;

public interface ICubeInstance {
    IProcessClass getProcessClass();
}
