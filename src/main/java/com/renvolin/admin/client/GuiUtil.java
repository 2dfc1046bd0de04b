/*
 * Collects static helpers for the admin client's Swing UI: server round trips, placing windows and
 * content views, component-tree searches, tree expansion, wheel scrolling, text fitting and file
 * dialogs. Server requests enter through getReplyData, which hands each HttpRequest to a
 * DataLoader. The loader calls the web URL or, in the manager JVM, an in-process DataCom, and may
 * show a modal ProgressDialog while the caller waits. Replies that carry error info are shown in a
 * non-modal MessageDialog unless one is already open or the request is exempt. sendToTarget and
 * findAndReplaceViews move views received from the server into existing windows, using the
 * component walkers below, many of which match by exact class name. Shared static state includes
 * the last chosen file paths, the lazily filled Class cache, the rendering hints and an optional
 * record of manager response times.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ClickableViewInterface;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ContentViewPane;
import com.renvolin.admin.ErrorInfo;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.Operation;
import com.renvolin.admin.TabbedContentView;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.commonclient.DataCom;
import com.renvolin.admin.commonclient.RequestNames;
import com.renvolin.admin.commonclient.WebDataReply;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.admin.customview.CustomViewBaseTreeNode;
import com.renvolin.admin.graph.data.ColorData;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.data.GraphElbowEdgeData;
import com.renvolin.admin.graph.data.GraphPolylineEdgeData;
import com.renvolin.admin.graph.data.InsetsData;
import com.renvolin.admin.graph.data.ParentChildEdgeData;
import com.renvolin.admin.graph.view.GraphNodeViewGraphic;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.renvolin.admin.graph.view.Highlightable;
import com.renvolin.admin.graphtreetable.GraphTreeTableCellIntervalData;
import com.renvolin.admin.graphtreetable.GraphTreeTableNode;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.DragableJTree;
import com.renvolin.admin.swing.MultiThreadedProgressWindow;
import com.renvolin.admin.treegraph.data.TreeGraphEdgeData;
import com.renvolin.admin.treegraph.view.ArchitectureNonStraightLinkGraphic;
import com.renvolin.service.ByteEncodedServiceData;
import com.renvolin.service.ServiceController;
import com.activetree.common.swing.AtFileChooser;
import com.activetree.graphic.gui.model.graph.AtAbstractGraphic;
import com.activetree.graphic.gui.model.graph.AtLineGraphic;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class GuiUtil
{

    /**
     * Each message text below is read once from the message resource while the class initializes
     * and stays fixed afterwards. REQUEST_NAME, ERROR_MESSAGE and SUGGESTION label the three lines
     * of the error text built by showErrorWindow and getMessageFromErrorObject.
     */
    public static final String REQUEST_NAME = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.GuiUtil.RequestName" );

    public static final String ERROR_MESSAGE = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.GuiUtil.ErrorMessage" );

    public static final String SUGGESTION = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.GuiUtil.Suggestion" );

    /**
     * WEB_SERVER_DOWN and NOT_RESPONDING go into the ErrorInfo that getReplyFromWeb and
     * getReplyLocally build when a request throws.
     */
    public static final String WEB_SERVER_DOWN = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.WebServerDown" );

    public static final String NOT_RESPONDING = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.NotResponding" );

    /**
     * Title of the modal ProgressDialog built in loadWithProgressDialog.
     */
    public static final String PROGRESS_DIALOG = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.ProgressDialog" );

    /**
     * The texts from here down to DECODING_CONTENT_VIEW_DATA are picked by getProgressMessage from
     * the request name; a name it does not know is shown as it is.
     */
    public static final String EVENT_DATA_REQUESTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.EventDataRequested" );

    public static final String SERVER_STATUS_REQUESTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.ServerStatusRequested" );

    public static final String WINDOW_VIEW_REQUESTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.WindowViewRequested" );

    public static final String CONTENT_VIEW_REQUESTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.ContentViewRequested" );

    public static final String TAB_VIEW_REQUESTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.TabViewRequested" );

    public static final String PLUGIN_VIEW_REQUESTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.PluginViewRequested" );

    public static final String CELL_VIEW_REQUESTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.CellViewRequested" );

    public static final String SUB_TREE_REQUESTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.SubTreeRequested" );

    public static final String TREE_CHANGE_EVENT_REQUESTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.TreeChangeEventRequested" );

    public static final String FORM_DATA_SUBMITTED = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.FormDataSubmitted" );

    public static final String READING_USER_PREF = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.ReadingUserPreferences" );

    public static final String SAVING_USER_PREF = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.SavingUserPreferences" );

	public static final String ENCODING_VIEW_CONTEXT = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.EncodingViewContext" );

	public static final String DECODING_VIEW_CONTEXT = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.DecodingViewContext" );

    public static final String ENCODING_CONTENT_VIEW_DATA = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.EncodingContentViewData" );

    public static final String DECODING_CONTENT_VIEW_DATA = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.DecodingContentViewData" );

    
    /**
     * A MessageFormat pattern; loadWithProgressDialog formats it with the request's metadata name
     * as argument 0 to build the progress label.
     */
    public static final String LOADING = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.GuiUtil.Loading" );

    /**
     * CONFIRM titles the yes/no prompts. HAVE_UNSAVED_DATA is joined with CLOSE_CONFIRM by
     * canCloseDueToEdit and with DISCARD_CONFIRM by canChangeSelection.
     */
    public static final String CONFIRM = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.GuiUtil.Confirm" );

    public static final String HAVE_UNSAVED_DATA = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.HaveUnsavedData" );

    public static final String CLOSE_CONFIRM = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.GuiUtil.CloseConfirm" );

    public static final String DISCARD_CONFIRM = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.DiscardConfirm" );

    /**
     * Button and tooltip labels for the choosers built in showDirectoryChooser, getOutputStream
     * and selectFile.
     */
    public static final String SELECT_A_DIRECTORY = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.SelectADirectory" );

    public static final String SELECT_A_FILE = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.SelectAFile" );

    public static final String SELECT_OR_ENTER_FILE = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.SelectOrEnterFileName" );

    public static final String SELECT = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.Select" );

    /**
     * FILE_EXISTING and COULD_NOT_SAVE are MessageFormat patterns that receive the file path as
     * argument 0. The other texts are appended as they are to the overwrite prompt and the
     * save-failure messages.
     */
    public static final String FILE_EXISTING = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.FileExisting" );

    public static final String OVERWRITE_CONFIRM = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.OverwriteConfirm" );

    public static final String FILE_CREATION_ERROR = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.FileCreationError" );

    public static final String ENTER_VALID_FILE = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.EnterValidFileName" );

    public static final String COULD_NOT_SAVE = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.CouldNotSave" );

    public static final String NO_WRITE_PERMISSION = ResourceManager.MESSAGE_RESOURCE
            .getText( "CODE.GuiUtil.NoWritePermission" );

	/**
	 * Never displayed; it lets getDefaultFontMetrics measure fonts without a shown component.
	 */
	private static JPanel defaultPane = new JPanel(); 

	/**
	 * Screen width in pixels, used as the wrap width by getMultilineTooltipText. In a headless
	 * environment the screen is not queried and the value is 0, which makes that method return
	 * every tooltip unchanged.
	 */
	public final static int MAX_TOOLTIP_WIDTH = java.awt.GraphicsEnvironment.isHeadless() ? 0 : Toolkit.getDefaultToolkit().getScreenSize().width;

	public static int GLOBAL_GUI_REQUEST_NUMBER = 0;

	/**
	 * Created on the first showDirectoryChooser call and reused afterwards, so each later dialog
	 * opens where the previous one was left.
	 */
	private static JFileChooser dirChooser;

	/**
	 * Path shared between chooser dialogs. selectFile stores the parent directory of the chosen
	 * file, and getOutputStream stores the full path of the file it opened. getOutputStream starts
	 * its dialog from whichever value was stored last, or from the user's home when nothing is
	 * stored yet.
	 */
	private static String lastFilePath = null;
	/**
	 * Holds the chooser from the latest selectFile call; each call replaces it with a new
	 * instance.
	 */
	private static AtFileChooser chooser = null;

	/**
	 * Fixed title styling handed out by getTitleFont, getTitleForeground and getBorderColor.
	 */
	final private static Font titleFont = new Font( null, Font.BOLD, 12 );

	final private static Color titleFg = Color.decode( "#003366" );

	final private static Color borderColor = Color.decode( "#4b73af" );

    /**
     * Shared rendering hints, filled by the static block below and applied as a whole by
     * applyAntiAlias. The field is public and mutable, so a change made by any caller affects
     * every later applyAntiAlias call.
     */
    public static RenderingHints hints = null;

    static
    {
        // The first hint goes to the constructor and the rest are added with put. Together they
        // give bilinear interpolation, quality rendering and colour rendering, antialiasing,
        // dithering and fractional font metrics.
        hints = new RenderingHints( RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR );
        hints.put( RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY );
        hints.put( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        hints.put( RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE );
        hints.put( RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY );
        hints.put( RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON );
    }

    /**
     * Timing records appended by registerManagerTime while isRecordManagerRequest is true. Each
     * element is a KeyValue of the HttpRequest and its elapsed milliseconds as a Long. Vector's
     * synchronized methods let loader threads append while other code reads or clears the list.
     */
    private static Vector managerTimeMap = new Vector();
    /**
     * Switched by setRecordManagerRequest; while it is false, registerManagerTime stores nothing.
     */
    private static boolean isRecordManagerRequest = false;

    /**
     * 
     * Method getStringFromNumber.
     * 
     * @param num
     * @param precisionCount
     * @return String
     */
    public final static String getStringFromNumber( Number num, int precisionCount )
    {
        // Integers are printed as they are. Any other Number goes through its double value, whose
        // decimal part is cut, not rounded, or padded with zeros to precisionCount digits. For
        // example, 12.345 with precision 2 gives 12.34, 1.5 with precision 3 gives 1.500, and
        // precision 0 drops the point so that 12.345 gives 12.
        String s = null;

        if( num instanceof Integer )
        {
            s = String.valueOf( num.intValue() );
        }
        else
        {
            //precision is 2 but the number is 12.345 so the numer to be 
            //shown is 12.34

            String temp = String.valueOf( num.doubleValue() );
            int dotIdx = temp.indexOf( '.' );
            // String.valueOf(double) gives no point only for NaN and the infinities. Those values
            // are then printed through intValue, so NaN becomes 0 and the infinities become the
            // int limits.
            if( dotIdx == -1 )
            {
                s = String.valueOf( num.intValue() );
            }
            else
            {
                String intS = temp.substring( 0, dotIdx );
                String decS = "";
                if( temp.length() >= dotIdx + 1 )
                {
                    //exists '.' and beyond
                    decS = temp.substring( dotIdx + 1 );

                    // Copies the decimal digits one by one and fills missing positions with '0'. A
                    // positive precisionCount therefore always yields exactly that many decimals.
                    StringBuffer buf = new StringBuffer( precisionCount );
                    for( int i = 0; i < precisionCount; i++ )
                    {
                        if( decS.length() >= i + 1 )
                        {
                            buf.append( decS.charAt( i ) );
                        }
                        else
                        {
                            buf.append( '0' );
                        }
                    }
                    String s2 = buf.toString();

                    s = intS;
                    if( s2.length() > 0 )
                    {
                        s += ".";
                        s += s2;
                    }

                }
            }

        }

        return s;
    }

    /**
     * 
     * Method showOptionPaneMessageDialog.
     * 
     * @param window
     * @param message
     * @param title
     * @param messageType
     */
    final public static void showOptionPaneMessageDialog( Window window, String message, String title, int messageType )
    {
        // Plain modal JOptionPane that blocks until it is dismissed. showMessageDialog, by
        // contrast, opens at most one non-modal MessageDialog at a time.
        JOptionPane.showMessageDialog( window, message, title, messageType );
    }

    /**
    * Returns the font metrics for default pane.
    */
    final public static FontMetrics getDefaultFontMetrics( Font font )
    {
        // Measures text without any window or component being on screen.
        return defaultPane.getFontMetrics( font );
    } //end getDefaultFontMetrics()

    /**
     * From source to dest...
     * Method propagatePropertiesToChild.
     * 
     * @param source
     * @param dest
     * 
     */
    final public static void propagatePropertiesToChild( GraphEdgeData source, GraphEdgeData dest )
    {
        // Copies the edge settings shared by every GraphEdgeData. The subtype fields that follow
        // are copied only when source and dest are both of the same subtype.
        dest.setArrowFillcolor( source.getArrowFillcolor() );
        dest.setBackground( source.getBackground() );
        dest.setConnectionStyle( source.getConnectionStyle() );
        dest.setDrawEdgeLabel( source.isDrawEdgeLabel() );
        dest.setEdgeMergingSide( source.getEdgeMergingSide() );
        dest.setEdgeOriginatingSide( source.getEdgeOriginatingSide() );
        dest.setForeground( source.getForeground() );
        dest.setLabel( source.getLabel() );
        dest.setLabelColor( source.getLabelColor() );
        dest.setLinkStyle( source.getLinkStyle() );
        dest.setPaintArrow( source.isPaintArrow() );
        dest.setSelectionColor( source.getSelectionColor() );
        dest.setSelectionInsets( source.getSelectionInsets() );
        dest.setToolTipText( source.getToolTipText() );
        dest.setViewContext( source.getViewContext() );

        // The branches are exclusive and tested in this order, so a pair that matches an earlier
        // branch never reaches a later one. A ParentChildEdgeData pair gets no extra fields, and
        // GraphElbowEdgeData elbows are copied only when none of the three earlier pairs matched.
        if( ( dest instanceof GraphPolylineEdgeData ) && ( source instanceof GraphPolylineEdgeData ) )
        {
            ( ( GraphPolylineEdgeData ) dest ).setElbowsX( ( ( GraphPolylineEdgeData ) source ).getElbowsX() );
            ( ( GraphPolylineEdgeData ) dest ).setElbowsY( ( ( GraphPolylineEdgeData ) source ).getElbowsY() );
        }
        else if( ( dest instanceof TreeGraphEdgeData ) && ( source instanceof TreeGraphEdgeData ) )
        {
            ( ( TreeGraphEdgeData ) dest ).setFilled( ( ( TreeGraphEdgeData ) source ).isFilled() );
            ( ( TreeGraphEdgeData ) dest ).setLineStyle( ( ( TreeGraphEdgeData ) source ).getLineStyle() );

        }
        else if( ( dest instanceof ParentChildEdgeData ) && ( source instanceof ParentChildEdgeData ) )
        {
        }
        else
        {
            if( ( dest instanceof GraphElbowEdgeData ) && ( source instanceof GraphElbowEdgeData ) )
            {
                ( ( GraphElbowEdgeData ) dest ).setElbow( ( ( GraphElbowEdgeData ) source ).getElbow() );
            }
        }
    }

    /**
     * 
     * Method propagatePropertiesToChild.
     * 
     * @param source
     * @param dest
     */
    final public static void propagatePropertiesToChild( AtAbstractGraphic source, AtAbstractGraphic dest )
    {
        // Copies appearance and state common to every AtAbstractGraphic, including selection,
        // stroke, font and visibility, before the type-specific sections.
        dest.set3D( source.is3D() );
        dest.setBackground( source.getBackground() );
        dest.setBorderColor( source.getBorderColor() );
        dest.setDrawBorder( source.isDrawBorder() );
        dest.setExpandedBorderColor( source.getExpandedBorderColor() );
        dest.setExpandedBorderStroke( source.getExpandedBorderStroke() );
        dest.setFilled( source.isFilled() );
        dest.setFont( source.getFont() );
        dest.setFontMetrics( source.getFontMetrics() );
        dest.setForeground( source.getForeground() );
        dest.setInsets( source.getInsets() );
        dest.setRaised( source.isRaised() );
        dest.setSelected( source.isSelected() );
        dest.setSelectionColor( source.getSelectionColor() );
        dest.setSelectionInsets( source.getSelectionInsets() );
        dest.setStroke( source.getStroke() );
        dest.setTooltipText( source.getToolTipText() );
        dest.setVisible( source.isVisible() );

        // In this and the following sections only dest is type-checked. source must therefore be
        // of the same kind as dest, or the casts throw ClassCastException.
        if( dest instanceof AtLineGraphic )
        {
            AtLineGraphic lineDest = ( AtLineGraphic ) dest;
            AtLineGraphic lineSource = ( AtLineGraphic ) source;

            lineDest.setArrowBaseDiagonalDistance( lineSource.getArrowBaseDiagonalDistance() );
            lineDest.setArrowBaseHalfWidth( lineSource.getArrowBaseHalfWidth() );
            lineDest.setArrowForeground( lineSource.getArrowForeground() );
            lineDest.setGridSize( lineSource.getGridSize() );
            lineDest.setPaintArrow( lineSource.isPaintArrow() );
            lineDest.setFilled( lineSource.isFilled() );
        }

        // Copies the mouse-over focus drawing switch and the focus highlight colour from the
        // source highlighter to the destination highlighter.
        if( dest instanceof Highlightable )
        {
            ( ( Highlightable ) dest ).getHighlighter().setDrawFocusOnMouseEnabled(
                    ( ( Highlightable ) source ).getHighlighter().isDrawFoucsOnMouseEnabled() );
            ( ( Highlightable ) dest ).getHighlighter().setFocusHightlightColor(
                    ( ( Highlightable ) source ).getHighlighter().getFocusHighlightColor() );
        }

        // Copies zoom, gaps and the node object's name, display name, description, icon and
        // padding. The padding setters also need both node objects to be GraphNodeViewObject.
        if( dest instanceof GraphNodeViewGraphic )
        {
            GraphNodeViewGraphic srcGraphic = ( GraphNodeViewGraphic ) source;
            GraphNodeViewGraphic destGraphic = ( GraphNodeViewGraphic ) dest;

            destGraphic.setZoom( srcGraphic.getZoom() );
            destGraphic.setVerticalGap( srcGraphic.getVerticalGap() );
            destGraphic.setHorizontalGap( srcGraphic.getHorizontalGap() );
            destGraphic.getNodeObject().setDisplayName( srcGraphic.getNodeObject().getDisplayName() );
            destGraphic.getNodeObject().setDescription( srcGraphic.getNodeObject().getDescription() );
            destGraphic.getNodeObject().setIcon( srcGraphic.getNodeObject().getIcon() );
            ( ( GraphNodeViewObject ) destGraphic.getNodeObject() ).setIpadX( ( ( GraphNodeViewObject ) srcGraphic
                    .getNodeObject() ).getIpadX() );
            ( ( GraphNodeViewObject ) destGraphic.getNodeObject() ).setIpadY( ( ( GraphNodeViewObject ) srcGraphic
                    .getNodeObject() ).getIpadY() );
            destGraphic.getNodeObject().setName( srcGraphic.getNodeObject().getName() );
        }

        if( dest instanceof ArchitectureNonStraightLinkGraphic )
        {
            ArchitectureNonStraightLinkGraphic srcGraphic = ( ArchitectureNonStraightLinkGraphic ) source;
            ArchitectureNonStraightLinkGraphic destGraphic = ( ArchitectureNonStraightLinkGraphic ) dest;

            
        }

    }

    /**
     * 
     * Method populateDelayMetadataList.
     */
    public final static void populateDelayMetadataList()
    {
        // Fetches the loading delay for each metadata name from the server and stores only the
        // positive entries in the ReferenceHolder delay map. getDelayTime later consults that map
        // to decide whether a request may get a progress dialog.
        UserInfo userInfo = ReferenceHolder.getInstance().getUserInfo();

        HttpRequest request = new HttpRequest(
                userInfo,
                "Get View Loading Time Map",
                null );
        // The request carries no data, so getMetadataName yields null for it and getDelayTime
        // returns false. This call therefore never shows a progress dialog itself.
        HttpReply reply = getReplyData(
                request,
                ReferenceHolder.getInstance().getDataUrl(),
                ReferenceHolder.getInstance().getApplet() );
        // The reply maps metadata names to Integer delays. When reply.data is null, the warning
        // below is logged and the existing delay map in ReferenceHolder is left as it was.
        Map timeMap = ( Map ) reply.data; //key: metadata name, value: Integer

        if( timeMap == null )
        {
            GuiDebug
                    .debug( "WARNING: No delay time map was returned from manager. Will not be showing any progress dialog for time consuming tasks." );
            return;
        }

        Hashtable delayMap = new Hashtable();

        Iterator iter = timeMap.entrySet().iterator();
        while( iter.hasNext() )
        {
            Map.Entry entry = ( Map.Entry ) iter.next();
            String key = ( String ) entry.getKey();
            Integer value = ( Integer ) entry.getValue();
            // Null, zero and negative delays are dropped; for example, {A=5, B=0} keeps only A.
            // Only the presence of a name in the map matters to getDelayTime, which does not read
            // the number.
            if( value != null && value.intValue() > 0 )
            {
                delayMap.put( key, value );
            }
        }

        //set the delay map in reference holder.
        ReferenceHolder.getInstance().setDelayMap( delayMap );
    }

    /**
     * 
     * Method getTruncatedDisplayString.
     * 
     * @param rule
     * @param maxDispLength
     * @param orgLabel
     * 
     */
    public final static String getTruncatedDisplayString( int rule, int maxDispLength, String orgLabel )
    {
        // Cuts a label to at most maxDispLength characters: rule 1 keeps the end of the text, and
        // any other rule keeps the start. For "abcdef" and 3, rule 1 gives "def" and rule 0 gives
        // "abc". A null label or one that already fits is returned unchanged, and a negative
        // length gives an empty string.
        if( orgLabel == null )
        {
            return orgLabel;
        }
        else if( maxDispLength >= orgLabel.length() )
        {
            return orgLabel;
        }
        else
        {

            int length = orgLabel.length();
            StringBuffer buf = new StringBuffer();

            if( rule == 1 )
            {
                //keep the rightmost characters
                int count = 1;
                // Walks backwards from the last character and collects maxDispLength characters in
                // reverse order, which is why the buffer is reversed afterwards.
                for( int i = length - 1; count <= maxDispLength; i-- )
                {
                    char ch = orgLabel.charAt( i );
                    buf.append( ch );
                    count++;
                }
                //reverse
                buf = buf.reverse();
            }
            else
            {
                //keep the leftmost characters
                for( int i = 0; ( i < maxDispLength ); i++ )
                {
                    char ch = orgLabel.charAt( i );
                    buf.append( ch );
                }

            }

            return buf.toString();
        }
    }

    /**
     * 
     * Method getViewContext.
     * 
     * @param viewContextXml
	 * @return ViewContext
     */
    public final static ViewContext getViewContext( String viewContextXml )
    {
        if( viewContextXml == null )
            return null;
        
        // Asks the server to turn the XML text into a ViewContext, and casts the reply data
        // without a check. Any progress or error dialog is owned by the first registered window
        // view, so at least one window view provider must be registered or the array access fails
        // before anything is sent.
        HttpRequest request = new HttpRequest(
                ReferenceHolder.getInstance().getUserInfo(), 
                "Decode View Context", 
                viewContextXml );
        //in case request fails:
        Window window = ReferenceHolder.getInstance().getWindowViewProviders()[ 0 ].getWindowView();
        
        HttpReply reply = getReplyData(
                request,
                ReferenceHolder.getInstance().getDataUrl(),
                window );
        return ( ViewContext ) reply.data;
    }

    /**
     * 
     * Method getContentViewData.
     * 
     * @param cvDataXml
	 * @return ContentViewData
     */
    public final static ContentViewData getContentViewData( String cvDataXml )
    {
        if( cvDataXml == null )
            return null;

        // Same round trip as getViewContext, but the XML is sent under "Decode Content View Data"
        // and reply.data is cast to ContentViewData.
        HttpRequest request = new HttpRequest(
                ReferenceHolder.getInstance().getUserInfo(), 
                "Decode Content View Data", 
                cvDataXml );
        //in case request fails:
        Window window = ReferenceHolder.getInstance().getWindowViewProviders()[ 0 ].getWindowView();
        
        HttpReply reply = getReplyData(
                request,
                ReferenceHolder.getInstance().getDataUrl(),
                window );
        return ( ContentViewData ) reply.data;
    }

    /**
     * 
     * Method getXml.
     * 
     * @param vc
	 * @return String
     */
    public final static String getXml( ViewContext vc )
    {
        // A null context encodes to the empty string without contacting the server.
        if( vc == null )
            return "";

        // The server does the encoding and is expected to answer with the XML as a String in
        // reply.data.
        HttpRequest request = new HttpRequest(
                ReferenceHolder.getInstance().getUserInfo(), 
                "Encode View Context", 
                vc );
        //in case request fails:
        Window window = ReferenceHolder.getInstance().getWindowViewProviders()[ 0 ].getWindowView();
        
        HttpReply reply = getReplyData(
                request,
                ReferenceHolder.getInstance().getDataUrl(),
                window );
        return ( String ) reply.data;
    }

    /**
     * 
     * Method getXml.
     * 
     * @param cvData
	 * @return String
     */
    public final static String getXml( ContentViewData cvData )
    {
        // Mirror of the ViewContext encoder for ContentViewData; null gives "" without a request.
        if( cvData == null )
            return "";

        HttpRequest request = new HttpRequest(
                ReferenceHolder.getInstance().getUserInfo(), 
                "Encode Content View Data", 
                cvData );
        //in case request fails:
        Window window = ReferenceHolder.getInstance().getWindowViewProviders()[ 0 ].getWindowView();
        
        HttpReply reply = getReplyData(
                request,
                ReferenceHolder.getInstance().getDataUrl(),
                window );
        return ( String ) reply.data;
    }

    /**
     * 
     * Method getMultilineTooltipText.
     * 
     * @param orgTooltip
	 * @param fm
	 * @return String
     */
    public final static String getMultilineTooltipText( String orgTooltip, FontMetrics fm )
    {
        // Wraps a tooltip wider than MAX_TOOLTIP_WIDTH into HTML lines. Null stays null, and text
        // that fits, or any text when the width is 0, is returned unchanged.
        if( orgTooltip == null )
        {
            return null;
        }
        else if( MAX_TOOLTIP_WIDTH <= 0 )
        {
            return orgTooltip;
        }

        int stringWidth = fm.stringWidth( orgTooltip );
        int maxWhiteSpaceAdvanceCount = 10;
        if( MAX_TOOLTIP_WIDTH > stringWidth )
        {
            return orgTooltip;
        }

        // Characters are appended to b one at a time, and the buffer width is measured before each
        // append, so a line breaks only once it is already wider than the limit. From then on, a
        // space ends the line and is dropped. Otherwise, after 10 more non-space characters, the
        // line is broken anyway and the current character starts the next line.
        ArrayList lines = new ArrayList();
        StringBuffer b = new StringBuffer();
        int wsAdvanceCount = 0;
        int startMark = 0;
        int endMark = -1;
        int possibleEndMark = -1;
        boolean gotALine = false;
        for( int i = 0; i < orgTooltip.length(); i++ )
        {
            int sw = fm.stringWidth( b.toString() );
            char ch = orgTooltip.charAt( i );
            endMark = i;
            if( sw > MAX_TOOLTIP_WIDTH )
            {

                if( wsAdvanceCount == 0 )
                {
                    //this notes possible end mark
                    possibleEndMark = i;
                }

                if( ch == ' ' )
                {
                    gotALine = true;
                }
                else if( wsAdvanceCount >= maxWhiteSpaceAdvanceCount )
                {
                    //can not find white space.
                    gotALine = true;
                    endMark = possibleEndMark;
                    if( endMark <= startMark )
                    {
                        endMark = i;
                    }
                }
                else
                {
                    wsAdvanceCount++;
                }
            }

            if( gotALine )
            {
                String aLine = b.toString();
                lines.add( aLine );
                b.delete( 0, b.length() );
                startMark = endMark;
                endMark = -1;
                possibleEndMark = -1;
                wsAdvanceCount = 0;
                gotALine = false;

                if( ch != ' ' )
                {
                    //no append otherwise.
                    b.append( ch );
                }
            }
            else
            {
                b.append( ch );
            }
        }

        // Whatever is left in the buffer after the loop becomes the last line, even when it is
        // empty.
        if( !gotALine )
        {
            String lastLine = b.toString();
            lines.add( lastLine );
        }

        // The lines are joined with <br> inside an html body so Swing renders the tooltip on
        // several lines; no <br> follows the last line.
        StringBuffer htmlBuf = new StringBuffer();
        htmlBuf.append( "<html> <body>" );

        for( int i = 0; i < lines.size(); i++ )
        {
            String aLine = ( String ) lines.get( i );
            htmlBuf.append( aLine );
            if( i < lines.size() - 1 )
            {
                htmlBuf.append( "<br>\n" );
            }
        }
        htmlBuf.append( "</body></html>" );

        return htmlBuf.toString();
    }

    /**
     * 
     * Method getDelay.
     * 
     * @param st
	 * @return long
     */
    public final static long getDelay( long st )
    {
        // Milliseconds from st until now, both on the wall clock; a start taken 1000 ms ago gives
        // about 1000.
        long et = new Date().getTime();
        return et - st;
    }

    /**
     * 
     * Method getMeaningfulMetadataMessage. 
     * 
     * @param req
	 * @return String
     */
    public final static String getMeaningfulMetadataMessage( HttpRequest req )
    {
        // Builds a newline-separated description of what a request loads. ContentViewData gives
        // its content view name, its context display name and a tabbed-view note. A ContentView
        // gives its view context's metadata name and its own name, a KeyValue gives its key, and
        // any other non-null data gives its toString. Null data yields an empty string, while a
        // null request yields null.
        StringBuffer b = new StringBuffer();

        if( req == null ) { return null; }

        String metadataName = null;
        String displayName = null;
        String tabbedView = null;

        if( req.data != null && req.data instanceof ContentViewData )
        {
            ContentViewData cvData = ( ContentViewData ) req.data;
            metadataName = cvData.getContentViewName();
            displayName = cvData.getContextDisplayName();
            boolean isTabbedView = cvData.isTabbedView();
            if( isTabbedView )
            {
                tabbedView = "View type: Tabbed View";
            }
        }
        else if( req.data instanceof ContentView )
        {
            ContentView cv = ( ContentView ) req.data;
            ViewContext vc = cv.getViewContext();
            if( vc != null )
            {
                metadataName = vc.getContentViewMetadataName();
            }

            displayName = cv.getName();
        }
        else if( req.data instanceof KeyValue )
        {
            metadataName = ( String ) ( ( KeyValue ) req.data ).getKey();
        }
        else if( req.data != null )
        {
            metadataName = req.data.toString();
        }

        if( metadataName != null )
        {
            b.append(
                    "Metadata: " ).append( metadataName ).append( "\n" );
        }

        if( displayName != null )
        {
            b.append(
                    "Display name: " ).append( displayName ).append( "\n" );
        }

        if( tabbedView != null )
        {
            b.append( tabbedView );
        }

        return b.toString();
    }

    /**
     * 
     * Method getMetadataName.
     * 
     * @param req
	 * @return String
     */
    public final static String getMetadataName( HttpRequest req )
    {
        // Uses the same dispatch on the data type as getMeaningfulMetadataMessage but returns only
        // the metadata name; a ContentView without one falls back to the view's name. The result
        // is both the key into the delay map and the name shown in the progress dialog.
        if( req == null ) { return null; }

        String metadataName = null;

        if( req.data != null && req.data instanceof ContentViewData )
        {
            ContentViewData cvData = ( ContentViewData ) req.data;
            metadataName = cvData.getContentViewName();
        }
        else if( req.data instanceof ContentView )
        {
            ContentView cv = ( ContentView ) req.data;
            ViewContext vc = cv.getViewContext();
            if( vc != null )
            {
                metadataName = vc.getContentViewMetadataName();
            }

            if( metadataName == null )
            {
                //if not set, attempt displayname
                metadataName = cv.getName();
            }
        }
        else if( req.data instanceof KeyValue )
        {
            metadataName = ( String ) ( ( KeyValue ) req.data ).getKey();
        }
        else if( req.data != null )
        {
            metadataName = req.data.toString();
        }

        return metadataName;
    }

    /**
     * 
     * Method getDelayTime.
     * 
     * @param req
	 * @return boolean
     */
    public final static boolean getDelayTime( HttpRequest req )
    {
        // Despite the name, this returns a flag, not a time. It is true only when progress dialogs
        // are enabled, the request has a metadata name and that name is a key of the delay map.
        // loadWithProgressDialog uses it to decide whether to build a progress dialog and load on
        // a background thread.
        if( req == null ) { return false; }

        boolean progressDialogEnabled = ReferenceHolder.getInstance().isProgressDialogEnabled();
        if( !progressDialogEnabled )
        {
            return false;
        }

        String metadataName = getMetadataName( req );
        Map map = ReferenceHolder.getInstance().getDelayMap();

        if( map != null && metadataName != null )
        {
            Integer delay = ( Integer ) map.get( metadataName );
            if( delay != null )
            {
                return true;
            }
        }

        return false;
    }

    /**
     * 
     * Method getObjectId.
     * 
     * @param obj
	 * @return String
     */
    public static String getObjectId( Object obj )
    {
        // Builds the class name, '@' and the hexadecimal hashCode, independent of any toString
        // override. A null object throws NullPointerException.
        return obj.getClass().getName() + "@" + Integer.toHexString( obj.hashCode() );
    }

    /**
     * 
     * Method hasUnsavedData.
     * 
     * @param top
	 * @return boolean
     */
    public static final boolean hasUnsavedData( Component top )
    {
        // A depth-first existence check stops at the first FormContainer. Only when one exists are
        // all of them collected and asked about unsaved data. The FormContainer Class is resolved
        // by name once and then kept in formContainerClass.
        boolean hasForms = hasComponent( top, ( formContainerClass == null ) ? ( formContainerClass = classForName( "com.renvolin.admin.client.FormContainer" ) ) : formContainerClass );

        if( !hasForms )
        {
            return false;
        }
        else
        {
            Vector forms = new Vector();
            findAllByType( top, ( formContainerClass == null ) ? ( formContainerClass = classForName( "com.renvolin.admin.client.FormContainer" ) ) : formContainerClass, forms );
            // Returns at the first form that reports unsaved data, so later forms are not asked.
            for( int i = 0; i < forms.size(); i++ )
            {
                FormContainer aForm = ( FormContainer ) forms.get( i );
                if( aForm.hasUnsavedData() )
                {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * 
     * Method canCloseDueToEdit.
     * 
     * @param top
	 * @return boolean
     */
    public static final boolean canCloseDueToEdit( Component top )
    {
        // Asks only when some form under top has unsaved data. The options are YES then NO, so the
        // returned index 0 equals YES_OPTION. Choosing NO, or closing the dialog with -1, makes
        // the method return false and the window stays open.
        boolean hasUnsavedData = hasUnsavedData( top );
        if( hasUnsavedData )
        {
            int reply = JOptionPane.showOptionDialog(
                    top,
                    HAVE_UNSAVED_DATA + "\n" + CLOSE_CONFIRM,
                    CONFIRM,
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.INFORMATION_MESSAGE,
                    null, new String[] { UiConstants.YES, UiConstants.NO }, null );

            if( reply != JOptionPane.YES_OPTION ) { return false; }
        }

        return true;
    }

    /**
     * 
     * Method canChangeSelection.
     * 
     * @param source
	 * @return boolean
     */
    public static final boolean canChangeSelection( Component source )
    {
        // The check covers the whole window that contains source, not just source. When source has
        // no window, hasUnsavedData gets null and returns false, so the change is allowed without
        // asking.
        Window window = getWindowForComponent( source );
        boolean destHasUnsavedData = hasUnsavedData( window );

        if( destHasUnsavedData )
        {
            int reply = JOptionPane.showOptionDialog(
                    window,
                    HAVE_UNSAVED_DATA + "\n" + DISCARD_CONFIRM,
                    CONFIRM,
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.INFORMATION_MESSAGE,
                    null, new String[] { UiConstants.YES, UiConstants.NO }, null );

            if( reply != JOptionPane.YES_OPTION ) { return false; }
        }

        return true;
    }

    /**
     * 
     * Method createImageIcon.
     * 
     * @param r
     * @param g
     * @param b
     * @param alpha
     * 
     */
    public final static ImageIcon createImageIcon( int r, int g, int b, int alpha )
    {

        //10 X 10
        BufferedImage bi = new BufferedImage( 10, 10, BufferedImage.TYPE_INT_ARGB );
        // Draws a 10x10 swatch. White is painted first so that a translucent alpha blends over
        // white rather than over transparency. Then the colour is painted, followed by a black
        // rounded outline inset by one pixel with 5-pixel arcs.
        Graphics g2d = bi.getGraphics();

        Color c = new Color( r, g, b, alpha );
        g2d.setColor( SystemColor.white );
        g2d.fillRect( 0, 0, bi.getWidth(), bi.getHeight() );
        g2d.setColor( c );

        g2d.fillRect( 0, 0, bi.getWidth(), bi.getHeight() );
        g2d.setColor( SystemColor.black );
        g2d.drawRoundRect( 1, 1, bi.getWidth() - 2, bi.getHeight() - 2, bi.getWidth() / 2, bi.getHeight() / 2 );

        return new ImageIcon( bi );
    }

    /**
     * 
     * Method debugTimeContext.
     * 
     * @param object
     * @param tc
     */
    public final static void debugTimeContext( String object, TimeContext tc )
    {
        Date sTime = new Date( tc.getStartTime() );
        Date eTime = new Date( tc.getEndTime() );
        String sTimeStr = TimeContextControl.DATE_FORMATER.format( sTime );
        String eTimeStr = TimeContextControl.DATE_FORMATER.format( eTime );
        long diff = ( eTime.getTime() - sTime.getTime() );

        long hours = diff / ( 60 * 60 * 1000 );
        long leftOut = diff - hours * 60 * 60 * 1000;
        long mins = leftOut / ( 60 * 1000 );
        leftOut -= mins * 60 * 1000;
        long secs = leftOut / 1000;
    }

    /**
     * 
     * Method getInsets.
     * 
     * @param insetsData
	 * @return Insets
     */
    public final static Insets getInsets( InsetsData insetsData )
    {
        // Null passes through as null.
        if( insetsData == null ) { return null; }

        return new Insets( insetsData.top, insetsData.left, insetsData.bottom, insetsData.right );
    }

    /**
     * 
     * Method getColor.
     * 
     * @param colorData
	 * @return Color
     */
    public final static Color getColor( ColorData colorData )
    {
        // Converts ColorData to an AWT Color, keeping its alpha. A component outside 0 to 255
        // makes the Color constructor throw IllegalArgumentException, and null gives null.
        if( colorData == null ) { return null; }

        int red = colorData.getRed();
        int green = colorData.getGreen();
        int blue = colorData.getBlue();
        int alpha = colorData.getAlpha();

        return new Color( red, green, blue, alpha );
    }

    /**
     * 
     * Method showDirectoryChooser.
     * 
     * @param owner
	 * @return String
     */
    public static String showDirectoryChooser( Component owner )
    {
        // Falls back to the current directory when the user.home property cannot be read.
        String userHome = ".";
        try
        {
            userHome = System.getProperty( "user.home" );
        }
        catch( Throwable t )
        {
            //go with defval
        }

        // The anonymous subclass hides plain files from the list, and DIRECTORIES_ONLY below also
        // restricts the selection, so only folders can be chosen.
        if( dirChooser == null )
        {
            //show ONLY the directories.
            dirChooser = new JFileChooser( userHome )
            {
                public boolean accept( File file )
                {
                    if( file.isDirectory() )
                        return true;
                    return false;
                }
            };
        }

        dirChooser.setApproveButtonText( SELECT_A_DIRECTORY );
        dirChooser.setApproveButtonMnemonic( 'o' );

        //select ONLY a folder.
        dirChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );

        // Cancel, close and error all give a status other than APPROVE_OPTION, and the method then
        // returns null instead of a path.
        int status = dirChooser.showDialog( owner, SELECT_A_DIRECTORY );

        if( status != JFileChooser.APPROVE_OPTION ) { return null; }

        File file = dirChooser.getSelectedFile();

        return file.toString();

    }

    /**
     * 
     * Method readStream.
     * 
     * @param is
	 * @return String
     */
    public static final String readStream( InputStream is ) throws IOException
    {
        // Reads to the end of the stream one byte at a time and turns each byte value from 0 to
        // 255 into one char, so no character-set decoding is applied. The stream is left open for
        // the caller.
        StringBuffer buf = new StringBuffer();

        int ch = -1;
        while( ( ch = is.read() ) != -1 )
        {
            char chr = ( char ) ch;
            buf.append( chr );
        }

        return buf.toString();
    }

    /**
     * 
     * Method getOutputStream.
     * 
     * @param owner
     * @param extension
     * @param description
	 * @return OutputStream
     */
    public static OutputStream getOutputStream( Component owner, String extension, String description )
    {

        // Asks for a file to save into and makes sure its name ends with the extension. It
        // confirms an overwrite and returns a UTF-8 PrintStream on the file. The result is null
        // when the user cancels, declines the overwrite or the file cannot be opened. The caller
        // owns the returned stream and must close it.
        String[] filters = new String[] { extension };
        String selectDialogTitle = SELECT_OR_ENTER_FILE;
        String approveButtonText = SELECT;
        char approveButtonMnemonic = 'S';
        String approveButtonTooltip = SELECT_A_FILE;
        String fileFilterText = description;

        String userHome = ".";
        try
        {
            userHome = System.getProperty( "user.home" );
        }
        catch( Throwable t )
        {
            //go with defval
        }

        // Starts from the last path stored by getOutputStream or selectFile, or from the user's
        // home the first time.
        String filePath = null;
        if( lastFilePath != null )
        {
            filePath = lastFilePath;
        }
        else
        {
            filePath = userHome;
        }

        File defaultFile = new File( filePath );

        AtFileChooser fileChooser = new AtFileChooser(
                    defaultFile,
                    selectDialogTitle,
                    approveButtonText,
                    approveButtonMnemonic,
                    approveButtonTooltip,
                    filters,
                    fileFilterText,
                    false );

        File file = fileChooser.showDialog( 2, owner );

        if( file == null )
        {
            return null;
        }
        else
        {
            String fileNameStr = file.toString();

            //make sure ends with .{extension}
            boolean extensionFound = false;
            // Case-insensitive suffix test, so with extension "xml" a name ending in ".XML" is
            // kept, while "report" becomes "report.xml" below.
            for( int x = 0; filters != null && x < filters.length; x++ )
            {
                String extToFind = "." + filters[ x ];
                int fileNameLength = fileNameStr.length();
                if( fileNameLength >= extToFind.length() )
                {
                    String lastChars = fileNameStr.substring( fileNameStr.length() - extToFind.length() );
                    if( lastChars.equalsIgnoreCase( extToFind ) )
                    {
                        extensionFound = true;
                        break;
                    }
                }
            }

            if( fileNameStr != null && !extensionFound )
            {
                fileNameStr += "." + filters[ 0 ];
            }
            file = new File( fileNameStr );

            //if file exists... asks overwrite.
            if( file.exists() )
            {
                // Declining the overwrite, or closing the prompt, returns null and leaves the
                // existing file untouched.
                int reply =
                    JOptionPane.showConfirmDialog(
                            owner,
                            MessageFormat.format( FILE_EXISTING, file.getAbsolutePath() ) + "\n\n" + OVERWRITE_CONFIRM,
                            CONFIRM,
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.INFORMATION_MESSAGE );

                if( reply != JOptionPane.YES_OPTION ) { return null; }
            }

            FileOutputStream fos = null;
            try
            {
                // Opening fails, for example, for a directory or a path without write permission.
                // The error is then shown in a modal JOptionPane and null is returned.
                fos = new FileOutputStream( file );
            }
            catch( Throwable t )
            {
                String errorMessage = t.getMessage();
                JOptionPane.showMessageDialog(
                        owner,
                        MessageFormat.format( COULD_NOT_SAVE, file.getAbsoluteFile() ) + "\n\n" + errorMessage + "\n\n"
                        + ENTER_VALID_FILE + "\n\n",
                        FILE_CREATION_ERROR,
                        JOptionPane.ERROR_MESSAGE );
                return null;
            }

            // The path is stored only after the file opened, so failed attempts do not move the
            // next starting location.
            lastFilePath = file.getPath();

            PrintStream ps = null;
            try
            {
                // The stream has no autoflush, so data reaches the file when the caller flushes or
                // closes it.
                ps = new PrintStream( fos, false, "UTF-8" );
            }
            catch( UnsupportedEncodingException e )
            {
                //cannot happen
            }
            return ps;
        }
    }

    /**
     * 
     * Method selectFile.
     * 
     * @param owner
     * @param filters
     * @param description
     * @param openOrSave
     * @param filePath
	 * @return File
     */
    public static File selectFile(
            Component owner,
            String[] filters,
            String description,
            int openOrSave,
            String filePath )
    {
        // Opens a fresh chooser at filePath with the given filters and returns the chosen file as
        // an absolute File, or null on cancel. openOrSave is passed straight to
        // AtFileChooser.showDialog.
        String selectDialogTitle = SELECT_OR_ENTER_FILE;
        String approveButtonText = SELECT;
        char approveButtonMnemonic = 'S';
        String approveButtonTooltip = SELECT_A_FILE;
        String fileFilterText = description;

        File defaultFile = new File( filePath );

        chooser = new AtFileChooser(
                    defaultFile,
                    selectDialogTitle,
                    approveButtonText,
                    approveButtonMnemonic,
                    approveButtonTooltip,
                    filters,
                    fileFilterText,
                    false );

        File f = chooser.showDialog( openOrSave, owner );
        if( f == null ) { return null; }

        String fileName = f.getAbsolutePath();
        if( fileName == null ) { return null; }

        // The directory is everything before the last platform separator; for /home/u/a.txt,
        // /home/u is stored.
        String fileSep = System.getProperty( "file.separator" );
        int idx = fileName.lastIndexOf( fileSep );
        if( idx >= 0 )
        {
            lastFilePath = fileName.substring( 0, idx );
        }

        return new File( fileName );

    }

    /**
     * 
     * Method populateContentViewMenuPopup.
     * 
     * @param popup
     * @param selfMenus
     * @param cvComp
     */
    public final static void populateContentViewMenuPopup( JPopupMenu popup, JMenuItem[] selfMenus, GuiContentView cvComp )
    {
        // Builds the popup from the content view's own items, then a separator, then selfMenus,
        // skipping null entries. The separator is added whenever the content view returned a
        // non-empty array, even if every entry in it was null.
        if( popup == null ) { return; }

        JMenuItem[] cvMenus = null;
        if( cvComp != null )
        {
            cvMenus = cvComp.createSelfMenuItems();
        }

        for( int i = 0; cvMenus != null && i < cvMenus.length; i++ )
        {
            JMenuItem aCvMenu = cvMenus[ i ];
            if( aCvMenu != null )
            {
                popup.add( aCvMenu );
            }
        }

        if( cvMenus != null && cvMenus.length > 0 )
        {
            popup.addSeparator();
        }

        if( selfMenus != null && selfMenus.length > 0 )
        {
            for( int i = 0; i < selfMenus.length; i++ )
            {
                JMenuItem aSelfMenu = selfMenus[ i ];
                if( aSelfMenu != null )
                {
                    popup.add( aSelfMenu );
                }
            }
        }

    }

    /**
     * 
     * Method getFocusedTree.
     * 
     * @param owner
	 * @return JTree
     */
    public final static JTree getFocusedTree( Component owner )
    {

        // Collects every DragableJTree and DropableJTree in the owner's window, matching their
        // exact classes. It returns the first tree flagged as the tree for the content view, or
        // null. changeTreeFocus sets that flag on one tree and clears it on the others.
        Window window = null;
        if( owner instanceof Window )
        {
            window = ( Window ) owner;
        }
        else
        {
            window = GuiUtil.getWindowForComponent( owner );
        }

        Vector dragTrees = new Vector();
        findAllComponents( window, ( dragableJTreeClass == null ) ? ( dragableJTreeClass = classForName( "com.renvolin.admin.swing.DragableJTree" ) ) : dragableJTreeClass, dragTrees );

        Vector dropTrees = new Vector();
        findAllComponents( window, ( dropableJTreeClass == null ) ? ( dropableJTreeClass = classForName( "com.renvolin.admin.swing.DropableJTree" ) ) : dropableJTreeClass, dropTrees );

        // Drag trees are placed before drop trees, so when several trees are flagged, a drag tree
        // is returned.
        Vector trees = new Vector( dragTrees );
        trees.addAll( dropTrees );

        for( int i = 0; i < trees.size(); i++ )
        {
            DragableJTree aTree = ( DragableJTree ) trees.get( i );
            boolean isSelectedTree = isTreeForContentView( aTree );
            if( isSelectedTree )
            {
                return aTree;
            }
        }

        return null;
    }

    /**
     * 
     * Method changeTreeFocus.
     * 
     * @param tree
     */
    public final static void changeTreeFocus( JTree tree )
    {
        // Only DragableJTree instances take part; for any other JTree nothing happens. The chosen
        // tree is flagged first. Then every drag or drop tree in its window is flagged or cleared
        // to match and repainted.
        if( tree instanceof DragableJTree )
        {
            DragableJTree customTree = ( DragableJTree ) tree;
            customTree.setTreeForContentView( true );

            Vector dragTrees = new Vector();
            Window window = GuiUtil.getWindowForComponent( tree );
            findAllComponents( window, ( dragableJTreeClass == null ) ? ( dragableJTreeClass = classForName( "com.renvolin.admin.swing.DragableJTree" ) ) : dragableJTreeClass, dragTrees );

            Vector dropTrees = new Vector();
            findAllComponents( window, ( dropableJTreeClass == null ) ? ( dropableJTreeClass = classForName( "com.renvolin.admin.swing.DropableJTree" ) ) : dropableJTreeClass, dropTrees );

            Vector trees = new Vector( dragTrees );
            trees.addAll( dropTrees );

            for( int i = 0; i < trees.size(); i++ )
            {
                DragableJTree aTree = ( DragableJTree ) trees.get( i );
                if( aTree == tree )
                {
                    aTree.setTreeForContentView( true );
                    aTree.repaint();
                }
                else
                {
                    aTree.setTreeForContentView( false );
                    aTree.repaint();
                }
            }

        }
    }

    /**
     * 
     * Method isTreeForContentView.
     * 
     * @param tree
	 * @return boolean
     */
    public final static boolean isTreeForContentView( JTree tree )
    {

        if( !( tree instanceof DragableJTree ) )
        {
            return false;
        }

        DragableJTree dragableTree = ( DragableJTree ) tree;
        return dragableTree.isTreeForContentView();
    }

    /**
     * 
     * Method addMouseWheelListener.
     * 
     * @param top
	 * @return boolean
     */
    public final static boolean addMouseWheelListener( Container top )
    {
        // Adds a 25-pixel wheel scroller to every JScrollPane under top, matched by exact class so
        // subclasses are left out, and reports whether any was found. Each call adds new
        // listeners, so a second call on the same panes doubles them.
        if( top == null )
            return false;

        Vector scrolls = new Vector();

        findAllComponents( top, ( scrollPaneClass == null ) ? ( scrollPaneClass = classForName( "javax.swing.JScrollPane" ) ) : scrollPaneClass, scrolls );

        boolean added = false;
        for( int i = 0; i < scrolls.size(); i++ )
        {
            JScrollPane scroll = ( JScrollPane ) scrolls.get( i );
            addMouseWheelListener( scroll, 25 );
            added = true;
        }

        return added;

    }

    /**
     * 
     * Method getIntersectionPoint.
     * 
     * @param line
     * @param line1
	 * @return Point2D
     */
    public final static Point2D getIntersectionPoint( Line2D line, Line2D line1 )
    {
        //intersection point between two lines:
        //l1: ( x1, y1 ), ( x2, y2 )
        //l2: ( x3, y3 ), ( x4, y4 )
        //if they're interecting, then there's a point ( x, y ) so that:
        //x = x1 + ( x2-x1 ) * t = x3 + ( x4-x3 ) * s;
        //y = y1 + ( y2-y1 ) * t = y3 + ( y4-y3 ) * s;

        Point2D point = line.getP1();

        // Solves for t on the line through line1's endpoints at the point where it crosses the
        // infinite line through line's endpoints. Neither segment is clamped, so the point may lie
        // outside both. Example: line (0,0)-(10,0) and line1 (5,-5)-(5,5) give nome -50, denome
        // -100, t 0.5 and the point (5,0). Parallel lines make denome 0 and give infinite or NaN
        // coordinates.
        Point2D p2 = line.getP2();
        double nome = ( ( p2.getY() - point.getY() ) * ( point.getX() - line1.getX1() ) )
                - ( ( p2.getX() - point.getX() ) * ( point.getY() - line1.getY1() ) );
        double denome = ( ( p2.getY() - point.getY() ) * ( line1.getX2() - line1.getX1() ) )
                - ( ( p2.getX() - point.getX() ) * ( line1.getY2() - line1.getY1() ) );
        double t = nome / denome;

        double x = line1.getX1() + ( ( line1.getX2() - line1.getX1() ) * t );
        double y = line1.getY1() + ( ( line1.getY2() - line1.getY1() ) * t );

        return new Point2D.Double(
                x,
                y );

    }

    /**
     * 
     * Method getIntersectionPoint.
     * 
     * @param bbox
     * @param point
     * @return Point2D
     */
    public final static Point2D getIntersectionPoint( Rectangle bbox, Point2D point )
    {
        // Finds where the line from the box centre to point crosses the side that point lies
        // beyond, using a side line one pixel outside the box. Example: box (0,0,100,50) and point
        // (50,-40) give OUT_TOP, the side line y=-1, t 0.4 and the result (50,-1). A point inside
        // the box, with outcode 0, or beyond two sides at once, such as above and left, matches no
        // branch and gives null.
        if( bbox == null )
        {
            return null;
        }

        Line2D pointToBboxCenterLine = new Line2D.Double(
                bbox.getCenterX(),
                bbox.getCenterY(),
                point.getX(),
                point.getY() );

        int outcode = bbox.outcode( point );

        Line2D lineToIntersect = null;

        if( outcode == Rectangle2D.OUT_TOP )
        {
            lineToIntersect = new Line2D.Double(
                    bbox.x,
                    bbox.y - 1,
                    bbox.x + bbox.width,
                    bbox.y - 1 );
        }
        else if( outcode == Rectangle2D.OUT_LEFT )
        {
            lineToIntersect = new Line2D.Double(
                    bbox.x - 1,
                    bbox.y,
                    bbox.x - 1,
                    bbox.y + bbox.height );

        }
        else if( outcode == Rectangle2D.OUT_BOTTOM )
        {
            lineToIntersect = new Line2D.Double(
                    bbox.x,
                    bbox.y + bbox.height + 1,
                    bbox.x + bbox.width,
                    bbox.y + bbox.height + 1 );
        }
        else if( outcode == Rectangle2D.OUT_RIGHT )
        {
            lineToIntersect = new Line2D.Double(
                    bbox.x + bbox.width + 1,
                    bbox.y,
                    bbox.x + bbox.width + 1,
                    bbox.y + bbox.height );
        }

        if( lineToIntersect != null )
        {

            return getIntersectionPoint( lineToIntersect, pointToBboxCenterLine );
        }

        return null;
    }

    /**
     * 
     * Method setPropertiesForClickable.
     * 
     * @param clickable
     * @param opList
     */
    public final static void setPropertiesForClickable( ClickableViewInterface clickable, List opList )
    {

        // Scans every operation. The pseudo-labels "$SingleClick" and "$DoubleClick" bind an
        // operation to that click type, and when several operations carry the same pseudo-label,
        // the last one wins. createOperationPopup leaves these operations out of the menu.
        for( int i = 0; opList != null && i < opList.size(); i++ )
        {
            Operation op = ( Operation ) opList.get( i );
            String opLabel = op.getLabel();
            String opName = op.getName();

            if( opLabel != null && opLabel.equals( "$SingleClick" ) )
            {
                clickable.setSingleClickable( true );
                clickable.setSingleClickOperation( op );
            }

            if( opLabel != null && opLabel.equals( "$DoubleClick" ) )
            {
                clickable.setDoubleClickable( true );
                clickable.setDoubleClickOperation( op );
            }

        }
    }

    /**
     * 
     * Method doDefaultSelection.
     * 
     * @param target
     */
    public static void doDefaultSelection( Container target )
    {
        // Collects every component under target, including target itself, that reports itself
        // default-selectable. Each one is then asked to make its default selection, in depth-first
        // order.
        Vector defaultSelectables = new Vector();
        findAllDefaultSelectable( target, defaultSelectables );

        for( int i = 0; i < defaultSelectables.size(); i++ )
        {
            DefaultSelectable selectableCell = ( DefaultSelectable ) defaultSelectables.get( i );
            selectableCell.doDefaultSelection();
        }
    }

    /**
     * 
     * Method selectTab.
     * 
     * @param aView
     */
    public static void selectTab( Component aView )
    {
        // Makes aView visible by selecting, in its nearest enclosing JTabbedPane (subclasses
        // included), the tab that contains it. It then repeats for that pane, so every enclosing
        // tab level outward is selected as well. Nothing happens when aView is not inside a tabbed
        // pane.
        if( aView == null )
            return;

        JTabbedPane parentTab = ( JTabbedPane ) GuiUtil.getParentForComponent( aView, ( tabbedPaneClass == null ) ? ( tabbedPaneClass = classForName( "javax.swing.JTabbedPane" ) ) : tabbedPaneClass, true );
        if( parentTab == null )
            return;

        int tabCount = parentTab.getTabCount();
        for( int i = 0; i < tabCount; i++ )
        {
            Container aTab = ( Container ) parentTab.getComponentAt( i );
            String tabTitle = parentTab.getTitleAt( i );
            int tabIndex = parentTab.indexOfTab( tabTitle );

            boolean hasViewInIt = GuiUtil.hasComponent( aTab, aView );
            if( hasViewInIt )
            {
                parentTab.setSelectedIndex( tabIndex );
                selectTab( parentTab );
                break;
            }
        }
    }

    /**
     * 
     * Method findAllDefaultSelectable.
     * 
     * @param where
     * @param store 
     */
    public static void findAllDefaultSelectable( Container where, Vector store )
    {
        // Depth-first walk that adds where and each descendant implementing DefaultSelectable
        // whose isDefaultSelectable returns true; only children that are Containers are visited.
        if( where == null )
            return;

        if( where instanceof DefaultSelectable )
        {
            DefaultSelectable s = ( DefaultSelectable ) where;
            if( s.isDefaultSelectable() )
            {
                store.add( s );
            }
        }

        Component[] childs = where.getComponents();
        for( int i = 0; childs != null && i < childs.length; i++ )
        {
            Component aComp = childs[ i ];
            if( aComp instanceof Container )
            {
                findAllDefaultSelectable( ( Container ) aComp, store );
            }
        }
    }

    /**
     * 
     * Method findAllSelectable.
     * 
     * @param where
     * @param store 
     */
    public static void findAllSelectable( Container where, Vector store )
    {
        // Works like findAllDefaultSelectable but adds every DefaultSelectable, whatever its
        // isDefaultSelectable answer.
        if( where == null )
            return;

        if( where instanceof DefaultSelectable )
        {
            store.add( where );
        }

        Component[] childs = where.getComponents();
        for( int i = 0; childs != null && i < childs.length; i++ )
        {
            Component aComp = childs[ i ];
            if( aComp instanceof Container )
            {
                findAllSelectable( ( Container ) aComp, store );
            }
        }
    }

    /**
     * 
     * Method findAllByType.
     * 
     * @param where
     * @param type
     * @param store 
     */
    public static void findAllByType( Component where, Class type, Vector store )
    {
        // Adds where and every descendant that is an instance of type, subclasses included, in
        // depth-first order. A child that is not a Container is never tested.
        if( where == null )
            return;

        boolean matched = type.isInstance( where );
        if( matched )
        {
            store.add( where );
        }

        if( where instanceof Container )
        {
            Component[] childs = ( ( Container ) where ).getComponents();
            for( int i = 0; childs != null && i < childs.length; i++ )
            {
                Component aComp = childs[ i ];

                if( aComp instanceof Container )
                {
                    findAllByType( ( Container ) aComp, type, store );
                }
            }
        }
    }

    /**
     * 
     * Method hasComponent.
     * 
     * @param where
     * @param type
     * @return boolean
     */
    public static boolean hasComponent( Component where, Class type )
    {
        // Depth-first search that returns true at the first component that is an instance of type,
        // starting with where itself.
        if( where == null )
        {
            return false;
        }

        boolean matched = type.isInstance( where );
        if( matched )
            return true;

        if( where instanceof Container )
        {
            Container c = ( Container ) where;
            Component[] childs = c.getComponents();
            for( int i = 0; childs != null && i < childs.length; i++ )
            {
                Component aChild = childs[ i ];
                matched = hasComponent( aChild, type );
                if( matched )
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 
     * Method findComponent.
     * 
     * @param where
     * @param what
     * @param matchType
     * @return Component
     */
    public static Component findComponent( Container where, Class what, boolean matchType )
    {
        // Returns the first component, depth-first and starting with where, whose class has
        // exactly the name of what, or, when matchType is true, that is any instance of what. A
        // null where or what gives null.
        if( where == null || what == null )
        {
            //canot find components
            return null;
        }

        boolean typeMatched = false;
        if( matchType )
        {
            typeMatched = what.isInstance( where );
        }

        boolean exactMatch = where.getClass().getName().equals( what.getName() );

        if( typeMatched || exactMatch )
        {
            return where;
        }
        else
        {
            Component[] childs = where.getComponents();
            for( int i = 0; childs != null && i < childs.length; i++ )
            {
                Component aComp = childs[ i ];
                if( aComp instanceof Container )
                {
                    Component foundComp = findComponent( ( Container ) aComp, what, matchType );
                    if( foundComp != null )
                    {
                        return foundComp;
                    }
                }
            }

            //not found at children
            return null;
        }
    }

    /**
     * 
     * Method sendToTarget.
     * 
     * @param windowViewProvider
     */
    public static void sendToTarget( WindowViewProvider windowViewProvider )
    {

        // Places a window view from the server according to its getWhere value. Null or
        // "newWindow" just shows it. "replaceCurrentWindowContent" swaps it in for the owner's
        // window, and "currentWindow" and "namedWindow" move its views into an existing window.
        // Any other value is taken as the name of a content view pane in the owner's window. Every
        // failure, including the RuntimeException below, is caught and only logged.
        try
        {

            WindowViewPane windowView = windowViewProvider.getWindowViewPane();
            Component orgWindow = windowViewProvider.getOwner();
            
            // Read before anything moves; the namedWindow case searches the registered windows for
            // this name.
            String currWindowName = windowViewProvider.getWindowView().getName();

            // A modal dialog is offset 30 pixels right and down from its owner's window before it
            // is raised.
            stackWindowView( windowViewProvider.getWindowView(), orgWindow );
            windowViewProvider.getWindowView().toFront();

            String targetName = windowView.getWhere();
            if( targetName == null )
            {
                windowViewProvider.getWindowView().setVisible( true );
                return;
            }

            if( targetName.equals( "replaceCurrentWindowContent" ) )
            {
                //window content is replaced with new content

                WindowViewProvider destWindowViewProvider = getWindowViewProviderForComponent( orgWindow );
                Window destWindow = null;

                if( destWindowViewProvider != null )
                {
                    destWindow = destWindowViewProvider.getWindowView();
                }

                // If the owner is not in a registered window, there is nothing to replace and the
                // new window is shown on its own.
                if( destWindow != null )
                {
                    showInWindow( windowViewProvider, destWindow, destWindowViewProvider );
                }
                else
                {
                    windowViewProvider.getWindowView().setVisible( true );
                }
            }
            else if( targetName.equals( "currentWindow" ) )
            {
                // The owner's window receives the views, and findAndReplaceViews then cleans up
                // the new provider because its content has moved.
                Window parentWindow = getWindowForComponent( orgWindow );

                //find all tabbed content views and content views,
                //detach them all and show accordingly.

                findAndReplaceViews( windowViewProvider, parentWindow );
            }
            else if( targetName.equals( "namedWindow" ) )
            {
                Window destWindow = null;
                WindowViewProvider destWindowViewProvider = null;

                // The destination is the first registered window whose name equals the incoming
                // window's name.
                WindowViewProvider[] windows = ReferenceHolder.getInstance().getWindowViewProviders();
                for( int i = 0; windows != null && i < windows.length; i++ )
                {
                    Window aWindow = windows[ i ].getWindowView();
                    if( aWindow != null && aWindow.getName().equals( currWindowName ) )
                    {
                        destWindowViewProvider = windows[ i ];
                        destWindow = aWindow;
                        break;
                    }
                }
                
                Window parentWindow = getWindowForComponent( destWindow );
                findAndReplaceViews( windowViewProvider, parentWindow );
            }
            else if( targetName.equals( "newWindow" ) )
            {
                windowViewProvider.getWindowView().setVisible( true );

            }
            else
            {
                WindowViewProvider sourceWindowViewProvider = getWindowViewProviderForComponent( orgWindow );
                Window sourceWindow = null;
                if( sourceWindowViewProvider != null )
                {
                    sourceWindow = sourceWindowViewProvider.getWindowView();
                }

                // Without a registered source window the pane name cannot be resolved, so the new
                // window is shown on its own.
                if( sourceWindow == null )
                {
                    windowViewProvider.getWindowView().setVisible( true );
                }
                else if( targetName != null && !targetName.equals( "" ) )
                {
                    //show as a content view: the window coming from server is closed and its content is
                    //re-parented into the source window.

                    Window newWindow = windowViewProvider.getWindowView();
                    //first, get the content pane out of new window (coming from server)
                    Container splitContentView = null;
                    // Only JDialog and JFrame have a content pane to take; for any other Window
                    // type splitContentView stays null.
                    if( newWindow instanceof JDialog )
                    {
                        splitContentView = ( ( JDialog ) newWindow ).getContentPane();
                    }
                    else if( newWindow instanceof JFrame )
                    {
                        splitContentView = ( ( JFrame ) newWindow ).getContentPane();
                    }

                    if( splitContentView != null )
                    {
                        // Detaching the content pane lets it take a new parent in the source
                        // window. The emptied window is then hidden and disposed.
                        Container parent = splitContentView.getParent();
                        if( parent != null )
                        {
                            //at least, disconnect from existing parents.
                            parent.remove( splitContentView );
                        }
                    }

                    //last, hide and dispose the window.
                    if( newWindow != null )
                    {
                        newWindow.setVisible( false );
                        newWindow.dispose();
                    }

                    //now show it in a content view of the parent window.

                    boolean shownInTargetWindow = GuiLayoutPane.showComponent(
                            splitContentView,
                            targetName,
                            sourceWindow,
                            true,
                            true );

                    // A pane name that showComponent cannot place ends here. The outer handler
                    // catches and logs the exception, and by then the new window has already been
                    // disposed.
                    if( !shownInTargetWindow ) { throw new RuntimeException( "Could not show window view in a content view (target: \""
                            + targetName
                            + "\")" ); }

                }
                else
                {
                    windowViewProvider.getWindowView().setVisible( true );
                }

            }

        }
        catch( Throwable t )
        {
            GuiDebug.debug( t );
        }
    }

    /**
     * 
     * Method findAndReplaceViews.
     * 
     * @param newWvp
     * @param srcWindow
     */
    private static boolean findAndReplaceViews( WindowViewProvider newWvp, Window srcWindow )
    {
        // Moves the views of a newly received window into srcWindow. These are its tabbed content
        // views and the content views not inside a tabbed view, and each goes to the pane named by
        // its view context's target view pane. With no GuiLayoutPane in the new window, nothing
        // moves and false is returned. Otherwise the new provider is cleaned up afterwards and
        // true is returned.
        GuiLayoutPane newLayoutPane = ( GuiLayoutPane ) GuiUtil.findComponent( newWvp.getWindowView(), ( guiLayoutPaneClass == null ) ? ( guiLayoutPaneClass = classForName( "com.renvolin.admin.client.GuiLayoutPane" ) ) : guiLayoutPaneClass );
        if( newLayoutPane == null )
            return false;

        Vector allTabbedViews = new Vector();
        GuiUtil.findAllComponents( newLayoutPane, ( guiTabbedContentViewClass == null ) ? ( guiTabbedContentViewClass = classForName( "com.renvolin.admin.client.GuiTabbedContentView" ) ) : guiTabbedContentViewClass, allTabbedViews );

        Vector filteredCvs = new Vector();

        Vector contentViewComps = new Vector();
        GuiUtil.findAllComponents( newLayoutPane, ( guiContentViewClass == null ) ? ( guiContentViewClass = classForName( "com.renvolin.admin.client.GuiContentView" ) ) : guiContentViewClass, contentViewComps );

        // A content view inside a tabbed view travels with that tabbed view, so only top-level
        // content views are moved on their own.
        for( int i = 0; i < contentViewComps.size(); i++ )
        {
            GuiContentView cvComp = ( GuiContentView ) contentViewComps.get( i );
            GuiTabbedContentView parentView = ( GuiTabbedContentView ) GuiUtil.getParentForComponent( cvComp, ( guiTabbedContentViewClass == null ) ? ( guiTabbedContentViewClass = classForName( "com.renvolin.admin.client.GuiTabbedContentView" ) ) : guiTabbedContentViewClass );
            if( parentView == null )
            {
                //put into filtered content view set.
                filteredCvs.add( cvComp );
            }
        }

        Vector allViews = new Vector( allTabbedViews );
        allViews.addAll( filteredCvs );

        for( int i = 0; i < allViews.size(); i++ )
        {
            Object aCv = allViews.get( i );
            String viewTarget = null;

            if( aCv instanceof GuiTabbedContentView )
            {
                viewTarget = ( ( GuiTabbedContentView ) aCv ).getTabbedContentView().getViewContext().getTargetViewPaneName();
            }
            else if( aCv instanceof GuiContentView )
            {
                viewTarget = ( ( GuiContentView ) aCv ).getContentViewData().getViewContext().getTargetViewPaneName();
            }

            // A plain content view is moved together with the JScrollPane that
            // createContentViewComponent wrapped it in; a tabbed view is moved as itself.
            Component compToAdd = GuiUtil.getParentForComponent( ( Component ) aCv, ( scrollPaneClass == null ) ? ( scrollPaneClass = classForName( "javax.swing.JScrollPane" ) ) : scrollPaneClass );

            //tabbed one must be added as itself.
            if( aCv instanceof GuiTabbedContentView )
            {
                compToAdd = ( Component ) aCv;
            }

            //track history once (pre- and post- calls)
            if( i == 0 )
            {
                // Recorded before the first view replaces anything, so the back/forward history
                // captures the window as it was. The matching post call runs once after the loop,
                // and neither call runs when there are no views.
                BackForwardTracker.getInstance().performPreViewTracking( srcWindow );
            }

            //disconnect from previous...
            Container parent = compToAdd.getParent();
            if( parent != null )
            {
                //at least, disconnect from existing parents.
                parent.remove( compToAdd );
            }

            GuiLayoutPane.showComponent(
                    compToAdd,
                    viewTarget,
                    srcWindow,
                    true,
                    false );

        }

        if( allViews.size() > 0 )
        {
            BackForwardTracker.getInstance().performPostViewTracking( srcWindow );
        }

        //the content of the passed provider has been moved, so clean it up.
        newWvp.cleanup();

        return true;
    }

    /**
     * 
     * Method stackWindowView.
     * 
     * @param window
     * @param owner
     */
    public final static void stackWindowView( Window window, Component owner )
    {
        // Only modal JDialogs are moved, to 30 pixels right of and below the owner window's
        // on-screen position. Any failure, such as an owner that is not on screen or has no
        // window, is ignored and the dialog keeps its location.
        if( window instanceof JDialog )
        {
            JDialog currWindow = ( JDialog ) window;
            if( currWindow.isModal() )
            {
                Window ownerWindow = null;
                if( owner instanceof Window )
                {
                    ownerWindow = ( Window ) owner;
                }
                else
                {
                    ownerWindow = getWindowForComponent( owner );
                }

                try
                {

                    Point ownerLocation = ownerWindow.getLocationOnScreen();

                    //offset the new window from its owner.
                    Point newWindowLocation = new Point(
                            ownerLocation.x + 30,
                            ownerLocation.y + 30 );

                    window.setLocation( newWindowLocation );

                }
                catch( Throwable t )
                {
                    // discard
                }
            }
        }
    }

    /**
     * 
     * Method getWindowViewProviderForComponent.
     * 
     * @param comp
     * @return WindowViewProvider
     */
    public static WindowViewProvider getWindowViewProviderForComponent( Component comp )
    {
        // Compares the component's window by identity with every registered provider's window. The
        // result is null when the component has no window or that window is not registered.
        Window destWindow = getWindowForComponent( comp );
        WindowViewProvider destProvider = null;

        WindowViewProvider[] windows = ReferenceHolder.getInstance().getWindowViewProviders();
        for( int i = 0; windows != null && i < windows.length; i++ )
        {
            Window aWindow = windows[ i ].getWindowView();
            if( aWindow != null && aWindow == destWindow )
            {
                destProvider = windows[ i ];
                break;
            }
        }
        return destProvider;
    }

    /**
     * 
     * Method showInWindow.
     * 
     * @param windowViewProvider
     * @param destWindow
     * @param destWindowViewProvider
     */
    private static void showInWindow(
            WindowViewProvider windowViewProvider,
            Window destWindow,
            WindowViewProvider destWindowViewProvider )
    {
        // Lets the new window take the place of destWindow. It gets destWindow's bounds, the old
        // provider is unregistered, and the old window is hidden and disposed before the new one
        // appears. Nothing happens unless destWindow is a JDialog or JFrame.
        Window currWindow = windowViewProvider.getWindowView();

        if( destWindow != null )
        {
            Container destContentPane = null;

            if( destWindow instanceof JDialog )
            {
                JDialog currDialog = ( JDialog ) destWindow;
                destContentPane = currDialog.getContentPane();
            }
            else if( destWindow instanceof JFrame )
            {
                destContentPane = ( ( JFrame ) destWindow ).getContentPane();
            }

            if( destContentPane != null )
            {
                Rectangle destWindowBounds = destWindow.getBounds();
                currWindow.setBounds( destWindowBounds );

                ReferenceHolder.getInstance().removeWindowViewProvider( destWindowViewProvider );
                
                //close destination window
                destWindow.setVisible( false );
                destWindow.dispose();

                currWindow.setVisible( true );
            }
        }
    }

    /**
     * Add a simple mouse wheel listener.
     * 
     * @param scroll the JScrollPane to be scrolled when the mouse wheel is moved over it.
     * @param amoutToScroll the amount in pixels to scroll.
     */
    public final static void addMouseWheelListener( JScrollPane scroll, final int amoutToScroll )
    {

        // Each wheel event scrolls by amoutToScroll pixels in the direction of the rotation's
        // sign. A rotation of 0 counts as upward, because scroll treats any non-positive direction
        // as up.
        if( scroll == null )
            return;

        scroll.addMouseWheelListener( new MouseWheelListener()
        {

            public void mouseWheelMoved( MouseWheelEvent e )
            {
                int scrollDirection = e.getWheelRotation();
                GuiUtil.scroll( scroll, scrollDirection, amoutToScroll );
            }

        } );
    }

    /**
     * 
     * Method scroll.
     * 
     * @param scroll the scroller object
     * @param scrollDirection either, -1 ( up ) or, +1 ( down ).
     * @param amoutToScroll 
     * @return boolean scrolled
     */
    private static boolean scroll( JScrollPane scroll, int scrollDirection, int amoutToScroll )
    {
        // Returns true when this pane or an enclosing one moved. A pane that is fully visible, at
        // the bottom when scrolling down, or at the top when scrolling up, first offers the scroll
        // to the nearest enclosing JScrollPane (exact class), recursively. If no enclosing pane
        // moves, the pane tries itself and finds no room. Example: view height 1000 and visible
        // height 300 at y 690 scrolling down 25 moves to 715, clamped to 700. The next step down
        // goes to the parent or returns false.
        Rectangle visibleRect = scroll.getViewport().getViewRect();
        Dimension viewSize = scroll.getViewport().getViewSize();

        //if all visible or will be scrolled beyond, give chance to parent scroller to scroll.
        boolean scrollable = true;

        if( visibleRect != null && viewSize != null )
        {
            if( ( visibleRect.width >= viewSize.width )
                    && ( visibleRect.height >= viewSize.height ) )
            {
                //all visible. parent scroller is tried to be scrolled.
                scrollable = false;
            }

            Point viewLeftTop = scroll.getViewport().getViewPosition();
            Point viewRightBottom = new Point( ( visibleRect.x + visibleRect.width ),
                    ( visibleRect.y + visibleRect.height ) );

            if( scrollDirection > 0 )
            {
                //scroll down

                if( viewRightBottom.y >= viewSize.height )
                {
                    scrollable = false;
                }

            }
            else
            {
                //scroll up
                if( viewLeftTop.y == 0 )
                {
                    scrollable = false;
                }
            }

        }

        if( !scrollable )
        {
            //parent must be scrolled since either no room to scroll DOWN, or,
            //at top when scrolling UP

            JScrollPane parentScroller = ( JScrollPane ) getParentForComponent( scroll, ( scrollPaneClass == null ) ? ( scrollPaneClass = classForName( "javax.swing.JScrollPane" ) ) : scrollPaneClass );
            if( parentScroller != null )
            {
                boolean parentScrolled = scroll( parentScroller, scrollDirection, amoutToScroll );
                if( parentScrolled )
                {
                    //parent scrolled instead. no scroll for this scroller.
                    return true;
                }
            }
        }

        // The new y is clamped to the range from 0 to viewSize.height minus the visible height
        // before it is compared with the current position.
        if( scrollDirection > 0 )
        {
            //scroll down
            visibleRect.y += amoutToScroll;
        }
        else
        {
            //scroll up
            visibleRect.y -= amoutToScroll;
        }

        if( visibleRect.y + visibleRect.height > viewSize.height )
        {
            //stop at the bottom
            visibleRect.y = viewSize.height - visibleRect.height;
        }

        if( visibleRect.y < 0 )
        {
            //stop at the top
            visibleRect.y = 0;
        }

        // An unchanged position, or a rectangle still outside the view, returns false without
        // moving the viewport. A view shorter than its viewport, for instance, clamps to a
        // negative y, then to 0.
        if( visibleRect.y == scroll.getViewport().getViewPosition().y )
        {
            //already at the edge
            return false;
        }
        else if( visibleRect.x < 0 )
        {
            //can't scroll beyond left.
            return false;
        }
        else if( visibleRect.y + visibleRect.height > viewSize.height )
        {
            //can't go beyond
            return false;
        }
        else if( visibleRect.x + visibleRect.width > viewSize.width )
        {
            //can't go beyond
            return false;

        }
        else
        {
            scroll.getViewport().setViewPosition( new Point(
                    visibleRect.x,
                    visibleRect.y ) );

            return true;
        }
    }

    /**
     * 
     * Method createDefaultTimeContext.
     * 
     * @return TimeContext covering the last hour
     */
    public static TimeContext createDefaultTimeContext()
    {
        // One hour is 60 × 60 × 1000 = 3,600,000 ms, so the context runs from exactly one hour ago
        // until now.
        long endTime = new Date().getTime();
        long startTime = endTime - 3600000L;
        return new TimeContext( startTime, endTime );
    }

    /**
     * 
     * Method getTimeContext.
     * 
     * @param source ------the source component ----where from this method is called.
     * @param owner -- the owner component ---where from the source is called.
     */
    public final static TimeContext getTimeContext( Component source, Component owner )
    {

        //1) if there is a time context ui element inside the window, then that is taken.
        //2) otherwise, if owner is a window, the time context of its window view provider is taken.
        //3) otherwise, if source is a content view, the time context of its owner
        //   (time context ui element or comparison view) is taken.
        //4) if none found, default time range is taken.

        TimeContext newTimeContext = createDefaultTimeContext();
        //search inside window. Find from source if any (will be found if inside window).

        Window srcWindow = getWindowForComponent( source );
        // The window comes from source first, and from owner only when source has no window. The
        // TimeContextControl search matches the exact class.
        Window window = srcWindow;
        if( window == null )
        {
            window = getWindowForComponent( owner );
        }

        TimeContextControl timeCtxComp = ( TimeContextControl ) findComponent(
                window,
                ( timeContextControlClass == null ) ? ( timeContextControlClass = classForName( "com.renvolin.admin.client.TimeContextControl" ) ) : timeContextControlClass );

        // This step applies only when no control was found and owner itself is a Window. The
        // provider's context is handed out through newInstance rather than as the provider's own
        // object.
        if( timeCtxComp == null && owner instanceof Window )
        {
            //try to find using the window view provider
            WindowViewProvider wvp = ReferenceHolder.getInstance().getWindowViewProviderForWindow(
                    ( Window ) owner );

            if( wvp != null )
            {
                TimeContext tc = wvp.getTimeContext();
                if( tc != null )
                {
                    //new instance is returned always!!!
                    TimeContext newTc = tc.newInstance();
                    return newTc;
                }
            }

        }

        // The control's start and end times are copied into a new TimeContext.
        if( timeCtxComp != null )
        {
            TimeContextData timeContextData = timeCtxComp.getTimeContextData();
            newTimeContext = new TimeContext(
                    timeContextData.getStartTime(),
                    timeContextData.getEndTime() );

        }
        else if( source instanceof GuiContentView )
        {
            //source is a content view: take the time context from its owner.

            TimeContext tc = null;

            if( source != null )
            {

                GuiContentView cvComp = ( GuiContentView ) source;
                Component cvOwner = cvComp.getOwner();

                // For a content view, its owner component is searched for a control first. The
                // comparison-view lookup below runs only when that finds nothing, and it uses the
                // view's index within the comparison view.
                if( cvOwner != null && cvOwner instanceof Container )
                {
                    timeCtxComp = ( TimeContextControl ) findComponent(
                            ( Container ) cvOwner,
                            ( timeContextControlClass == null ) ? ( timeContextControlClass = classForName( "com.renvolin.admin.client.TimeContextControl" ) ) : timeContextControlClass );

                    if( timeCtxComp != null )
                    {
                        TimeContextData timeContextData = timeCtxComp.getTimeContextData();
                        tc = new TimeContext(
                                timeContextData.getStartTime(),
                                timeContextData.getEndTime() );
                    }
                }

                //take time context for the view from comparison view.
                if( cvOwner != null && tc == null && cvOwner instanceof GuiComparisonView )
                {
                    GuiComparisonView comparisonView = ( GuiComparisonView ) cvOwner;
                    int cvIndex = comparisonView.getIndexForGuiContentView( cvComp );
                    if( cvIndex >= 0 )
                    {
                        tc = comparisonView.getTimeContext( cvIndex );
                    }
                }
            }

            if( tc != null )
            {
                newTimeContext = tc;
            }
        }

        // Falls back to the last-hour context created at the start when no rule above produced
        // one.
        return newTimeContext;
    }

    /**
     * 
     * Method getTargetViewName.
     * 
     * @param contentView
	 * @return String
     */
    public static String getTargetViewName( ContentView contentView )
    {
        // A null view, or a view without a view context, goes to the pane
        // "Default.ContentViewPane1".
        if( contentView == null )
        {
            return "Default.ContentViewPane1";
        }
        else
        {
            ViewContext viewContext = contentView.getViewContext();
            if( viewContext == null )
            {
                return "Default.ContentViewPane1";
            }
            else
            {
                return viewContext.getTargetViewPaneName();
            }
        }
    }

    /**
     * 
     * Method getTargetViewName.
     * 
     * @param tabbedContentView
	 * @return String
     */
    public static String getTargetViewName( TabbedContentView tabbedContentView )
    {
        if( tabbedContentView == null )
        {
            return "Default.ContentViewPane1";
        }
        else
        {
            ViewContext viewContext = tabbedContentView.getViewContext();
            if( viewContext == null )
            {
                return "Default.ContentViewPane1";
            }
            else
            {
                return viewContext.getTargetViewPaneName();
            }
        }
    }

    /**
     * Returns a map of content view components to where ( from target view name for each content view ) to display.
     * 
     * @param contentViews an arraylist of ContentViewPane objects
     * @param ownerForContentView an Component which is the owner of the created content view.
     * @param timeContext time period to run query.
     * @return a Map ( key-> scroll pane or GuiTabbedContentView, value--> string representing where in a window should diplay the content view ).
     */
    public static final Map createContentViewComponent(
            ArrayList contentViews,
            Component ownerForContentView,
            TimeContext timeContext )
    {

        // Builds one Swing component per ContentViewPane and maps it to the name of the pane it
        // belongs in. Non-tabbed data gets a GuiContentView wrapped in a JScrollPane, and tabbed
        // data gets a GuiTabbedContentView. Each view context receives the pane name and the given
        // time context before the component is built. The result is a HashMap, so iteration order
        // does not follow the input list.
        HashMap contentViewComps = new HashMap();

        String scrollName = "Scroll-";

        // These carry two J2EEDependencyGraph query values from one view to the next. A carried
        // value is put into the next view's query context before that context is read back. The
        // first view that has a value therefore passes it to every later view, replacing their
        // own.
        List containingEntities = null;
        Map params = null;

        for( int i = 0; i < contentViews.size(); i++ )
        {

            ContentViewPane aViewPane = ( ContentViewPane ) contentViews.get( i );

            ContentViewData contentViewData = aViewPane.getContentViewData();

            //propagate relation view context from the previous view.
            Map queryContext = contentViewData.getViewContext().getQueryContext();
            
            if( containingEntities != null )
            {
                queryContext.put(
                        "J2EEDependencyGraph.containingEntity",
                        containingEntities );
            }

            if( params != null )
            {
                queryContext.put(
                        "J2EEDependencyGraph.param",
                        params );
            }
            
            
            boolean tabbedView = contentViewData.isTabbedView();

            if( !tabbedView )
            {

                // The pane's width and height become the content view's minimum size.
                Dimension viewPaneSize = new Dimension( aViewPane.getWidth(), aViewPane.getHeight() );

                contentViewData.getViewContext().setTargetViewPaneName( aViewPane.getName() );
                contentViewData.getViewContext().setTimeContext( timeContext );

                GuiContentView contentViewComp = new GuiContentView(
                        contentViewData,
                        ownerForContentView );

                contentViewComp.setMinimumSize( viewPaneSize );

                //wrap it into JScrollPane when it is created.
                JScrollPane contentScroller = new JScrollPane( contentViewComp );

                // The scroller is named "Scroll-" plus the content view name, for example
                // "Scroll-Overview", and the view keeps a reference to its scroller.
                contentScroller.setName( scrollName + contentViewComp.getContentViewData().getContentViewName() );
                contentViewComp.setViewScroller( contentScroller );

                contentScroller.setBackground( SystemColor.white );
                contentScroller.getViewport().getView().setBackground( SystemColor.white );

                contentViewComps.put(
                        contentScroller, //map key
                        aViewPane.getName() ); //map value

            }
            else
            {
                //tabbed content view

                Dimension viewPaneSize = new Dimension( aViewPane.getWidth(), aViewPane.getHeight() );

                contentViewData.getViewContext().setTargetViewPaneName( aViewPane.getName() );
                contentViewData.getViewContext().setTimeContext( timeContext );

                GuiTabbedContentView tabbedContentView = new GuiTabbedContentView(
                        contentViewData,
                        ownerForContentView );

                //must set unique name.
                tabbedContentView.setName( ( new Date().getTime() ) + contentViewData.getContentViewName() );
                // The current time in milliseconds is prefixed to the name so that views created
                // at different moments get distinct names. The pane's size is applied here with
                // setSize instead of as a minimum size.
                tabbedContentView.setSize( viewPaneSize );

                contentViewComps.put(
                        tabbedContentView,
                        contentViewData.getViewContext().getTargetViewPaneName() );

            }

            //remember relation view context for the next view.
            containingEntities = ( List ) contentViewData.getViewContext().getQueryContext().get( "J2EEDependencyGraph.containingEntity" );
            params = ( Map ) contentViewData.getViewContext().getQueryContext().get( "J2EEDependencyGraph.param" );
            
        }

        return contentViewComps;
    }

    /**
     * 
     * Method getWindowForComponent.
     * 
     * @param comp
	 * @return Window
     */
    public static Window getWindowForComponent( Component comp )
    {
        // Walks up the parent chain and returns the first Window, or comp itself when it is one.
        // The result is null when the chain ends without a Window.
        if( ( comp == null ) ) { return null; }
        if( comp instanceof Window )
            return ( Window ) comp;
        Component parent = comp.getParent();
        while( parent != null )
        {
            if( parent instanceof Window )
            {
                return ( Window ) parent;
            }
            parent = parent.getParent();
        }

        return null;
    }

    /**
     * 
     * Method getParentForComponent.
     * 
     * @param from
     * @param parentToFind
	 * @return Component
     */
    public static Component getParentForComponent( Component from, Class parentToFind )
    {
        // Searches ancestors only, never from itself, and matches parentToFind by exact class
        // name, so subclasses are not found.
        if( ( from == null ) ) { return null; }
        
        Component parent = from.getParent();
        while( parent != null )
        {
            boolean exactMatch = parent.getClass().getName().equals( parentToFind.getName() );

            if( exactMatch )
            {
                return parent;
            }
                
            parent = parent.getParent();
        }

        return null;
    }

    /**
     * 
     * Method getParentForComponent.
     * 
     * @param from
     * @param parentToFind
     * @param matchType
	 * @return Component
     */
    public static Component getParentForComponent( Component from, Class parentToFind, boolean matchType )
    {
        // Ancestor search like the two-argument version, but when matchType is true any instance
        // of parentToFind, subclasses included, also matches.
        if( ( from == null ) ) { return null; }
        
        Component parent = from.getParent();
        while( parent != null )
        {
            boolean typeMatched = false;

            if( matchType )
            {
                //instance of
                typeMatched = parentToFind.isInstance( parent );
            }

            //exact match.
            boolean exactMatch = parent.getClass().getName().equals( parentToFind.getName() );

            if( typeMatched || exactMatch )
            {
                return parent;
            }

            parent = parent.getParent();
        }

        return null;
    }

    /**
     * 
     * Method getParentForComponent.
     * 
     * @param from
     * @param parentToFind
     * @param nameToMatch
	 * @return Component
     */
    public static Component getParentForComponent( Component from, Class parentToFind, String nameToMatch )
    {
        // Ancestor search that requires both the exact class and a component name equal to
        // nameToMatch; a null name finds nothing.
        if( ( from == null ) ) { return null; }
        if( nameToMatch == null ) { return null; }
        
        Component parent = from.getParent();
        while( parent != null )
        {
            if( parent.getClass().getName().equals( parentToFind.getName() )
                    && ( parent.getName() != null
                    && nameToMatch != null
                    && parent.getName().equals( nameToMatch ) ) ) { return parent; }

            parent = parent.getParent();
        }

        return null;
    }

    /**
     * Method findAllComponents.
     * 
     * @param where
     * @param what
     * @param putTo 
     */
    public static void findAllComponents( Container where, Class what, Vector putTo )
    {

        // Adds where and every descendant whose class has exactly the name of what, in depth-first
        // order. Each child is tested in the loop and again as where in the recursive call, so the
        // contains check keeps each match to one entry.
        if( ( where == null || what == null ) )
        {
            return;
        }

        boolean exactMatch = where.getClass().getName().equals( what.getName() );
        if( exactMatch )
        {
            if( !putTo.contains( where ) )
            {
                putTo.add( where );
            }
        }

        Component[] childs = where.getComponents();
        for( int i = 0; childs != null && i < childs.length; i++ )
        {
            Component aComp = childs[ i ];

            exactMatch = aComp.getClass().getName().equals( what.getName() );

            if( exactMatch )
            {
                if( !putTo.contains( aComp ) )
                {
                    putTo.add( aComp );
                }

            }

            if( aComp instanceof Container )
            {
                findAllComponents( ( Container ) aComp, what, putTo );
            }
        }
    }

    /**
     * 
     * Method hasComponent.
     * 
     * @param where
     * @param who
	 * @return boolean
     */
    public static boolean hasComponent( Component where, Component who )
    {
        // Identity search: true when who is where itself or any of its descendants.
        if( ( where == null || who == null ) )
        {
            return false;
        }
        if( where == who )
            return true;
        if( where instanceof Container )
        {
            Container c = ( Container ) where;
            Component[] childs = c.getComponents();
            for( int i = 0; childs != null && i < childs.length; i++ )
            {
                Component aChild = childs[ i ];
                boolean matched = hasComponent( aChild, who );
                if( matched )
                    return true;
            }
        }

        return false;
    }

    /**
     * 
     * Method findComponent.
     * 
     * @param where
     * @param what
	 * @return Component
     */
    public static Component findComponent( Container where, Class what )
    {

        // Depth-first search for the first component whose class has exactly the name of what,
        // testing where itself first. Each child is tested before its own subtree is searched, and
        // then the next child follows.
        if( ( where == null
                || what == null ) )
        {
            //canot find components
            return null;
        }

        boolean exactMatch = where.getClass().getName().equals( what.getName() );

        if( exactMatch )
        {
            return where;
        }
        else
        {
            Component[] childs = where.getComponents();
            for( int i = 0; childs != null && i < childs.length; i++ )
            {
                Component aComp = childs[ i ];
                exactMatch = aComp.getClass().getName().equals( what.getName() );

                if( exactMatch )
                {
                    return aComp;
                }

                if( aComp instanceof Container )
                {
                    Component foundComp = findComponent( ( Container ) aComp, what );
                    if( foundComp != null )
                    {
                        return foundComp;
                    }
                }
            }

            //not found at children
            return null;
        }
    }

    /**
     * 
     * Method findComponentByBame.
     * 
     * @param where
     * @param nameToMatch
	 * @return Component
     */
    public static Component findComponentByBame( Container where, String nameToMatch )
    {
        // Depth-first search by component name, testing where itself first. A null nameToMatch
        // never matches, so the whole tree is walked and null is returned.
        if( where == null ) { return null; }
        String whereName = where.getName();

        if( whereName != null && whereName.equals( nameToMatch ) ) { return where; }

        Component[] childs = where.getComponents();
        for( int i = 0; childs != null && i < childs.length; i++ )
        {
            Component aComp = childs[ i ];

            String aCompName = aComp.getName();

            if( aCompName != null && aCompName.equals( nameToMatch ) )
            {
                return aComp;
            }

            if( aComp instanceof Container )
            {
                Component foundComp = findComponentByBame( ( Container ) aComp, nameToMatch );
                if( foundComp != null )
                {
                    return foundComp;
                }
            }

        }

        //not found at children
        return null;
    }

    /**
     * 
     * Method createOperationPopup.
     * 
     * @param popup
     * @param opList
     * @param managedObject
     * @param viewContext
     * @param owner 
     */
    public static void createOperationPopup(
            JPopupMenu popup,
            List opList,
            Object managedObject,
            ViewContext viewContext,
            Component owner )
    {
        // Adds one menu item per labelled operation, except the click pseudo-labels used by
        // setPropertiesForClickable. The time context is resolved from owner when the popup is
        // built, not when an item is chosen.
        for( int i = 0; opList != null && i < opList.size(); i++ )
        {
            Operation operation = ( Operation ) opList.get( i );
            String opLabel = operation.getLabel();

            if( opLabel != null && !opLabel.equals( "$DoubleClick" ) && !opLabel.equals( "$SingleClick" ) )
            {
                JMenuItem menuItem = new JMenuItem(
                        new OperationAction(
                                operation,
                                managedObject,
                                getTimeContext( owner, null ),
                                viewContext,
                                owner ) );

                popup.add( menuItem );
            }

        }
    }

    /**
     * 
     * Method decodeHTMLColor.
     * 
     * @param htmlColorCode
     * @return Color
     */
    public static Color decodeHTMLColor( String htmlColorCode )
    {
        // Accepts the forms that Color.decode accepts, such as "#336699" or "0x336699". Text it
        // cannot parse gives null instead of throwing.
        if( htmlColorCode == null )
            return null;

        try
        {
            return Color.decode( htmlColorCode );
        }
        catch( NumberFormatException ex )
        {
            return null;
        }
    }

    /**
     * 
     * Method getTitleFont.
     * 
     * @return Font
     */
    final public static Font getTitleFont()
    {
        return titleFont;
    }

    /**
     * 
     * Method getTitleForeground.
     * 
     * @return Color
     */
    final public static Color getTitleForeground()
    {
        return titleFg;
    }

    /**
     * 
     * Method getBorderColor.
     * 
     * @return Color
     */
    final public static Color getBorderColor()
    {
        return borderColor;
    }

    /**
     * 
     * Method getStackTrace.
     * 
     * @param aThrowable
     * @return String stackTrace
     */
    public static String getStackTrace( java.lang.Throwable aThrowable )
    {
        // Captures the printStackTrace output, including causes, as a string. The flush makes sure
        // all text is in the buffer before it is read.
        final java.io.StringWriter result = new java.io.StringWriter();
        final java.io.PrintWriter printWriter = new java.io.PrintWriter( result );
        aThrowable.printStackTrace( printWriter );
        printWriter.flush();
        return result.getBuffer().toString();
    }

    /** 
     * 
     * Method truncateString.
     * 
     * @param value
     * @param maxWidth
     * @param fm
     * @param truncationRule 1 truncates from the left, anything else from the right
     */
    final public static String truncateString( String value, int maxWidth, FontMetrics fm, int truncationRule )
    {
        // Rule 1 keeps the end of the text: it finds the longest suffix that fits maxWidth and
        // replaces that suffix's first three characters with "...". With 10-pixel characters and
        // maxWidth 50, "abcdefgh" keeps "defgh" and returns "...gh". A suffix of three characters
        // or fewer collapses to dots only, and when no single character fits the result is empty.
        // Any other rule cuts from the right.
        if( fm.stringWidth( value ) <= maxWidth ) { return value; }

        if( truncationRule == 1 )
        {
            String dots = "...";

            int allowedWidth = maxWidth;
            String retStr = "";
            for( int len = 0; len < value.length(); len++ )
            {
                String currStr = value.substring( len );
                int strWidth = fm.stringWidth( currStr );
                if( strWidth <= allowedWidth )
                {
                    retStr = currStr;
                    break;
                }
            }

            if( retStr.length() > 3 )
            {
                return ( dots + retStr.substring( 3 ) );
            }
            else if( retStr.length() == 3 )
            {
                return dots;
            }
            else if( retStr.length() == 2 )
            {
                return "..";
            }
            else if( retStr.length() == 1 )
            {
                return ".";
            }
            else if( retStr.length() == 0 )
            {
                return "";
            }
            else
            {
                return "";
            }
        }
        else
        {
            return truncateString( value, maxWidth, fm );
        }
    }

    /**
     * 
     * Method truncateString.
     * 
     * @param value
     * @param maxWidth
     * @param fm
     * 
     */
    final public static String truncateString( String value, int maxWidth, FontMetrics fm )
    {
        // Keeps the start: it finds the longest prefix that fits maxWidth, down to the empty
        // string, and swaps that prefix's last three characters for "...". With 10-pixel
        // characters and maxWidth 50, "abcdefgh" keeps "abcde" and returns "ab...".
        if( fm.stringWidth( value ) <= maxWidth ) { return value; }

        String dots = "...";

        int allowedWidth = maxWidth;
        String retStr = "";
        for( int len = value.length(); len >= 0; len-- )
        {
            String currStr = value.substring( 0, len );
            int strWidth = fm.stringWidth( currStr );
            if( strWidth <= allowedWidth )
            {
                retStr = currStr;
                break;
            }
        }

        if( retStr.length() > 3 )
        {
            return ( retStr.substring( 0, retStr.length() - 3 ) + dots );
        }
        else if( retStr.length() == 3 )
        {
            return dots;
        }
        else if( retStr.length() == 2 )
        {
            return "..";
        }
        else if( retStr.length() == 1 )
        {
            return ".";
        }
        else if( retStr.length() == 0 )
        {
            return "";
        }
        else
        {
            return "";
        }
    }

    /**
     * 
     * Method findNodeByID.
     * 
     * @param parent
     * @param idToFind
	 * @return UiTreeNode
     */
    public static UiTreeNode findNodeByID( UiTreeNode parent, String idToFind )
    {
        // Depth-first search by the unique name in each node's TreeNodeData. A
        // CustomViewBaseTreeNode returns null at once, so nothing beneath it is searched.
        if( parent == null ) { return null; }
        if( parent instanceof CustomViewBaseTreeNode ) { return null; }

        TreeNodeData parentData = ( TreeNodeData ) parent.getUserObject();
        if( parentData != null && parentData.getUniqueName().equals( idToFind ) ) { return parent; }

        Enumeration childs = parent.children();
        while( childs != null && childs.hasMoreElements() )
        {
            UiTreeNode aChild = ( UiTreeNode ) childs.nextElement();
            UiTreeNode foundNode = findNodeByID( aChild, idToFind );
            if( foundNode != null )
            {
                return foundNode;
            }
        }

        return null;

    }

    /**
     * Method getExpandedNodes.
     * 
     * @param tree
     * @param node
     * @param putTo 
     */

    public static void getExpandedNodes( JTree tree, DefaultMutableTreeNode node, Vector putTo )
    {
        // Preorder walk that adds each node the tree reports as expanded. Every child is visited
        // whether or not its parent was expanded.
        if( node == null ) { return; }

        if( tree.isExpanded( new TreePath( node ) ) )
        {
            putTo.add( node );
        }

        Enumeration childs = node.children();
        while( childs != null && childs.hasMoreElements() )
        {
            DefaultMutableTreeNode aChildNode = ( DefaultMutableTreeNode ) childs.nextElement();
            getExpandedNodes( tree, aChildNode, putTo );
        }
    }

    /**
     * 
     * Method expandAndReload.
     * 
     * @param subtreeLoader
     * @param tree
     * @param node
     * @param all
     * @param progressWindow
     * @param progressPercent
     * @param status
     * @param subtreeReqRef
     * @param log 
     */
    public final static void expandAndReload( GuiTreeView subtreeLoader, JTree tree, DefaultMutableTreeNode node, boolean all, MultiThreadedProgressWindow progressWindow, KeyValue progressPercent, KeyValue status, KeyValue subtreeReqRef, PrintStream log )
    {
        // status acts as a cancel flag: when its value is Boolean true, the walk stops before
        // loading this node, and it is checked again for every node. Each node is loaded, then
        // expanded, and then, when all is set, its children are visited in order with the same
        // arguments.
        if( status != null && ( ( Boolean ) status.value ).booleanValue() )
        {
            return;
        }

        TreePath treePath = new TreePath( node.getPath() );
        subtreeLoader.loadSubtree( progressWindow, subtreeLoader, treePath, progressPercent, subtreeReqRef, log );

        tree.expandPath( treePath );

        if( all )
        {
            Enumeration childs = node.children();
            while( childs != null && childs.hasMoreElements() )
            {
                DefaultMutableTreeNode aChildNode = ( DefaultMutableTreeNode ) childs.nextElement();
                expandAndReload(
                        subtreeLoader,
                        tree,
                        aChildNode,
                        all,
                        progressWindow,
                        progressPercent,
                        status,
                        subtreeReqRef,
						log );
            }
        }
    }

    /**
     * 
     * Method expand.
     * 
     * @param tree
     * @param node
     * @param all
     */
    public static void expand( JTree tree, DefaultMutableTreeNode node, boolean all )
    {
        // Expands node and then, when all is true, every descendant in preorder, so parents are
        // expanded before their children.
        TreePath treePath = new TreePath( node.getPath() );
        tree.expandPath( treePath );

        if( all )
        {
            Enumeration childs = node.children();
            while( childs != null && childs.hasMoreElements() )
            {
                DefaultMutableTreeNode aChildNode = ( DefaultMutableTreeNode ) childs.nextElement();
                expand( tree, aChildNode, all );
            }
        }
    }

    /**
     * Expands from root down  to leaves, the nodes which are critical.
     * 
     * @param tree
     * @param node
     * @param all
     */
    public static void expandCriticalPath( JTree tree, GraphTreeTableNode node, boolean all )
    {
        // When all is true, every node is visited whether or not its parent was critical, and each
        // node whose column 1 holds interval data marked critical is expanded. When all is false,
        // only node itself is considered.
        if( node == null
                || tree == null )
        {
            return;
        }

        //expand from root down to leaves the nodes which are critical...
        if( isCritical( node ) )
        {
            TreePath treePath = new TreePath( node.getPath() );
            tree.expandPath( treePath );
        }

        if( all )
        {
            Enumeration childs = node.children();
            while( childs != null && childs.hasMoreElements() )
            {
                GraphTreeTableNode aChildNode = ( GraphTreeTableNode ) childs.nextElement();
                expandCriticalPath( tree, aChildNode, all );
            }
        }
    }

    /**
     * 
     * Method isCritical.
     * 
     * @param node
	 * @return boolean
     */
    private static boolean isCritical( GraphTreeTableNode node )
    {
        // Only column 1 is inspected, and any other value type counts as not critical.
        Object data = node.getValueAt( 1 );
        if( data instanceof GraphTreeTableCellIntervalData )
        {
            GraphTreeTableCellIntervalData cellData = ( GraphTreeTableCellIntervalData ) data;
            if( cellData.isCiritcal() )
            {
                return true;
            }
        }

        return false;
    }

    /**
     * 
     * Method collapse.
     * 
     * @param tree
     * @param node
     */
    public static void collapse( JTree tree, DefaultMutableTreeNode node )
    {
        // Collapses only the direct children of node; node itself and deeper levels are left as
        // they are.
        if( node == null ) { return; }

        Enumeration childs = node.children();
        while( childs != null && childs.hasMoreElements() )
        {
            DefaultMutableTreeNode aChildNode = ( DefaultMutableTreeNode ) childs.nextElement();

            TreePath treePath = new TreePath( aChildNode.getPath() );
            tree.collapsePath( treePath );
        }
    }

    /**
     * 
     * Method collapse.
     * 
     * @param tree
     * @param node
     * @param all
     */
    public static void collapse( JTree tree, DefaultMutableTreeNode node, boolean all )
    {
        // Collapses node first and then, when all is true, each descendant in preorder.
        if( node == null
                || tree == null )
        {
            return;
        }

        TreePath treePath = new TreePath( node.getPath() );
        tree.collapsePath( treePath );

        if( all )
        {
            Enumeration childs = node.children();
            while( childs != null && childs.hasMoreElements() )
            {
                DefaultMutableTreeNode aChildNode = ( DefaultMutableTreeNode ) childs.nextElement();
                collapse( tree, aChildNode, all );
            }
        }
    }

    /**
     * 
     * Method trimDoubleQuotes.
     * 
     * @param string
     * @return String
     */
    public static String trimDoubleQuotes( String string )
    {
        // Removes at most one double quote at each end. A quoted abc becomes abc, two leading
        // quotes lose only one, and a lone quote becomes the empty string.
        if( string == null ) { return null; }
        string = trimLeadingCharacter( string, "\"" );
        string = trimTrailingCharacter( string, "\"" );
        return string;
    }

    /**
     * 
     * Method trimLeadingCharacter.
     * 
     * @param string
     * @param c
     * @return String
     */
    public static String trimLeadingCharacter( String string, String c )
    {
        if( string == null ) { return null; }
        if( string.startsWith( c ) )
        {
            string = string.substring( 1, string.length() );
        }
        return string;
    }

    /**
     * 
     * Method trimTrailingCharacter.
     * 
     * @param string
     * @param c
     * @return String
     */
    public static String trimTrailingCharacter( String string, String c )
    {
        if( string == null ) { return null; }
        if( string.endsWith( c ) )
        {
            string = string.substring( 0, string.length() - 1 );
        }
        return string;
    }

    /** 
     * The component who is centered with respect to where.
     * 
     * Method centerOnContainer.
     * 
     * @param where
     * @param who
     */
    public static void centerOnContainer( Container where, Component who )
    {
        // Places who centred over where in screen coordinates, using the main window instead when
        // where is not visible. Example: where at (100,100) sized 800x600 and who sized 200x100
        // put who at (400,350). Coordinates are clamped at 0, and any failure, such as a container
        // that is not on screen, leaves who where it was.
        if( where == null || who == null ) { return; }

        if( !where.isVisible() )
        {
            Window main = ReferenceHolder.getInstance().getMainWindow();
            if( main != null )
            {
                //reference where to main.
                where = main;
            }
        }

        try
        {
            Rectangle bounds = where.getBounds();
            Point locOnScreen = where.getLocationOnScreen();
            if( locOnScreen == null )
            {
                locOnScreen = bounds.getLocation();
            }

            Dimension whoSize = who.getSize();

            double whereCx = locOnScreen.getX() + ( bounds.width / 2 );
            double whereCy = locOnScreen.getY() + ( bounds.height / 2 );

            //make it absolute
            double whox = whereCx - ( whoSize.width / 2 );
            double whoy = whereCy - ( whoSize.height / 2 );

            if( whox < 0 )
            {
                //not more left up
                whox = 0;
            }

            if( whoy < 0 )
            {
                //not more left up
                whoy = 0;
            }

            who.setLocation(
                    ( int ) whox,
                    ( int ) whoy );

        }
        catch( Throwable t )
        {
            //bounds
        }

    }

    /**
     * 
     * Method centerOnScreen.
     * 
     * @param who
     */
    public static void centerOnScreen( Component who )
    {
        // Unlike centerOnContainer, this does not clamp, so a component larger than the screen
        // gets a negative location.
        Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
        int lx = ( scrSize.width / 2 ) - ( who.getSize().width / 2 );
        int ly = ( scrSize.height / 2 ) - ( who.getSize().height / 2 );
        who.setLocation( lx, ly );
    }

    /** 
     * Method applyAntiAlias.
     * @param g
     * 
     * 
     */
    public static void applyAntiAlias( Graphics g )
    {
        // Replaces all rendering hints of g with the shared set; g must be a Graphics2D or the
        // cast fails.
        Graphics2D g2d = ( Graphics2D ) g;
        g2d.setRenderingHints( hints );
    }

    /** 
     * Sets the size of a window to the screen size.
     * 
     * Method maximizeWindow. 
     * 
     * @param window
     * 
     */
    public static void maximizeWindow( Component window )
    {
        // Only the size is set; the window's location stays where it was.
        Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
        window.setSize( scrSize );
    }

    /**
     * 
     * Method logout.
     * 
     * @param isManagerJVM
     */
    public static void logout( boolean isManagerJVM )
    {
        // In a client JVM, sends a "logout" request to the logon URL and logs whether the reply
        // status is SUCCESS, ignoring case. In the manager JVM nothing is sent. Failures inside
        // the request are logged, not thrown.
        GuiDebug.debug( "****Logout is requested...disposing all windows.***" );

        //should not send request for manager jvm.
        if( !isManagerJVM )
        {
            try
            {
                String logoutUrlString = ReferenceHolder.getInstance().getLogonUrl().toString();
                URL logoutUrl = null;
                try
                {
                    logoutUrl = new URL( logoutUrlString );
                }
                catch( Throwable t )
                {
                    GuiDebug.debug( t );
                }

                HttpRequest logoutReq = new HttpRequest(
                        ReferenceHolder.getInstance().getUserInfo(),
                        "logout",
                        null );
                // No owner is passed and the request carries no data, so no progress dialog
                // appears. An error reply is shown in a MessageDialog on JOptionPane's root frame,
                // titled for a missing owner.
                HttpReply reply = getReplyData(
                        logoutReq,
                        logoutUrl,
                        null );
                if( reply != null )
                {
                    if( reply.status != null
                            && reply.status.equalsIgnoreCase( "SUCCESS" ) )
                    {
                        GuiDebug.debug( "Log out was successful." );
                    }
                    else
                    {
                        GuiDebug.debug( "Log out was NOT successful." );
                    }
                }
                else
                {
                    GuiDebug.debug( "Log out was NOT successful." );
                }

            }
            catch( Throwable t )
            {
                GuiDebug.debug( t );
            }
        }
    }

    /**
     * 
     * Method debugStartTime.
     * 
     * @return long
     */
    public final static long debugStartTime()
    {
        // Paired with debugEndTime, which logs the milliseconds elapsed since the value returned
        // here.
        long startTimeMillis = new Date().getTime();
        return startTimeMillis;
    }

    /**
     * 
     * Method debugEndTime.
     * 
     * @param startTimeMillis
     */
    public final static void debugEndTime( long startTimeMillis )
    {
        long endTimeMillis = new Date().getTime();
        GuiDebug.debug( "[Manager RESPONSE TIME (millis) =" + ( endTimeMillis - startTimeMillis ) + "]" );
    }

    /**
     * 
     * Method changeWindowTitle.
     * 
     * @param title
     * @param owner
     */
    public static void changeWindowTitle( String title, Component owner )
    {
        // Sets the title of owner's window. View-tracking dialogs and frames keep their title when
        // it is marked fixed, plain JDialog and JFrame always take the new title, and other
        // windows are left alone.
        if( owner == null || title == null ) { return; }

        Window window = null;
        if( owner instanceof Window )
        {
            window = ( Window ) owner;
        }
        else
        {
            window = GuiUtil.getWindowForComponent( owner );
        }

        if( window != null )
        {
            if( window instanceof ViewTrackingDialogWindow )
            {
                if( !( ( ViewTrackingDialogWindow ) window ).isFixedTitle() )
                {
                    ( ( ViewTrackingDialogWindow ) window ).setTitle( title );
                }
            }
            else if( window instanceof ViewTrackingFrameWindow )
            {
                if( !( ( ViewTrackingFrameWindow ) window ).isFixedTitle() )
                {
                    ( ( ViewTrackingFrameWindow ) window ).setTitle( title );
                }
            }
            else if( window instanceof JDialog )
            {
                ( ( JDialog ) window ).setTitle( title );
            }
            else if( window instanceof JFrame )
            {
                ( ( JFrame ) window ).setTitle( title );
            }

        }
    }

    /**
     * 
     * Method setRecordManagerRequest.
     * 
     */
    public static void setRecordManagerRequest( boolean record )
    {
        // The flag is read when each request finishes, so it affects requests that complete after
        // this call; records already stored stay until clearManagerTimeCache.
        isRecordManagerRequest = record;
    } // end method

    /**
      * 
      * Method clearManagerTimeCache.
      */
    public static void clearManagerTimeCache()
    {
        GuiUtil.managerTimeMap.clear();
    }

    /**
       * 
       * Method getManagerTimeData.
       * 
       * @return KeyValue(s)
       */
    public static KeyValue getManagerTimeData()
    {
        // Sums the recorded times and lists each request with its own time. Example: records of
        // 120 and 80 ms give a Long value of 200 and a key text starting " ManagerTime
        // (millis)=200, [" followed by one <<request, time>> entry per record.
        long managerTime = 0;

        StringBuffer b = new StringBuffer();
        for( int i = 0; i < managerTimeMap.size(); i++ )
        {
            KeyValue record = ( KeyValue ) managerTimeMap.get( i );

            HttpRequest req = ( HttpRequest ) record.key;
            long timeForRequest = ( ( Long ) record.value ).longValue();
            managerTime += timeForRequest;

            b.append( "<<" );
            b.append( req.toString() );
            b.append( ", time (millis): " + timeForRequest );
            b.append( ">>" );

        } // end for

        String retVal = " ManagerTime (millis)=" + managerTime + ", [";
        retVal += b.toString();
        retVal += "]";

        return new KeyValue( retVal, new Long( managerTime ) );
    } //end method

    /**
     * 
     * Method registerManagerTime.
     * 
     * @param managerReq
     * @param startTimeMillis
     */
    private final static void registerManagerTime( HttpRequest managerReq, long startTimeMillis )
    {
        // Runs on the loader thread once a reply is in. startTimeMillis is taken before the
        // request is sent, so the stored time covers the whole round trip, including any error
        // handling.
        if( isRecordManagerRequest )
        {
            long endTimeMillis = new Date().getTime();
            long managerReqDelta = endTimeMillis - startTimeMillis;
            KeyValue record = new KeyValue( managerReq, new Long( managerReqDelta ) );
            GuiUtil.managerTimeMap.add( record );
        } //end if

    }

    /**
     * 
     * Method getProgressMessage.
     * 
     * @param req
     * @return String
     */
    public final static String getProgressMessage( HttpRequest req )
    {

        // Looks up a localized text for the request name, ignoring case; unknown names are
        // returned as they are.
        StringBuffer b = new StringBuffer();
        String rn = req.requestName;
        if( rn.equalsIgnoreCase( "eventData" ) )
        {
            b.append( EVENT_DATA_REQUESTED );
        }
        else if( rn.equalsIgnoreCase( "serverStatus" ) )
        {
            b.append( SERVER_STATUS_REQUESTED );
        }
        else if( rn.equalsIgnoreCase( "WindowView" ) )
        {
            b.append( WINDOW_VIEW_REQUESTED );
        }
        else if( rn.equalsIgnoreCase( "ContentView" ) )
        {
            b.append( CONTENT_VIEW_REQUESTED );
        }
        else if( rn.equalsIgnoreCase( "TabbedContentView" ) )
        {
            b.append( TAB_VIEW_REQUESTED );
        }
        else if( rn.equalsIgnoreCase( "PluginView" ) )
        {
            b.append( PLUGIN_VIEW_REQUESTED );

        }
        else if( rn.equalsIgnoreCase( "ContentCell" ) )
        {
            b.append( CELL_VIEW_REQUESTED );

        }
        else if( rn.equalsIgnoreCase( "subtreeRequest" ) )
        {
            b.append( SUB_TREE_REQUESTED );

        }
        else if( rn.equalsIgnoreCase( "treeEvent" ) )
        {
            b.append( TREE_CHANGE_EVENT_REQUESTED );
        }
        else if( rn.equalsIgnoreCase( "form_submit" ) )
        {
            b.append( FORM_DATA_SUBMITTED );
        }
        else if( rn.equalsIgnoreCase( "readUserData" ) )
        {
            b.append( READING_USER_PREF );
        }
        else if( rn.equalsIgnoreCase( "saveUserData" ) )
        {
            b.append( SAVING_USER_PREF );
        }
        else if( rn.equalsIgnoreCase( "Encode View Context" ) )
        {
            b.append( ENCODING_VIEW_CONTEXT );
        }
        else if( rn.equalsIgnoreCase( "Decode View Context" ) )
        {
            b.append( DECODING_VIEW_CONTEXT );
        }
        else if( rn.equalsIgnoreCase( "Encode Content View Data" ) )
        {
            b.append( ENCODING_CONTENT_VIEW_DATA );
        }
        else if( rn.equalsIgnoreCase( "Decode Content View Data" ) )
        {
            b.append( DECODING_CONTENT_VIEW_DATA );
        }
        else
        {
            b.append( rn );
        }

        return b.toString();
    } //end method getProgressMessage

    /**
     * Method isEventRequest.
     * 
     * @param req
     * @return boolean
     */
    public final static boolean isEventRequest( HttpRequest req )
    {

        // Four request names, compared ignoring case, count as event requests.
        if( ( req.requestName.equalsIgnoreCase( "eventData" )
                || req.requestName.equalsIgnoreCase( "serverStatus" )
                || req.requestName.equalsIgnoreCase( "specialEvent" )
                || req.requestName.equalsIgnoreCase( "treeEvent" ) ) )
        {

            return true;
        }
        else
        {
            return false;
        }
    } //end method isEventRequest

    /**
     * 
     * Method loadWithProgressDialog.
     * 
     * @param request
     * @param url
     * @param owner
	 * @return HttpReply
     */
    private static HttpReply loadWithProgressDialog( HttpRequest request, URL url, Component owner )
    {
        // Runs one request and returns its reply. When getDelayTime allows, a modal ProgressDialog
        // showing the metadata name and an elapsed-time field is prepared, and the request runs on
        // a background thread while this thread polls every 10 ms. Otherwise the request runs on
        // this thread.
        Window windowOfOwner = GuiUtil.getWindowForComponent( owner );
        JTextField tf = null;
        ProgressDialog d = null;

        boolean showDelay = getDelayTime( request );

        if( showDelay )
        {
            final String metadataName = getMetadataName( request );

            // The dialog is owned by the owner's window when that is a Frame or Dialog. Otherwise
            // it is owned by the main window, which is then also used for centring.
            if( windowOfOwner instanceof Frame )
                d = new ProgressDialog( ( Frame ) windowOfOwner, PROGRESS_DIALOG, true );
            else if( windowOfOwner instanceof Dialog )
                d = new ProgressDialog( ( Dialog ) windowOfOwner, PROGRESS_DIALOG, true );
            else
            {
                windowOfOwner = ReferenceHolder.getInstance().getMainWindow();
                d = new ProgressDialog( ( Frame ) windowOfOwner, PROGRESS_DIALOG, true );
            }

            // The content is a one-column grid holding the loading label and the elapsed-time
            // field, and the packed dialog is centred over the owning window.
            InsetPanel c = new InsetPanel( new Insets( 5, 5, 5, 5 ) );
            d.setContentPane( c );
            tf = new JTextField( "0 seconds", 40 );
            tf.setEditable( false );
            Object[] args = { metadataName };
            JLabel metaDataLabel = new JLabel( MessageFormat.format( LOADING, args ) );
            c.setLayout( new GridLayout( 0, 1, 5, 5 ) );
            c.add( metaDataLabel );
            c.add( tf );

            d.pack();
            centerOnContainer( windowOfOwner, d );
        }

        final ProgressDialog progressDialog = d;

        // The callback holds Boolean true until the loader finishes and sets it to false, so this
        // thread does not show the dialog once loading is done.
        final Boolean visibleActionToTake = new Boolean( true );
        KeyValue callback = new KeyValue( "Progress", visibleActionToTake );

        // When no dialog is wanted, the loader receives null for tf and progressDialog, which
        // makes it load on this thread.
        final DataLoader dataLoader = new DataLoader( request, url, windowOfOwner, tf, progressDialog, callback );

        dataLoader.loadData();

        if( showDelay )
        {
            //wait until data loaded.

            try
            {
                // After 3000 ms of polling, 300 steps of 10 ms, without a reply, the modal dialog
                // is shown. setVisible blocks this thread until the loader stores the reply and
                // hides the dialog, and the loop is then left. A request finishing in, say, 1.2 s
                // never shows the dialog.
                int waitTimeMillis = 0;
                while( !dataLoader.isDataLoaded() )
                {
                    boolean canMakeVisible = ( ( Boolean ) callback.getValue() ).booleanValue();

                    if( !progressDialog.isVisible()
                            && canMakeVisible
                            && waitTimeMillis >= 3000 )
                    {
                        progressDialog.setVisible( canMakeVisible );

                        //let the set visible be for modal...
                        try
                        {
                            Thread.sleep( 25 );
                        }
                        catch( Throwable t )
                        {
                            //no problem..
                        }

                        break;
                    }

                    //wait.
                    Thread.sleep( 10 );
                    waitTimeMillis += 10;
                }

            }
            catch( Throwable t )
            {
                //let go on.
            }

        }

        // getData also hides the dialog, stops the timer and drops the loader's references. If the
        // wait above ended through an exception, such as an interrupt, the reply may still be
        // missing and null is returned.
        return dataLoader.getData();

    }

    /**
     * 
     * Method getReplyData.
     * 
     * @param request
     * @param url
     * @param owner component whose window owns the progress and error dialogs.
     * @return HttpReply
     */
    public static synchronized HttpReply getReplyData( HttpRequest request, URL url, Component owner )
    {

        // Synchronized on the GuiUtil class, so callers on different threads are served one at a
        // time, and the lock stays held while a progress dialog is displayed.
        return loadWithProgressDialog( request, url, owner );
    }

    /**
     * 
     * Method hasError.
     * 
     * @param reply
	 * @return boolean
     */
    final public static boolean hasError( HttpReply reply )
    {
        // An error is reported only through errorInfo; a FAILED reply without error info counts as
        // no error.
        if( reply != null && reply.errorInfo != null ) { return true; }

        return false;
    }

    /**
     * 
     * Method processError.
     * 
     * @param request
     * @param reply 
     * @param owner 
     */
    private static void processError( HttpRequest request, HttpReply reply, Component owner )
    {
        // Suppresses the error dialog for a logon failure in applet mode and for serverStatus
        // requests. The logon name is compared ignoring case, and serverStatus exactly. Every
        // other error reaches showErrorWindow.
        String requestName = request.requestName;

        if( requestName.equalsIgnoreCase( "logon" ) )
        {
            boolean applet = ReferenceHolder.getInstance().isApplet();

            if( applet )
            {
                return;

            }

        }
        else if( requestName.equals( "serverStatus" ) )
        {
            return;
        }

        showErrorWindow( request, reply, owner );

    }

    /**
     * Just ----shows an error window. 
     * 
     * @param request
     * @param reply
     * @param owner
     */
    private static void showErrorWindow( HttpRequest request, HttpReply reply, Component owner )
    {
        // reply.errorInfo must be non-null, which hasError ensures before processError calls this
        // method. The message has three lines, request name, error message and suggestion, each
        // prefixed by its localized label.
        String stackTrace = reply.errorInfo.stackTrace;
        String errMsg = reply.errorInfo.errorMessage;
        String requestName = request.requestName;
        String requestVisualName = RequestNames.getRequestNameString( requestName );

        String msg =
            REQUEST_NAME
            + ": " + requestVisualName
            + "\n"
            + ERROR_MESSAGE
            + ": " + errMsg
            + "\n"
            + SUGGESTION
            + ": " + reply.errorInfo.suggestion;

        GuiDebug.debug( reply.errorInfo );

        Window window = getWindowForComponent( owner );

        showMessageDialog( window, msg, UiConstants.ERROR, JOptionPane.ERROR_MESSAGE );

    }

    /**
     * 
     * Method getMessageFromErrorObject.
     * 
     * @param request
     * @param reply
	 * @return String
     */
    public static String getMessageFromErrorObject( HttpRequest request, HttpReply reply )
    {
        // Builds the same three-line text as showErrorWindow but returns it instead of showing it;
        // reply.errorInfo must be non-null.
        String errMsg = reply.errorInfo.errorMessage;
        String requestName = request.requestName;
        String requestVisualName = RequestNames.getRequestNameString( requestName );
        return REQUEST_NAME
            + ": " + requestVisualName
            + "\n"
            + ERROR_MESSAGE
            + ": " + errMsg
            + "\n"
            + SUGGESTION
            + ": " + reply.errorInfo.suggestion;
    }

    /**
     * 
     * Method showMessageDialog.
     * 
     * @param window
     * @param message 
     * @param title 
     * @param messageType
     */
    final public static void showMessageDialog( Window window, String message, String title, int messageType )
    {
        // Messages that arrive while a MessageDialog is already showing are not queued; they only
        // reach the debug log.
        if( !MessageDialog.isShowingDialog() )
        {
            //a dialog is opened only if no dialog is already open.
            createAndShowMessageDialog( window, message, title, messageType );

        }
        else
        {
            GuiDebug
                    .debug( "Not showing error dialog. Error message [" + message + "]" );
        }

    }

    /**
     * 
     * Method createAndShowMessageDialog.
     * 
     * @param owner
     * @param msg
     * @param title
     * @param messageType
     */
    private static void createAndShowMessageDialog( Window owner, String msg, String title, int messageType )
    {
        // Picks the MessageDialog's parent from the owner's type. A null owner, or a Window that
        // is neither a Dialog nor a Frame, falls back to JOptionPane's shared root frame with a
        // title noting the missing owner. The dialog is non-modal, so this method returns at once.
        Dialog dialog = null;

        if( owner instanceof Dialog )
        {
            dialog = new MessageDialog( ( Dialog ) owner, msg, title, messageType );
        }
        else if( owner instanceof Frame )
        {
            dialog = new MessageDialog( ( Frame ) owner, msg, title, messageType );
        }
        else if( owner != null )
        {
            Window w = getWindowForComponent( owner );
            if( w instanceof Dialog )
            {
                dialog = new MessageDialog( ( Dialog ) owner, msg, title, messageType );
            }
            else if( w instanceof Frame )
            {
                dialog = new MessageDialog( ( Frame ) owner, msg, title, messageType );
            }
            else
            {
                Frame f = JOptionPane.getRootFrame();
                dialog = new MessageDialog( f, msg, "Error (No window for owner)", messageType );
            }
        }
        else
        {
            Frame f = JOptionPane.getRootFrame();
            dialog = new MessageDialog( f, msg, "Error (No owner)", messageType );
        }

        // centerOnContainer does nothing for a null owner, so a dialog on the root frame keeps its
        // default location.
        centerOnContainer( owner, dialog );
        dialog.setModal( false );
        dialog.setResizable( false );
        dialog.setVisible( true );

    }

    /**
     * 
     * Method getReplyLocally.
     * 
     * @param request
	 * @return HttpReply, never null; a failed reply on any error.
     */
    private static HttpReply getReplyLocally( HttpRequest request )
    {
        // In-process path for the manager JVM. The request passes through the same
        // RequestDataTranslator conversions as the web path but is answered by a local DataCom. A
        // thrown error becomes a FAILED reply with server-down error info, which processError then
        // shows. A null result becomes a FAILED reply without error info, which hasError does not
        // report.
        HttpReply reply = null;
        try
        {

            WebDataRequest requestData = new RequestDataTranslator()
                    .createRequestServiceData( request );

            DataCom dataCom = new DataCom();
            ByteEncodedServiceData replyDataBytes = dataCom.getReplyData( requestData );

            WebDataReply replyData = new WebDataReply( replyDataBytes.getData() );
            replyData.setError( replyDataBytes.getError() );

            reply = new RequestDataTranslator().createResponseServiceData( request, replyData );
        }
        catch( Throwable ex )
        {
            GuiDebug.debug(
                    "[ERROR] - at GuiUtil.getReplyLocally()" );
            String errMsg = ex.getMessage();
            String stackTrace = getStackTrace( ex );
            ErrorInfo errorInfo = new ErrorInfo(
                    "Web Server Error",
                    NOT_RESPONDING,
                    errMsg,
                    stackTrace,
                    WEB_SERVER_DOWN );

            GuiDebug.debug( "", errMsg + stackTrace + errorInfo );

            //put into failed reply
            reply = new HttpReply( "FAILED", null, null, errorInfo );
        }

        if( reply == null )
        {
            reply = new HttpReply( "FAILED", null, null );
        }
        
        return reply;
    } //end method getReplyLocally

    /**
     * 
     * Method getReplyFromWeb.
     * 
     * @param request
     * @param url
	 * @return HttpReply, never null; a failed reply on any error.
     */
    private static HttpReply getReplyFromWeb( HttpRequest request, URL url )
    {
        // Sends the compact request as one Java-serialized object over a connection with output
        // enabled, carrying the user's session cookie. It reads one serialized WebDataReply back,
        // which the translator expands into the HttpReply.
        HttpReply reply = null;

        try
        {
            //create compact version of data for manager
            WebDataRequest serviceDataForManager = new RequestDataTranslator()
                    .createRequestServiceData( request );

            // setDefaultUseCaches changes the default for URLConnections opened later as well, not
            // just this one.
            URLConnection connection = url.openConnection();
            connection.setUseCaches( true );

            connection.setDefaultUseCaches( true );
            connection.setDoOutput( true );
            connection.setDoInput( true );

            connection.setRequestProperty( "Content-Type", "binary/object" );

            //JSESSIONID          
            String jsessionid = request.userInfo.getJSessionID();
            // The session id from the user info is sent as the JSESSIONID cookie.
            connection.setRequestProperty( "Cookie", "JSESSIONID=" + jsessionid );

            ObjectOutputStream writer = null;
            ObjectInputStream reader = null;
            WebDataReply managerReplyData = null;
            try
            {
                writer = new ObjectOutputStream(
                        connection.getOutputStream() );

                //send smaller compacted version.
                writer.writeObject( serviceDataForManager );
                // Closing the writer completes the request body before getInputStream is called.
                // The finally block closes both streams again, ignoring errors, and disconnects an
                // HTTP connection.
                writer.flush();
                writer.close();

                InputStream is = connection.getInputStream();
                reader = new ObjectInputStream(
                        is );
                //receive compacted version from manager.
                managerReplyData = ( WebDataReply ) reader.readObject();

                reader.close();
            }
            finally
            {
                if( writer != null )
                {
                    try { writer.close(); } catch( IOException e ) { /* already closed */ }
                }
                if( reader != null )
                {
                    try { reader.close(); } catch( IOException e ) { /* already closed */ }
                }
                if( connection instanceof HttpURLConnection )
                {
                    HttpURLConnection httpCon = ( HttpURLConnection ) connection;
                    httpCon.disconnect();
                }
            }

            //create bigger version of manager data for client.
            reply = new RequestDataTranslator().createResponseServiceData( request, managerReplyData );

        }
        catch( Throwable ex )
        {

            // Any failure becomes a FAILED reply with server-down error info, including connection
            // errors, serialization errors and a reply of an unexpected class. Callers of this
            // method therefore receive a reply instead of an exception.
            GuiDebug.debug( "[ERROR] - GuiUtil.getReplyFromWeb()" );
            String errMsg = ex.getMessage();
            String stackTrace = getStackTrace( ex );
            ErrorInfo errorInfo = new ErrorInfo(
                    "Web Server Error",
                    NOT_RESPONDING,
                    errMsg,
                    stackTrace,
                    WEB_SERVER_DOWN );

            GuiDebug.debug( "", errMsg + stackTrace + errorInfo );

            //put into failed reply
            reply = new HttpReply( "FAILED", null, null, errorInfo );
        }

        if( reply == null )
        {
            reply = new HttpReply(
                    "FAILED",
                    null,
                    null );
        }

        return reply;
    } //end method getReplyFromWeb

    /**
     * Replaces the children of parent with the given nodes.
     */
    public static void addChilds( Component owner, UiTreeNode parent, ArrayList childs )
    {
        // Removes every existing child first, then adds the given nodes in list order; a null list
        // leaves parent without children.
        parent.removeAllChildren();
        for( int i = 0; childs != null && i < childs.size(); i++ )
        {
            UiTreeNode node = ( UiTreeNode ) childs.get( i );
            parent.add( node );
        }
    }

    /**
     * Last file path directory reference for lookup.
     */
    private static String lastLookupDir = null;

    /**
     * Saves the given data to CSV file.
     * @param data
     * @param owner
     */
    public static void saveAs( String data, Component owner )
    {

        // Lets the user pick a .csv file, confirms an overwrite and writes data as UTF-8 text. The
        // dialog starts at the last saved path, or at the user's home on first use. Failures to
        // open the file, and other errors, are reported through showMessageDialog.
        try
        {

            String fileDir = null;
            if( lastLookupDir == null )
            {
                //user's first interaction
                fileDir = System.getProperty( "user.home" );
                if( fileDir == null )
                {
                    fileDir = ".";
                }

                lastLookupDir = fileDir;
            }
            else
            {
                fileDir = lastLookupDir;
            }

            JFileChooser fileChooser = new JFileChooser( fileDir );

            GuiFileFilter filter = new GuiFileFilter();
            filter.addExtension( "csv" );
            filter.setDescription( "CSV (Comma delimited)" );
            fileChooser.setFileFilter( filter );

            int retCode = fileChooser.showSaveDialog( owner );

            if( retCode != JFileChooser.APPROVE_OPTION ) { return; }

            File file = fileChooser.getSelectedFile();

            String fileNameStr = file.toString();

            //make sure ends with .csv
            if( fileNameStr != null && fileNameStr.lastIndexOf( ".csv" ) < 0 )
            {
                // The extension is added only when ".csv" occurs nowhere in the name, so "data"
                // becomes "data.csv" while "data.csv.bak" is kept as typed. The check is
                // case-sensitive.
                fileNameStr += ".csv";
            }

            file = new File( fileNameStr );

            //if file exists... asks overwrite.
            if( file.exists() )
            {
                int reply =
                    JOptionPane.showConfirmDialog(
                            owner,
                            MessageFormat.format( FILE_EXISTING, file.getAbsolutePath() ) + "\n\n" + OVERWRITE_CONFIRM,
                            CONFIRM,
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.INFORMATION_MESSAGE );

                if( reply != JOptionPane.YES_OPTION ) { return; }
            }

            FileOutputStream fos = null;
            try
            {
                fos = new FileOutputStream( file );
            }
            catch( Throwable t )
            {
                String errorMessage = t.getMessage();
                Window window = getWindowForComponent( owner );
                showMessageDialog(
                        window,
                        MessageFormat.format( COULD_NOT_SAVE, file.getAbsoluteFile() ) + "\n\n" + errorMessage + "\n\n"
                        + ENTER_VALID_FILE + "\n\n",
                        FILE_CREATION_ERROR,
                        JOptionPane.ERROR_MESSAGE );
                return; //RETURN, IF file cannot be created.
            }

            // Closing the PrintStream after writing also closes fos.
            PrintStream ps = new PrintStream( fos, false, "UTF-8" );
            ps.print( data );
            ps.flush();
            ps.close();

            // Stores the full path of the saved file as the next starting point.
            lastLookupDir = file.getPath();
        }
        catch( Throwable ex )
        {
            Window window = getWindowForComponent( owner );
            showMessageDialog(
                    window,
                    NO_WRITE_PERMISSION + "\n" + ex.getMessage(),
                    UiConstants.ERROR,
                    JOptionPane.ERROR_MESSAGE );
        }

    }

    /**
     * Method cleanup.
     * 
     * @param isManagerJVM
     */
    public final static void cleanup( boolean isManagerJVM )
    {
        try
        {
            // Releases the ReferenceHolder state and, only in the manager JVM, shuts the service
            // controller down; errors are logged, not thrown.
            ReferenceHolder.getInstance().cleanup();

            if( isManagerJVM )
            {
                ServiceController.getInstance().shutdown();
            }
        }
        catch( Throwable ex )
        {
            GuiDebug.debug( ex );
        }

    }

    /**
     * 
     * Method shutdownDebug.
     * 
     * 
     */
    public final static void shutdownDebug()
    {
        try
        {
            // Errors while shutting the debug output down are ignored.
            GuiDebug.sutdownDebug();
        }
        catch( Throwable t )
        {
            //let go
        }

    }

    /**
     * Resolves a class by name for the Class cache fields below. A missing class becomes a
     * NoClassDefFoundError carrying the original exception, and rethrow passes any Throwable on
     * unchanged. The method never returns null.
     */
    static Class classForName( String className )
    {
        try
        {
            try
            {
                return Class.forName( className );
            } catch( ClassNotFoundException e )
            {
                throw new NoClassDefFoundError().initCause( e );
            }
        } catch( Throwable failure )
        {
            throw rethrow( failure );
        }
    }
    /**
     * The unchecked cast to the type variable lets any Throwable, checked or not, be thrown
     * without being declared or wrapped. The RuntimeException return type only lets callers write
     * "throw rethrow(...)"; nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        throw ( T ) thrown;
    }

    //static members to cache class objects.
    static Class formContainerClass;
    /**
     * Each cache is filled on first use by the expressions that read it; concurrent first uses
     * only repeat the Class.forName lookup.
     */
    static Class dragableJTreeClass;
    static Class dropableJTreeClass;
    static Class scrollPaneClass;
    static Class tabbedPaneClass;
    static Class guiLayoutPaneClass;
    static Class guiTabbedContentViewClass;
    static Class guiContentViewClass;
    static Class timeContextControlClass;

    /**
     * Carries one request through loading. loadData starts it, isDataLoaded reports once a reply
     * is stored in reqReply.value, and getData returns the reply and clears every reference, so an
     * instance serves a single request. With a progress dialog the load runs on its own thread,
     * and a Swing Timer updates the elapsed-time field.
     */
    static class DataLoader
    {
        Timer timer;

        /**
         * The key is the request and the value the reply. A non-null value signals that loading
         * finished, and the timer, isDataLoaded and the polling loop all check it.
         */
        KeyValue reqReply = new KeyValue();

        HttpRequest request = null;

        URL url = null;

        Window owner = null;

        /**
         * Null when no progress dialog was built; no timer runs in that case, so nothing writes to
         * it.
         */
        JTextField updateField = null;

        JDialog progressDialog = null;

        /**
         * Shared with loadWithProgressDialog. loadFromManager sets its Boolean value to false so
         * the waiting thread stops trying to show the dialog.
         */
        KeyValue callback = null;

        DataLoader( HttpRequest request, URL url, Window owner, JTextField updateField, JDialog progressDialog, KeyValue callback )
        {
            this.request = request;
            this.url = url;
            this.owner = owner;
            this.updateField = updateField;
            this.progressDialog = progressDialog;
            this.callback = callback;
        }

        /**
         * 
         * Method loadData.
         * 
         */
        public void loadData()
        {
            //start the timer && the downloading.

            reqReply.key = request;
            // The value is cleared before loading starts, so the load counts as done only once a
            // fresh reply is stored.
            reqReply.value = null;

            if( progressDialog != null )
            {
                // The timer starts before the loader thread, so the elapsed time counts from the
                // start of the request.
                startProgressTimer();

                Runnable dataLoader = new Runnable()
                {

                    public void run()
                    {
                        loadFromManager();
                    }

                };

                Thread loaderT = new Thread( dataLoader );

                loaderT.start();
            }
            else
            {
                // Without a dialog, the request runs on the calling thread, and loadData returns
                // only after the reply is stored.
                loadFromManager();
            }
        }

        /**
         * 
         * Method startProgressTimer.
         * 
         */
        private void startProgressTimer()
        {
            // Timer with a one-second period and no initial delay. It stops itself once it sees
            // the reply, and until then writes the elapsed time into the text field while the
            // dialog is visible. Example: 125,430 ms elapsed gives 2 minutes, 5 seconds and 430
            // millis in the field.
            final long startTimeMillis = new Date().getTime();
            timer = new Timer( 1000, null );

            ActionListener acl = new ActionListener()
            {

                public void actionPerformed( ActionEvent evt )
                {
                    if( reqReply.value != null )
                    {
                        timer.stop();
                    }
                    else
                    {
                        //still loading, update the display 
                        long currTimeMillis = new Date().getTime();

                        //mins and secs
                        long deltaMillis = ( currTimeMillis - startTimeMillis );

                        long mins = deltaMillis / 60000;
                        deltaMillis -= ( mins * 60000 );

                        long secs = deltaMillis / 1000;
                        deltaMillis -= ( secs * 1000 );

                        StringBuffer buf = new StringBuffer();
                        if( mins >= 0 )
                        {
                            buf.append( mins + " minutes " );
                        }

                        if( secs >= 0 )
                        {
                            buf.append( secs + " seconds " );
                        }

                        buf.append( deltaMillis + " millis." );
                        String updateMessage = buf.toString();

                        if( progressDialog != null
                                && progressDialog.isVisible() )
                        {
                            updateField.setText( updateMessage );
                        }

                    }
                }

            };

            timer.addActionListener( acl );
            timer.setInitialDelay( 0 );
            timer.start();

        }

        /**
         * 
         * Method loadFromManager.
         * 
         */
        private void loadFromManager()
        {
            // Picks the web or the in-process path depending on whether this is the manager JVM,
            // handles an error reply and records the timing, and only then stores the reply. Both
            // paths return a non-null reply, so storing it always marks the load as done.
            long startTimeMillis = GuiUtil.debugStartTime();

            GuiDebug
                    .debug( "START GuiUtil.getReplyData() " + request.debugString() + "----------------" );

            if( request.data != null && request.data instanceof ContentViewData )
            {
            }

            HttpReply reply = null;
            if( !ReferenceHolder.getInstance().isManagerJVM() )
            {
                reply = getReplyFromWeb( request, url );
            }
            else
            {
                reply = getReplyLocally( request );
            }

            // Any error dialog is raised from the loader's thread, before the reply is stored.
            if( hasError( reply ) )
            {
                processError( request, reply, owner );
            }

            GuiUtil.debugEndTime( startTimeMillis );
            GuiUtil.registerManagerTime( request, startTimeMillis );

            // The reply is stored before the dialog is hidden, so when the waiting thread's modal
            // setVisible returns, the data is already there.
            reqReply.value = reply;

            if( timer != null )
            {
                timer.stop();
            }

            if( progressDialog != null )
            {
                // Setting the callback to false before hiding keeps the polling thread from
                // showing the dialog once loading is over.
                Boolean visibleActionToTake = new Boolean( false );

                if( callback != null )
                {
                    callback.value = visibleActionToTake;
                }

                progressDialog.setVisible( false );
            }

        }

        /**
         * 
         * Method isDataLoaded.
         * 
         * @return boolean
         */
        public boolean isDataLoaded()
        {
            if( reqReply.value != null ) { return true; }

            return false;
        }

        /**
         * 
         * Method getData.
         * 
         * @return HttpReply
         */
        public HttpReply getData()
        {

            //manager data
            HttpReply reply = ( HttpReply ) reqReply.value;

            // Hides a dialog that is still showing, stops the timer and drops the other
            // references; request is kept only for the final log line.
            if( progressDialog != null
                    && progressDialog.isVisible() )
            {
                progressDialog.setVisible( false );
            }

            callback = null;
            progressDialog = null;

            if( timer != null )
            {
                timer.stop();
                timer = null;
            }

            reqReply = null;
            url = null;

            owner = null;

            GuiDebug
                    .debug( "END -- GuiUtil.getReplyData() " + request.debugString() + "----------------" );

            return reply;
        }

    } // end class DataLoader

    /**
     * ProgressDialog
     */
    static class ProgressDialog extends JDialog
    {
        /**
         * Progress dialog whose focus queries below all answer false. Because
         * getFocusableWindowState is false, showing it does not make it the focused window, and
         * keyboard focus stays with the application's windows.
         */
        public ProgressDialog( Frame frame, String title, boolean modal )
        {
            super( frame, title, modal );
        }

        public ProgressDialog( Dialog dialog, String title, boolean modal )
        {
            super( dialog, title, modal );
        }

        public boolean isFocusable()
        {
            return false;
        }

        public boolean getFocusableWindowState()
        {
            return false;
        }

        public boolean isFocused()
        {
            return false;
        }

        public boolean isFocusOwner()
        {
            return false;
        }

        public boolean isFocusTraversalPolicySet()
        {
            return false;
        }
    }

}
