package com.renvolin.admin.swing.scale;

import java.text.NumberFormat;

/**
 * A scale of absolute values (e.g. milliseconds) from start to end.
 */
public class AbsoluteNumberScale extends Scale {

    public AbsoluteNumberScale(float start, float end, NumberFormat format) {
        super(start, end, format);
    }

    protected String getLabel(float value) {
        return format.format(value);
    }
}
