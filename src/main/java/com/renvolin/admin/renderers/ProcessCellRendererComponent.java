/*
 * Paints a process cell as a card: a background icon, a header bar with a centred title, and up to
 * four corner elements, each with an optional key, icon and value. draw(Graphics) gets its
 * ProcessData from getProcessData(), builds the card in the reusable off-screen image cell, and
 * copies it centred onto the component. The table path, draw with a zoom, paints the component
 * into a fresh scaled image and centres that in the given rectangle. Layout follows headerShape
 * and the key, icon and value location points.
 */
package com.renvolin.admin.renderers;

import com.renvolin.admin.model.CellElementData;
import com.renvolin.admin.model.ProcessData;
import com.renvolin.admin.resource.ImageList;
import com.activetree.common.report.AtElement;
import com.activetree.common.report.PrintableCell;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JTable;

public class ProcessCellRendererComponent extends AbstractCellComponent implements PrintableCell
{
	/**
	 * Renders into a new RGB image sized to the cell times zoom, then draws it in rect; e.g. zoom
	 * 1.5 with a 100x80 cell gives a 150x120 image, and the int casts truncate fractional sizes.
	 */
	public void draw(Graphics g, JTable table, Object obj, int row, int col,
			boolean isSelectedCell, Rectangle rect, double zoom)
	{
		Graphics2D g2d = (Graphics2D) g;

		int w = this.getCellWidth();
		int h = this.getCellHeight();

		double zoomedW = zoom * w;
		double zoomedH = zoom * h;

		BufferedImage cellImage = new BufferedImage((int) zoomedW, (int) zoomedH,
				BufferedImage.TYPE_INT_RGB);

		Graphics2D cellG = (Graphics2D) cellImage.getGraphics();

		// apply scale
		cellG.scale(zoom, zoom);
		// paint background
		super.paintComponent(cellG);

		// Centres the image in rect: a 200-wide rect and a 150-wide image give dx 25; an image
		// larger than rect clamps to 0, so it overflows right or down from the rect's corner.
		double dx = (rect.width - zoomedW) / 2;
		if (dx < 0) dx = 0;
		double dy = (rect.height - zoomedH) / 2;
		if (dy < 0) dy = 0;

		double cellx = rect.x + dx;
		double celly = rect.y + dy;

		g2d.drawImage(cellImage, (int) cellx, (int) celly, null);
	}

	public int getCellHeight(JTable t, int i, int j, boolean flag)
	{
		return this.getCellHeight();
	}

	public int getCellWidth(JTable t, int i, int j, boolean flag)
	{
		int cellWidth = this.getCellWidth();
		// The width reported here is 12 less than the component width, e.g. 120 becomes 108.
		return cellWidth - 12; // reserve space for the shadow
	}

	public AtElement getContent(JTable t, int i, int j, boolean flag, Rectangle rect, double aad)
	{
		return null;
	}

	/**
	 * Initializers run after the superclass constructor returns, so cellImage must already be set
	 * by then; cell is 6 pixels smaller each way than cellImage, uses ARGB, and is repainted in
	 * place on every draw(Graphics) call.
	 */
	private BufferedImage cell = new BufferedImage(cellImage.getWidth() - 6, cellImage
			.getHeight() - 6, BufferedImage.TYPE_INT_ARGB);

	public ProcessCellRendererComponent()
	{
		super();
	}

	public ProcessCellRendererComponent(ProcessData cellData)
	{
		super(cellData);
	}

