package com.renvolin.admin.swing;

import com.activetree.common.swing.AtImageCellWidget;

import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.ImageIcon;

/**
 *  A JPulse specific widget with an image background
 */
public class JPulseImageButton
    extends AtImageCellWidget {

    /**
     * The background image icon
     */
    protected ImageIcon bgIcon;

    /**
     * Create with no background image
     *
     * @param image the image on top
     */
    public JPulseImageButton(ImageIcon image) {
        super(image);
    }

    /**
     *  Set the background image
     *
     * @param bgIcon the background icon
     */
    public void setBackgroundImage(ImageIcon bgIcon) {
        this.bgIcon = bgIcon;
    }

    /**
     * Get the background image
     *
     * @return Image the background image
     */
    public Image getBackgroundImage() {
        // Returns null when no background is set; only the superclass background is then painted.
        if (bgIcon == null) {
            return null;
        }
        return bgIcon.getImage();
    }

    /**
     * Paint the background of the superclass, then the
     * background image if one is set
     *
     * @param g2d Graphics2D specify the graphics2D to use
     */
    protected void paintBackground(Graphics2D g2d) {
        // The superclass background is painted first, so the image is drawn on top of it.
        super.paintBackground(g2d);

        Image bgImage = getBackgroundImage();
        if (bgImage != null) {
            // The image is stretched to the widget's current size, whatever its own size.
            g2d.drawImage(bgImage, 0, 0,
                          getWidth(),
                          getHeight(), this);
        }
    }

}
