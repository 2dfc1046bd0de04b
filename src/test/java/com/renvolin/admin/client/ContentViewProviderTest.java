/*
 * The tests build admin model objects by hand and pass them to the console's Swing builders:
 * content views, table, form and image cells, a business process tree table, and window layouts.
 * They then inspect the components that come back. No server is involved. Most tests first
 * initialise PropertyFile with an empty map. Table cells are checked through the provider's maps
 * by cell name and through the CSV export. Forms, images and layouts are checked by searching the
 * built panel or pane for components.
 */
package com.renvolin.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentForm;
import com.renvolin.admin.ContentTable;
import com.renvolin.admin.ContentTreeTable;
import com.renvolin.admin.ContentTreeTableColumnCellMetadata;
import com.renvolin.admin.ContentTreeTableColumnMetadata;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContextObject;
import com.renvolin.admin.CustomImage;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.NavTree;
import com.renvolin.admin.NavTreeNode;
import com.renvolin.admin.TreeTableGraphicCellData;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowLayoutColumn;
import com.renvolin.admin.WindowLayoutRow;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.dataprovider.SimpleCell;
import com.renvolin.util.PropertyFile;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * A content view with one table cell becomes a panel holding a sorted table of the cell's result,
 * registered by cell name for preferences, export and PDF output (runs headless).
 */
public class ContentViewProviderTest {

    @Test
    public void buildsTheTableCellOfAContentView() throws Exception {
        PropertyFile.init(new HashMap());
        // One value column. addRow takes the row's key values and returns the row's cells, and the
        // first cell is set to the count.
        ResultData result = new ResultData(1, new Cell[] { new SimpleCell() });
        result.setKeyColumnName(0, "Server");
        result.setColumnName(0, "Requests");
        // web2 is added before web1, so the sorted order in the table differs from the order of
        // insertion.
        result.addRow(new String[] { "web2" })[0].setLong(7);
        result.addRow(new String[] { "web1" })[0].setLong(12);
        ContentCell cell = new ContentCell("Load", new ContentTable(result), "1", "1", "Overview", 0, 0, 0, 0, 0, 0, 0, new ViewContext());
        ContentView view = new ContentView("Overview", false, null, "Overview", "Overview", 400, 300, 0, true, false);
        view.addCell(cell);

        ContentViewProvider provider = new ContentViewProvider(view, new GuiContentView(), null);
        // The tables, scrollers and components maps are read only after this call has built the
        // panel.
        provider.getDataPanel(view.getColumnSpan());

        JTable table = (JTable) provider.getTables().get("Load");
        assertEquals(2, table.getRowCount());
        assertEquals("Server", table.getColumnName(0));
        // sorted ascending on the first column
        assertEquals("web1", table.getValueAt(0, 0));
        assertTrue(provider.getTableScrollers().containsKey("Load"));
        assertTrue(provider.isSingleTableView());

        // The first entry of the components map is keyed TABLE_CELL and holds the same JTable.
        ContextObject comp = (ContextObject) provider.getComponentsMap().getValue(0);
        assertEquals("TABLE_CELL", comp.key);
        assertEquals(table, comp.value);
        // The CSV is the cell name, a blank line, the header joined by ", ", and then the rows in
        // the table's sorted order.
        assertEquals("Load\n\nServer, Requests\nweb1, 12\nweb2, 7", ContentTableViewProvider.getCsv(table));
    }

    /** A value holding the separator or a quote is quoted in the CSV export, so the columns stay in place. */
    @Test
    public void exportsValuesWithCommasAsQuotedCsv() throws Exception {
        PropertyFile.init(new HashMap());
        ResultData result = new ResultData(1, new Cell[] { new SimpleCell() });
        result.setKeyColumnName(0, "Server");
        result.setColumnName(0, "Requests");
        // Expected order: "web \"2\"" sorts before "web1, east" because at the fourth character a
        // space comes before '1'. Quotes inside a value are doubled, and the whole value is
        // wrapped in quotes.
        result.addRow(new String[] { "web1, east" })[0].setLong(12);
        result.addRow(new String[] { "web \"2\"" })[0].setLong(7);
        ContentCell cell = new ContentCell("Load", new ContentTable(result), "1", "1", "Overview", 0, 0, 0, 0, 0, 0, 0, new ViewContext());
        ContentView view = new ContentView("Overview", false, null, "Overview", "Overview", 400, 300, 0, true, false);
        view.addCell(cell);

        ContentViewProvider provider = new ContentViewProvider(view, new GuiContentView(), null);
        provider.getDataPanel(view.getColumnSpan());

        JTable table = (JTable) provider.getTables().get("Load");
        assertEquals("Load\n\nServer, Requests\n\"web \"\"2\"\"\", 7\n\"web1, east\", 12", ContentTableViewProvider.getCsv(table));
    }