	/**
	 * Returns a new image 11 pixels taller than the icon, filled with the selection or normal
	 * background, with the icon at the top and the label centred in the strip below.
	 */
	private ImageIcon createLabeledIcon(String label, ImageIcon icon)
	{
		BufferedImage retIcon = new BufferedImage(icon.getIconWidth(), icon.getIconHeight() + 11,
				BufferedImage.TYPE_INT_ARGB);

		Graphics2D g = (Graphics2D) retIcon.getGraphics();

		g.setColor(SystemColor.white);
		Font font = DEFAULT_FONT;
		FontMetrics fm = getFontMetrics(font);
		g.setFont(font);

		g.fillRect(0, 0, retIcon.getWidth(), retIcon.getHeight());

		if (isSelected())
		{
			g.setPaint(SELECTION_CELL_BACKGROUND);
		}
		else
		{
			g.setPaint(NORMAL_CELL_BACKGROUND);
		}

		g.fillRect(0, 0, retIcon.getWidth(), retIcon.getHeight());

		g.drawImage(icon.getImage(), 0, 0, null);

		if (label != null)
		{
			// For a 32x32 icon and a 20-pixel label, labelx is 16-10=6; a label wider than the
			// icon gives a negative x and is clipped on both sides.
			int labelx = (icon.getIconWidth() / 2) - (fm.stringWidth(label) / 2);
			// With font height 13, integer division gives 13/4=3, so labely is 32+2+6, then 43
			// after the next line, which is the bottom edge of the 43-pixel image.
			int labely = icon.getIconHeight() + 2 + (fm.getHeight() / 4) * 2;

			labely += 3;

			g.setPaint(getTextPaint());

			g.drawString(label, labelx, labely);
		}

		return new ImageIcon(retIcon);
	}

	/**
	 * Order matters: the buffer is cleared and tinted first, the icon background goes straight to
	 * g, the card content goes into the buffer, and the buffer is copied over g last so it covers
	 * the middle of the background.
	 */
	public void draw(Graphics g)
	{
		// paint background
		Graphics2D cellG = (Graphics2D) cell.getGraphics();

		cellG.setBackground(SystemColor.white);
		cellG.fillRect(0, 0, cell.getWidth(), cell.getHeight());

		if (isSelected())
		{
			cellG.setPaint(SELECTION_CELL_BACKGROUND);
		}
		else
		{
			cellG.setPaint(NORMAL_CELL_BACKGROUND);
		}

		cellG.fillRect(0, 0, cell.getWidth(), cell.getHeight());
		// paint foreground

		ProcessData data = getProcessData();
		// Without data nothing is copied to g, although the buffer has already been cleared.
		if (data == null) return;

		// draw
		Graphics2D g2d = cellG;

		g2d.setFont(getFont());

		drawBackground(data.getIconName(), (Graphics2D) g);

		// A covered cell shows cellImage in place of the header and corners.
		if (data.isCovered())
		{
			g2d.drawImage(cellImage, 0, 0, cellImage.getWidth(), cellImage.getHeight(), this);
		}
		else
		{
			// The array needs at least four entries: 0 is top-left, 1 top-right, 2 bottom-left, 3
			// bottom-right; a null entry is skipped by its painter.
			CellElementData[] cellElms = data.getCellElements();

			drawHeader(data.getTitle(), g2d);
			drawTopLeft(cellElms[0], g2d);
			drawBottomLeft(cellElms[2], g2d);
			drawTopRight(cellElms[1], g2d);
			drawBottomRight(cellElms[3], g2d);
		}

		int cx = getWidth() / 2;
		int cy = getHeight() / 2;

		// With a 100x80 component and a 90x70 cell, sx is 50-45=5 and sy 40-35=5; a cell as big as
		// the component clamps both to 3, which is half the 6 pixels trimmed from cell.
		int sx = cx - (cell.getWidth() / 2);
		int sy = cy - (cell.getHeight() / 2);

		if (sx < 3) sx = 3;
		if (sy < 3) sy = 3;

		g.drawImage(cell, sx, sy, cell.getWidth(), cell.getHeight(), this);
	}

	/**
	 * The white fill covers only the icon's own size, while the icon is stretched to the whole
	 * component; paintBackground then paints over it.
	 */
	protected void drawBackground(String cellIconName, Graphics2D g2d)
	{
		ImageIcon currCellIcon = ImageList.IMAGE_LIST.getIcon(cellIconName);

		g2d.setColor(SystemColor.white);

		// bounds
		Rectangle bbox = new Rectangle(0, 0, currCellIcon.getIconWidth(), currCellIcon
				.getIconHeight());

		// fill bounds
		g2d.fill(bbox);

		// draw the image
		g2d.drawImage(currCellIcon.getImage(), 0, 0, getWidth(), getHeight(), this);

		// this is per cell, the image icon is for all cells in this skin
		paintBackground(g2d);
	}

