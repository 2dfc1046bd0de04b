/*
 * A white panel that shows a cell label above a bordered gray box holding a symbol's bold label.
 * When the symbol has an id, the box gets a hand cursor, a popup menu and double-click handling,
 * and all of these go through actionPerformed. That method wraps the action command and symbol id
 * in a form, attaches it to the current content view and submits it as "form_submit". It then
 * shows the reply as a new content view in a target pane or as a new window view. The busy cursor
 * is set at the start and cleared after a failed reply or once the reply is handled.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentForm;
import com.renvolin.admin.ContentSymbol;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

public class SymbolComponent extends JPanel implements ActionListener {
	private static final String EDIT_TITLE = "editTitle";
	/**
	 * The add and edit commands are sent only by a double click, while the edit-title and delete
	 * commands come from the popup menu items.
	 */
	private static final String ADD_COMPONENT = "addViewComponent";
	private static final String EDIT_COMPONENT = "editViewComponent";
	private static final String DELETE_COMPONENT = "deleteViewComponent";
	private static final String EDIT_TITLE_LABEL = ResourceManager.MESSAGE_RESOURCE.getText("CODE.SymbolComponent.EditTitle");
	private static final String DELETE_COMPONENT_LABEL = ResourceManager.MESSAGE_RESOURCE.getText("CODE.SymbolComponent.DeleteComponent");

	/**
	 * _contentData is the view that each submitted form wraps, while _cvComponent supplies the
	 * owning window, the content view sent to the server and the scroller that the next view links
	 * back to.
	 */
	private ContentView _contentData;
	private GuiContentView _cvComponent;
	private ContentSymbol _symbol;
	private ContentCell _cell;

	public SymbolComponent(GuiContentView cvComponent, ContentView contentData, ContentCell cell, ContentSymbol symbol) {
		_cvComponent = cvComponent;
		_contentData = contentData;
		_cell = cell;
		_symbol = symbol;
		init();
	}

	private void init() {
		// The grid has two rows, with the cell label at row 0 and the symbol box at row 1, and
		// both stretch horizontally.
		setLayout(new GridBagLayout());

		// add the label
		JLabel header = new JLabel(_cell.getLabel());
		add(header, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// add symbols and symbol groups
		setBackground(SystemColor.white);

		JLabel symbolLabel = null;

		symbolLabel = new JLabel(_symbol.getLabel(), JLabel.LEADING);
		symbolLabel.setFont(new Font(null, Font.BOLD, 14));

		JPanel content = new JPanel();
		// The symbol id becomes the form's action control, so a symbol without an id gets no
		// popup, no double-click handling and no hand cursor.
		if (_symbol.getId() != null) {
			// if row presentation set the event code, add listener
			content.setCursor(new Cursor(Cursor.HAND_CURSOR));
			createViewEditorPopup(content, _symbol.getId(), _symbol.getType(), _symbol.isEditable());
		}

		if (_symbol.getTooltip() != null) {
			content.setToolTipText(_symbol.getTooltip());
		}

		content.setFont(new Font(null, Font.BOLD, 14));
		content.setBorder(BorderFactory.createLineBorder(Color.black));
		content.setBackground(SystemColor.lightGray);
		content.add(symbolLabel);

		add(content, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * One PopupListener handles both the right-click popup and the double click, so this call
	 * wires up every interaction the box has.
	 */
	private void createViewEditorPopup(JComponent component, String id, int type, boolean editable) {
		JPopupMenu popup = new JPopupMenu();
   	PopupListener listener = new PopupListener(popup);
		component.addMouseListener(listener);

		// 'edit title' menu item
		JMenuItem menuItem = new JMenuItem(EDIT_TITLE_LABEL);
		menuItem.setActionCommand(EDIT_TITLE);
		menuItem.addActionListener(this);
		popup.add(menuItem);

		// 'delete cufView' menu item
		menuItem = new JMenuItem(DELETE_COMPONENT_LABEL);
		menuItem.setActionCommand(DELETE_COMPONENT);
		menuItem.addActionListener(this);
		// Type 0 disables delete, and a double click on a type 0 symbol sends the add command
		// instead of edit.
		if (type == 0) {
			menuItem.setEnabled(false);
		}
		popup.add(menuItem);
	}

	public void actionPerformed(ActionEvent e) {
		// enable the waiting cursor if submit takes longer to answer
		ReferenceHolder.getInstance().setBusy(this, true);
		String id = _symbol.getId();
		Window window = GuiUtil.getWindowForComponent(_cvComponent);
		// formOwner is kept separately because window may be reassigned below, and the close
		// listener of a new window clears busy on this original window.
		Component formOwner = window;

		SessionTimeoutManager.getInstance().userActionPerformed();

		String actionCmd = e.getActionCommand();
		GuiContentView lastContentView = _cvComponent;
		ContentView cv = _cvComponent.getContentView();
		// The form carries an empty container attribute; only its action command and control id
		// describe the request.
		ContainerAttribute containerAttribute = new ContainerAttribute(null, null, 0, 0, 0, 0, false, false, false, 0, 0);
		ContentForm formData = new ContentForm(containerAttribute, _contentData);
		formData.setActionPerformed(actionCmd);
		formData.setActionControl(id);
		cv.getViewContext().setTimeContext(GuiUtil.getTimeContext(_cvComponent, (_cvComponent != null ? _cvComponent.getOwner() : null)));
		// The form is stored as action object 3 on the content view, so the request sent below
		// carries it along with the view.
		cv.setActionObject(3, formData);

		HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "form_submit", cv);
		HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), window);
		// The reply message is stored before the status check, so a failure message still reaches
		// the view.
		cv.setMessage(reply.getMessage());

		if (reply.status.equals("FAILED")) {
			GuiDebug.debug("[ERROR] Failed to get the reply after submitting the form to the manager.");
			// disable the waiting cursor
			ReferenceHolder.getInstance().setBusy(this, false);
			return;
		}

		// A reply with null data shows nothing, and the method goes straight to clearing the busy
		// cursor.
		if (reply.data != null) {
			if (reply.data instanceof ContentView) {
				ContentView contentView = (ContentView)reply.data;
				// When the reply asks to close the current window, the new view is shown in that
				// window's owner. If there is no owner, nothing is shown.
				if (contentView.isCloseWindow()) {
					window.setVisible(false);
					window.dispose();
					window = window.getOwner();
				}

				if (window != null) {
					GuiContentView cvComponent = new GuiContentView(contentView, window);
					String targetPaneName = GuiUtil.getTargetViewName(contentView);
					JScrollPane scroller = new JScrollPane(cvComponent);
					scroller.getViewport().setBackground(SystemColor.white);
					// The new view keeps a reference to the scroller of the view that issued the
					// action.
					cvComponent.setLastContentViewScroller(lastContentView.getViewScroller());
					cvComponent.setViewScroller(scroller);
					// mouse wheel listener for the scroller
					GuiUtil.addMouseWheelListener(scroller, 25);
					GuiLayoutPane.showComponent(scroller, targetPaneName, window, true, true);
				}
			} else if (reply.data instanceof WindowViewPane) {
				WindowViewPane windowView = (WindowViewPane)reply.data;
				// A window view reply that asks to close the window only disposes it and opens
				// nothing new.
				if (windowView.isCloseWindow()) {
					window.setVisible(false);
					window.dispose();
				} else {
					final WindowViewProvider newWvp = new WindowViewProvider(window, windowView, false);
					newWvp.getWindowView().addWindowListener(new WindowAdapter() {
						public void windowClosing(final WindowEvent e) {
							SessionTimeoutManager.getInstance().userActionPerformed();
							boolean canCloseDueToEdit = GuiUtil.canCloseDueToEdit(e.getComponent());
							// If GuiUtil.canCloseDueToEdit refuses, the window stays open and only
							// the busy state of the original window is cleared.
							if (!canCloseDueToEdit) {
								// set the old state back and return
								ReferenceHolder.getInstance().setBusy(formOwner, false);
								return;
							}
							// Any failure while tearing down the window is logged, so it does not
							// escape the window-closing event.
							try {
								newWvp.getWindowView().setVisible(false);
								newWvp.getWindowView().dispose();
								newWvp.cleanup();
								ReferenceHolder.getInstance().removeWindowViewProvider(newWvp);
							} catch (Throwable t) { 
								GuiDebug.debug(GuiUtil.getStackTrace(t));
							}
						} // windowClosing
					}); // addWindowListener
					GuiUtil.centerOnContainer(window, newWvp.getWindowView());

					// view changes are not tracked while a new window is being shown
					String targetName = windowView.getWhere();
					// View-change tracking is off only for the "newWindow" target, while the view
					// is sent to its target and default selection runs, and it is turned back on
					// afterwards.
					if (targetName != null && targetName.equals("newWindow")) {
						BackForwardTracker.getInstance().setTrackViewChange(false);
					}
					GuiUtil.sendToTarget(newWvp);
					if (newWvp.getWindowView() != null) {
						GuiUtil.changeWindowTitle(reply.windowTitle, newWvp.getWindowView());
					}
					GuiUtil.doDefaultSelection(newWvp.getWindowView());
					if (targetName != null && targetName.equals("newWindow")) {
						BackForwardTracker.getInstance().setTrackViewChange(true);
					}
				}
			} else {
				// Any reply data other than a content view or a window view is rejected.
				throw new IllegalStateException("[ERROR] Unexpected data type ["+reply.data.getClass().getName()+"]");
			}
		}

		// disable the waiting cursor
		ReferenceHolder.getInstance().setBusy(this, false);
	} // end actionPerformed

	/**
	 * Inner class popup listener
	 */
	class PopupListener extends MouseAdapter {
		private JPopupMenu _popup;
		PopupListener(JPopupMenu popupMenu) {
			_popup = popupMenu;
		}

		/**
		 * A double click submits through the same actionPerformed path as the menu items, with the
		 * outer component as the event source.
		 */
		public void mouseClicked(MouseEvent e) {
			// Only a click count of exactly 2 fires, so a triple click submits once.
			if (e.getClickCount() == 2) {
				// type 0 adds a component, otherwise an editable component is edited
				int type = _symbol.getType();
				boolean editable = _symbol.isEditable();

				if (type == 0) {
					ActionEvent event = new ActionEvent(SymbolComponent.this, ActionEvent.ACTION_PERFORMED, ADD_COMPONENT);
					SymbolComponent.this.actionPerformed(event);
				} else if (editable) {
					ActionEvent event = new ActionEvent(SymbolComponent.this, ActionEvent.ACTION_PERFORMED, EDIT_COMPONENT);
					SymbolComponent.this.actionPerformed(event);
				}
			}
		}

		// Following methods set up platform sensitive popup menu
		public void mousePressed(MouseEvent e) {
			showPopup(e);
		}
		public void mouseReleased(MouseEvent e) {
			showPopup(e);
		}

		/**
		 * Both press and release call this method because isPopupTrigger is true on press on some
		 * platforms and on release on others, so the menu opens once at the mouse position.
		 */
		private void showPopup(MouseEvent e) {
			if (e.isPopupTrigger()) {
				_popup.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}
}
