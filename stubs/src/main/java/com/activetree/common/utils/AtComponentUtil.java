// Stand-in for com.activetree.common.utils.AtComponentUtil (commercial Swing library): component tree helpers.
package com.activetree.common.utils;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Window;

public class AtComponentUtil {

    /**
     * The window holding the component, or its topmost parent when it is in no window.
     */
    public static Component getTopContainer(Component comp) {
        Component c = comp;
        while (c != null && !(c instanceof Window) && c.getParent() != null) {
            c = c.getParent();
        }
        return c;
    }

    /**
     * The nearest parent of the component that is an instance of the given class, or null.
     */
    public static Component getParentForComponent(Component comp, Class parentClass) {
        Component c = comp == null ? null : comp.getParent();
        while (c != null && !parentClass.isInstance(c)) {
            c = c.getParent();
        }
        return c;
    }

    public static void applyAntiAlias(Graphics g) {
        if (g instanceof Graphics2D) {
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
    }
}
