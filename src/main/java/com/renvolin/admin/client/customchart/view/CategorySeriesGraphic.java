package com.renvolin.admin.client.customchart.view;

import java.awt.Graphics2D;
import java.util.Vector;

/**
 * The bars of a category chart (CategoryGraphic items) as one series graphic: drawing it draws
 * every bar.
 */
public class CategorySeriesGraphic extends SeriesGraphic {

    public CategorySeriesGraphic(Vector categoryGraphics) {
        super(categoryGraphics);
    }
}
