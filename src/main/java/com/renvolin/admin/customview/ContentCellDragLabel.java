/*
 * A label for one content cell that can be dragged and offers a right-click menu. The cell info
 * given to the constructor is what getDragSourceData returns, and the drag listener is created
 * during field initialization and enabled in the constructor. Releasing the right button builds a
 * popup with a Copy item plus the menu entries of the surrounding GuiContentView. Choosing Copy
 * puts the cell's original label on the system clipboard, falling back to the tooltip and then to
 * the shown text.
 */
package com.renvolin.admin.customview;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.client.Copy;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.SessionTimeoutManager;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ContentCellDragLabel
        extends JLabel
        implements ActionListener {

    protected Component popupSourceComp;
    protected String cellOrgLabel;
    protected ContentCellInfo cellInfo;
    /**
     * This is created with this as its argument during field initialization, before the
     * constructor body runs.
     */
    protected JPulseDragSourceListener dragListener = new JPulseDragSourceListener(this);

    public ContentCellDragLabel(ContentCellInfo cellInfo, String cellDisplayLabel, String cellOrgLabel) {
        super(cellDisplayLabel, JLabel.LEADING);
        this.cellOrgLabel = cellOrgLabel;
        this.cellInfo = cellInfo;
        this.setBackground(SystemColor.white);
        this.enableDrag(true);

        addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {

                // Every mouse release, whatever the button, counts as user activity for the
                // session timeout.
                SessionTimeoutManager.getInstance().userActionPerformed();
                int mouseButton = evt.getButton();
                if (mouseButton == MouseEvent.BUTTON3) {
                    doPopup(evt);
                }
            }
        });

    }

    public ContentCellInfo getDragSourceData() {
        return this.cellInfo;
    }

    public void setDragSourceData(ContentCellInfo data) {
    }

    public void enableDrag(boolean enable) {
        dragListener.enableDrag(enable);
    }

    public void setPopupSource(Component popupSource) {
        this.popupSourceComp = popupSource;
    }

    public Component getPopupSource() {
        return popupSourceComp;
    }

    public void doPopup(MouseEvent evt) {

        JPopupMenu popup = new JPopupMenu();
        JMenuItem[] selfMenus = createSelfMenuItems(evt);
        // The nearest GuiContentView ancestor is preferred; the popup source is used only when
        // there is none and it is itself a GuiContentView, so cvComp may still be null.
        GuiContentView cvComp = (GuiContentView) GuiUtil.getParentForComponent(this, GuiContentView.class);
        if (cvComp == null) {
            if (popupSourceComp instanceof GuiContentView) {
                cvComp = (GuiContentView) popupSourceComp;
            }
        }
        GuiUtil.populateContentViewMenuPopup(popup, selfMenus, cvComp);

        // A separator is appended only when the popup already has items, so an empty menu gets
        // none.
        if (popup.getSubElements() != null && popup.getSubElements().length > 0) {
            popup.addSeparator();
        }

        popup.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    public JMenuItem[] createSelfMenuItems(MouseEvent evt) {

        JMenuItem copyMenu = new JMenuItem(UiConstants.COPY);
        copyMenu.addActionListener(this);
        copyMenu.setActionCommand("Copy");

        JMenuItem[] menus = new JMenuItem[1];
        menus[0] = copyMenu;

        return menus;
    }

    public void actionPerformed(ActionEvent evt) {
        com.renvolin.admin.client.SessionTimeoutManager.getInstance().userActionPerformed();
        String cmd = evt.getActionCommand();

        // The command set in createSelfMenuItems is matched without regard to case.
        if (cmd.equalsIgnoreCase("Copy")) {
            //Get the text clipped of the cell.
            String label = cellOrgLabel;
            if (label == null) {
                label = getToolTipText();
            }
            if (label == null) {
                label = getText();
            }
            Copy.getInstance().copyToSystemClipBoard(label);
        }

    }

}
