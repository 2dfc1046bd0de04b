/*
 * Shows a graph inside a white bordered panel under a row of zoom controls, and resizes the graph
 * when the zoom factor changes. The factor lives in zoom and changes from three places: the step
 * buttons through actionPerformed, the editable percent combo through PercentComboActionListener,
 * and outside callers through setCurrentZoom. Each path ends in zoom(int), which clamps any button
 * step, selects the new percent in every toolbar's combo, lays the graph out again when its layout
 * is a GridGraphLayout, and refreshes the enclosing content view and its scroll pane. The embedded
 * toolbar and any floating toolbar dialogs are all kept in zoomToolBars so their combos stay in
 * step.
 */
package com.renvolin.admin.swing;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.KeyValueObject;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.InsetPanel;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.graph.layout.GridGraphLayout;
import com.renvolin.admin.graph.view.FlowGraphView;
import com.renvolin.admin.graph.view.JPulseJGraph;
import com.renvolin.admin.resource.ResourceManager;
import com.activetree.common.resource.AtImageList;
import com.activetree.common.swing.AtMouseWheelScrollListener;
import com.activetree.graphic.gui.layout.AtChartLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;

/**
 * A pane showing a graph together with a toolbar to zoom it in and out.
 *
 */
public class ZoomPane extends InsetPanel implements ActionListener {
	
	/**
	 * Zoom type codes for zoom(int); only ZOOMIN, ZOOMOUT and ZOOM_TO_NORMAL change the factor
	 * there, while ZOOM_FROM_COMBO and ZOOM_EXTERNAL apply a factor already stored in zoom.
	 */
	public static final int ZOOMIN 			= 0x01;
	public static final int ZOOMOUT 		= 0x02;
	public static final int ZOOM_TO_NORMAL 	= 0x03;
	public static final int ZOOM_FROM_COMBO = 0x04;
	public static final int ZOOM_EXTERNAL	= 0x05;
	public static final int MARGIN = 20;
	
	/**
	 * Localized labels are looked up once, when the class is loaded.
	 */
	private static final String ZOOM_TOOLBAR = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ZoomPane.ZoomToolbar");
	private static final String ZOOM_IN = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ZoomPane.ZoomIn");
	private static final String ZOOM_OUT = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ZoomPane.ZoomOut");
	private static final String ZOOM_100 = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ZoomPane.ZoomTo100");
	private static final String SELECT_OR_TYPE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ZoomPane.SelectOrType");

	/**
	 * Factors where 1.0 means 100%; minZoom and maxZoom bound both the step buttons and combo
	 * input, and zoomIncrement is added or subtracted as is, so one zoom-in from 1.0 gives 1.1.
	 */
	protected float minZoom = 0.2f;
	protected float maxZoom = 5f;
	protected float zoom = 1.0f;
	protected float zoomIncrement = 0.1f;
	
	/**
	 * Action commands tying the buttons to actionPerformed, which compares them ignoring case.
	 */
	private static final String ZOOMIN_CMD = "ZoomInCmd";
	private static final String ZOOMOUT_CMD = "ZoomOutCmd";
	private static final String ZOOM_NORMAL_CMD = "ZoomNormalCmd";
	
	private JPulseJGraph jgraph;
	private JPanel top;
	
	/**
	 * Replaced on every createButtonPane call, so it holds the array of the most recently built
	 * toolbar.
	 */
	protected KeyValueObject[] comboItems;
	
	/**
	 * Every ZoomToolbarPane built by createButtonPane, the embedded one first; floating ones leave
	 * the list when their dialog closes or the content view loses a child.
	 */
	private Vector zoomToolBars = new Vector();
	
	/**
	 * Non-null while a removal listener is registered on the enclosing GuiContentView, so
	 * showFloatingToolBar never registers a second one.
	 */
	private ContainerAdapter contentViewListener;
	
	/**
	 * The component the combo listener marks busy and idle; it is this pane.
	 */
	protected JComponent view  = this;
	
