// Stand-in for com.activetree.common.resource.AtConstants (commercial Swing library): the grid colour constant.
package com.activetree.common.resource;

import java.awt.Color;

public class AtConstants {
    public static final Color GRID_COLOR = new Color(224, 224, 224);
}
