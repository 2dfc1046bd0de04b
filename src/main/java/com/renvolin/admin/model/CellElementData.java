package com.renvolin.admin.model;

import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.renderers.AbstractCellComponent;
import com.renvolin.admin.renderers.ProcessCellRendererComponent;
import com.renvolin.admin.resource.ImageList;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.SystemColor;
import java.awt.image.BufferedImage;
import java.io.Serializable;

import javax.swing.ImageIcon;

/**
 * Class container for elements of a cell.
 * Elements may be an icon (oval, clock, meter or trend)
 * or a string value representing a numeric value.
 *
 * @todo refactor so that common code for creating
 *  images, etc is common to this class as well as
 *  Performance class.
 */
public class CellElementData implements Serializable {

    /**
     * One renderer instance is shared by every element. createLabeledIcon calls setData on it, so
     * it reflects whichever element used it last.
     */
    private static final ProcessCellRendererComponent expandedCellRenderer =
            new ProcessCellRendererComponent();

    /** trend icons, indexed by the numeric element value. */
    private static final ImageIcon[] TREND_ICONS = new ImageIcon[] {
        ImageList.IMAGE_LIST.DASH_R4_TREND_EMPTY,
        ImageList.IMAGE_LIST.DASH_R4_TREND_DOWN,
        ImageList.IMAGE_LIST.DASH_R4_TREND_DOWN_FLAT,
        ImageList.IMAGE_LIST.DASH_R4_TREND_DOWN_FLAT_UP,
        ImageList.IMAGE_LIST.DASH_R4_TREND_FLAT_DOWN,
        ImageList.IMAGE_LIST.DASH_R4_TREND_FLAT,
        ImageList.IMAGE_LIST.DASH_R4_TREND_FLAT_UP,
        ImageList.IMAGE_LIST.DASH_R4_TREND_UP_FLAT_DOWN,
        ImageList.IMAGE_LIST.DASH_R4_TREND_UP_FLAT,
        ImageList.IMAGE_LIST.DASH_R4_TREND_UP
    };

    /**
     * Stays null when the three-argument constructor is used. The meter branch of resetElementIcon
     * then keeps the default meter icon.
     */
    protected ProcessData processData;
    
    private ImageIcon elementIcon;
    /** label for element. */
    private String elementLabel;
    /** element type: 1 oval, 2 clock, 3 meter, 4 trend. */
    private int elementType;

    /**
     * Kept as text. The meter branch reads it as a float, the trend branch as an int.
     */
    private String elementValue;

    /**
     * processData is still null here, so a meter element built this way always gets
     * R4_GREENMETER_00.
     */
    public CellElementData(String elmLabel, int elmType, String elmValue) {
        elementLabel = elmLabel;
        elementType = elmType;
        elementValue = elmValue;
        resetElementIcon();
    }

    /**
     * Constructor
     * @param elmLabel Label for element
     * @param elmType the element's type
     * @param elmValue value for element
     * @param processData the owning process data object
     */
    public CellElementData(
            final String elmLabel,
            final int elmType,
            final String elmValue,
            final ProcessData processData) {
        elementLabel = elmLabel;
        elementType = elmType;
        elementValue = elmValue;
        // Must be assigned before resetElementIcon, because the meter branch reads processData and
        // its state.
        this.processData = processData;
        resetElementIcon();
    }

    /**
     * Called on element change, this creates the element icon.
     */
    private void resetElementIcon() {
        // Types other than 1 to 4 leave elementIcon unchanged, which is null straight after
        // construction.
        String elementIconName;

        if (elementType == 1) {
            elementIcon = ImageList.IMAGE_LIST.DASH_R4_OVAL;
        } else if (elementType == 2) {
            elementIcon = ImageList.IMAGE_LIST.DASH_R4_CLOCK;
        } else if (elementType == 3) {
            // Default icon, kept if processData is null or the lookup below throws.
            elementIcon = ImageList.IMAGE_LIST.R4_GREENMETER_00;
            if (processData != null) {
                String iconPrefix = getIconPrefix();
                try {
                    int value = 0;
                    
                    try {

                    	// Parsed as a float and then truncated, so "42.7" becomes 42, which maps
                    	// to "_40". A null or unparsable value leaves 0, giving "_00".
                    	value = (int) Float.parseFloat(getElementValue()); 
                    } catch (Throwable t) {
                        //squelch exceptions.
                    }
                    elementIconName =
                        getIconNameForValue(iconPrefix, ".gif", value);
                    elementIcon = ImageList.IMAGE_LIST
                            .getIcon(elementIconName);
                } catch (Throwable t) {
                    GuiDebug.debug(t);
                }
            }
        } else if (4 == elementType) {
            // The empty trend icon is used when the value is missing, not an integer (for example
            // "3.0"), or outside 0 to 9.
            elementIcon = TREND_ICONS[0];
            int value = 0;
            try {
                try {
                    // A null value also throws NumberFormatException here, so it falls back to the
                    // default icon.
                    value = Integer.parseInt(getElementValue());
                } catch (NumberFormatException e) {
                    //no error, default trend icon.
                }
                if (value >= 0 && value < TREND_ICONS.length) {
                    elementIcon = TREND_ICONS[value];
                }
            } catch (Throwable t) {
                GuiDebug.debug(t);
            }
        }
    }

