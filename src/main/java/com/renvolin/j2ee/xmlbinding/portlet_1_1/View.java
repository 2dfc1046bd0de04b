/*
 * Bound to the view tag; its one property is a String named output.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface View {
    public String getOutput();

    public void setOutput(String newOutput);
}
