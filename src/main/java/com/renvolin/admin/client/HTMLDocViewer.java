/*
 * Provides a small read-only HTML browser window: a non-editable editor pane shows pages, and the
 * location field and hyperlinks load new ones. Every navigation goes through showDocument, which
 * links a new DocumentTracker node after the current one and loads its URL. The Back and Forward
 * actions only move the current-node pointer and reload that node's page. The toolbar, View menu
 * and right-click popup share one array of actions, so changing an action's state affects all
 * three. The status bar shows the URL of the most recent hyperlink event.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.resource.ImageList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

public class HTMLDocViewer extends JFrame {
	
	/**
	 * Standalone entry point that opens the viewer with no page loaded; a page appears once an
	 * address is entered in the location field.
	 */
	public static void main(String[] args) {
		JFrame frame = new HTMLDocViewer("Java Browser - Demo");
		frame.setVisible(true);
	}

	protected JEditorPane editorPane = null;
	protected StatusPanel statusPanel = null;
	/**
	 * Base title captured at construction; each page load appends " - url" to this value rather
	 * than to the current frame title, so titles never pile up.
	 */
	protected String title = null;
	protected LocationPanel locationPanel = null;
	/**
	 * Current node of the history list; showDocument and the Back/Forward actions replace it, and
	 * it is not null once initialize has run.
	 */
	protected DocumentTracker tracker = null;

	public static final String BACK = "Back";
	public static final String FORWARD = "Forward";
	public static final String READY = "Ready";
	public static final String ADDRESS = "URL ";
	public static final String GO = "Go";
	public static final String VIEW = "View";

	/**
	 * Action names in toolbar and menu order; index i here matches actionList[i] and the toolbar's
	 * icons[i].
	 */
	protected String[] menus = { BACK, FORWARD };
	/**
	 * Filled lazily by whichever of the popup, toolbar or menu bar is built first; all three then
	 * reuse the same action objects.
	 */
	protected HTMLMenuAction[] actionList = new HTMLMenuAction[menus.length];

	protected Vector links = new Vector();

	/**
	 * Built during field initialization, before the constructor body runs, so it creates the
	 * actions; menus and actionList must stay declared above this field to be set by then.
	 */
	protected HTMLPopupMenu popup = new HTMLPopupMenu();

	public HTMLDocViewer(String title) {
		super(title);
		// Keeps the title passed to super so later page titles can be built from it.
		this.title = getTitle();
		initialize();
	}

	protected void initialize() {

		Container c = getContentPane();

		editorPane = createEditorPane();
		editorPane.addHyperlinkListener(new HyperlinkHandler());

		// Root history node; a new pane has no page, so its URL is null and setURL below leaves
		// the location field empty.
		tracker = new DocumentTracker(null, editorPane.getPage());

		JScrollPane scroll = new JScrollPane(editorPane);
		c.add(scroll, BorderLayout.CENTER);

		statusPanel = new StatusPanel(READY);
		statusPanel.setMinimumSize(new Dimension(480, 22));
		c.add(statusPanel, BorderLayout.SOUTH);

		JPanel northPanel = new JPanel(new BorderLayout());
		northPanel.add(new BrowserToolBar(), BorderLayout.NORTH);

		locationPanel = new LocationPanel();
		locationPanel.setURL(tracker.getURL());
		northPanel.add(locationPanel, BorderLayout.CENTER);

		c.add(northPanel, BorderLayout.NORTH);

		setJMenuBar(new BrowserMenuBar());

		// Opens the shared Back/Forward popup at the click point on a middle- or right-button
		// click.
		editorPane.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int id = e.getModifiers();
				if (((id & MouseEvent.BUTTON3_MASK) != 0)
						|| ((id & MouseEvent.BUTTON2_MASK) != 0))
					popup.show(e.getComponent(), e.getX(), e.getY());
			}
		});
	}

	protected JEditorPane createEditorPane() {
		JEditorPane editorPane = new JEditorPane();
		editorPane.setEditable(false);
		return editorPane;
	}

	/**
	 * Shows a modal error naming the page, or empty quotes when page is null, followed by the
	 * exception message on the next line.
	 */
	protected void showURLLoadException(URL page, Throwable t) {

		String doc = "";
		if (page != null)
			doc = page.toExternalForm();

		String err = t.getMessage();
		String message = new StringBuffer().append("Error opening link: \"")
				.append(doc).append("\".\n").append(err).toString();

		GuiUtil.showOptionPaneMessageDialog(this, message, title,
				JOptionPane.ERROR_MESSAGE);

	}

	/**
	 * Loads url as a new history entry: a node is linked after the current one, replacing any
	 * forward chain left by earlier Back steps, and becomes current before the page loads. The
	 * node stays current even if setPage fails.
	 */
	public void showDocument(URL url) {

		// Null comes, for example, from an unparsable location entry, whose error getURL has
		// already reported.
		if (url == null)
			return;

		DocumentTracker t = new DocumentTracker(tracker, url);
		tracker.setChild(t);
		tracker = t;

		try {
			editorPane.setPage(tracker.getURL());

			setTitle(new StringBuffer().append(title).append(" - ").append(
					tracker.getURL().toString()).toString());

			// setMessage only stores the text, so repaint is needed to show it.
			statusPanel.setMessage(READY);
			statusPanel.repaint();

		} catch (Exception ex) {
			showURLLoadException(tracker.getURL(), ex);
		}
	}

	/**
	 * Status bar painted by hand as a sunken strip with one line of text.
	 */
	protected class StatusPanel extends JPanel {

		protected String message = null;

		public StatusPanel(String msg) {
			super();
			message = msg;
			setPreferredSize(new Dimension(100, 22));
			setOpaque(false);
		}

		public void setMessage(String msg) {
			message = msg;
		}

		/**
		 * Draws a one-pixel sunken frame inset by one pixel, dark on top and left and light on
		 * bottom and right, then the message; the original graphics color is restored afterwards.
		 */
		public void paint(Graphics g) {

			int w = getSize().width;
			int h = getSize().height;

			Color orgColor = g.getColor();
			Color darker = getBackground().darker();
			Color brighter = getBackground().brighter();
			FontMetrics fm = getFontMetrics(getFont());

			int text_x = 5;
			// Baseline sits a quarter of the font height below the middle; for height 22 and font
			// height 16 it is 11 + 4 = 15, roughly centering the text.
			int text_y = h / 2 + fm.getHeight() / 4;

			g.setColor(darker);
			g.drawLine(1, 1, w - 2, 1);
			g.drawLine(1, 1, 1, h - 2);
			g.setColor(brighter);
			g.drawLine(1, h - 2, w - 2, h - 2);
			g.drawLine(w - 2, 1, w - 2, h - 2);

			if (message != null) {

				g.setColor(getForeground());
				g.drawString(message, text_x, text_y);
			}

			g.setColor(orgColor);
		}
	}

	/**
	 * Every hyperlink event type that carries a URL writes it to the status bar; only activation
	 * navigates.
	 */
	protected class HyperlinkHandler implements HyperlinkListener {

		public void hyperlinkUpdate(HyperlinkEvent e) {

			if (e.getURL() != null) {

				statusPanel.setMessage(e.getURL().toString());
				statusPanel.repaint();
			}

			HyperlinkEvent.EventType type = e.getEventType();

			if (type == HyperlinkEvent.EventType.ACTIVATED) {

				JEditorPane pane = (JEditorPane) e.getSource();
				// Links aimed at a frame inside a frameset are handed to the HTML document so only
				// that frame changes, with no history entry.
				if (e instanceof HTMLFrameHyperlinkEvent) {
					HTMLFrameHyperlinkEvent ce = (HTMLFrameHyperlinkEvent) e;
					HTMLDocument doc = (HTMLDocument) pane.getDocument();
					doc.processHTMLFrameHyperlinkEvent(ce);

				} else {
					// Other links become a new history entry, and the address field is updated to
					// match.
					showDocument(e.getURL());
					locationPanel.setURL(e.getURL());
				}
			}
		}
	}

	/**
	 * View menu holding the shared Back and Forward actions.
	 */
	protected class BrowserMenuBar extends JMenuBar {

		public BrowserMenuBar() {
			super();
			JMenu view = add(new JMenu(VIEW));

			for (int i = 0; i < menus.length; i++) {
				if (actionList[i] == null)
					actionList[i] = new HTMLMenuAction(menus[i], null);
				view.add(actionList[i]);
			}
		}
	}

	protected class BrowserToolBar extends JToolBar {

		/**
		 * Icons parallel to menus; adding a name to menus needs a matching icon here, or the
		 * toolbar loop runs past this array.
		 */
		protected ImageIcon[] icons = { ImageList.IMAGE_LIST.BACK,
				ImageList.IMAGE_LIST.FORWARD };

		public BrowserToolBar() {

			setBorderPainted(true);

			for (int i = 0; i < menus.length; i++) {
				if (actionList[i] == null)
					actionList[i] = new HTMLMenuAction(menus[i], null);
				JButton button = add(actionList[i]);
				button.setIcon(icons[i]);
				// Text is cleared so the button shows only the icon, while the action keeps its
				// NAME for actionPerformed.
				button.setText(null);
				button.setActionCommand(menus[i]);
				button.setBorderPainted(true);
				button.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
		}
	}

	/**
	 * Address row with a label, a text field and a Go button; pressing Enter in the field and
	 * clicking Go both load the typed address.
	 */
	protected class LocationPanel extends JPanel implements ActionListener {

		protected JButton goButton = new JButton();
		protected JTextField inputField = new JTextField();

		public LocationPanel() {
			super();
			setLayout(new BorderLayout());
			setBorder(BorderFactory.createEmptyBorder(3, 6, 4, 3));

			goButton.setIcon(ImageList.IMAGE_LIST.FORWARD);
			goButton.addActionListener(this);

			add(new JLabel(ADDRESS), BorderLayout.WEST);
			add(inputField, BorderLayout.CENTER);
			add(goButton, BorderLayout.EAST);

			inputField.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent ke) {
					if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
						showDocument(getURL());
					}
				}
			});
		}

		/**
		 * Parses the field text as a URL; on failure the error dialog is shown and null is
		 * returned, which showDocument ignores.
		 */
		public URL getURL() {
			String location = inputField.getText();
			URL url = null;
			try {
				url = new URL(location);
			} catch (Exception ex) {
				showURLLoadException(url, ex);
			}
			return url;
		}

		public void setURL(URL url) {
			if (url == null)
				return;

			inputField.setText(url.toString());
			// Putting the caret at 0 keeps the start of a long URL visible.
			inputField.setCaretPosition(0);
		}

		public void actionPerformed(ActionEvent e) {
			showDocument(getURL());
		}
	}

	class HTMLPopupMenu extends JPopupMenu {

		public HTMLPopupMenu() {
			for (int i = 0; i < menus.length; i++) {
				if (actionList[i] == null)
					actionList[i] = new HTMLMenuAction(menus[i], null);
				add(new JMenuItem(actionList[i]));
			}
		}
	}

	/**
	 * Back/Forward action whose behavior is chosen by comparing its NAME value with BACK and
	 * FORWARD; any other name does nothing.
	 */
	protected class HTMLMenuAction extends AbstractAction {
		public HTMLMenuAction(String name, Icon icon) {
			if (icon != null)
				putValue(Action.SMALL_ICON, icon);
			putValue(Action.NAME, name);
		}

		public void actionPerformed(ActionEvent e) {
			String name = (String) getValue(Action.NAME);
			URL docToShow = null;

			// Back moves to the parent node and Forward to the child; at either end of the list
			// the pointer stays put and nothing loads.
			if (name.equals(BACK)) {

				if (tracker.getParent() != null) {
					DocumentTracker t = tracker.getParent();
					tracker = t;
					// When the parent is the root node, whose URL is null, the pointer moves but
					// no page is loaded.
					docToShow = tracker.getURL();
				}
			} else if (name.equals(FORWARD)) {

				if (tracker.getChild() != null) {
					DocumentTracker t = tracker.getChild();
					tracker = t;
					docToShow = tracker.getURL();
				}
			}

			// Unlike showDocument, reloading creates no history node, so the list keeps its shape
			// and forward entries survive.
			if (docToShow != null) {

				try {
					editorPane.setPage(docToShow);
					locationPanel.setURL(docToShow);
					setTitle(new StringBuffer().append(title).append(" - ")
							.append(docToShow.toString()).toString());
				} catch (Throwable t) {
					showURLLoadException(docToShow, t);
				}
			}
		}
	}

	/**
	 * Node of a doubly linked history list; the parent is fixed at construction, while the child
	 * is replaced each time a new page is shown from this node.
	 */
	protected class DocumentTracker {

		private URL url = null;
		private DocumentTracker parent = null;
		private DocumentTracker child = null;

		public DocumentTracker(DocumentTracker parent, URL url) {
			this.parent = parent;
			this.url = url;
		}

		public URL getURL() {
			return url;
		}

		public DocumentTracker getParent() {
			return parent;
		}

		public DocumentTracker getChild() {
			return child;
		}

		public void setChild(DocumentTracker child) {
			this.child = child;
		}
	}

}
