/*
 * Describes a window or dialog that hosts other view panes, and writes that description as XML. A
 * constructor or the setters fill in the title, target, type, layout rows, display flags,
 * time-span and refresh lists, and the hosted panes. getXml reads all of them after prepending
 * ViewPane's own XML. Nested list and pane XML comes from GuiXmlUtil.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WindowViewPane extends ViewPane implements Serializable, Xmlable {

    // Target Locations
    public static final String TARGET_CURRENT_WINDOW  = "currentWindow";
    public static final String TARGET_NEW_WINDOW      = "newWindow";
    public static final String TARGET_NAMED_WINDOW    = "namedWindow";
    /**
     * No is* method compares _where against this value, so a window with this target answers false
     * to isNewWindow, isNamedWindow and isCurrentWindow.
     */
    public static final String TARGET_REPLACE_CURRENT_WINDOW_CONTENT = "replaceCurrentWindowContent";

    // Window Types
    public static final String FRAME                  = "frame";
    public static final String DIALOG                 = "dialog";

    // Instance vars
    private String _title;

    // Window Target
    private String _where;
    /**
     * Stored as given; nothing here checks it against FRAME or DIALOG, and getXml writes it
     * unchanged.
     */
    private String _type;

    /**
     * May stay null; getXml then writes an empty layoutRows element.
     */
    private List _layoutRows;
    private boolean _centerOnScreen;
    private boolean _modal;
    private boolean _disableToolbar;
    private boolean _disableMenubar;
    private boolean _disableTimeContextControl;
    /**
     * Neither constructor sets this, so it stays null until setMessage, and getXml then writes the
     * text null inside the message element.
     */
    private String message;
    /**
     * Like the refresh list below, this is left null by both constructors and is set only through
     * its setter.
     */
    private List _timeSpanList;
    private List _refreshList;
    private int _intervalContext;
    /**
     * Starts as an empty list so addViewPane works at once, but setViewPanes can replace it with
     * any list, including null, which the getXml loop guards against.
     */
    private List _viewPanes = new ArrayList();
    private boolean _closeWindow = false;
    private boolean _fixedTitle = false;

    public WindowViewPane() {}
    /**
     * Hands the name and geometry to ViewPane and stores the rest; message, the time-span and
     * refresh lists and closeWindow keep their defaults.
     */
    public WindowViewPane(String name
                  , String title
                  , boolean fixedTitle
                  , String where
                  , String type
                  , List layoutRows
                  , int x, int y, int height, int width
                  , boolean centerOnScreen, boolean modal, int intervalContext
                  , boolean disableToolbar, boolean disableMenubar, boolean disableTimeContextControl) {
        super(name, x, y, width, height);
        _title = title;
        _where = where;
        _type = type;
        _layoutRows = layoutRows;
        _centerOnScreen = centerOnScreen;
        _modal = modal;
        _disableToolbar = disableToolbar;
        _disableMenubar = disableMenubar;
        _disableTimeContextControl = disableTimeContextControl;
        _fixedTitle = fixedTitle;
        _intervalContext = intervalContext;
    }

    //********************************************************************
    //
    //+APIS
    //
    //*********************************************************************
    public boolean isFixedTitle() {
        return _fixedTitle;
    }
    public void setFixedTitle(boolean fixedTitle) {
        _fixedTitle = fixedTitle;
    }

    public int getIntervalContext() {
        return this._intervalContext;
    }
    public void setIntervalContext(int intervalContext) {
        this._intervalContext = intervalContext;
    }
    public boolean isDisableToolbar() {
        return _disableToolbar;
    }

    public void setDisableToolbar(boolean disableToolbar) {
        _disableToolbar = disableToolbar;
    }

    public boolean isDisableMenubar() {
        return _disableMenubar;
    }

    public void setDisableMenubar(boolean disableMenubar) {
        _disableMenubar = disableMenubar;
    }

    public boolean isDisableTimeContextControl() {
        return _disableTimeContextControl;
    }

    public void setDisableTimeContextControl(boolean disableTimeContextControl) {
        _disableTimeContextControl = disableTimeContextControl;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List getLayoutRows() {
        return _layoutRows;
    }

    public void setLayoutRows(List layoutRows) {
        _layoutRows = layoutRows;
    }

    public String getTitle() {
        return _title;
    }

    public String getWhere() {
        return _where;
    }

    /**
     * A null _where yields false rather than throwing, and the match is exact and case-sensitive.
     */
    public boolean isNewWindow() {
       if (_where != null && _where.equals(TARGET_NEW_WINDOW)) {
           return true;
       }
       return false;
    }

    public boolean isNamedWindow() {
        if (_where != null && _where.equals(TARGET_NAMED_WINDOW)) {
            return true;
        }
       return false;
    }

    public boolean isCurrentWindow() {
        if (_where != null && _where.equals(TARGET_CURRENT_WINDOW)) {
            return true;
        }
        return false;
    }

    public String getType() {
        return _type;
    }

    public boolean isCenterOnScreen() {
        return _centerOnScreen;
    }

    public boolean isModal() {
        return _modal;
    }

    public void addViewPane(ViewPane viewPane) {
        _viewPanes.add(viewPane);
    }

    /**
     * Both overloads add to the same list, but getXml writes only ViewPane and MenuBarDef entries
     * and skips any other type given here without notice.
     */
    public void addViewPane(Object viewPane) {
        _viewPanes.add(viewPane);
    }

    /**
     * Returns the live list, so a caller's changes show up in this pane and in its XML.
     */
    public List getViewPanes() {
        return this._viewPanes;
    }
    public void setViewPanes(List viewPanes) {
        this._viewPanes = viewPanes;
    }

    public boolean isCloseWindow() {
        return _closeWindow;
    }
    public void setCloseWindow(boolean closeWindow) {
        this._closeWindow = closeWindow;
    }
    public List getTimeSpanList() {
        return _timeSpanList;
    }
    public List getRefreshList() {
        return _refreshList;
    }
    public void setTimeSpanList(List timeSpanList) {
        _timeSpanList = timeSpanList;
    }
    public void setRefreshList(List refreshList) {
        _refreshList = refreshList;
    }
    /**
     * Appends, in a fixed order, the superclass XML, one element per scalar field, and then the
     * four list wrappers. Values are joined by string concatenation, so a title of Main becomes
     * <title>Main</title> and a null title becomes <title>null</title>.
     */
    public String getXml() {
        StringBuffer b = new StringBuffer();
        String superXml = super.getXml();
        b.append(superXml);
        b.append("<title>" + _title + "</title>\n");
        b.append("<where>" + _where + "</where>\n");
        b.append("<type>" + _type + "</type>\n");
        b.append("<centerOnScreen>" + _centerOnScreen + "</centerOnScreen>\n");
        b.append("<modal>" + _modal + "</modal>\n");
        b.append("<disableToolbar>" + _disableToolbar + "</disableToolbar>\n");
        b.append("<disableMenubar>" + _disableMenubar + "</disableMenubar>\n");
        b.append("<disableTimeContextControl>" + _disableTimeContextControl + "</disableTimeContextControl>\n");
        b.append("<message>" + message + "</message>\n");
        b.append("<closeWindow>" + _closeWindow + "</closeWindow>\n");
        // The three list wrappers are always written, so a null list still gives an empty element
        // rather than a missing one.
        b.append("<layoutRows>\n");
        if (_layoutRows != null) {
            // The whole list is turned into one string, which is then passed to write along with
            // the buffer and a two-space prefix.
            String layoutRowsXml = GuiXmlUtil.getXml(_layoutRows);
            GuiXmlUtil.write(b, "  ", layoutRowsXml);
        }
        b.append("</layoutRows>\n");
        b.append("<timeSpanList>\n");
        if (_timeSpanList != null) {
            String timeSpanListXml = GuiXmlUtil.getXml(_timeSpanList);
            GuiXmlUtil.write(b, "  ", timeSpanListXml);
        }
        b.append("</timeSpanList>\n");
        b.append("<refreshList>\n");
        if (_refreshList != null) {
            String refreshListXml = GuiXmlUtil.getXml(_refreshList);
            GuiXmlUtil.write(b, "  ", refreshListXml);
        }
        b.append("</refreshList>\n");
        b.append("<viewPanes>\n");
        // The null test sits in the loop condition because setViewPanes may store null. Each
        // written entry gets its own viewPane element, with a four-space prefix that is one level
        // deeper than the wrapper.
        for (int i = 0; _viewPanes != null && i < _viewPanes.size() ; i++) {
            Object aViewPane = _viewPanes.get(i);
            if (aViewPane instanceof ViewPane) {
                ViewPane vp = (ViewPane)aViewPane;
                String vpXml = vp.getXml();
                b.append("  <viewPane>\n");
                GuiXmlUtil.write(b, "    ", vpXml);
                b.append("  </viewPane>\n");
            } else if (aViewPane instanceof MenuBarDef){
                MenuBarDef menu = (MenuBarDef)aViewPane;
               String menuXml = menu.getXml();
               b.append("  <viewPane>\n");
                   GuiXmlUtil.write(b, "    ", menuXml);
               b.append("  </viewPane>\n");
            }
        }
        b.append("</viewPanes>\n");
        return b.toString();
    }
}
