/*
 * Demonstration MBean with fixed color and shape values and setters that change nothing.
 */
package com.renvolin.mips.jmx.renvolin;

import com.renvolin.model.RenvolinMBean;

public class SampleMBean extends RenvolinMBean {

    private static final String LOG_TAG = "SampleMBean";

    public static final String SAMPLE_MBEAN_NAME = "SampleMBean";

    private int _count = 0;

    public String getColor()
    {
        return "red";
    }
    public void setColor(String color)
    {
    }

    public String getShape()
    {
        return "Square";
    }
    public void setShape(String shape)
    {
    }

    public int getCount()
    {
        // Each read increments first, so successive reads return 1, 2, 3, and setCount never
        // resets it.
        return ++_count;
    }
    public void setCount(int Count)
    {
    }

}