    /**
     * TODO this is not used, remove it.
     * Draws the label string onto the value icon provided in the value arg.
     * @param label the label to draw
     * @param value the icon to draw the label on
     * @return a new icon with the label onto it.
     */
    private ImageIcon createLabeledIcon(final String label,
            final ImageIcon value) {
        // Eleven extra pixels of height leave room for the label under the icon.
        BufferedImage retIcon = new BufferedImage(
                value.getIconWidth(), value.getIconHeight() + 11,
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D g =
            (Graphics2D) retIcon.getGraphics();
        g.setColor(SystemColor.white);
        Font font = AbstractCellComponent.DEFAULT_FONT;
        FontMetrics fm = expandedCellRenderer.getFontMetrics(font);

        // setData must come before getTextPaint so the paint matches this element's process data.
        expandedCellRenderer.setData(processData);
        g.setFont(font);
        // The white fill runs before drawImage, so transparent parts of the icon show as white.
        g.fillRect(0, 0, retIcon.getWidth(), retIcon.getHeight());
        g.drawImage(value.getImage(), 0, 0, null);
        if (label != null) {
            // Centres the label. A 40 px icon with a 20 px label gives x = 20 - 10 = 10.
            int labelx = value.getIconWidth() / 2
                - fm.stringWidth(label) / 2;
            // Integer division runs first. A font height of 14 gives 14/4*2 = 6, so the baseline
            // sits 8 px below the icon.
            int labely = value.getIconHeight() + 2 + fm.getHeight() / 4 * 2;
            g.setPaint(expandedCellRenderer.getTextPaint());
            g.drawString(label, labelx, labely);
        }
        return new ImageIcon(retIcon);
    }

    /**
     * @param processData the owning process data object
     */
    public void setProcessData(final ProcessData processData) {
        // Does not rebuild the icon. Only construction and setElementType do that.
        this.processData = processData;
    }

    /**
     * @return the process data that owns this element
     */
    public ProcessData getProcessData() {
        return processData;
    }

    /**
     * @return the icon contained in this element.
     */
    public ImageIcon getElementIcon() {
        return elementIcon;
    }

    /**
     * @param elementIcon the icon to contain in this element.
     */
    public void setElementIcon(final ImageIcon elementIcon) {
        this.elementIcon = elementIcon;
    }

    /**
     * @return the elementLabel
     */
    public String getElementLabel() {
        return elementLabel;
    }

    /**
     * @param elementLabel the elementLabel to set
     */
    public void setElementLabel(final String elementLabel) {
        this.elementLabel = elementLabel;
    }

    /**
     * @return the elementType
     */
    public int getElementType() {
        return elementType;
    }

    /**
     * @param elementType the elementType to set
     */
    public void setElementType(final int elementType) {
        // Rebuilds the icon from the new type and the current value.
        this.elementType = elementType;
        resetElementIcon();
    }

    /**
     * @return the elementValue
     */
    public String getElementValue() {
        return elementValue;
    }

    /**
     * The value of this element.
     *
     * @param elementValue the elementValue to set
     */
    public void setElementValue(final String elementValue) {
        // The icon is not refreshed here. It still reflects the value at construction or at the
        // last setElementType.
        this.elementValue = elementValue;
    }

    /**
     * @return the icon prefix, in the case of a meter
     */
    protected String getIconPrefix() {
        String iconPrefix = null;
        // processData must not be null. States 0 and 1 both use the green meter; other states give
        // a null prefix.
        if (processData.getState() == 3) {
            iconPrefix = "R4_redmeter";
        } else if (processData.getState() == 2) {
            iconPrefix = "R4_yellowmeter";
        } else if (processData.getState() == 1) {
            iconPrefix = "R4_greenmeter";
        } else if (processData.getState() == 0) {
            iconPrefix = "R4_greenmeter";
        }
        return iconPrefix;
    }

    /**
     * @param prefix the prefix
     * @param extension the extension
     * @param value the value pointing to the icon
     * @return the name of the icon to use
     */
    protected String getIconNameForValue(final String prefix,
            final String extension, final int value) {

        // Rounds to the nearest multiple of 5. Each band runs from 5k-2 up to but not including
        // 5k+3, so 42 gives "40" and 43 gives "45". Values of 98 and up give "100"; negatives give
        // "00".
        String iconNumber = null;
        if (value < 0) {
            iconNumber = "00";
        } else if (value >= 0 && value < 3) {
            iconNumber = "00";
        } else if (value >= 3 && value < 8) {
            iconNumber = "05";
        } else if (value >= 8 && value < 13) {
            iconNumber = "10";
        } else if (value >= 13 && value < 18) {
            iconNumber = "15";
        } else if (value >= 18 && value < 23) {
            iconNumber = "20";
        } else if (value >= 23 && value < 28) {
            iconNumber = "25";
        } else if (value >= 28 && value < 33) {
            iconNumber = "30";
        } else if (value >= 33 && value < 38) {
            iconNumber = "35";
        } else if (value >= 38 && value < 43) {
            iconNumber = "40";
        } else if (value >= 43 && value < 48) {
            iconNumber = "45";
        } else if (value >= 48 && value < 53) {
            iconNumber = "50";
        } else if (value >= 53 && value < 58) {
            iconNumber = "55";
        } else if (value >= 58 && value < 63) {
            iconNumber = "60";
        } else if (value >= 63 && value < 68) {
            iconNumber = "65";
        } else if (value >= 68 && value < 73) {
            iconNumber = "70";
        } else if (value >= 73 && value < 78) {
            iconNumber = "75";
        } else if (value >= 78 && value < 83) {
            iconNumber = "80";
        } else if (value >= 83 && value < 88) {
            iconNumber = "85";
        } else if (value >= 88 && value < 93) {
            iconNumber = "90";
        } else if (value >= 93 && value < 98) {
            iconNumber = "95";
        } else if (value >= 98) {
            iconNumber = "100";
        }

        // For example, "R4_yellowmeter", ".gif" and 57 produce "R4_yellowmeter_55.gif".
        String iconName = new StringBuffer().append(prefix).append("_")
            .append(iconNumber).append(extension).toString();
        return iconName;
    }
}
