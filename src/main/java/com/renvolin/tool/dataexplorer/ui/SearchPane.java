/*
 * A panel with a search field on top and one content component below. The listener is called with
 * the field's full text only when Enter is released, not on every keystroke. Subclasses call
 * setComponent and setSearchListener to plug in their view and their filtering.
 */
package com.renvolin.tool.dataexplorer.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SearchPane extends JPanel {
	
	private SearchListener _listener;
	private JTextField _searchField = new JTextField(20);
	private JPanel _contentArea = new JPanel();
	private JComponent _com;
	
	public SearchPane() {
		setLayout(new BorderLayout());
		JPanel searchBar = new JPanel();
		searchBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		searchBar.add(new JLabel("Search"));
		_searchField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				super.keyReleased(e);
				if (e.getKeyCode() ==  KeyEvent.VK_ENTER) {
					// If no listener is set, Enter does nothing.
					if (_listener != null) {
						_listener.searchTextChanged(_searchField.getText());
					}
				}
			}
		});
		searchBar.add(_searchField);
		_contentArea.setLayout(new BorderLayout());
		add(BorderLayout.NORTH, searchBar);
		add(BorderLayout.CENTER, _contentArea);
	}
	
	public SearchPane(JComponent searchContent) {
		this();
		setComponent(searchContent);
	}

	/**
	 * Replaces any earlier component, so the content area holds only one.
	 */
	public void setComponent(JComponent component) {
		_contentArea.removeAll();
		_contentArea.add(component);
		_com = component;
	}

	public JComponent getSearchableComponent() {
		return _com;
	}
	
	public void setSearchListener(SearchListener listener) {
		this._listener = listener;
	}

	public interface SearchListener {
		public void searchTextChanged(String txt);	
	}
}