	protected void drawHeader(String title, Graphics2D g2d)
	{
		// fill header
		g2d.setPaint(getHeaderPaint());
		g2d.fill(headerShape);

		if (title != null)
		{

			FontMetrics fm = getFontMetrics(getFont());
			// Centres across the full header width: width 200 and a 60-pixel title give sx 70;
			// there is no clamp, so a title wider than the header starts left of 0.
			int sx = headerShape.width / 2 - fm.stringWidth(title) / 2;
			g2d.setPaint(SystemColor.white);
			g2d.drawString(title, sx, titleTextLocation.y);

		}
	}

	/**
	 * Centres within a column half the header wide, starting at x: header 200, label 40, x 10 give
	 * sx 10+30=40; a label wider than 100 clamps to x and runs past the column.
	 */
	private void drawCentered(Graphics2D g2d, String label, int x, int y)
	{
		if (label == null) return;

		int availableWidth = headerShape.width / 2;
		int labelWidth = getFontMetrics(g2d.getFont()).stringWidth(label);

		int sx = x + (availableWidth - labelWidth) / 2;
		if (sx < x) sx = x;

		g2d.drawString(label, sx, y);
	}

	/**
	 * Same placement for images, but y is the image's top edge, whereas for labels it is the text
	 * baseline.
	 */
	private void drawCentered(Graphics2D g2d, Image image, int x, int y)
	{
		if (image == null) return;

		int availableWidth = headerShape.width / 2;

		int iconWidth = image.getWidth(null);
		int iconHeight = image.getHeight(null);

		int sx = x + (availableWidth - iconWidth) / 2;
		if (sx < x) sx = x;

		g2d.drawImage(image, sx, y, this);
	}

	/**
	 * Each corner painter follows the same steps: key in text paint; icon, which for type 3 is
	 * relabelled with the value plus "%" or an empty label; then the value as text unless the type
	 * is 3 or 4. Type 2 switches the paint to white first, otherwise the text paint from the key
	 * step is kept.
	 */
	protected void drawTopLeft(CellElementData topLeftElm, Graphics2D g2d)
	{
		if (topLeftElm != null)
		{
			// paint the key
			int elmType = topLeftElm.getElementType();

			g2d.setPaint(getTextPaint());

			String key = topLeftElm.getElementLabel();

			if (key != null)
			{
				drawCentered(g2d, key, keyTopLeftLocation.x, keyTopLeftLocation.y);
			}

			// paint the icon
			ImageIcon icon = topLeftElm.getElementIcon();
			if (icon != null)
			{
				if (elmType == 3)
				{
					String value = topLeftElm.getElementValue();

					if (value == null)
					{
						value = "";
					}
					else
					{
						// The percent sign is added to any value here; only the bottom-left
						// painter checks that the value is numeric.
						value = value + "%";
					}

					icon = createLabeledIcon(value, icon);
				}
				drawCentered(g2d, icon.getImage(), topLeftIconLocation.x, topLeftIconLocation.y);
			}

			// paint the value
			if (elmType == 2)
			{
				g2d.setPaint(SystemColor.white);
			}

			String value = topLeftElm.getElementValue();

			if ((value != null) && (elmType != 3)
					&& (elmType != 4))
			{
				drawCentered(g2d, value, valueTopLeftLocation.x, valueTopLeftLocation.y);
			}
		}
	}

