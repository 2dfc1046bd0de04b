/*
 * Shows a pageable content table whose footer holds previous and next buttons driven by the result
 * data's paging flags. A button press goes through actionPerformed, which records the requested
 * direction in the TablePageContext stored under the cell's label in the view context. It then
 * asks the content view to refresh. Commands other than the two paging ones go to the superclass
 * handler.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentPageableTable;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.TablePageContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.customview.ContentCellInfo;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.dataprovider.ResultData;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ContentPageableTableViewProvider extends ContentTableViewProvider{
    /**
     * Action commands that let actionPerformed tell the paging buttons apart from other actions.
     */
    private static final String NEXT_PAGE = "nextPage";
    private static final String PREVIOUS_PAGE = "previousPage";

    public ContentPageableTableViewProvider() {
    }

    public ContentPageableTableViewProvider(ContentCell cell, ContentPageableTable contentTable, OrderedMap allCompMap) {
	    super(cell, contentTable, allCompMap);
    }

    /**
     * resetMaps runs first; cvComponent is then stored because the header and footer builders read
     * it.
     */
    public JPanel getTables(String cellName, int colSpan, Hashtable tableHash, Hashtable scrollerHash, GuiContentView cvComponent){
        resetMaps();

        this.cvComponent = cvComponent;

        return getDefaultTable(cellName, tableHash, scrollerHash);
    }


    /**
     * The header carries an empty table info string, so no row or column counts are shown for a
     * paged table.
     */
    protected Component createHeaderComponent(String cellName,	GuiContentView cvComponent, int nRows, int nCols) {

        String tableInfo = "";
        ContentCellInfo cellInfo = new ContentCellInfo(cvComponent.getContentViewData(), cell, cvComponent);
        return ContentViewProvider.createHeader(cellName, tableInfo, cellInfo);
    }

    protected Component createFooterComponent(String cellName, GuiContentView cvComponent, int nRows, int nCols) {
        ResultData resultData = contentTable.getResultData();
        boolean hasNext = resultData.hasNextPage();
        boolean hasPrevious = resultData.hasPreviousPage();
        // Returns null when there is neither a next nor a previous page, so no footer is built.
        if (!hasNext && !hasPrevious) {
            return null;
        }

        JPanel top = new JPanel(new GridBagLayout());
        top.setBackground(java.awt.SystemColor.white);

        // Previous goes in column 0, anchored east with a 10-pixel right gap; next goes in column
        // 1, anchored west with all the extra width, so the pair stays at the left.
        int gridx = 0;
        JButton prevButton = new JButton(ImageList.IMAGE_LIST.BACK_SMALL);
        prevButton.setToolTipText("Previous Page");
        prevButton.setActionCommand(PREVIOUS_PAGE);
        prevButton.addActionListener(this);
        // Both buttons are shown whenever either direction exists, but each is enabled only when
        // its own direction is available.
        prevButton.setEnabled(hasPrevious);
        top.add(prevButton, new GridBagConstraints(gridx++, 0, 1, 1, 0.0, 1.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));

        JButton nextButton = new JButton(ImageList.IMAGE_LIST.FORWARD_SMALL);
        nextButton.setToolTipText("Next Page");
        nextButton.setActionCommand(NEXT_PAGE);
        nextButton.addActionListener(this);
        nextButton.setEnabled(hasNext);
        top.add(nextButton, new GridBagConstraints(gridx, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        return top;
    }

    /**
     * Wraps every command in the busy flag on cvComponent and reports user activity before
     * dispatching.
     */
    public void actionPerformed(ActionEvent e) {

        ReferenceHolder.getInstance().setBusy(cvComponent,  true);
        SessionTimeoutManager.getInstance().userActionPerformed();

        if (e.getActionCommand().equals(PREVIOUS_PAGE)) {
            doPageNavigation(false);
        } else {
            if (e.getActionCommand().equals(NEXT_PAGE)) {
                doPageNavigation(true);
            } else {
                super.actionPerformed(e);
            }
        }
        ReferenceHolder.getInstance().setBusy(cvComponent,  false);

    }

    private void doPageNavigation(boolean forward) {
        ViewContext viewCtx = cvComponent.getContentView().getViewContext();
        Map tableContextMap = viewCtx.getTableContext();
        // Looks up the page context by the cell's label; when none is stored, no action is set,
        // but the refresh below still runs.
        TablePageContext pageContext = (TablePageContext)tableContextMap.get(cell.getLabel());
        if (pageContext != null) {
            // 1 = next page, 2 = previous page
            pageContext.setAction(forward ? TablePageContext.ACTION_FORWARD : TablePageContext.ACTION_BACKWARD);
        }
        cvComponent.refreshContentView(true, true);

    }

}
