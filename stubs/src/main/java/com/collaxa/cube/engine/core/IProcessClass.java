/*
 * Stand-in for com.collaxa.cube.engine.core.IProcessClass of the BPEL engine runtime (not served by a public registry); members the monitoring code calls only.
 */
package com.collaxa.cube.engine.core;

/**
 * The deployed process class of an instance.
 */
public interface IProcessClass {

    oracle.fabric.composite.model.ComponentModel getScaComponent();
}
