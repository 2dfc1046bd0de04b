/*
 * Displays a ContentMap as a sortable two-column key/value table with a header above it, and
 * offers a right-click popup built from the content view's menus and the map's operations. The
 * constructor stores the cell and map and registers the map's operations as click operations.
 * getTables records the GuiContentView, which the header's cell info and the popup both read, and
 * then builds the panel.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentMap;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.customview.ContentCellInfo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class ContentMapViewProvider extends ContentTableViewProvider {

    protected ContentCell cell;
    protected ContentMap contentMap;


    public ContentMapViewProvider(ContentCell cell, ContentMap contentMap, OrderedMap allCompMap) {
        super();
        this.allCompMap = allCompMap;
        this.cell = cell;
	    this.contentMap = contentMap;
        List opList = contentMap.getOperationList();
        setClickOperation(opList);
    }

    /**
     * Stores cvComponent before building the panel because getDefaultTable reads it for the
     * header's cell info.
     */
    public JPanel getTables(String cellName, Hashtable tableHash, Hashtable scrollerHash, final GuiContentView cvComponent) {
        this.cvComponent = cvComponent;
        JPanel panel = null;
            panel =  getDefaultTable(cellName, tableHash, scrollerHash);
        return panel;
    }

    protected JPanel getDefaultTable(String cellName,  final Hashtable tableHash, final Hashtable scrollerHash) {

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(java.awt.SystemColor.white);

        String keyColTitle = contentMap.getKeyColumnLabel();
        String valueColTitle = contentMap.getValueColumnLabel();
        Map map = contentMap.getMap();
        Vector columnNames = new Vector();
        // When the map gives no column labels, the columns fall back to Name and Value.
        if (keyColTitle == null) {
            keyColTitle = "Name";
        }
        if (valueColTitle == null) {
            valueColTitle = "Value";
        }
        columnNames.add(keyColTitle);
        columnNames.add(valueColTitle);

        // Each map entry becomes one row holding its key and value.
        Vector rows = MapTableModel.convertMapToVector(map);
        boolean isDefaultTable =  true;
        boolean sortable = true;
        SortableTableModel tableModel = createTableModel(columnNames, rows, sortable);

        Component tableComp = createScrollForTable(tableModel, cellName, null, -1, 0, "ascending", true, isDefaultTable, tableHash, scrollerHash);

        // The header text comes from the row count and the fixed column count of 2.
        String tableInfo = getTableInfo(rows.size(), columnNames.size(), true);
        ContentCellInfo cellInfo = new ContentCellInfo(cvComponent.getContentViewData(), cell, cvComponent);
        Component header = ContentViewProvider.createHeader(cellName, tableInfo, cellInfo);

        // The header sits in grid row 0 stretched horizontally, and the table sits in row 1
        // filling both ways; both rows have zero vertical weight.
        panel.add(header, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        panel.add(tableComp, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        return panel;
    }

    /**
     * Stores the clicked table in the inherited table field so the operation popup can act on it.
     */
    public void doPopup(MouseEvent  evt) {
        table = (JTable) evt.getComponent();
        List opList = contentMap.getOperationList();
        ViewContext viewContext = contentMap.getViewContext();
        // The map's own view context takes precedence; only when it is null is the content view's
        // context used.
        if (viewContext == null) {
            viewContext = cvComponent.getContentView().getViewContext();
        }

        // clone the current view context
        ViewContext newViewContext = (ViewContext)viewContext.clone();

        // set the time context
        newViewContext.setTimeContext(GuiUtil.getTimeContext(cvComponent, cvComponent != null ? cvComponent.getOwner() : null));


        popup = new JPopupMenu();
        JMenuItem[] selfMenus = createSelfMenuItems();
        GuiUtil.populateContentViewMenuPopup(popup, selfMenus,cvComponent);
        // A separator is added only when the self and content-view items produced at least one
        // entry, keeping the operations apart from them.
        if (popup.getSubElements() != null && popup.getSubElements().length > 0) {
            popup.addSeparator();
        }
        GuiUtil.createOperationPopup(popup, opList, table, newViewContext, cvComponent);
        // Shows the popup at the mouse position within the clicked table.
        popup.show(evt.getComponent(), evt.getX(), evt.getY());
    }
}
