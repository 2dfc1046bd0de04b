package com.renvolin.admin.graph.view;

import java.awt.event.MouseEvent;

/**
 * Turns a mouse event on a zoomed and translated JPulseJGraph into one at the graph's own
 * (unzoomed) coordinates, so hit tests see the objects where they are laid out.
 */
public class ZoomTranslator {

    public static MouseEvent getTranslatedMouseEvent(MouseEvent e) {
        if (!(e.getSource() instanceof JPulseJGraph)) {
            return e;
        }
        JPulseJGraph graph = (JPulseJGraph) e.getSource();
        double zoom = graph.getZoom() <= 0 ? 1.0 : graph.getZoom();
        int x = (int) Math.round((e.getX() - graph.getTranslationX()) / zoom);
        int y = (int) Math.round((e.getY() - graph.getTranslationY()) / zoom);
        return new MouseEvent(graph, e.getID(), e.getWhen(), e.getModifiers(), x, y, e.getClickCount(), e.isPopupTrigger(), e.getButton());
    }
}
