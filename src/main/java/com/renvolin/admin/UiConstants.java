/*
 * Gathers shared UI values in static fields: localized labels from ResourceManager's message
 * resource, integer codes, HTML snippets, cell-type names, Swing colours, fonts, cursors and two
 * tiled textures. Everything is set during class initialization, top to bottom, the first time any
 * constant is touched. The labels therefore come from the resource at that moment, and the table
 * colours come from whatever look-and-feel is installed then. A failure in any of these lookups
 * surfaces as ExceptionInInitializerError.
 */
package com.renvolin.admin;

import com.renvolin.admin.resource.ResourceManager;
import com.activetree.common.resource.AtConstants;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

import javax.swing.UIManager;

public class UiConstants 
{
  /**
   * Each label is looked up once at class load, so changing the locale afterwards doesn't change
   * these strings.
   */
  public static final String ABOUT = ResourceManager.MESSAGE_RESOURCE.getText("About");  
  public static final String ORACLE_ENTERPRISE_MANAGER = ResourceManager.MESSAGE_RESOURCE.getText("OracleEnterpriseManager");
  public static final String GRID_CONTROL = ResourceManager.MESSAGE_RESOURCE.getText("GridControl");
  /**
   * Joins two looked-up titles with one space; both must be declared above this line, because a
   * later field would still be null here and append as the text null.
   */
  public static final String ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL = new StringBuffer().append(ORACLE_ENTERPRISE_MANAGER).append(" ").append(GRID_CONTROL).toString();
  public static final String ABOUT_ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL = new StringBuffer().append(ABOUT).append(" ").append(GRID_CONTROL).toString();
  
  public static final String USERNAME = ResourceManager.MESSAGE_RESOURCE.getText("Username");
  public static final String PASSWORD = ResourceManager.MESSAGE_RESOURCE.getText("Password");
  public static final String SIGNIN = ResourceManager.MESSAGE_RESOURCE.getText("SignIn");  
  public static final String CUSTOM_DASHBOARD_INFO = "CUSTOM_DASHBOARD_INFO";
  public static final String COPY = ResourceManager.MESSAGE_RESOURCE.getText("Copy");
  public static final String ERROR = ResourceManager.MESSAGE_RESOURCE.getText("Error");
  public static final String OK = ResourceManager.MESSAGE_RESOURCE.getText("OK");
  public static final String CANCEL = ResourceManager.MESSAGE_RESOURCE.getText("Cancel");
  public static final String ADD = ResourceManager.MESSAGE_RESOURCE.getText("Add");
  public static final String EDIT = ResourceManager.MESSAGE_RESOURCE.getText("Edit");
  public static final String DELETE = ResourceManager.MESSAGE_RESOURCE.getText("Delete");
  public static final String YES = ResourceManager.MESSAGE_RESOURCE.getText("Yes");
  public static final String NO = ResourceManager.MESSAGE_RESOURCE.getText("No");
  
  /**
   * Not final, so code may reassign it at runtime, and every later reader sees the new value.
   */
  public static int DEFAULT_ARROW_BASE_DIAGONAL_DISTANCE = 6;
  /**
   * The truncation codes and the orientation codes below share the values 1 and 2, so a code means
   * something only alongside the set it came from.
   */
  public static final int TRUNCATE_LEADING  = 1;
  public static final int TRUNCATE_TRAILING = 2;
  
  public static final int PORT_WIDTH  = 8;
  public static final int PORT_HEIGHT = 8;
  
  public static final int VERTICAL   = 1;
  public static final int HORIZONTAL = 2;
  
  public static final int DEFAULT_DISPLAY = 0;
  public static final int PROPERTY_SHEET_FOR_SINGLE_ROW = 1;
  public static final int PROPERTY_SHEET_FOR_MULTIPLE_ROW = 2;
  
  public static final int LEFT_COLUMN_WIDTH = 200;
  