	/**
	 * Creates a sizing control pane for the artwork.
	 * 
	 * @param jgraph
	 * 
	 */
	public ZoomPane(JPulseJGraph jgraph) {
		
		// Toolbar goes north and the graph panel fills the centre.
		super(new BorderLayout(5,0), new Insets(0,0,0,0));
		setBackground(SystemColor.white);
		this.jgraph = jgraph;
		
		ZoomToolbarPane buttonPane = createButtonPane();
		add(buttonPane, BorderLayout.NORTH);
		
		// Overriding getBackground keeps the graph panel white whatever setBackground is given.
		top = new JPanel(new GridBagLayout()) {

			public Color getBackground() {
				return SystemColor.white;
			}
			
		};
		top.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED, UiConstants.BLUE_BACKGROUND, SystemColor.control));
		// One GridBag cell with weights 1.0 lets the graph stretch to fill the panel.
		top.add(jgraph, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		add(top, BorderLayout.CENTER);
	}
	
	protected void finalize() throws Throwable {
		super.finalize();
		if (zoomToolBars != null) {
			zoomToolBars.clear();
		}
	}

	/**
	 * @return the current zoom factor
	 */
	public float getCurrentZoom() {
		return zoom;
	}
	
	/**
	 * Sets the current zoom factor
	 * 
	 * @param zoom the zoom factor
	 */
	public void setCurrentZoom(float zoom) {
		// Stores the factor and then applies it with ZOOM_EXTERNAL, which updates combos and
		// layout without clamping the value to minZoom and maxZoom.
		this.zoom = zoom;
		this.zoom(ZoomPane.ZOOM_EXTERNAL);
	}
	
	/**
	 * Builds another toolbar, which createButtonPane adds to zoomToolBars, and shows it in a
	 * non-modal dialog titled with the enclosing FlowGraphView's cell label, or the default
	 * toolbar title when there is none.
	 */
	public void showFloatingToolBar() {
		ZoomToolbarPane toolbarPane = createButtonPane();
		
		String title = ZOOM_TOOLBAR;
		// The Class object is resolved on first use and cached in a static field.
		FlowGraphView graphView = (FlowGraphView)GuiUtil.getParentForComponent(this, flowGraphViewClass != null ? flowGraphViewClass :
			(flowGraphViewClass = classForName("com.renvolin.admin.graph.view.FlowGraphView")));
		if (graphView != null) {
			ContentCell metadata = graphView.getCellMetdata();
			if (metadata != null) {
				title = metadata.getLabel();
			}
		}
		
		// The cell label itself may be null, so the default title is applied again.
		if (title == null) {
			title = ZOOM_TOOLBAR;
		}
		
		JDialog toolDialog = null;
		// A Frame or Dialog ancestor becomes the dialog's owner; with neither, the dialog gets no
		// owner frame.
		Window window = GuiUtil.getWindowForComponent(this);
		if (window instanceof Frame) {
			toolDialog = new JDialog((Frame)window, title, false);
		} else if (window instanceof Dialog)  {
			toolDialog = new JDialog((Dialog)window, title, false);
		} else {
			toolDialog = new JDialog((Frame)null, title, false);
		}
		
		GuiContentView cvComp = (GuiContentView)GuiUtil.getParentForComponent(this, guiContentViewClass != null ? guiContentViewClass :
			(guiContentViewClass = classForName("com.renvolin.admin.client.GuiContentView")));
		// The removal listener is registered only when none is pending.
		if (cvComp != null && contentViewListener == null) {
			cvComp.addContainerListener(contentViewListener = new ContainerAdapter() {
				// Runs on the next removal from cvComp and then unregisters itself; at most one
				// such listener is registered at a time. Every floating pane in zoomToolBars has
				// its window hidden and disposed and is dropped from the list; the embedded pane stays.
				public void componentRemoved(ContainerEvent e) {
					e.getContainer().removeContainerListener(this);
					contentViewListener = null;
					for (int i = 0; zoomToolBars != null && i < zoomToolBars.size(); i++) {
						JComponent aToolBar = (JComponent)zoomToolBars.get(i);
						if (aToolBar.getParent() == ZoomPane.this) {
							continue;
						}
						// Decrementing i after removal keeps the index on the element that shifted
						// into this slot.
						zoomToolBars.remove(i--);
						Window window = GuiUtil.getWindowForComponent(aToolBar);
						if (window != null) {
							window.setVisible(false);
							window.dispose();
						}
					}
				}
			});
		}
		
		final JDialog dialog = toolDialog;
		// Closing the dialog also drops its toolbar from zoomToolBars, so later zoom changes stop
		// updating its combo.
		toolDialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				SessionTimeoutManager.getInstance().userActionPerformed();
				dialog.setVisible(false);
				if (zoomToolBars != null) {
					zoomToolBars.remove(toolbarPane);
				}
				dialog.dispose();
			}
		});
		
		Container contentPane = toolDialog.getContentPane();
		contentPane.setLayout(new BorderLayout(5,5));
		contentPane.add(toolbarPane, BorderLayout.CENTER);
		
		toolDialog.pack();
		GuiUtil.centerOnContainer(window, toolDialog);
		// The dialog is non-modal, so this returns as soon as it is shown.
		toolDialog.show();
	}

	/**
	 * Builds one toolbar: three image buttons routed to this pane's actionPerformed and an
	 * editable combo of preset percents with its own listener. The pane is added to zoomToolBars
	 * before resetZoomSelection runs, so the new combo also shows the current zoom.
	 */
	protected ZoomToolbarPane createButtonPane() {
			
			JPulseImageButton zoominButton = new JPulseImageButton(AtImageList.IMAGE_LIST.ZOOMIN);
	        zoominButton.setBackground(SystemColor.white);
			zoominButton.setActionCommand(ZOOMIN_CMD);
			zoominButton.setFocusEnabled(true);
			zoominButton.setToolTipText(ZOOM_IN);
			zoominButton.addActionListener(this);
			
			JPulseImageButton zoomoutButton = new JPulseImageButton(AtImageList.IMAGE_LIST.ZOOMOUT);
	        zoomoutButton.setBackground(SystemColor.white);
			zoomoutButton.setActionCommand(ZOOMOUT_CMD);
			zoomoutButton.setFocusEnabled(true);
			zoomoutButton.setToolTipText(ZOOM_OUT);
			zoomoutButton.addActionListener(this);

			JPulseImageButton zoomNormal = new JPulseImageButton(AtImageList.IMAGE_LIST.PREVIEW);
	        zoomNormal.setBackground(SystemColor.white);
			zoomNormal.setActionCommand(ZOOM_NORMAL_CMD);
			zoomNormal.setFocusEnabled(true);
			zoomNormal.setToolTipText(ZOOM_100);
			zoomNormal.addActionListener(this);
			
			comboItems = createZoomComboItems();
			
			JComboBox zoomCombo = new JComboBox(comboItems);
			zoomCombo.setEditable(true);
	        zoomCombo.setBackground(SystemColor.white);
			zoomCombo.setToolTipText(SELECT_OR_TYPE);
			// A new listener per combo, so each toolbar keeps its own lastSelectedZoom.
			ActionListener zoomComboListener = new PercentComboActionListener(); 
			zoomCombo.addActionListener(zoomComboListener);
			
			ZoomToolbarPane pane = new ZoomToolbarPane(new FlowLayout(FlowLayout.LEADING, 0, 0));
			zoomToolBars.add(pane);
	        pane.setBackground(SystemColor.white);
			pane.add(zoominButton);
			pane.add(zoomoutButton);
			pane.add(zoomNormal);
			pane.add(zoomCombo);
			
			resetZoomSelection(zoom);
			
			return pane;
		}
	
	/**
	 * Handles both a preset chosen from the list and text typed into the combo; lastSelectedZoom
	 * starts at 1.0, the pane's initial factor, and is the value restored on bad input.
	 */
	class PercentComboActionListener implements ActionListener {

		float lastSelectedZoom = 1.0f;
		/*
		 * @see ActionListener#actionPerformed(ActionEvent)
		 */
		public void actionPerformed(ActionEvent evt) {
			// Each exit path below clears the busy flag set here.
			ReferenceHolder.getInstance().setBusy(view, true);
			SessionTimeoutManager.getInstance().userActionPerformed();
			JComboBox zoomCombo = (JComboBox)evt.getSource();
			Object selectedItem = zoomCombo.getSelectedItem();
			if (selectedItem instanceof KeyValueObject) {
				//
				// user selects item from the combo box
				//

				KeyValueObject currSelItem = (KeyValueObject)selectedItem;
				float currSelZoom = currSelItem.getValue().floatValue();
				// Choosing the preset that was last applied does nothing.
				if (currSelZoom == lastSelectedZoom) {
					ReferenceHolder.getInstance().setBusy(view, false);
					return;
				}
				
				zoom = currSelZoom;
			} else {
				//
				// user typed a value into the dropdown box; an optional trailing '%'
				// is stripped and the rest is parsed as a percentage.
				//
				
				String zoomPercent = selectedItem.toString();
				
				// Everything from the last '%' on is dropped, so "150%" becomes "150"; text that
				// still fails to parse, such as "abc", restores the last accepted factor.
				int idx = zoomPercent.lastIndexOf('%');
				if (idx >= 0) {
					zoomPercent = zoomPercent.substring(0, idx);
				}
				
				float percent;
				try {
					percent = Float.parseFloat(zoomPercent);
				} catch (NumberFormatException e) {
					resetZoomSelection(lastSelectedZoom);
					zoom = lastSelectedZoom;
					ReferenceHolder.getInstance().setBusy(view, false);
					return;
				}
				// Typed percent becomes a factor, e.g. 150 gives 1.5.
				zoom = (percent / 100.0f);
			}
			
			// With the default bounds 0.2 to 5.0, typing "600" gives 6.0, which is rejected and
			// the combo is reset to the last accepted factor.
			if (zoom < minZoom || zoom > maxZoom) {
				resetZoomSelection(lastSelectedZoom);
				zoom = lastSelectedZoom;
				ReferenceHolder.getInstance().setBusy(view, false);
				return;
			}
			
			// Only a factor that passed every check becomes the fallback for later bad input.
			lastSelectedZoom = zoom;
			
			//
			// actually perform the zoom sequence to resize the artwork picture
			//
			zoom(ZOOM_FROM_COMBO);
			
			ReferenceHolder.getInstance().setBusy(view, false);
		}
	}
	

	/**
	 * Creates the default zoom list that the combo box uses
	 * to populate with item shown
	 * 
	 * @return the zoom list items within the combo box
	 * 
	 */
	protected KeyValueObject[] createZoomComboItems() {
		
		// Eleven presets from 500% down to 25%, each label paired with its factor; all lie within
		// the default bounds.
		KeyValueObject[] zoomItems = new KeyValueObject[11];
		zoomItems[0] =  new KeyValueObject("500%", new Float(5.00f));
		zoomItems[1] =  new KeyValueObject("400%", new Float(4.00f));
		zoomItems[2] =  new KeyValueObject("350%", new Float(3.50f));
		zoomItems[3] =  new KeyValueObject("300%", new Float(3.00f));
		zoomItems[4] =  new KeyValueObject("250%", new Float(2.50f));
		zoomItems[5] =  new KeyValueObject("200%", new Float(2.00f));
		zoomItems[6] =  new KeyValueObject("150%", new Float(1.5f));
		zoomItems[7] =  new KeyValueObject("100%", new Float(1.0f));
		zoomItems[8] =  new KeyValueObject("75%", new Float(0.75f));
		zoomItems[9] =  new KeyValueObject("50%", new Float(0.5f));
		zoomItems[10] =  new KeyValueObject("25%", new Float(0.25f));
		
		return zoomItems;
	}

	/*
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent evt) {
		ReferenceHolder.getInstance().setBusy(this, true);
		SessionTimeoutManager.getInstance().userActionPerformed();
	
		String cmd = evt.getActionCommand();
		
		// An unrecognized command leaves the zoom unchanged but still toggles the busy flag.
		if (cmd.equalsIgnoreCase(ZOOMIN_CMD)) {
			zoom(ZOOMIN);
		} else if (cmd.equalsIgnoreCase(ZOOMOUT_CMD)) {
			zoom(ZOOMOUT);
		} else if (cmd.equalsIgnoreCase(ZOOM_NORMAL_CMD)) {
			zoom(ZOOM_TO_NORMAL);
		}

		ReferenceHolder.getInstance().setBusy(this, false);
	}
	
	/**
	 * Selects the entry for the given zoom factor, as a rounded percentage,
	 * in every zoom combo box.
	 * 
	 * @param zoom the zoom factor
	 */
	protected void resetZoomSelection(float zoom) {
		// Rounds the percent from its decimal text using the first two fraction digits: "37.56"
		// gives fraction 56, which is above 50, so 38%; "110.0" gives fraction 0, so 110%.
		double percent = zoom * 100.0f;
		String zoomPercentString = String.valueOf(percent);
		int dotIdx = zoomPercentString.indexOf('.');
		int fractionPart = 0;
		int intPart = 0;
		
		if (dotIdx >= 0) {
			String intPartStr = zoomPercentString.substring(0, dotIdx);
			intPart = Integer.parseInt(intPartStr);
			String fractionStr = zoomPercentString.substring(dotIdx + 1);
			if (fractionStr != null) {
				if (fractionStr.length() >= 2) {
					fractionStr = fractionStr.substring(0,2);
				}
				long fractionLong = Long.parseLong(fractionStr);
				if (fractionLong > 50) {
					fractionPart = 1;
				} else {
					fractionPart = 0;
				}
			}
		} else {
			intPart = Integer.parseInt(zoomPercentString);
		}

		intPart += fractionPart;
			
		zoomPercentString = String.valueOf(intPart);
			
		zoomPercentString = zoomPercentString + "%";
		
		// The label is the rounded percent while the value keeps the exact factor.
		KeyValueObject selItem = new KeyValueObject(zoomPercentString, new Float(zoom));
		
		for (int i = 0; zoomToolBars != null && i < zoomToolBars.size(); i++) {
			ZoomToolbarPane aToolBarPane = (ZoomToolbarPane)zoomToolBars.get(i);
			// The combo is located inside each toolbar by its class, using the cached Class
			// object.
			JComboBox zoomCombo = (JComboBox)GuiUtil.findComponent(aToolBarPane, comboBoxClass != null ? comboBoxClass : 
				(comboBoxClass = classForName("javax.swing.JComboBox")));
			if (zoomCombo != null) {
				zoomCombo.setSelectedItem(selItem);
			}
		}
	}
	
	/**
	 * Sets the smallest zoom percent the artwork can be resized within
	 * 
	 * @param minZoomPercent the smallest size artwork can be sized (as a percentage).
	 */
	public void setMinimumZoomPercent(int minZoomPercent) {
		// Percent becomes a factor by float division, so 15 gives 0.15.
		minZoom = minZoomPercent/100.0f;
	}

	/**
	 * @return the smallest size artwork can be sized (as a percentage).
	 */
	public float getMinimumZoomPercent() {
		return minZoom * 100f;
	}
	
	/**
	 * Sets the largest zoom percent the artwork can be resized within
	 * 
	 * @param maxZoomPercent the largest size artwork can be sized (as a percentage).
	 */
	public void setMaximumZoomPercent(int maxZoomPercent) {
		maxZoom = maxZoomPercent/100.0f;
	}

	/**
	 * @return the largest size artwork can be sized (as a percentage).
	 */
	public float getMaximumZoomPercent() {
		return maxZoom * 100.0f;
	}

	/**
	 * Sets the zoom incremental indicating the relative percentage when zooming 
	 * in or zooming out
	 * 
	 * @param zoomIncrement zoom incremental percentage
	 */
	public void setZoomIncrement(float zoomIncrement) {
		// The increment is in factor units, so 0.1 moves the zoom by ten percentage points per
		// click.
		this.zoomIncrement = zoomIncrement;
	}
	
	/**
	 * @return the zoom incremental percentage
	 */
	public float getZoomIncrement() {
		return zoomIncrement;
	}
	
	/**
	 * Called to resize the artwork
	 * @param zoomType value indicating zoom type, typically ZOOMIN, ZOOMOUT or ZOOM TO NORMAL
	 * 
	 */
	public void zoom(int zoomType) {
		GuiUtil.getWindowForComponent(jgraph);
		
		// Steps are clamped to the bounds: at 4.95 a zoom-in of 0.1 gives 5.05, which is cut back
		// to 5.0.
		if (zoomType == ZOOMIN) {
			zoom += zoomIncrement;
			if (zoom > maxZoom) {
				zoom = maxZoom;
			}
		} else if (zoomType == ZOOMOUT) {
			zoom -= zoomIncrement;
			if (zoom < minZoom) {
				zoom = minZoom;
			}
		} else if (zoomType == ZOOM_TO_NORMAL) {
			zoom = 1.0f;
		}
		
		resetZoomSelection(zoom);
		
		AtChartLayout chartLayout = jgraph.getChartLayout();
		// Only a GridGraphLayout is laid out again; the graph is taken out of top, laid out at the
		// new factor, put back and validated, while other layouts just get updated combos.
		if (chartLayout instanceof GridGraphLayout) {
			top.repaint();
			top.removeAll();
			
			GridGraphLayout jgraphLayout = (GridGraphLayout)chartLayout;
			jgraphLayout.setZoom(zoom);
			
			jgraphLayout.doLayout(jgraph, jgraph.getChartModel());
	
			top.setSize(jgraph.getPreferredSize());
	
			top.add(jgraph, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH,
					new Insets(0, 0, 0, 0), 0, 0));
			top.validate();
		}
		
		//
		// we also validate the GuiContentView component
		//
		GuiContentView cvComp = (GuiContentView)GuiUtil.getParentForComponent(this, guiContentViewClass != null ? guiContentViewClass :
			(guiContentViewClass = classForName("com.renvolin.admin.client.GuiContentView")));
		// Validating the content view lets its scroll pane see the graph's new size.
		if (cvComp != null) {
			cvComp.validate();
		}
		
		JScrollPane cvScroller = null;
		if (cvComp != null) {
			cvScroller = (JScrollPane)GuiUtil.getParentForComponent(cvComp, scrollPaneClass != null ? scrollPaneClass : 
				(scrollPaneClass = classForName("javax.swing.JScrollPane")));
		}
		
		if (cvScroller != null) {
			// Every wheel listener now on the scroll pane is removed, including any left by
			// earlier zooms.
			MouseWheelListener[] mls = cvScroller.getMouseWheelListeners();
			for (int i = 0; mls != null && i < mls.length; i++) {
				cvScroller.removeMouseWheelListener(mls[i]);
			}
			
			// wheel scrolling with a step scaled to the current zoom
			new AtMouseWheelScrollListener(cvScroller, (int)(25.0f * zoom));
			cvScroller.updateUI();
		}
	}
	 /**
	  * Class objects cached on first lookup; a missing class is rethrown as NoClassDefFoundError
	  * with the original exception as its cause.
	  */
	 private static Class comboBoxClass;
	 private static Class flowGraphViewClass;
	 private static Class guiContentViewClass;
	 private static Class scrollPaneClass;
	 static Class classForName(String className){
	        try {
	            return Class.forName(className);
	        }
	        catch (ClassNotFoundException cnfe){
	            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
	        }
	    }
}
