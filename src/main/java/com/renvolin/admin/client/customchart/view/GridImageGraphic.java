package com.renvolin.admin.client.customchart.view;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;

/**
 * A grid background drawn as one ready-made image. It can never be selected.
 */
public class GridImageGraphic extends GraphicItem {
	
	protected Image image;

	/**
	 * @param image	Image
	 */
	public GridImageGraphic(Image image) {
		super();
		this.image = image;
	}
	
	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#canSelect(java.awt.Point)
	 */
	public boolean canSelect(Point mousePoint) {
		// Don't select grid background at all
		return false;
	}

	/**
	 * @return Returns the image.
	 */
	public Image getImage() {
		return image;
	}

	/**
	 * @param img The image to set.
	 */
	public void setImage(Image img) {
		this.image = img;
	}

	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#clean()
	 */
	public void clean() {
		// After clean, draw does nothing until a new image is set.
		this.image = null;
	}

	/* (non-Javadoc)
	 * @see com.renvolin.admin.client.customchart.view.GraphicItem#draw(java.awt.Graphics2D)
	 */
	public void draw(Graphics2D g) {
		if (image == null) {
			return;
		}
		// The image is drawn at the origin of the current transform at its natural size. The null
		// observer means no callbacks are made while the image is still loading.
		g.drawImage(image, 0, 0, null);
	}

}
