/*
 * Loads the console's GIF images from one class path folder and caches them by bare file name in
 * the single shared instance IMAGE_LIST. The public icon fields are all filled through getIcon
 * while that instance is built. Other code calls getIcon with names taken from data, so both paths
 * share one cache. Because getIcon is synchronized and checks the cache first, each name is read
 * from the class path at most once, whether or not the image exists.
 */
package com.renvolin.admin.resource;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * The admin console's images, loaded from the class path under com/renvolin/admin/image/: the
 * fixed ones as fields of IMAGE_LIST, the ones named by data (navigation tree, page and cell
 * icons) through getIcon.
 */
public class ImageList
{
    private static final String IMAGE_PATH = "/com/renvolin/admin/image/";

    /**
     * Cache from bare file name to its icon, or to null when no such resource exists. It has to
     * stay declared above the icon fields: instance fields are initialised in textual order, and
     * those fields call getIcon, which would otherwise find this map still null.
     */
    private final Map icons = new HashMap();

    public final ImageIcon ASCENDING_SORT_ICON = getIcon("ascending_sort.gif");
    public final ImageIcon DESCENDING_SORT_ICON = getIcon("descending_sort.gif");
    public final ImageIcon BACK = getIcon("back.gif");
    public final ImageIcon BACK_SMALL = getIcon("back_small.gif");
    public final ImageIcon FORWARD = getIcon("forward.gif");
    public final ImageIcon FORWARD_SMALL = getIcon("forward_small.gif");
    public final ImageIcon BUTTONS_BG = getIcon("buttons_bg.gif");
    public final ImageIcon PANEL_BG = getIcon("panel_bg.gif");
    public final ImageIcon NORMAL_BLUE_BG = getIcon("normal_blue_bg.gif");
    public final ImageIcon DASH_R4_CLOCK = getIcon("dash_r4_clock.gif");
    public final ImageIcon DASH_R4_OVAL = getIcon("dash_r4_oval.gif");
    public final ImageIcon DASH_R4_TREND_DOWN = getIcon("dash_r4_trend_down.gif");
    public final ImageIcon DASH_R4_TREND_DOWN_FLAT = getIcon("dash_r4_trend_down_flat.gif");
    public final ImageIcon DASH_R4_TREND_DOWN_FLAT_UP = getIcon("dash_r4_trend_down_flat_up.gif");
    public final ImageIcon DASH_R4_TREND_EMPTY = getIcon("dash_r4_trend_empty.gif");
    public final ImageIcon DASH_R4_TREND_FLAT = getIcon("dash_r4_trend_flat.gif");
    public final ImageIcon DASH_R4_TREND_FLAT_DOWN = getIcon("dash_r4_trend_flat_down.gif");
    public final ImageIcon DASH_R4_TREND_FLAT_UP = getIcon("dash_r4_trend_flat_up.gif");
    public final ImageIcon DASH_R4_TREND_UP = getIcon("dash_r4_trend_up.gif");
    public final ImageIcon DASH_R4_TREND_UP_FLAT = getIcon("dash_r4_trend_up_flat.gif");
    public final ImageIcon DASH_R4_TREND_UP_FLAT_DOWN = getIcon("dash_r4_trend_up_flat_down.gif");
    public final ImageIcon DIR = getIcon("dir.gif");
    public final ImageIcon Database_N = getIcon("Database_N.gif");
    public final ImageIcon JVM_N = getIcon("JVM_N.gif");
    public final ImageIcon GREEN_UP = getIcon("green_up.gif");
    public final ImageIcon RED_UP = getIcon("red_up.gif");
    public final ImageIcon YELLOW_UP = getIcon("yellow_up.gif");
    public final ImageIcon PLUS = getIcon("plus.gif");
    public final ImageIcon PLUS_UP = getIcon("plus_up.gif");
    public final ImageIcon MINUS = getIcon("minus.gif");
    public final ImageIcon MINUS_UP = getIcon("minus_up.gif");
    public final ImageIcon HAND_OPEN = getIcon("hand_open.gif");
    public final ImageIcon HAND_CLOSED = getIcon("hand_closed.gif");
    public final ImageIcon SVG_HAND = getIcon("svg_hand.gif");
    public final ImageIcon LOGON_PAGE_ICON = getIcon("logon_page_icon.gif");
    public final ImageIcon RENVOLIN_ICON = getIcon("renvolin_icon.gif");
    public final ImageIcon R4_GREENMETER_00 = getIcon("R4_greenmeter_00.gif");
    public final ImageIcon REFRESH1 = getIcon("refresh1.gif");
    public final ImageIcon REFRESH_BIG = getIcon("refresh_big.gif");
    public final ImageIcon SPLITPANE_ARROW_UP = getIcon("splitpane_arrow_up.gif");
    public final ImageIcon SPLITPANE_ARROW_DOWN = getIcon("splitpane_arrow_down.gif");
    public final ImageIcon SPLITPANE_ARROW_LEFT = getIcon("splitpane_arrow_left.gif");
    public final ImageIcon SPLITPANE_ARROW_RIGHT = getIcon("splitpane_arrow_right.gif");

    /**
     * The only instance, since the constructor is private. Building it while the class initialises
     * runs every getIcon call of the fields above, so the fixed images load when the class is
     * first used.
     */
    public static final ImageList IMAGE_LIST = new ImageList();

    private ImageList()
    {
    }

    /**
     * The image of the given file name (a path is cut off to its last part), loaded once; null
     * when there is no such image.
     */
    public synchronized ImageIcon getIcon(String fileName)
    {
        if (fileName == null)
        {
            return null;
        }
        // Keeps the text after the last slash, so "tree/dir.gif" and "dir.gif" share the key
        // "dir.gif". With no slash, lastIndexOf gives -1 and the whole name stays.
        String name = fileName.substring(fileName.lastIndexOf('/') + 1);
        // Uses containsKey rather than a null test on get, so a name stored with null after a
        // failed lookup is answered from the map and not searched again.
        if (icons.containsKey(name))
        {
            return (ImageIcon) icons.get(name);
        }
        // The leading slash in IMAGE_PATH makes the lookup start at the class path root, not at
        // this class's package.
        URL url = ImageList.class.getResource(IMAGE_PATH + name);
        ImageIcon icon = url == null ? null : new ImageIcon(url);
        icons.put(name, icon);
        return icon;
    }
}
