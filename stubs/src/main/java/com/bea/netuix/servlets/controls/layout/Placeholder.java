/*
 * Stand-in for com.bea.netuix.servlets.controls.layout.Placeholder of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.bea.netuix.servlets.controls.layout;

public interface Placeholder {
    java.util.Iterator getChildren();
    String getDefinitionLabel();
    String getDescription();
    String getFlow();
}