  /**
   * Fixed English text, not taken from the message resource like the labels above.
   */
  public static final String MANAGER_UNAVAILABLE_MESSAGE = "Manager not found. Manager may be unavailable or starting up.";

  
  //html color
  public static final String RENVOLIN_NORMAL_FONT = " <font face='Arial, Helvetica, sans-serif' color='#000099' size='1'> ";
  public static final String DEFAULT_HTML_BG_COLOR = "'#000099'";
  public static final String PROPERTY_STRING = "Property";
  public static final String PROPERTY_VALUE = "Value";
  public static final String ALTERNATIVE_ROW_BG_COLOR = "'#E6E6E6'";
    
  //texts
  public static final String NO_VALUE = "n/a"; 
  
  //font  
  public static final String DEFAULT_FONT_FACE = null;
  public static final int DEFAULT_FONT_STYLE = Font.PLAIN;
  public static final int DEFAULT_FONT_SIZE = 10;
  
  public static final String FAILED  = "FAILED";
  public static final String SUCCESS = "SUCCESS";
  
  public static final String DEFAULT_WINDOW_VIEW_NAME  = "default";
  /**
   * Holds the same string as DEFAULT_CONTENT_VIEW_NAME further down; changing one without the
   * other splits them.
   */
  public static final String DEFAULT_VIEW_PANE_NAME  = "Default.ContentViewPane1";

  /**
   * Read from the look-and-feel defaults when the class loads; UIManager returns null if the key
   * is absent, and that null flows into TABLE_SELECTION_BG.
   */
  private static final Color selBg =
    UIManager.getColor("Table.selectionBackground");
  public static final Color SELECTION_FOREGROUND =
    UIManager.getColor("Table.selectionForeground");

  public static final Color SELECTION_CELL_BACKGROUND =  //lavender blue
    new Color(204, 204, 255, 255);
  
  /**
   * Qualified names like UiConstants.selBg escape the forward-reference check, so if this line
   * moved above its source it would still compile but would copy null.
   */
  public static final Color TABLE_SELECTION_BG = UiConstants.selBg;
  public static final Color TABLE_SELECTION_FG = UiConstants.SELECTION_FOREGROUND;
  public static final Color DEFAULT_SELECTION_BACKGROUND = UiConstants.SELECTION_CELL_BACKGROUND;
  /**
   * Each darker() call scales RGB by 0.7 and truncates: #336699 (51,102,153) becomes (35,71,107)
   * and then (24,49,74). The four text colours here are the same value.
   */
  public static final Color NORMAL_TEXT_FG = Color.decode("#336699").darker().darker();
  public static final Color NA_TEXT_FG = Color.decode("#336699").darker().darker();
  public static final Color WARNING_TEXT_FG = Color.decode("#336699").darker().darker();
  public static final Color CRITICAL_TEXT_FG = Color.decode("#336699").darker().darker();
  /**
   * brighter() divides each nonzero channel by 0.7 and caps it at 255: #006633 (0,102,51) becomes
   * (0,145,72), and the zero channel stays zero.
   */
  public static final Color NORMAL_HEADER_BG = Color.decode("#006633").brighter();
  public static final Color NA_HEADER_BG  = Color.decode("#999999").brighter();
  public static final Color WARNING_HEADER_BG = Color.decode("#999900").darker();
  public static final Color CRITICAL_HEADER_BG = Color.decode("#663300").brighter();
  public static final Color HEADER_FOREGROUND = Color.decode("#003366");
  public static final Color NORMAL_CELL_BACKGROUND = SystemColor.controlLtHighlight;

  /**
   * Darkening (102,204,255) by 0.7 gives (71,142,178).
   */
  public static final Color BORDER_COLOR = new Color(102, 204, 255).darker();
  
  public static final Color BLUE_BACKGROUND =
    new Color(166, 197, 255, 255);  

  /**
   * Derived from the imported grid colour, so AtConstants is initialized whenever this class is.
   */
  public static final Color LINE_COLOR = AtConstants.GRID_COLOR.darker();
  public static final Color ARROW_COLOR = Color.decode("#99CCCC");

  public static final Font HEADER_FONT = new Font(null, Font.BOLD, 12);
  public static final Font TREE_TABLE_CELL_FONT = new Font(null, Font.PLAIN, 11);
  public static final String DEFAULT_CONTENT_VIEW_NAME = "Default.ContentViewPane1";

  /**
   * An alpha of 100 out of 255 makes this about 39 percent opaque, so whatever is underneath shows
   * through.
   */
  public static final Color DRAG_SELECTION_BG = new Color(166, 197, 255, 100);

