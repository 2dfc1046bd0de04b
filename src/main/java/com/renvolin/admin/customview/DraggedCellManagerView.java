/*
 * The dialog copies the node's cell references into its own list model when it is built, and every
 * edit works on that copy. All buttons report to actionPerformed, which tells them apart by their
 * label text. OK and Cancel both set okPressed, hide the dialog and dispose it. Because the dialog
 * is modal, the caller's setVisible(true) returns only after that. The caller then checks
 * isOkPressed and reads getViewName and getContentCellRefs. This class never writes back to
 * cellNode.
 */
package com.renvolin.admin.customview;

import com.renvolin.admin.ContentCellData;
import com.renvolin.admin.ContentCellRef;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Modal dialog editing a custom view node made of dragged cells: its name and its list of cell
 * references, which can be removed or moved up and down. After OK the caller reads the edited
 * name and list; Cancel leaves the node unchanged.
 */
public class DraggedCellManagerView extends JDialog implements ActionListener {

    /**
     * The labels come from the message resource and also serve as action commands, so they must
     * differ from each other and from UiConstants.OK and CANCEL for actionPerformed to reach the
     * right branch.
     */
    public static final String TITLE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.DraggedCellManagerView.Title");
    public static final String VIEW_NAME = ResourceManager.MESSAGE_RESOURCE.getText("CODE.DraggedCellManagerView.ViewName");
    public static final String REMOVE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.DraggedCellManagerView.Remove");
    public static final String MOVE_UP = ResourceManager.MESSAGE_RESOURCE.getText("CODE.DraggedCellManagerView.MoveUp");
    public static final String MOVE_DOWN = ResourceManager.MESSAGE_RESOURCE.getText("CODE.DraggedCellManagerView.MoveDown");

    /**
     * Read only while init builds the dialog; the edited name and order are handed back through
     * the getters, not stored here.
     */
    protected ContentCellTreeNode cellNode;
    /**
     * A working copy of the node's ContentCellRef objects; Remove and the move buttons change only
     * this list.
     */
    protected DefaultListModel cellListModel = new DefaultListModel();
    protected JList cellList;
    protected JTextField nameField;
    /**
     * Stays false unless OK is pressed; closing the window by its frame only hides it, so it reads
     * as a cancel.
     */
    protected boolean okPressed = false;

    /**
     * Opened modal, so the caller blocks in setVisible(true) until OK or Cancel.
     */
    public DraggedCellManagerView(Dialog owner, ContentCellTreeNode cellNode) {
        super(owner, TITLE, true);
        this.cellNode = cellNode;
        init();
    }

    /**
     * Same as the Dialog-owner constructor, for a Frame owner.
     */
    public DraggedCellManagerView(Frame owner, ContentCellTreeNode cellNode) {
        super(owner, TITLE, true);
        this.cellNode = cellNode;
        init();
    }

    protected void init() {
        ContentCellData data = cellNode.getContentCellData();
        // The null check runs on every pass, so a node without ContentCellData opens with an empty
        // list.
        for (int i = 0; data != null && i < data.getSize(); i++) {
            cellListModel.addElement(data.getContentCellRef(i));
        }
        JPanel top = new JPanel(new BorderLayout(5, 5));
        top.setBackground(SystemColor.white);
        top.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JPanel namePanel = new JPanel(new BorderLayout(5, 0));
        namePanel.setBackground(SystemColor.white);
        namePanel.add(new JLabel(VIEW_NAME), BorderLayout.WEST);
        nameField = new JTextField(cellNode.getDisplayName(), 25);
        namePanel.add(nameField, BorderLayout.CENTER);
        top.add(namePanel, BorderLayout.NORTH);

        cellList = new JList(cellListModel);
        // Single selection keeps getSelectedIndex pointing at the one cell that Remove or a move
        // acts on.
        cellList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        cellList.setVisibleRowCount(8);
        top.add(new JScrollPane(cellList), BorderLayout.CENTER);

        JPanel editButtons = new JPanel(new GridLayout(3, 1, 0, 5));
        editButtons.setBackground(SystemColor.white);
        editButtons.add(createButton(REMOVE));
        editButtons.add(createButton(MOVE_UP));
        editButtons.add(createButton(MOVE_DOWN));
        JPanel east = new JPanel(new BorderLayout());
        east.setBackground(SystemColor.white);
        // Placed at NORTH so the three buttons keep their preferred height instead of stretching
        // down beside the list.
        east.add(editButtons, BorderLayout.NORTH);
        top.add(east, BorderLayout.EAST);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.setBackground(SystemColor.white);
        JButton ok = createButton(UiConstants.OK);
        buttons.add(ok);
        buttons.add(createButton(UiConstants.CANCEL));
        top.add(buttons, BorderLayout.SOUTH);
        // Pressing Enter anywhere in the dialog triggers OK.
        getRootPane().setDefaultButton(ok);

        getContentPane().add(top);
        // pack sizes the dialog first so that setLocationRelativeTo can centre it on the owner
        // with its real size.
        pack();
        setLocationRelativeTo(getOwner());
    }

    private JButton createButton(String label) {
        JButton b = new JButton(label);
        // The action command is the label itself, which actionPerformed compares against.
        b.setActionCommand(label);
        b.addActionListener(this);
        b.setMargin(new Insets(2, 8, 2, 8));
        return b;
    }

    public boolean isOkPressed() {
        return okPressed;
    }

    /**
     * The cell references in the edited order.
     */
    public List getContentCellRefs() {
        // A new list is built on each call, so later changes to the model do not reach a list
        // already returned.
        List refs = new ArrayList();
        for (int i = 0; i < cellListModel.size(); i++) {
            refs.add((ContentCellRef) cellListModel.get(i));
        }
        return refs;
    }

    public String getViewName() {
        // It may come back as an empty string when the field holds only blanks; the dialog does
        // not reject that.
        return nameField.getText().trim();
    }

    public void actionPerformed(ActionEvent evt) {
        // Every button press, including the list edits, counts as user activity for the session
        // timeout.
        SessionTimeoutManager.getInstance().userActionPerformed();
        String cmd = evt.getActionCommand();
        // The index is -1 when nothing is selected, and each edit branch below then does nothing.
        int idx = cellList.getSelectedIndex();
        if (REMOVE.equals(cmd)) {
            if (idx >= 0) cellListModel.remove(idx);
        } else if (MOVE_UP.equals(cmd)) {
            if (idx > 0) moveCell(idx, idx - 1);
        } else if (MOVE_DOWN.equals(cmd)) {
            // The last row cannot move down: with 4 cells, idx 3 fails 3 < 3.
            if (idx >= 0 && idx < cellListModel.size() - 1) moveCell(idx, idx + 1);
        } else if (UiConstants.OK.equals(cmd)) {
            okPressed = true;
            setVisible(false);
            // Disposing still leaves the model and the name field readable by the caller through
            // the getters.
            dispose();
        } else if (UiConstants.CANCEL.equals(cmd)) {
            okPressed = false;
            setVisible(false);
            dispose();
        }
    }

    private void moveCell(int from, int to) {
        // A remove followed by an insert swaps neighbours. For example, moving index 2 up takes it
        // out and puts it back at 1, so the old item at 1 ends up at 2. Re-selecting the moved
        // item lets repeated clicks keep moving the same cell.
        Object item = cellListModel.remove(from);
        cellListModel.add(to, item);
        cellList.setSelectedIndex(to);
    }
}
