/*
 * Mouse handler attached to a portal view that turns clicks into operations on the view's portal
 * data. At construction it scans the data's operation list for operations labelled "$SingleClick"
 * and "$DoubleClick" and records whether each kind exists. A right click shows a popup of
 * content-view items and the data's operations. A release selects the view in its enclosing
 * PortalView and runs the matching click operations while the window is marked busy. Clicks on
 * placeholder views are instead re-dispatched, with shifted coordinates, to the listeners of the
 * enclosing page or the selected tab.
 */
package com.renvolin.admin.portal.view;

import com.renvolin.admin.Operation;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.JPulsePopup;
import com.renvolin.admin.client.OperationAction;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.portal.data.PortalBase;
import com.renvolin.admin.portal.view.ibm.IBMPlaceHolderView;
import com.renvolin.admin.portal.view.ibm.PageNavigationPane;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

public class PortalElementSelector extends MouseAdapter implements JPulsePopup {

    /**
     * The portal element this selector acts on. The click and popup paths cast it to PortalBase,
     * so they need a PortalBase here.
     */
    protected Object data;
    protected JComponent view;

    protected GuiContentView cvComponent;
    /**
     * Set only by setClickOperation and never cleared, so a later call with a shorter list keeps
     * the earlier flags.
     */
    protected boolean isDoubleClickable = false;
    protected boolean isSingleClickable = false;
    protected Operation singleClickOperation;
    protected Operation doubleClickOperation;
    /**
     * Rebuilt on every doPopup call; holds the most recent menu.
     */
    protected JPopupMenu popup;

    public PortalElementSelector( Object portalData, JComponent view, GuiContentView cvComp ) {
        this.data = portalData;
        this.view	= view;
        this.cvComponent = cvComp;

        if (portalData instanceof PortalBase) {
            PortalBase	data	= (PortalBase)portalData;
            if(data.getOperationList() != null) {
                this.setClickOperation(data.getOperationList());
            }
        }
    }

