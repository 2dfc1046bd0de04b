/*
 * Stand-in for com.bea.netuix.application.manager.CustomizationContext of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.application.manager;

/**
 * A class in the library: code builds it with the null constructor and hands it to every manager
 * call, which reads the caller's locale and request from it.
 */
public class CustomizationContext implements java.io.Serializable {
    public CustomizationContext() {
    }
}
