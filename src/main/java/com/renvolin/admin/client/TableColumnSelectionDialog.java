/*
 * A dialog that lists every original column of the provider's selected table as numbered entries
 * and lets the user select several at once. "Hide" sends the zero-based original indexes of the
 * selected columns to the provider. It is refused with a message when nothing is selected or when
 * every column is selected. "Show all" restores all columns through the provider, and "Cancel"
 * does nothing. After any action except a refusal, the dialog hides and disposes itself.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.KeyValue;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class TableColumnSelectionDialog extends JDialog implements ActionListener {
	/**
	 * These command strings are matched case-insensitively in actionPerformed and stay separate
	 * from the localized button labels.
	 */
	public static final String HIDE_SELECTED_COLUMNS = "Hide selected columns";
	public static final String SHOW_ALL_COLUMNS = "Show all columns";
	public static final String CANCEL = "Cancel";
	public static final String SELECT_TABLE_COLUMNS = ResourceManager.MESSAGE_RESOURCE.getText("CODE.TableColumnSelectionDialog.SelectTableColumns");
	public static final String HIDE_SELECTED_COLUMNS_LABEL = ResourceManager.MESSAGE_RESOURCE.getText("CODE.TableColumnSelectionDialog.HideSelectedColumns");
	public static final String SHOW_ALL_COLUMNS_LABEL = ResourceManager.MESSAGE_RESOURCE.getText("CODE.TableColumnSelectionDialog.ShowAllColumns");
	public static final String MESSAGE1 = ResourceManager.MESSAGE_RESOURCE.getText("CODE.TableColumnSelectionDialog.Message1");
	public static final String MESSAGE2 = ResourceManager.MESSAGE_RESOURCE.getText("CODE.TableColumnSelectionDialog.Message2");

	/**
	 * tableProvider giving the selected table and hiding or showing its columns
	 */
	protected ContentTableViewProvider tableProvider;

	protected JList colList;

	/**
	 * initComponent reads tableProvider, so the provider must be assigned before it is called; the
	 * same holds for the Frame constructor.
	 */
	public TableColumnSelectionDialog(Dialog dialog, String title, boolean modal, ContentTableViewProvider tableProvider) {
		super(dialog, title, modal);
		this.tableProvider = tableProvider;
		initComponent();
	}

	public TableColumnSelectionDialog(Frame frame, String title, boolean modal, ContentTableViewProvider tableProvider) {
		super(frame, title, modal);
		this.tableProvider = tableProvider;
		initComponent();
	}

	protected void initComponent() {
		// hide selected columns from the table
		InsetPanel top = new InsetPanel(new BorderLayout(5, 5), new Insets(5, 5, 5, 5));
		top.setBackground(SystemColor.white);

		// get the currently selected table
		JTable table = tableProvider.getSelectedTable();

		// get the column info in KeyValue array
		KeyValue[] colData = getColumnInfo(table);

		// create the list with the columns of the selected table
		colList = new JList(colData);
		// The list shows six rows at a time, and longer lists scroll.
		colList.setVisibleRowCount(6);

		// allow multiple selection
		colList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		JScrollPane colListScroller = new JScrollPane(colList);

	  JPanel listPane = new JPanel(new BorderLayout(5, 5));
		listPane.setBackground(SystemColor.white);

		JLabel listLabel = new JLabel(SELECT_TABLE_COLUMNS);
		listPane.add(listLabel, BorderLayout.NORTH);
		listPane.add(colListScroller, BorderLayout.CENTER);
		top.add(listPane, BorderLayout.CENTER);

		JPanel buttonPane = new JPanel(new GridBagLayout());
		buttonPane.setBackground(SystemColor.white);

		// Despite its name, showButton sends the hide command.
		JButton showButton = new JButton(HIDE_SELECTED_COLUMNS_LABEL);
		showButton.setActionCommand(HIDE_SELECTED_COLUMNS);
		showButton.addActionListener(this);
		JButton showAllButton = new JButton(SHOW_ALL_COLUMNS_LABEL);
		showAllButton.setActionCommand(SHOW_ALL_COLUMNS);
		showAllButton.addActionListener(this);
		JButton cancel = new JButton(UiConstants.CANCEL);
		cancel.setActionCommand(CANCEL);
		cancel.addActionListener(this);

		buttonPane.add(showButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
		buttonPane.add(showAllButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
		buttonPane.add(cancel, new GridBagConstraints(3, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// make dummy GridLabel for layout
		JLabel dl = new JLabel("");
		dl.setBackground(SystemColor.white);
		// The empty label in column 0 takes all the extra width through weightx 1.0, which pushes
		// the three buttons to the right edge.
		buttonPane.add(dl, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		top.add(buttonPane, BorderLayout.SOUTH);

		setContentPane(top);
		pack();

		// closing the window hides and disposes the dialog
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
	      setVisible(false);
	      dispose();
	    }
	  });
	}// initComponent

  /**
   * The list is built from the original column count, so columns that are already hidden also
   * appear. The table model must be a SortableTableModel, or the cast fails.
   */
  protected KeyValue[] getColumnInfo(JTable table) {
  	if (table == null) {
  		return null;
  	}

  	SortableTableModel stm = (SortableTableModel)table.getModel();
  	
		int orgColCount = stm.getOriginalColumnCount();
  	KeyValue[] colData = new KeyValue[orgColCount];

  	for (int col = 0; col < orgColCount; col++) {
  		Object colObj = stm.getOriginalColumnObject(col);
  		String headerName = null;

  		// A null column object or a null header text becomes an empty name, so each entry still
  		// shows its number.
  		if (colObj != null) {
  			headerName = colObj.toString();
  		}

  		if (headerName == null) {
  			headerName = "";
  		}

  		// The key holds the zero-based model index as a String, while toString shows it one-based;
  		// for example, key "0" with header "Name" prints "1. Name".
  		KeyValue colInfo = new KeyValue(String.valueOf(col), headerName) {
  			public String toString() {
  				int colNum = Integer.parseInt((String)key);
  				colNum++;
  				return (new StringBuffer()).append(colNum).append(". ").append((String)value).toString();
  			}
  		};
  		colData[col] = colInfo;
  	}

  	return colData;
  }// getColumnInfo

  public void actionPerformed(ActionEvent evt) {
  	String cmd = evt.getActionCommand();

  	if (cmd.equalsIgnoreCase(HIDE_SELECTED_COLUMNS)) {
  		boolean emptySelection = colList.isSelectionEmpty();
  		
  		if (emptySelection) {
  			// print out a message box telling that columns must be selected
  			JOptionPane.showMessageDialog(this, MESSAGE1, getTitle(), JOptionPane.INFORMATION_MESSAGE);
  			// keep the dialog visible
  			return;
  		}

  		// create a list containing the selected column indexes, but remember
  		// they are in String format ( not Integers )
  		ArrayList colsToHide = new ArrayList();

  		// The loop walks every list row and keeps the key of each selected one, so the indexes
  		// come out in ascending order.
  		int colSize = colList.getModel().getSize();	
  		for (int col = 0; col < colSize; col++){
  			Object o = colList.getModel().getElementAt(col);
  			boolean colSelected = colList.isSelectedIndex(col);
  			if (colSelected) {
  				colsToHide.add(((KeyValue)o).getKey());
  			}
  		}

  		// check if all the columns are selected
  		if (colsToHide.size() >= colSize) {
  			// print out a message box telling that all columns cant be hidden
  			JOptionPane.showMessageDialog(this, MESSAGE2, getTitle(), JOptionPane.INFORMATION_MESSAGE);
  			// keep the dialog visible
  			return;
  	  }

  	  // The String keys are turned back into ints, because the provider takes original column
  	  // indexes.
  	  int[] colsHideIdxes = new int[colsToHide.size()];
  	  for (int i = 0; i < colsToHide.size(); i++) {
  	  	colsHideIdxes[i] = Integer.parseInt((String)colsToHide.get(i));
  	  }

  		// hide the selected indexes
  		tableProvider.hideSelectedColumns(colsHideIdxes);
  	} else if (cmd.equalsIgnoreCase(SHOW_ALL_COLUMNS)) {
  		// Show all columns
  		tableProvider.setAllColumnsVisbible();
  	} else if (cmd.equalsIgnoreCase(CANCEL)) {
  		// ignore
  	}

  	// Every accepted command ends here, so the dialog closes after a hide, a show-all or a cancel.
  	setVisible(false);
  	dispose();
  }// actionPerformed
} // TableColumnSelectionDialog
