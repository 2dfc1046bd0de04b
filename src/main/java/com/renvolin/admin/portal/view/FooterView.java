/*
 * Paints a footer strip for a portal as a framed, header-coloured box with the footer's title
 * drawn as one line of text, cut short to fit. All painting is custom and done in paintComponent.
 * It reads the selection flag from the base class to pick the frame colour and the base class
 * alignment to place the text. The constructor only fixes 3-pixel insets, turns off the base
 * border and sets the portal background.
 */
package com.renvolin.admin.portal.view;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.portal.data.Footer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * This creates component view for the Footer
 * 
 */
@SuppressWarnings("serial")
public class FooterView extends PortalViewBase {

    protected Footer footer;

    public FooterView(Footer _header, GuiContentView cvComp) {
		super(new GridBagLayout(), new Insets(3,3,3,3), (String)null, _header, cvComp);

		super.setPaintBorder(false);
		super.setBackground(PortalViewConstants.PORTAL_BG_COLOR);        
	    
	    footer = _header;
	}
 
    public Footer getFooter() {
        return footer;
    }

    public void setFooter(Footer footerData) {
        this.footer = footerData;
    }

    public String getLabel() {
        return footer.getTitle();
    }
    
    @Override
    public void paintComponent(Graphics g) {

        Graphics2D g2d = (Graphics2D)g;

        Insets insets = getInsets();
        Dimension d = getSize();

        // The area is filled in three layers: the whole area in the background colour, the area
        // inside the insets in the frame colour, then a box 2 pixels smaller on every side in the
        // header colour. This leaves a 2-pixel frame.
        g2d.setColor(getBackground());
        g2d.fill( new Rectangle(0,0,d.width, d.height));

        Color borderColor = null;
        if (select)
        	borderColor = PortalViewConstants.SELECTION_BORDER_COLOR;
        else
        	borderColor = PortalViewConstants.NORMAL_BORDER_COLOR;
        g2d.setColor(borderColor);

        Rectangle r = new Rectangle(insets.left, insets.top,
                d.width - insets.right - insets.left,
                d.height - insets.bottom - insets.top );

        g2d.fill(r);

        g2d.setColor(PortalViewConstants.HEADER_BG_COLOR);
        Rectangle bgRect = new Rectangle(r.x+2, r.y+2, r.width-4, r.height-4);

        g2d.fill(bgRect );

        FontMetrics fm = getFontMetrics( getFont() );

        Object value = getLabel();
        // A null title paints as an empty string.
        String text = "";
        if (value != null) {
            if (value instanceof String)
                text = (String)value;
            else if	(!(value instanceof ImageIcon))
                text = value.toString()	;
        }

        String str;
        // Example: a 200-pixel-wide view with 3-pixel insets gives r.width 194, bgRect.width 190
        // and 184 pixels for text. Text that is 184 pixels or wider is truncated by GuiUtil.
        int availableWidth = bgRect.width;
        availableWidth -= getInsets().left;
        availableWidth -= getInsets().right;

        int width = fm.stringWidth(text);
        if	(width >= availableWidth) {
            str	= GuiUtil.truncateString(text, availableWidth, fm);
        }
        else
            str	= text;

        width = fm.stringWidth(str);

        g2d.setPaint(PortalViewConstants.TEXT_FOREGROUND);
		
        // The baseline sits a third of the font height below the middle, which roughly centres the
        // text vertically. Any alignment other than these three draws no text.
        if (getAlignment() == SwingConstants.CENTER) {
            int cx = d.width/2;
            int cy = d.height/2;
            int x = cx - width/2;
            int y = cy + fm.getHeight()/3;
            g2d.drawString( str, x, y );            
        }
        else if (getAlignment() == SwingConstants.LEADING) {
            int x = getInsets().left;
            int y = d.height/2 + fm.getHeight()/3;
            g2d.drawString( str, x, y );
        }
        else if (getAlignment() == SwingConstants.TRAILING) {
            int x = d.width - getInsets().right;
            x -= width;
            int cy = d.height/2;
            int y = cy + fm.getHeight()/3;
            g2d.drawString( str, x, y );
        }
    }    
}
