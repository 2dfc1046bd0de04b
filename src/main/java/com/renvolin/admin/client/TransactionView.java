/*
 * Builds a white panel that stacks a caller-supplied transaction table above a hierarchical
 * transaction graph, with a read-only HTML pane under the graph for details of the current
 * selection. The constructor stores its collaborators and then calls createSelf, which needs the
 * graph to exist before createGraphViewPane wraps it in a scroll pane. The Preference methods save
 * the graph's own preference map plus the selected table row. On restore they reselect that row
 * and replay a click through the provider, then hand the map back to the graph.
 * getContextObjectMap exposes the graph and the detail pane under fixed keys.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentTransactionView;
import com.renvolin.admin.ContextObject;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.callgraph.ContentTransactionTableViewProvider;
import com.renvolin.admin.callgraph.HierarchicalTransactionGraphViewer;
import com.renvolin.admin.callgraph.LayeredGraphViewer;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.Preference;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class TransactionView extends InsetPanel implements Preference {
	private static final String SELECTION_ON_GRAPH = ResourceManager.MESSAGE_RESOURCE.getText("CODE.TransactionView.SelectionOnGraph");
	private static final String NO_CONTEXT = ResourceManager.MESSAGE_RESOURCE.getText("CODE.TransactionView.NoContext");
	protected JComponent tableComp;
	protected LayeredGraphViewer graph;
	protected JLabel label;
	protected JEditorPane labelText;
	protected GuiContentView cvComponent;
	protected ContentCell cell;
	protected ContentTransactionTableViewProvider provider;
	
	/**
	 * Fields must be assigned before createSelf runs, because layout building reads tableComp,
	 * cvComponent and, through createGraphViewPane, cell.
	 */
	public TransactionView(ContentCell cell, GuiContentView cvComp, JComponent tableComp, ContentTransactionTableViewProvider provider) {
		super(new Insets(0, 0, 0, 0));
		this.provider = provider;
		this.cell = cell;
		setLayout(new GridBagLayout());
		setBackground(SystemColor.white);
		cvComponent = cvComp;
		this.tableComp = tableComp;
		createSelf();
	}
	
	/**
	 * The table sits in grid row 0 with weighty 0 and the graph pane in row 1 with weighty 1, so
	 * extra vertical space goes to the graph. The graph is created before createGraphViewPane,
	 * because that method wraps it in a scroll pane.
	 */
	void createSelf() {

		JPanel top = new JPanel(new GridBagLayout());
		top.setBackground(SystemColor.white);
		top.add(tableComp, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	
		graph = new HierarchicalTransactionGraphViewer(cvComponent);
		graph.setBackground(SystemColor.white);
		graph.setInsets(5, 5, 5, 5);

		JComponent graphComp = createGraphViewPane();
		top.add(graphComp, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
	
		add(top, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	}

	/**
	 * -1 means no row is selected; it changes only through setSelectionRow.
	 */
	int selectedRow = -1;
	public void setSelectionRow(int rowIndex) {
		selectedRow = rowIndex;
	}

	/**
	 * Starts from the graph's map, or a new Hashtable when the graph returns null, and adds the
	 * row under SELECTED_ROW_INDEX. Any Throwable is logged and null is returned.
	 */
	public Map getPreference() {
		try {
			Map map = graph.getPreference();
			if (map == null) {
				map = new Hashtable();
			}
			map.put("SELECTED_ROW_INDEX", new Integer(selectedRow));
			return map;
		} catch (Throwable t) {
			GuiDebug.debug(t);
		}
		return null;
	}
	/**
	 * tableComp is cast to JTable, so a different component type throws and lands in the catch. A
	 * null oldPref also fails there, and then graph preferences are not restored.
	 */
	public void regainPreferences(Map oldPref) {
		try {
			JTable table = (JTable) tableComp;
			Integer selRow = (Integer) oldPref.get("SELECTED_ROW_INDEX");
			int oldRowIndex = -1;
			if (selRow != null) 
				oldRowIndex = selRow.intValue();
			// A saved row outside the current table is skipped; for example, row 3 with only 2
			// rows skips the selection but still restores the graph.
			if ((table.getRowCount() > oldRowIndex) &&
				 (oldRowIndex >= 0)) {
			 	table.setRowSelectionInterval(oldRowIndex, oldRowIndex);
				// A synthetic single left click at (10,10) on the table lets the provider react as
				// if the user had clicked the row just selected.
				MouseEvent evt = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, new Date().getTime(), MouseEvent.BUTTON1_MASK, 10, 10, 1, false);
				provider.doSingleClick(evt);
			}
			graph.regainPreferences(oldPref);
		} catch (Throwable t) {
			GuiDebug.debug(t);
		}
	}
	/**
	 * The graph is registered under "Transactions" and the HTML detail pane under "Selection
	 * Context Details", each wrapped with its cell type.
	 */
	public Map getContextObjectMap() {
		Hashtable map = new Hashtable();
		ContextObject pdfContext = new ContextObject("TRANSACTION_VIEW_CELL", graph);
		map.put("Transactions", pdfContext);
		JEditorPane htmlPane = labelText;
		ContextObject selContext = new ContextObject("TEXT_CELL", htmlPane);
		map.put("Selection Context Details", selContext);
		return map;
	}

	JComponent createGraphViewPane() {
		JPanel graphTop = new JPanel(new GridBagLayout());
		graphTop.setBackground(SystemColor.white);
		JPanel southPane = new JPanel(new BorderLayout()) {
			public Dimension getPreferredSize() {
				Dimension d = super.getPreferredSize();
				// The detail area's height comes from the graph metadata's context display control
				// height. It falls back to 100 when the graph or metadata is missing or the value
				// is zero or negative.
				int contextDisplayControlHeight = -1;
				if (graph != null) {
					ContentTransactionView md = graph.getMetadata();
					if (md != null) {
						contextDisplayControlHeight = md.getContextDisplayControlHeight();
					}
				}
				if (contextDisplayControlHeight <= 0) {
					contextDisplayControlHeight = 100;
				}
				d.height = contextDisplayControlHeight;
				return d;
			}
		};
		southPane.setBackground(SystemColor.white);
		label = new JLabel(SELECTION_ON_GRAPH);
		label.setFont(UiConstants.HEADER_FONT.deriveFont(Font.PLAIN));
		label.setBackground(SystemColor.white);

		labelText = new JEditorPane("text/html", NO_CONTEXT); 
		labelText.setEditable(false);
		labelText.setFont(UiConstants.TREE_TABLE_CELL_FONT);
		labelText.setForeground(UiConstants.NORMAL_TEXT_FG);
		labelText.setBackground(SystemColor.white);

		JPanel messagePane = new JPanel(new BorderLayout(1,1));
		messagePane.setBackground(SystemColor.white);
		messagePane.setBorder(BorderFactory.createLineBorder(UiConstants.BORDER_COLOR));
		
		JScrollPane contextScroller = new JScrollPane(labelText);
		messagePane.add(contextScroller, BorderLayout.CENTER);

		southPane.add(messagePane, BorderLayout.CENTER);

		JScrollPane graphScroller = new JScrollPane(graph);
		// The cell height is read once, when the pane is built, and the anonymous panel below
		// reuses that value on every layout pass.
		int cellMetadataHeight = cell.getHeight();
		JPanel graphPane = new JPanel(new BorderLayout(1,1)) {
			public Dimension getPreferredSize() {
				// A non-positive cell height becomes 500. The height used is the smaller of that
				// and the graph's preferred height, plus 10; for example, cell 0 and graph 320
				// give 330, while cell 600 and graph 800 give 610.
				final int cellHeight = (cellMetadataHeight > 0) ? cellMetadataHeight: 500;
				int viewVisibleHeight = (graph != null) ? graph.getPreferredSize().height: cellHeight;
				int heightToUse = Math.min(cellHeight, viewVisibleHeight);
				heightToUse += 10;
				Dimension d = super.getPreferredSize();
				d.height = heightToUse;
				return d;
			}
		};
		graphPane.setBackground(SystemColor.white);
		graphPane.setBorder(BorderFactory.createLineBorder(UiConstants.BORDER_COLOR));

		graphPane.add(graphScroller, BorderLayout.CENTER);
		JLabel callGraphLabel = new JLabel("Graph");
		callGraphLabel.setBackground(SystemColor.white);
		callGraphLabel.setFont(UiConstants.HEADER_FONT.deriveFont(Font.PLAIN));

		// The graph pane takes row 1 with weighty 1; the detail area takes row 2 with weighty 0
		// and a 5-pixel top gap.
		graphTop.add(graphPane, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		graphTop.add(southPane, new GridBagConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));

		return graphTop;
	}
	public LayeredGraphViewer getGraphViewer() {
		return graph;
	}
	/**
	 * Replaces the whole HTML content of the detail pane; getText returns the pane's current
	 * document text.
	 */
	public void setText(String text) {
		labelText.setText(text);
	}
	public void setLabel(String text) {
		label.setText(text);
	}
	public String getText() {
		return labelText.getText();
	}
	public String getLabel() {
		return label.getText();
	}
}