	/**
	 * Same steps as drawTopLeft, using the bottom-left locations.
	 */
	protected void drawBottomLeft(CellElementData bottomLeftElm, Graphics2D g2d)
	{
		if (bottomLeftElm != null)
		{
			// paint the key
			int elmType = bottomLeftElm.getElementType();

			g2d.setPaint(getTextPaint());

			String key = bottomLeftElm.getElementLabel();
			if (key != null)
			{
				drawCentered(g2d, key, keyBottomLeftLocation.x, keyBottomLeftLocation.y);
			}

			// paint icon
			ImageIcon icon = bottomLeftElm.getElementIcon();
			if (icon != null)
			{
				if (elmType == 3)
				{
					String value = bottomLeftElm.getElementValue();

					if (value == null)
					{
						value = "";
					}
					else
					{
						// only numeric values get a percent sign
						try
						{
							Float.parseFloat(value);
							value = value + "%";
						}
						catch (NumberFormatException ex)
						{
						}
					}

					icon = createLabeledIcon(value, icon);
				}

				drawCentered(g2d, icon.getImage(), bottomLeftIconLocation.x,
						bottomLeftIconLocation.y);
			}

			// paint value
			if (elmType == 2)
			{
				g2d.setPaint(SystemColor.white);
			}

			String value = bottomLeftElm.getElementValue();

			if ((value != null) && (elmType != 3)
					&& (elmType != 4))
			{
				drawCentered(g2d, value, valueBottomLeftLocation.x, valueBottomLeftLocation.y);
			}
		}
	}

	/**
	 * Same steps as drawTopLeft, using the top-right locations; "%" is added to any non-null
	 * value.
	 */
	protected void drawTopRight(CellElementData topRightElm, Graphics2D g2d)
	{
		if (topRightElm != null)
		{
			// paint the key
			int elmType = topRightElm.getElementType();

			g2d.setPaint(getTextPaint());

			String key = topRightElm.getElementLabel();
			if (key != null)
			{
				drawCentered(g2d, key, keyTopRightLocation.x, keyTopRightLocation.y);
			}

			// paint the icon
			ImageIcon icon = topRightElm.getElementIcon();
			if (icon != null)
			{
				if (elmType == 3)
				{
					String value = topRightElm.getElementValue();

					if (value == null)
					{
						value = "";
					}
					else
					{
						value = value + "%";
					}

					icon = createLabeledIcon(value, icon);
				}
				drawCentered(g2d, icon.getImage(), topRightIconLocation.x, topRightIconLocation.y);
			}

			// paint the value
			if (elmType == 2)
			{
				g2d.setPaint(SystemColor.white);
			}

			String value = topRightElm.getElementValue();

			if ((value != null) && (elmType != 3)
					&& (elmType != 4))
			{
				drawCentered(g2d, value, valueTopRightLocation.x, valueTopRightLocation.y);
			}
		}
	}

	/**
	 * Same steps as drawTopLeft, using the bottom-right locations; "%" is added to any non-null
	 * value.
	 */
	protected void drawBottomRight(CellElementData bottomRightElm, Graphics2D g2d)
	{
		if (bottomRightElm != null)
		{
			// paint the key
			int elmType = bottomRightElm.getElementType();

			g2d.setPaint(getTextPaint());
			String key = bottomRightElm.getElementLabel();
			if (key != null)
			{
				drawCentered(g2d, key, keyBottomRightLocation.x, keyBottomRightLocation.y);
			}

			// paint icon
			ImageIcon icon = bottomRightElm.getElementIcon();
			if (icon != null)
			{
				if (elmType == 3)
				{
					String value = bottomRightElm.getElementValue();

					if (value == null)
					{
						value = "";
					}
					else
					{
						value = value + "%";
					}

					icon = createLabeledIcon(value, icon);
				}

				drawCentered(g2d, icon.getImage(), bottomRightIconLocation.x,
						bottomRightIconLocation.y);
			}

			// paint value
			if (elmType == 2)
			{
				g2d.setPaint(SystemColor.white);
			}

			String value = bottomRightElm.getElementValue();

			if ((value != null) && (elmType != 3)
					&& (elmType != 4))
			{
				drawCentered(g2d, value, valueBottomRightLocation.x, valueBottomRightLocation.y);
			}
		}
	}

}