    /**
     * Later matches win: if two operations carry "$DoubleClick", the last one is stored in
     * doubleClickOperation. The stored operations are not what runs on a click, because
     * handleClickOperation scans the data's list again.
     */
    public void setClickOperation(List opList){
        for (int i = 0; opList != null && i < opList.size(); i++) {
            Operation op = (Operation) opList.get(i);
            String opLabel = op.getLabel();
            op.getName();
            if (opLabel != null && opLabel.equals("$SingleClick")) {
                this.isSingleClickable = true;
                this.singleClickOperation = op;
            }

            if (opLabel != null && opLabel.equals("$DoubleClick")) {
                this.isDoubleClickable = true;
                this.doubleClickOperation = op;
            }
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    	SessionTimeoutManager.getInstance().userActionPerformed();
        int mouseButton = e.getButton();
        // Only the right button is handled here; left-button actions happen in mouseReleased.
        if (mouseButton == MouseEvent.BUTTON3) {
            if (view instanceof PlaceHolderView) {
                TabbedView tabView = (TabbedView) GuiUtil.getParentForComponent( view,TabbedView.class );
                if (tabView != null) {
                    final Component selectedComp = tabView.getSelectedComponent();
                    if (selectedComp instanceof BookView || selectedComp instanceof PageView) {
                        MouseListener[] l = selectedComp.getMouseListeners();
                        for(int i=0; l != null && i < l.length; i++) {
                            MouseListener ml = l[i];
                            selectedComp.getLocation();

                            // Coordinates are shifted by the placeholder's position in its parent;
                            // for example, a view at (20,30) clicked at (5,7) sends (25,37).
                            Point viewLoc = view.getLocation();

                            int newx = viewLoc.x + e.getX();
                            int newy = viewLoc.y + e.getY();

                            MouseEvent me = new MouseEvent(selectedComp, e.getID(), e.getWhen(), e
                                .getModifiers(), newx, newy, e.getClickCount(), e.isPopupTrigger(), e
                                .getButton());
                            ml.mouseClicked(me);
                        }
                        // Consuming and returning here means no popup is shown for a placeholder
                        // whose selected tab holds a book or page.
                        e.consume();
                        return;
                    }

                }
            }
            doPopup( e );
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    	SessionTimeoutManager.getInstance().userActionPerformed();
        // Releases on the page navigation pane are swallowed without selecting anything or running
        // operations.
        if (view instanceof PageNavigationPane) {
            e.consume();
            return;
        }

        if (view instanceof IBMPlaceHolderView) {
            PageView parentPageView = (PageView) GuiUtil.getParentForComponent( view, PageView.class );
            if (parentPageView != null) {
                final Component selectedComp = parentPageView;
                if (selectedComp instanceof BookView || selectedComp instanceof PageView) {
                    MouseListener[] l = selectedComp.getMouseListeners();
                    for(int i=0; l != null && i < l.length; i++) {
                        MouseListener ml = l[i];

                        Point viewLoc = view.getLocation();

                        int newx = viewLoc.x + e.getX();
                        int newy = viewLoc.y + e.getY();

                        MouseEvent me = new MouseEvent(selectedComp, e.getID(), e.getWhen(), e
                            .getModifiers(), newx, newy, e.getClickCount(), e.isPopupTrigger(), e
                            .getButton());
                        ml.mouseReleased(me);
                    }
                    e.consume();
                    return;
                }

            }
        }
        else if (view instanceof PlaceHolderView) {
            TabbedView tabView = (TabbedView) GuiUtil.getParentForComponent( view,TabbedView.class );
            if (tabView != null) {
                final Component selectedComp = tabView.getSelectedComponent();
                if (selectedComp instanceof BookView || selectedComp instanceof PageView) {
                    MouseListener[] l = selectedComp.getMouseListeners();
                    for(int i=0; l != null && i < l.length; i++) {
                        MouseListener ml = l[i];
                        Point viewLoc = view.getLocation();

                        int newx = viewLoc.x + e.getX();
                        int newy = viewLoc.y + e.getY();

                        MouseEvent me = new MouseEvent(selectedComp, e.getID(), e.getWhen(), e
                            .getModifiers(), newx, newy, e.getClickCount(), e.isPopupTrigger(), e
                            .getButton());
                        ml.mouseReleased(me);
                    }
                    e.consume();
                    return;
                }

            }
        }

        // Selection is exclusive within the enclosing PortalView: every element is unselected
        // before this view is selected.
        PortalView	top = (PortalView)GuiUtil.getParentForComponent(view, PortalView.class);
        top.unselectAll();

        if( view instanceof Selectable ) {
            ((Selectable)view).select(true);
        }

        int clickCount = e.getClickCount();

        // Click counts of 2 or more count as double clicks, so a triple click runs the
        // double-click operations. A count of 0 runs nothing.
        if (clickCount >= 2) {
            if( isDoubleClickable ) {
                Window window = (Window)GuiUtil.getParentForComponent(cvComponent, Window.class);
                // The window containing the content view shows busy only while the operation runs.
                ReferenceHolder.getInstance().setBusy(window, true);
                doDoubleClick(e);
                ReferenceHolder.getInstance().setBusy(window, false);
            }
        }
        else if (clickCount == 1) {
            if( isSingleClickable ) {
                Window window = (Window)GuiUtil.getParentForComponent(cvComponent, Window.class);
                ReferenceHolder.getInstance().setBusy(window, true);
                doSingleClick(e);
                ReferenceHolder.getInstance().setBusy(window, false);
            }
        }
    }

    // If there is an operation labelled "$SingleClick" associated with the portal element then
    // this method performs the associated operation.
    public void doSingleClick( MouseEvent evt ) {
        // The body is identical to doDoubleClick; the click count in the event, not which method
        // is called, decides which operations run.
        List opList = null;
        if (data != null && data instanceof PortalBase) {
            opList = ((PortalBase)data).getOperationList();
        }
        if(opList != null ) {
            handleClickOperation( opList, evt );
        }
    }

    // If there is an operation labelled "$DoubleClick" associated with the portal element then
    // this method performs the associated operation.

    public void doDoubleClick( MouseEvent evt ) {
        List opList = null;
        if (data != null && data instanceof PortalBase) {
            opList = ((PortalBase)data).getOperationList();
        }
        if( opList != null ) {
            handleClickOperation( opList, evt );
        }
    }

    /**
     * Runs every matching operation in list order, not only the first. With two "$SingleClick"
     * entries and a single click, both run.
     */
    protected void handleClickOperation( List opList, MouseEvent e ){
        int clickCount = e.getClickCount();
        for (int opIdx = 0; opList != null && opIdx < opList.size(); opIdx++) {
            Operation op = (Operation) opList.get(opIdx);
            String opLabel = op.getLabel();

            if (opLabel != null && opLabel.equals("$DoubleClick") && clickCount >= 2 ) {
                doClickOperation( op, data );
            }
            else if (opLabel != null && opLabel.equals("$SingleClick") && clickCount < 2 ) {
                doClickOperation( op, data );
            }
        }
    }

    protected void doClickOperation( Operation operation, Object dataObj ) {
        PortalBase portalData	= (PortalBase)dataObj;

        // The view context falls back to the content view's when the data has none. It is cloned
        // so that setting the time context does not change the shared one.
        ViewContext viewCtx = portalData.getViewContext();

        if(viewCtx == null) {
            viewCtx = portalData.getViewContext();
        }
        if (viewCtx == null) {
            viewCtx = cvComponent.getContentView().getViewContext();
        }

        ViewContext newViewCtx = (ViewContext)viewCtx.clone();
        newViewCtx.setTimeContext( GuiUtil.getTimeContext(cvComponent,(cvComponent != null ? cvComponent.getOwner(): null)));

        // The action receives the same time context that was set on the cloned view context and
        // runs its view query at once.
        OperationAction opAction = new OperationAction(  operation, portalData,
                GuiUtil.getTimeContext(cvComponent,(cvComponent != null ? cvComponent.getOwner(): null)), newViewCtx, view );
        opAction.performViewQuery();
    }

    public void doPopup(MouseEvent e) {
        PortalBase portalData	= (PortalBase)data;

        ViewContext viewCtx = portalData.getViewContext();

        if (viewCtx == null) {
            viewCtx = portalData.getViewContext();
        }
        if (viewCtx == null) {
            viewCtx = cvComponent.getContentView().getViewContext();
        }

        List opList = ((PortalBase)data).getOperationList();

        // Items go in this order: self items, content-view items, a separator if anything was
        // added so far, then the data's operations.
        popup = new JPopupMenu();

        JMenuItem[]	selfMenus = createSelfMenuItems();

        GuiUtil.populateContentViewMenuPopup( popup, selfMenus, cvComponent	);

        if(popup.getSubElements()!=null && popup.getSubElements().length > 0) {
            popup.addSeparator();
        }

        GuiUtil.createOperationPopup( popup, opList, data, viewCtx, view );

        MenuElement[]  menus = popup.getSubElements();
        // An empty menu is never shown; otherwise it opens at the click point in the view's
        // coordinates.
        if (menus != null && menus.length > 0)
            popup.show(view, e.getX(), e.getY() );
    }

    /**
     * Override point for menu items passed to the popup ahead of the content-view items; returns
     * null here.
     */
    public JMenuItem[] createSelfMenuItems() {
        return null;
    }
}
