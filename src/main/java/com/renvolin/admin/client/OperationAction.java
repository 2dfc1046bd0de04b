package com.renvolin.admin.client;

import com.renvolin.admin.KeyValue;
import com.renvolin.admin.Operation;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowViewPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JScrollPane;

/**
 * Runs an operation (a menu item, or a click on a table row, chart item or graph node): it shows
 * the operation's window view in a new window, or its tabbed or content view in the operation's
 * target pane of the owner's window. The view context is a copy of the given one with the
 * operation's time context (or the given one), its parameters, and, when the clicked object is a
 * context map, that map added to the query context.
 */
public class OperationAction extends AbstractAction
{
    private final Operation operation;
    private final Object managedObject;
    private final TimeContext timeContext;
    private final ViewContext viewContext;
    private Component owner;

    public OperationAction(Operation operation, Object managedObject, TimeContext timeContext, ViewContext viewContext,
            Component owner)
    {
        super(operation.getLabel());
        this.operation = operation;
        this.managedObject = managedObject;
        this.timeContext = timeContext;
        this.viewContext = viewContext;
        this.owner = owner;
    }

    /**
     * Takes the source of the event as the owner of the views shown.
     */
    public void setOwner(ActionEvent evt)
    {
        if (evt != null && evt.getSource() instanceof Component)
        {
            owner = (Component) evt.getSource();
        }
    }

    public void actionPerformed(ActionEvent evt)
    {
        SessionTimeoutManager.getInstance().userActionPerformed();
        performViewQuery();
    }

    /**
     * The view context the operation's view is asked for.
     */
    protected ViewContext createViewContext()
    {
        ViewContext vc = viewContext != null ? new ViewContext(viewContext) : new ViewContext();
        TimeContext tc = operation.getTimeContext() != null ? operation.getTimeContext() : timeContext;
        if (tc != null)
        {
            vc.setTimeContext(tc);
        }
        Map params = operation.getParameters();
        if (params != null && vc.getParameters() != null)
        {
            vc.getParameters().putAll(params);
        }
        if (managedObject instanceof Map && vc.getQueryContext() != null)
        {
            vc.getQueryContext().putAll((Map) managedObject);
        }
        return vc;
    }

    public void performViewQuery()
    {
        ViewContext vc = createViewContext();
        Window window = GuiUtil.getWindowForComponent(owner);
        ReferenceHolder.getInstance().setBusy(owner, true);
        try
        {
            if (operation.getWindowViewName() != null)
            {
                HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "WindowView",
                        new KeyValue(operation.getWindowViewName(), vc));
                HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), owner);
                if (reply.data instanceof WindowViewPane)
                {
                    WindowViewProvider provider = new WindowViewProvider(window, (WindowViewPane) reply.data, false);
                    ReferenceHolder.getInstance().addWindow(provider.getWindowView());
                    provider.getWindowView().setVisible(true);
                }
                return;
            }
            String viewName = operation.getTabbedViewName() != null ? operation.getTabbedViewName() : operation.getContentViewName();
            if (viewName == null)
            {
                return;
            }
            com.renvolin.admin.ContentViewData cvData = new com.renvolin.admin.ContentViewData(viewName, vc);
            cvData.setTabbedView(operation.getTabbedViewName() != null);
            Component viewComp;
            String targetName = operation.getTargetViewPaneName();
            if (cvData.isTabbedView())
            {
                GuiTabbedContentView tabbedView = new GuiTabbedContentView(cvData, window);
                if (targetName == null)
                {
                    targetName = GuiUtil.getTargetViewName(tabbedView.getTabbedContentView());
                }
                viewComp = tabbedView;
            }
            else
            {
                GuiContentView contentViewComp = new GuiContentView(cvData, window);
                JScrollPane scroller = new JScrollPane(contentViewComp);
                contentViewComp.setViewScroller(scroller);
                if (targetName == null)
                {
                    targetName = GuiUtil.getTargetViewName(contentViewComp.getContentView());
                }
                viewComp = scroller;
            }
            GuiLayoutPane.showComponent(viewComp, targetName, (Container) window, false, true);
        }
        finally
        {
            ReferenceHolder.getInstance().setBusy(owner, false);
        }
    }
}
