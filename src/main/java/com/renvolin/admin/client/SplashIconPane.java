package com.renvolin.admin.client;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.ImageIcon;

/**
 * Create an pane with the specified icon. The pane that contains a graphic
 * has the size of that graphic.
 */
public class SplashIconPane extends InsetPanel {

	// a preferred icon size
	private Dimension prefSize = new Dimension();

	protected ImageIcon icon;

	public SplashIconPane(ImageIcon icon) {
		super(new Insets(0, 0, 0, 0));
		this.icon = icon;
		setLayout(new BorderLayout());
		setBackground(SystemColor.white);
		prefSize.width = icon.getIconWidth();
		prefSize.height = icon.getIconHeight();
		// Size is fixed to the icon's dimensions. getSize and getPreferredSize always return this
		// same Dimension, whatever layout is applied.
		super.setSize(prefSize);
		super.setMinimumSize(prefSize);
	}

	public Dimension getPreferredSize() {
		return prefSize;
	}

	public Dimension getSize() {
		return prefSize;
	}

	/**
	 * Paints a pane with icon
	 * 
	 * @param g
	 *            The graphic context
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());

		int imgx = 0; // inner image x
		int imgy = 0; // inner image y

		int imgw = icon.getIconWidth();
		int imgh = icon.getIconHeight();
		// Drawn at the top-left at natural size. Any extra area shows the white background.
		g.drawImage(icon.getImage(), imgx, imgy, imgw, imgh, this);
	}

}
