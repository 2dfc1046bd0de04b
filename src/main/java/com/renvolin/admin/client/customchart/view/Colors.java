package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * Chart colours by key (series or category): each key gets the next colour of the palette, in the
 * order given.
 */
public class Colors implements java.io.Serializable {

    private static final Color[] PALETTE = { new Color(0x4B73AF), new Color(0xE0A030), new Color(0x5AA05A),
            new Color(0xC04040), new Color(0x8060B0), new Color(0x40A0B0), new Color(0xB07040),
            new Color(0xD070A0), new Color(0x808080), new Color(0xA0A030) };

    private final Map colors = new HashMap();

    private Colors(Object[] keys) {
        for (int i = 0; keys != null && i < keys.length; i++) {
            colors.put(keys[i], PALETTE[i % PALETTE.length]);
        }
    }

    public static Colors getInstance(Object[] keys) {
        return new Colors(keys);
    }

    /**
     * The colour of the key, or the first palette colour for an unknown key.
     */
    public Color getColor(Object key) {
        Color c = (Color) colors.get(key);
        return c == null ? PALETTE[0] : c;
    }

    public static Color getColor(int index) {
        return PALETTE[index % PALETTE.length];
    }
}
