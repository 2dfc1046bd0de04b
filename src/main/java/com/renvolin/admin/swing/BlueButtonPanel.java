/*
 * Panel for a button bar: its preferred size is the background image's own width and height, and
 * draw stretches that image over the whole component with no white fill or border.
 */
package com.renvolin.admin.swing;

import com.renvolin.admin.resource.ImageList;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;

public class BlueButtonPanel
    extends BluePanel {
    /**
     * Field initializers run after the BluePanel constructor returns, so BG_IMAGE is already set
     * when this constructor's body reads it.
     */
    protected ImageIcon BG_IMAGE = ImageList.IMAGE_LIST.BUTTONS_BG;

    public BlueButtonPanel(int height) {
        super(height);
        prefSize = new Dimension(BG_IMAGE.getIconWidth(),
                                 BG_IMAGE.getIconHeight());
    }

    public Dimension getPreferredSize() {
        return prefSize;
    }

    public void draw(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.drawImage(BG_IMAGE.getImage(), 0, 0, getWidth(), getHeight(), this);
    }
}
