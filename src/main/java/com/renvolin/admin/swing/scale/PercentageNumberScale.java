package com.renvolin.admin.swing.scale;

import java.text.NumberFormat;

/**
 * A scale of percentages from start to end, labelled with a percent sign.
 */
public class PercentageNumberScale extends Scale {

    public PercentageNumberScale(float start, float end, NumberFormat format) {
        super(start, end, format);
    }

    protected String getLabel(float value) {
        return format.format(value) + "%";
    }
}
