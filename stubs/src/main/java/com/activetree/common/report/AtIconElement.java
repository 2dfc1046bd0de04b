// Stand-in for com.activetree.common.report.AtIconElement (commercial report library): an image in a report.
package com.activetree.common.report;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.font.FontRenderContext;

import javax.swing.ImageIcon;

public class AtIconElement extends AtElement {
    private final Image image;

    public AtIconElement(Image image) {
        this.image = new ImageIcon(image).getImage();
    }

    public AtIconElement(ImageIcon icon) {
        this.image = icon.getImage();
    }

    public Image getImage() {
        return image;
    }

    public double getWidth(FontRenderContext frc) {
        return image.getWidth(null);
    }

    public double getHeight(FontRenderContext frc) {
        return image.getHeight(null);
    }

    public void draw(Graphics2D g, double x, double y, double lineHeight) {
        g.drawImage(image, (int) Math.round(x), (int) Math.round(y), null);
    }
}