  /**
   * Each cell-type string equals its own constant name, so the name can be recovered from the
   * value.
   */
  public static final String TABLE_CELL                     = "TABLE_CELL";
  public static final String EXP_TABLE_CELL                 = "EXP_TABLE_CELL";
  public static final String CHART_CELL                     = "CHART_CELL";
  public static final String TEXT_CELL                      = "TEXT_CELL";
  public static final String FORM_CELL                      = "FORM_CELL";
  public static final String TREE_TABLE_CELL                = "TREE_TABLE_CELL";
  public static final String EXPANDABLE_TREE_TABLE_CELL     = "EXPANDABLE_TREE_TABLE_CELL";
  public static final String FLOWGRAPH_CELL                 = "FLOWGRAPH_CELL";
  public static final String PORTAL_CELL                    = "PORTAL_CELL";
  public static final String GRAPH_TREE_TABLE_CELL          = "GRAPH_TREE_TABLE_CELL";
  public static final String COMPONENT_VIEW_CELL            = "COMPONENT_VIEW_CELL";
  public static final String EXP_TREE_GRAPH_CELL            = "EXP_TREE_GRAPH_CELL";
  public static final String TREE_GRAPH_CELL                = "TREE_GRAPH_CELL";
  public static final String CUSTOM_LABEL_CELL              = "CUSTOM_LABEL_CELL";
  public static final String SYMBOL_CELL                    = "SYMBOL_CELL";
  public static final String VIEW_EDITOR_CELL               = "VIEW_EDITOR_CELL";
  public static final String TRANSACTION_GRAPH_VIEW         = "TRANSACTION_GRAPH_VIEW";
  public static final String TRANSACTION_VIEW_CELL          = "TRANSACTION_VIEW_CELL";
  public static final String MANAGED_ENTITY_TRANSACTION_CELL = "MANAGED_ENTITY_TRANSACTION_CELL";

  // Cursors  
  public static final Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);
  public static final Cursor URL_CURSOR = new Cursor(Cursor.HAND_CURSOR);
  
  /**
   * A 3 by 3 ARGB image starts fully transparent, so unpainted pixels stay see-through in the
   * tile.
   */
  private static BufferedImage selectionBgImage = new BufferedImage(3, 3, BufferedImage.TYPE_INT_ARGB);
  public static final TexturePaint TRANSPARENT_TEXTURE_PAINT;
  
  static 
  {
    // The 2 by 2 square covers the top-left four pixels, and the oval starting at (1,1) is clipped
    // at the image edge; both shapes use the same translucent colour.
    Graphics2D imgG = selectionBgImage.createGraphics();
    imgG.setColor(new Color(255, 116, 0, 100));
    imgG.fillRect(0,0,2,2);
    imgG.setColor(new Color(255, 116, 0, 100));
    imgG.fillOval(1,1,4,4);
    // The 4 by 4 anchor rectangle stretches the 3 by 3 image, so the pattern repeats every 4
    // pixels from the user-space origin.
    TRANSPARENT_TEXTURE_PAINT = new TexturePaint
      (selectionBgImage, new Rectangle(0, 0, 4, 4));  
  }
  
  public static final TexturePaint PATH_HIGHLIGHT_PAINT;
  /**
   * Its = null runs before the block below because static initializers run in text order; placed
   * after the block, it would reset this field, though the paint would still hold the image.
   */
  private static BufferedImage pathHighlightImage = null;
  static
  {
    // Draws the same square plus clipped oval as the selection texture, but in an opaque colour
    // (alpha 255), so painted pixels hide what lies beneath.
    Color c = new Color(255, 102, 102, 255);
    pathHighlightImage = new BufferedImage(3, 3, BufferedImage.TYPE_INT_ARGB);
    Graphics2D imgG = pathHighlightImage.createGraphics();
    imgG.setColor(c);
    imgG.fillRect(0,0,2,2);
    imgG.setColor(c);
    imgG.fillOval(1,1,4,4); 

    PATH_HIGHLIGHT_PAINT = new TexturePaint
      (pathHighlightImage, new Rectangle(0, 0, 4, 4));
  }
}
