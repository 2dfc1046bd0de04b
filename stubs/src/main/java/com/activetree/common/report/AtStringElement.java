// Stand-in for com.activetree.common.report.AtStringElement (commercial report library): a text run with
// font, colours and underline.
package com.activetree.common.report;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

public class AtStringElement extends AtElement {
    public static final Font DEFAULT_FONT = new Font("SansSerif", Font.PLAIN, 10);

    private final String text;
    private final Font font;
    private final Color foreground;
    private final Color background;
    private final boolean underlined;

    public AtStringElement(String text) {
        this(text, null, null, null, false);
    }

    public AtStringElement(String text, Font font, Color foreground, Color background, boolean underlined) {
        this.text = text == null ? "" : text;
        this.font = font == null ? DEFAULT_FONT : font;
        this.foreground = foreground == null ? Color.black : foreground;
        this.background = background;
        this.underlined = underlined;
    }

    public String getText() {
        return text;
    }

    public double getWidth(FontRenderContext frc) {
        return font.getStringBounds(text, frc).getWidth();
    }

    public double getHeight(FontRenderContext frc) {
        LineMetrics lm = font.getLineMetrics(text, frc);
        return lm.getHeight();
    }

    public void draw(Graphics2D g, double x, double y, double lineHeight) {
        FontRenderContext frc = g.getFontRenderContext();
        Rectangle2D bounds = font.getStringBounds(text, frc);
        LineMetrics lm = font.getLineMetrics(text, frc);
        float baseline = (float) (y + lineHeight - lm.getDescent());
        if (background != null) {
            g.setColor(background);
            g.fill(new Rectangle2D.Double(x, y, bounds.getWidth(), lineHeight));
        }
        g.setFont(font);
        g.setColor(foreground);
        g.drawString(text, (float) x, baseline);
        if (underlined) {
            g.draw(new java.awt.geom.Line2D.Double(x, baseline + 1, x + bounds.getWidth(), baseline + 1));
        }
    }
}