    /** A form cell shows each row of its grid on one line, the controls in column order. */
    @Test
    public void laysOutAFormCellOneLinePerRow() throws Exception {
        PropertyFile.init(new HashMap());
        ContentView view = new ContentView("Settings", false, null, "Settings", "Settings", 400, 300, 0, true, false);
        ContainerAttribute container = new ContainerAttribute("grid", null, 0, 0, 0, 0, false, false, false, 2, 2);
        // The form is not kept here: it is fetched back from the container when the cell is built.
        new ContentForm(container, view);
        // The labels are added out of order, b before a; the two ints after the text place each
        // label, and the assertions expect rows regrouped as a,b then c,d.
        container.addControl(new LabelAttribute("b", null, 0, 0, "b", 0, 1, false, false, false, null));
        container.addControl(new LabelAttribute("a", null, 0, 0, "a", 0, 0, false, false, false, null));
        container.addControl(new LabelAttribute("c", null, 0, 0, "c", 1, 0, false, false, false, null));
        container.addControl(new LabelAttribute("d", null, 0, 0, "d", 1, 1, false, false, false, null));
        view.addCell(new ContentCell("Settings", container.getContentForm(), "1", "1", "Settings", 0, 0, 0, 0, 0, 0, 0, new ViewContext()));

        JPanel panel = new ContentViewProvider(view, new GuiContentView(), null).getDataPanel(1);

        // Each child of the form view is one row of the grid.
        Container form = (Container) GuiUtil.findComponent(panel, ContentFormView.class, false);
        assertEquals(2, form.getComponentCount());
        Container first = (Container) form.getComponent(0);
        Container second = (Container) form.getComponent(1);
        assertEquals(2, first.getComponentCount());
        assertEquals("a", ((JLabel) first.getComponent(0)).getText());
        assertEquals("b", ((JLabel) first.getComponent(1)).getText());
        assertEquals("c", ((JLabel) second.getComponent(0)).getText());
        assertEquals("d", ((JLabel) second.getComponent(1)).getText());
    }

    /** An image cell of a dashboard shows the console's image of that name, aligned as defined. */
    @Test
    public void buildsTheImageCellOfADashboard() throws Exception {
        PropertyFile.init(new HashMap());
        // The alignment "right" is expected to come out as JLabel.RIGHT on the image's label.
        ContentCell cell = new ContentCell("Logo", new CustomImage("back.gif", "right", 0, 0), "1", "1", "Dashboard", 0, 0, 0, 0, 0, 0, 0, new ViewContext());
        ContentView view = new ContentView("Dashboard", false, null, "Dashboard", "Dashboard", 400, 300, 0, true, false);
        view.addCell(cell);

        JPanel panel = new ContentViewProvider(view, new GuiContentView(), null).getDataPanel(1);

        JLabel image = (JLabel) GuiUtil.findComponent(panel, JLabel.class, false);
        assertNotNull(image.getIcon());
        assertEquals(JLabel.RIGHT, image.getHorizontalAlignment());
    }

    /** A double click below the last row of a business process table toggles nothing and leaves the panel not busy. */
    @Test
    public void doubleClickOutsideTheBusinessProcessCellsIsIgnored() throws Exception {
        NavTree navTree = new NavTree("Processes");
        navTree.setChildren(Collections.singletonList(new NavTreeNode("order", "Order", null, null, null, null, null,
                true, false, null, null, null, 0, new HashMap(), null)));
        List columns = Collections.singletonList(new ContentTreeTableColumnMetadata("State", "60",
                new ContentTreeTableColumnCellMetadata("State", new ArrayList())));
        List rows = Collections.singletonList(Collections.singletonList(new TreeTableGraphicCellData(0, new ArrayList(), null, null)));
        BusinessProcessTable panel = new BusinessProcessTable(new ContentTreeTable(navTree, columns, rows, null, null, null));
        JTable table = (JTable) GuiUtil.findComponent(panel, JTable.class, false);
        // The table is sized 200 by 400, so a click at y = 300 falls below its single row.
        table.setSize(200, 400);

        // A double click with button 1 at (10, 300).
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 10, 300, 2, false, MouseEvent.BUTTON1));
        // The default cursor shows the panel was not left busy.
        assertEquals(ReferenceHolder.DEFAULT_CURSOR, panel.getCursor());
    }

    /** A panel showing the no-view label (no view came back) exports no data. */
    @Test
    public void exportsNothingFromThePanelWithoutAView() throws Exception {
        // A GuiContentView built with no view exports an empty string.
        PropertyFile.init(new HashMap());
        assertEquals("", new GuiContentView((ContentView) null, null).getExportData());
    }

    /** A window layout becomes nested split panes with a named panel for each column, the dividers at the row heights. */
    @Test
    public void buildsTheSplitPanesOfAWindowLayout() throws Exception {
        // Two rows of three columns each, with panels named Cell00 to Cell12.
        List rows = new ArrayList();
        for (int r = 0; r < 2; r++) {
            List cols = new ArrayList();
            for (int c = 0; c < 3; c++) {
                cols.add(new WindowLayoutColumn("Cell" + r + c, 200));
            }
            rows.add(new WindowLayoutRow(300, cols));
        }
        GuiLayoutPane pane = new GuiLayoutPane(rows);
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 3; c++) {
                assertNotNull("Cell" + r + c, pane.findContainerByName("Cell" + r + c));
            }
        }

        rows = new ArrayList();
        // Three rows of one column each, with heights 120, 150 and 180.
        int[] heights = { 120, 150, 180 };
        for (int r = 0; r < heights.length; r++) {
            rows.add(new WindowLayoutRow(heights[r], Collections.singletonList(new WindowLayoutColumn("Row" + r, 800))));
        }
        pane = new GuiLayoutPane(rows);
        // Three rows need two dividers, so only the first two rows are checked: each sits in a
        // split pane whose divider lies at that row's height, for example 120 for Row0.
        for (int r = 0; r < 2; r++) {
            JSplitPane split = (JSplitPane) SwingUtilities.getAncestorOfClass(JSplitPane.class, pane.findContainerByName("Row" + r));
            assertEquals("Row" + r, heights[r], split.getDividerLocation());
        }
    }
}
