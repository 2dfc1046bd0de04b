package com.renvolin.admin;

import com.renvolin.admin.client.UserInfo;
import com.renvolin.service.BaseValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * Input and answer of the "UIProvider" service: the client sends what names the view it wants
 * (window view, content view or tabbed view name, cell references, view context, request data)
 * and the service answers in the same object with the built view (window view pane, content
 * view, tabbed content view, cells or another result), a message (getMsg) and a window title.
 */
public class UIProviderRequestResponse extends BaseValueObject implements Serializable {

    private ViewContext viewContext;
    private UserInfo userInfo;
    private String contentViewName;
    private ContentView contentView;
    private String tabbedViewName;
    private TabbedContentView tabbedContentView;
    private WindowViewPane windowViewPane;
    private List contentCellRefList;
    private List cellList;
    private Object requestData;
    private Object result;

    public UIProviderRequestResponse() {
        super("UIProviderRequestResponse");
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    public void setViewContext(ViewContext viewContext) {
        this.viewContext = viewContext;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Names the content view to build.
     */
    public void setContentView(String contentViewName) {
        this.contentViewName = contentViewName;
    }

    public String getContentViewName() {
        return contentViewName;
    }

    /**
     * The content view built by the service, or sent by the client with its form data.
     */
    public void setContentView(ContentView contentView) {
        this.contentView = contentView;
    }

    public ContentView getContentView() {
        return contentView;
    }

    public String getTabbedViewName() {
        return tabbedViewName;
    }

    public void setTabbedViewName(String tabbedViewName) {
        this.tabbedViewName = tabbedViewName;
    }

    public TabbedContentView getTabbedContentView() {
        return tabbedContentView;
    }

    public void setTabbedContentView(TabbedContentView tabbedContentView) {
        this.tabbedContentView = tabbedContentView;
    }

    public WindowViewPane getWindowViewPane() {
        return windowViewPane;
    }

    public void setWindowViewPane(WindowViewPane windowViewPane) {
        this.windowViewPane = windowViewPane;
    }

    public List getContentCellRefList() {
        return contentCellRefList;
    }

    public void setContentCellRefList(List contentCellRefList) {
        this.contentCellRefList = contentCellRefList;
    }

    public List getCellList() {
        return cellList;
    }

    public void setCellList(List cellList) {
        this.cellList = cellList;
    }

    /**
     * The data of a web client request (HttpRequest.data) as the client sent it.
     */
    public Object getRequestData() {
        return requestData;
    }

    public void setRequestData(Object requestData) {
        this.requestData = requestData;
    }

    /**
     * The answer to a web client request, handed back to the client as the reply data.
     */
    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
