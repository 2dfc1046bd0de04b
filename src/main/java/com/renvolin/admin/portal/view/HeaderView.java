/*
 * Shows a portal header in one of two ways. By default it is a framed title strip; when the header
 * carries a layout, it instead holds a component that PageView builds from that layout. The layout
 * component fills the single grid cell, and calculateHeight then follows its preferred height
 * instead of the base class height. paintComponent draws the same frame, header-coloured box and
 * truncated, aligned title as the footer view. Swing paints children after paintComponent, so a
 * layout component is drawn over that title strip.
 */
package com.renvolin.admin.portal.view;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.portal.data.Header;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * This creates component view for the Header
 * 
 */
@SuppressWarnings("serial")
public class HeaderView extends PortalViewBase {

    protected Header header;
    /**
     * Null unless the header had a layout at construction; calculateHeight depends on this.
     */
    protected JComponent layoutComponent;
    
    public HeaderView(Header _header, GuiContentView cvComp) {
		super(new GridBagLayout(), new Insets(3,3,3,3), (String)null, _header, cvComp);

		super.setPaintBorder(false);

		header = _header;

		super.setBackground(PortalViewConstants.PORTAL_BG_COLOR);
		
		if (header.getLayout() != null) {
			layoutComponent = PageView.createViewFromLayout(header.getLayout(), cvComp);
			
			add(layoutComponent, new GridBagConstraints(0,0,1,1,1,1, 
	                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
	                new Insets(0,0,0,0), 0,0 )
	        );			
		}	   
	    
	}
 
    public Header getHeader() {
        return header;
    }

    /**
     * Replaces only the reference; a layout component added in the constructor stays in place.
     */
    public void setHeader(Header headerData) {
        this.header = headerData;
    }

    public String getLabel() {
        return header.getTitle();
    }
    
    protected int calculateHeight() {
    	if (layoutComponent == null)
    		return super.calculateHeight();
    	
    	// Height follows the layout's preferred size. For example, a layout preferring 60 pixels
    	// makes the header 60 high, whatever the base calculation gives.
    	Dimension d = layoutComponent.getPreferredSize();
    	return d.height;
    }

    
    @Override
    public void paintComponent(Graphics g) {

        Graphics2D g2d = (Graphics2D)g;

        Insets insets = getInsets();
        Dimension d = getSize();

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
        // The inner box is 2 pixels smaller on every side, leaving a 2-pixel frame in the border
        // colour. For a 300-pixel-wide view with 3-pixel insets, the text may use 294 - 4 - 6 =
        // 284 pixels.
        Rectangle bgRect = new Rectangle(r.x+2, r.y+2, r.width-4, r.height-4);

        g2d.fill(bgRect );

        FontMetrics fm = getFontMetrics( getFont() );

        Object value = getLabel();
        String text = "";
        if (value != null) {
            if (value instanceof String)
                text = (String)value;
            else if	(!(value instanceof ImageIcon))
                text = value.toString()	;
        }

        String str;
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
		
        // Placement uses the whole component width and height, not the inner box, and the baseline
        // sits a third of the font height below the middle. Other alignment values draw nothing.
        if (getAlignment() == SwingConstants.CENTER) {
            int cx = getWidth()/2;
            int cy = getHeight()/2;
            int x = cx - width/2;
            int y = cy + fm.getHeight()/3;
            g2d.drawString( str, x, y );            
        }
        else if (getAlignment() == SwingConstants.LEADING) {
            int x = getInsets().left;
            int y = getHeight()/2 + fm.getHeight()/3;
            g2d.drawString( str, x, y );
        }
        else if (getAlignment() == SwingConstants.TRAILING) {
            int x = getWidth() - getInsets().right;
            x -= width;
            int cy = getHeight()/2;
            int y = cy + fm.getHeight()/3;
            g2d.drawString( str, x, y );
        }
    }    
}
