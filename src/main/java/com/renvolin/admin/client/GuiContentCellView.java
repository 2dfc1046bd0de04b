package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentCellData;
import com.renvolin.admin.ContentCellRef;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * A content view made of cells taken from other views (a custom dashboard node): it asks the
 * manager for the referenced cells ("ContentCell" with the list of ContentCellRef) and shows them
 * as one content view, each refresh using the current time context.
 */
public class GuiContentCellView extends GuiContentView {

    protected ContentCellData contentCellData;

    public GuiContentCellView(ContentCellData contentCellData, Component owner) {
        super();
        this.owner = owner;
        this.contentCellData = contentCellData;
        String name = contentCellData.getSize() > 0 ? contentCellData.getContentCellRef(0).getContentViewName() : null;
        this.contentViewData = new ContentViewData(name, new ViewContext());
        refreshContentView(false, true);
        addMouseListener(new CvPopupListener());
        initDone = true;
        refreshDone = true;
    }

    public ArrayList getContentCellRefs() {
        return new ArrayList(contentCellData.cellRefs);
    }

    /**
     * Fetches the referenced cells, with the current time context set on each reference once the
     * view is up, and wraps them in a content view.
     */
    protected boolean reloadData() {
        List refs = new ArrayList();
        TimeContext timeContext = initDone ? findTimeContext(this, owner) : contentViewData.getTimeContext();
        for (int i = 0; i < contentCellData.getSize(); i++) {
            ContentCellRef ref = contentCellData.getContentCellRef(i).newInstance();
            if (timeContext != null && ref.getViewContext() != null) {
                ref.setViewContext((ViewContext) ref.getViewContext().clone());
                ref.getViewContext().setTimeContext(timeContext);
            }
            refs.add(ref);
        }
        HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "ContentCell", refs);
        reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), owner);
        if ("FAILED".equals(reply.status)) return false;

        String title = contentViewData.getContextDisplayName();
        ContentView view = new ContentView(contentViewData.getContentViewName(), true, null, title, title, 0, 0, 0, false, false);
        List cells = (List) reply.data;
        for (int i = 0; cells != null && i < cells.size(); i++) {
            view.addCell((ContentCell) cells.get(i));
        }
        view.setViewContext(contentViewData.getViewContext());
        view.setMessage(reply.getMessage());
        contentView = view;
        return true;
    }
}
