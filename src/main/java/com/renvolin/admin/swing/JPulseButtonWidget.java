/*
 * Image button widget that never takes focus and whose size is its icon's size. It fills its whole
 * area with the selected or normal background, then centres the icon, shifted one pixel right and
 * down while the mouse is pressed.
 */
package com.renvolin.admin.swing;

import com.activetree.common.swing.AtImageCellWidget;

import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;

/**
 *  A JPulse specific button widget. It will have no focus enabled
 */
public class JPulseButtonWidget
    extends AtImageCellWidget {

    public JPulseButtonWidget(ImageIcon icon) {
        super(icon);
        super.setFocusEnabled(false);
    }

    public int getWidgetWidth() {
        return defaultIcon.getIconWidth();
    }

    public int getWidgetHeight() {
        return defaultIcon.getIconHeight();
    }

    protected void paintBackground(Graphics2D g2d) {
        if (isSelected()) {
            g2d.setPaint(getSelectedBackground());
        }
        else {
            g2d.setPaint(getBackground());
        }
        g2d.fillRect(0, 0, getWidth(), getHeight());
    }

    /**
     * Centring uses integer halves: a 40x30 widget with a 16x16 icon starts at (12, 7), or (13, 8)
     * while pressed. The icon must be an ImageIcon or the cast throws ClassCastException.
     */
    protected void paintForeground(Graphics2D g2d) {
        Dimension d = this.getSize();
        int start_x = d.width / 2 - defaultIcon.getIconWidth() / 2;
        int start_y = d.height / 2 - defaultIcon.getIconHeight() / 2;
        if (mousePressed) {
            g2d.drawImage(( (ImageIcon) defaultIcon).getImage(), start_x + 1,
                          start_y + 1, defaultIcon.getIconWidth(),
                          defaultIcon.getIconHeight(), this);
        }
        else {
            g2d.drawImage(( (ImageIcon) defaultIcon).getImage(), start_x,
                          start_y, defaultIcon.getIconWidth(),
                          defaultIcon.getIconHeight(), this);
        }
    }
}
