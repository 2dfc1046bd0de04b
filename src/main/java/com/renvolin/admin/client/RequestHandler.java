package com.renvolin.admin.client;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.NavTree;
import com.renvolin.admin.NavTreeData;
import com.renvolin.admin.NavTreeNode;
import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.admin.TabbedContentView;
import com.renvolin.admin.UIProviderRequestResponse;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ServiceIF;
import com.renvolin.service.ServiceLocator;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Purpose: Client side proxy to the server side engine to issue query requests.
 */

public class RequestHandler implements Serializable
{
    /**
     * Last message text returned by the server. Only getWindowView, the three request methods,
     * actionRequest and requestEventData overwrite it. Login, logoff and getSubTree leave the
     * previous value in place, so the text can come from an earlier call.
     */
    private String message;

    public String getMessage()
    {
        return message;
    }

    /**
     * Description: Sets the given message. 
     */
    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     *  Logs in to the server. 
     */
    public boolean login(String userid, String password)
            throws 
            RemoteException, 
            ServiceExecutionException, 
            Throwable
    {
        // Create ServiceData and populate as required
        ServiceData serviceData;
        // Login goes to the "ACL" service, as does logoff; every other request here goes to
        // "UIProvider". The password travels in the argument list exactly as given.
        serviceData = new ServiceData("ACL");

        // Setup arguments which will drive the server side processing
        ArgumentList argList = new ArgumentList();
        // The Command value selects the server side processing, so it must match the server's name
        // character for character.
        argList.setProperty("Command", "User.Logon");
        argList.setProperty("userid", userid);
        argList.setProperty("password", password);

        // Populate the ServiceData with the arguments and supporting data
        serviceData.setArgumentList(argList);

        // Create appropriate Request object
        UIProviderRequestResponse uiProReqResp;
        // Sent with a null view context and no other supporting data.
        uiProReqResp = new UIProviderRequestResponse();

        // Set the supporting data as required
        uiProReqResp.setViewContext(null);

        // Populate the ServiceData with supporting data
        serviceData.addInputData(uiProReqResp);

        // Access the remote server
        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Execute the required service on the server
        serviceData = remoteServer.executeClientService(serviceData);

        // Always true once executeClientService returns; the reply is never read. A refused logon
        // is seen only if the server throws.
        return true;
    }

    /**
     *  Logs out of the server. 
     */
    public boolean logoff(String userid)
            throws 
            RemoteException, 
            ServiceExecutionException, 
            Throwable
    {
        // Create ServiceData and populate as required
        ServiceData serviceData;
        serviceData = new ServiceData("ACL");

        // Setup arguments which will drive the server side processing
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", "User.Logout");
        argList.setProperty("userid", userid);

        // Populate the ServiceData with the arguments and supporting data
        serviceData.setArgumentList(argList);

        // Access the remote server
        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Execute the required service on the server
        serviceData = remoteServer.executeClientService(serviceData);

        // Always true once the remote call returns without throwing; the reply is ignored.
        return true;
    }

    /**
     * Query to returns the list of navigation tree nodes below the given node, one level deep.
     */
    public ArrayList getSubTree (String treeName, TreeNodeData clientData) throws RemoteException, ServiceExecutionException, Throwable
    {
    	NavTree navTree = null;
    	
        // Create ServiceData and populate as required
        ServiceData serviceData;
        serviceData = new ServiceData("UIProvider");

        // Setup arguments which will drive the server side processing
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", "GetNagivationTree");
        argList.setProperty("TreeName", treeName);
        // clientData must not be null. Its unique name identifies the node whose children are
        // fetched.
        argList.setProperty("SubTreeNodeID", clientData.getUniqueName());
        // Only one level below the given node is requested. Grandchildren need another call with a
        // child's unique name.
        argList.setProperty("SubLevels", "1");

        // Populate the ServiceData with the arguments and supporting data
        serviceData.setArgumentList(argList);

        // Create appropriate Request object
        UIProviderRequestResponse uiProReqResp;
        uiProReqResp = new UIProviderRequestResponse();

        // Set the supporting data as required
        uiProReqResp.setViewContext(null);

        // Populate the ServiceData with supporting data
        serviceData.addInputData(uiProReqResp);

        // Access the remote server
        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Execute the required service on the server
        serviceData = remoteServer.executeClientService(serviceData);

        // Retrieve the reply data set in the Reply object
        if (serviceData != null) {
            // Expects the first output item to be NavTreeData; any other type throws
            // ClassCastException here.
            NavTreeData navTreeData = (NavTreeData)serviceData.getOutputData(0);
            navTree = navTreeData.getNavTree();
        } else {
            GuiDebug.debug("[WARNING] ServiceData is NULL, returning EMPTY subTree list.");
            // A null reply yields an empty list rather than null, so callers can iterate the
            // result directly.
            return new ArrayList();
        }

        // Create the entire navigation tree data structure needed for UI
        ArrayList childrenList = createTreeControlFromNavTree(navTree);

        return childrenList;
	}

	/**
     * Processes the complete navigation tree structure retrieved from server.
     */
    public ArrayList createTreeControlFromNavTree( NavTree navTree)
    {
        // Process the entire navigation tree structure in memory
        // recursively and create the data structure needed by UI
        ArrayList nodes = new ArrayList();
        // Each top-level child of navTree becomes one UiTreeNode in the returned list, in server
        // order. A null child list gives an empty list. For example, top-level nodes A and B, each
        // with two children, give a list of two roots that each hold two children.
        List parents = navTree.getChildren(); 
        for (int i=0; parents!=null && i<parents.size(); i++) {
            NavTreeNode navTreeRoot = (NavTreeNode)navTree.getChildren().get(i);

            // The fourth argument is the empty string for every node, here and in
            // processNavTreeControlNode.
            TreeNodeData root = new TreeNodeData(
                                            navTreeRoot.getNodeID(), 
                                            navTreeRoot.getDisplayName(), 
                                            navTreeRoot.getTooltipText(), 
                                            "", 
                                            navTreeRoot.getContentView(), 
                                            navTreeRoot.getTabbedContentView(), 
                                            navTreeRoot.getPlugin(),
                                            navTreeRoot.getIcon(), 
                                            navTreeRoot.getQueryContext(), 
                                            navTreeRoot.getEntityContext(), 
                                            navTreeRoot.getUrlExternal(), 
                                            navTreeRoot.getUrlInternal(), 
                                            navTreeRoot.hasChildren(),
                                            navTreeRoot.isMustHaveChildren(), 
                                            navTreeRoot.isExpanded(),
                                            navTreeRoot.isSortChildren(),
                                            navTreeRoot.getOperationList());
            
            UiTreeNode aRoot = new UiTreeNode(root);
            
            // Process this node recursively
            processNavTreeControlNode(navTreeRoot.getChildren(), aRoot, 1);
            
            // Added only after its subtree is built, so the caller always receives complete roots.
            nodes.add(aRoot);
        }
        return nodes;
    }

    /**
     * Processes the navigation tree node recursively.
     */
    protected void processNavTreeControlNode(List children, UiTreeNode parentTreeNode, int level)
    {
        // A null child list marks a leaf and ends this branch of the recursion.
        if (children == null) {
            return;
        }
        
        // Walks depth first, in the order the server listed the children. level is 1 for the
        // children of a top-level node and grows by one per depth.
        Iterator iter = children.iterator();
        while (iter.hasNext()) {
            
            NavTreeNode navTreeNode = (NavTreeNode)iter.next();
            
            TreeNodeData nodeData = new TreeNodeData(
                                            navTreeNode.getNodeID(), 
                                            navTreeNode.getDisplayName(), 
                                            navTreeNode.getTooltipText(), 
                                            "", 
                                            navTreeNode.getContentView(), 
                                            navTreeNode.getTabbedContentView(), 
                                            navTreeNode.getPlugin(),
                                            navTreeNode.getIcon(), 
                                            navTreeNode.getQueryContext(), 
                                            navTreeNode.getEntityContext(), 
                                            navTreeNode.getUrlExternal(), 
                                            navTreeNode.getUrlInternal(), 
                                            navTreeNode.hasChildren(),
                                            navTreeNode.isMustHaveChildren(), 
                                            navTreeNode.isExpanded(),
                                            navTreeNode.isSortChildren(),
                                            navTreeNode.getOperationList());
            
            // Attached to the parent before its own children are processed, so each subtree hangs
            // under the right node.
            UiTreeNode childTreeNode = new UiTreeNode(nodeData);
            // Add the child to its parent
            parentTreeNode.add(childTreeNode);

            // Process this child node similarly until all children are processed
            processNavTreeControlNode(navTreeNode.getChildren(), childTreeNode, level+1);
        }
    }

    /**
     * Query to requests to returns WindowViewPane for the window view name and view context in the request.
     */
    public HttpReply getWindowView(HttpRequest clientData)
            throws 
            RemoteException, 
            ServiceExecutionException, 
            Throwable
    {
    	// Get the window view name and the view context
    	KeyValue reqData = (KeyValue) clientData.data;
    	// clientData.data must be a KeyValue whose key is the window view name (a String) and
    	// whose value is a ViewContext. Anything else throws ClassCastException.
    	String windowViewName = (String) reqData.getKey();
    	ViewContext viewContext = (ViewContext) reqData.getValue();
    	WindowViewPane windowViewPane = null;

        // Create ServiceData and populate as required
        ServiceData serviceData;
        serviceData = new ServiceData("UIProvider");

        // Setup arguments which will drive the server side processing
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", "GetWindowView");
        argList.setProperty("WindowViewName", windowViewName);

        // Populate the ServiceData with the arguments and supporting data
        serviceData.setArgumentList(argList);

        // Create appropriate Request object
        UIProviderRequestResponse uiProReqResp;
        uiProReqResp = new UIProviderRequestResponse();

        // Set the supporting data as required
        uiProReqResp.setViewContext(viewContext);

        // Populate the ServiceData with supporting data
        serviceData.addInputData(uiProReqResp);

        // Access the remote server
        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Execute the required service on the server
        serviceData = remoteServer.executeClientService(serviceData);

        // Retrieve the reply data set in the Reply object
        if (serviceData != null) {
            // The first output item must be a UIProviderRequestResponse.
            uiProReqResp = (UIProviderRequestResponse) serviceData.getOutputData(0);
            windowViewPane = uiProReqResp.getWindowViewPane();
            message = uiProReqResp.getMsg();
            
            // The status is "SUCCESS" whenever the server returned data; server side problems show
            // up only in message.
            HttpReply reply = new HttpReply("SUCCESS", null, windowViewPane, null);
            reply.windowTitle = uiProReqResp.getWindowTitle();
            return reply;
        } else {
            GuiDebug.debug("[WARNING] ServiceData is NULL, returning null windowViewPane.");
            // Unlike getSubTree and requestEventData, a null reply gives null here, so callers
            // must check before use.
            return null;
        }
    }

    /**
     * Query to requests to returns ContentViewCells for the given list of ContentCellRef and ViewContext.
     */
    public HttpReply requestContentCells (ArrayList cellRefs, ViewContext viewContext, UserInfo userInfo) throws RemoteException, ServiceExecutionException, Throwable
    {
    	ArrayList replyCells = null;
    	
        // Create ServiceData and populate as required
        ServiceData serviceData;
        serviceData = new ServiceData("UIProvider");

        // Setup arguments which will drive the server side processing
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", "ContentViewCellQuery");

        // Populate the ServiceData with the arguments and supporting data
        serviceData.setArgumentList(argList);

        // Create appropriate Request object
        UIProviderRequestResponse queryReqResp;
        queryReqResp = new UIProviderRequestResponse();

        // Set the supporting data as required
        queryReqResp.setContentCellRefList(cellRefs);
        queryReqResp.setViewContext(viewContext);
        queryReqResp.setUserInfo(userInfo);

        // Populate the ServiceData with supporting data
        serviceData.addInputData(queryReqResp);

        // Access the remote server
        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Execute the required service on the server
        serviceData = remoteServer.executeClientService(serviceData);

        // Retrieve the reply data set in the Reply object
        if (serviceData != null) {
            queryReqResp = (UIProviderRequestResponse) serviceData.getOutputData(0);
            // The cell list must be an ArrayList or null; any other List type throws
            // ClassCastException.
            replyCells = (ArrayList) queryReqResp.getCellList();
            message = queryReqResp.getMsg();
            
            // Uses the three-argument constructor; the view methods use the four-argument form
            // with a trailing null.
            HttpReply reply = new HttpReply("SUCCESS", userInfo, replyCells);
            reply.windowTitle = queryReqResp.getWindowTitle();
            return reply;
        } else {
            GuiDebug.debug("[WARNING] ServiceData is NULL, returning null content cell");
            return null;
        }
    }

    /**
     * Query to requests to returns the named ContentView for the given ViewContext.
     */
    public HttpReply requestContentView (String contentViewName, ViewContext viewContext, UserInfo userInfo) 
            throws RemoteException, ServiceExecutionException, Throwable
    {
    	// The results are discarded. A null viewContext throws NullPointerException here, before
    	// any request is sent.
    	viewContext.getTimeContext();
    	viewContext.getQueryContext();
    	ContentView contentView = null;

        // Create ServiceData and populate as required
        ServiceData serviceData;
        serviceData = new ServiceData("UIProvider");

        // Setup arguments which will drive the server side processing
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", "ContentViewQuery");

        // Populate the ServiceData with the arguments and supporting data
        serviceData.setArgumentList(argList);

        // Create appropriate Request object
        UIProviderRequestResponse uiProReqResp;
        uiProReqResp = new UIProviderRequestResponse();

        // Set the supporting data as required
        uiProReqResp.setContentView(contentViewName);
        uiProReqResp.setViewContext(viewContext);
        uiProReqResp.setUserInfo(userInfo);

        // Populate the ServiceData with supporting data
        serviceData.addInputData(uiProReqResp);

        // Access the remote server
        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Execute the required service on the server
        serviceData = remoteServer.executeClientService(serviceData);

        // Retrieve the reply data set in the Reply object
        if (serviceData != null) {
            uiProReqResp = (UIProviderRequestResponse) serviceData.getOutputData(0);
            contentView = uiProReqResp.getContentView();
            message = uiProReqResp.getMsg();
            
            HttpReply reply = new HttpReply("SUCCESS", userInfo, contentView, null);
            reply.windowTitle = uiProReqResp.getWindowTitle();
            return reply;
        } else {
            GuiDebug.debug("[WARNING] ServiceData is NULL, returning null content view");
            return null;
        }

    }


    /**
     * Query to requests to returns the named TabbedContentView for the given ViewContext.
     */
    public HttpReply requestTabbedContentView (String tabbedContentViewName, ViewContext viewContext, UserInfo userInfo) 
            throws RemoteException, ServiceExecutionException, Throwable
    {
        // The results are discarded. A null viewContext throws NullPointerException here, before
        // any request is sent.
        viewContext.getTimeContext();
        viewContext.getQueryContext();
        TabbedContentView tabbedContentView = null;

        // Create ServiceData and populate as required
        ServiceData serviceData;
        serviceData = new ServiceData("UIProvider");

        // Setup arguments which will drive the server side processing
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", "TabbedContentViewQuery");

        // Populate the ServiceData with the arguments and supporting data
        serviceData.setArgumentList(argList);

        // Create appropriate Request object
        UIProviderRequestResponse uiProReqResp;
        uiProReqResp = new UIProviderRequestResponse();

        // Set the supporting data as required
        uiProReqResp.setTabbedViewName(tabbedContentViewName);
        uiProReqResp.setViewContext(viewContext);
        uiProReqResp.setUserInfo(userInfo);

        // Populate the ServiceData with supporting data
        serviceData.addInputData(uiProReqResp);

        // Access the remote server
        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Execute the required service on the server
        serviceData = remoteServer.executeClientService(serviceData);

        // Retrieve the reply data set in the Reply object
        if (serviceData != null) {
            uiProReqResp = (UIProviderRequestResponse) serviceData.getOutputData(0);
            tabbedContentView = uiProReqResp.getTabbedContentView();
            message = uiProReqResp.getMsg();
            
            HttpReply reply = new HttpReply("SUCCESS", userInfo, tabbedContentView, null);
            reply.windowTitle = uiProReqResp.getWindowTitle();
            return reply;
        } else {
            GuiDebug.debug("[WARNING] ServiceData is NULL, returning null content view");
            return null;
        }

    }

    // Responsible for any request on server like insert/Update/Delete
    public HttpReply actionRequest (ContentView contentView, UserInfo userInfo) throws RemoteException, ServiceExecutionException, Throwable
    {
        // Create ServiceData and populate as required
	    ServiceData serviceData;
        // Sends the whole ContentView for the server to commit; no view context is attached.
        serviceData = new ServiceData("UIProvider");

        // Setup arguments which will drive the server side processing
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", "CommitContentViewData");

        // Populate the ServiceData with the arguments and supporting data
        serviceData.setArgumentList(argList);

        // Create appropriate Request object
        UIProviderRequestResponse uiProReqResp;
        uiProReqResp = new UIProviderRequestResponse();

        // Set the supporting data as required
        uiProReqResp.setContentView(contentView);
        uiProReqResp.setUserInfo(userInfo);

        // Populate the ServiceData with supporting data
        serviceData.addInputData(uiProReqResp);

        // Access the remote server
        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Execute the required service on the server
        serviceData = remoteServer.executeClientService(serviceData);

        // Retrieve the reply data set in the Reply object
        if (serviceData == null) {
            GuiDebug.debug("[WARNING] ServiceData is NULL, returning null reply");
            return null;
        }
        uiProReqResp = (UIProviderRequestResponse) serviceData.getOutputData(0);
        // Reached only when the server returned data. A null reply returns null above, as in
        // the other request methods.
        HttpReply reply = new HttpReply("SUCCESS", userInfo, uiProReqResp.getContentView(), null);
        reply.windowTitle = uiProReqResp.getWindowTitle();

        message = uiProReqResp.getMsg();
        return reply;
	}

    /**
     * Requests the change log event data for the given event log id from the server.
     *
     */
    public List requestEventData (String evtLogId) throws RemoteException, ServiceExecutionException, Throwable
    {
    	List eventDataList = null;

	    // Create ServiceData and populate as required
	    ServiceData serviceData;
        // This request carries a QueryRequestResponse rather than a UIProviderRequestResponse, and
        // the reply is cast back to that type.
        serviceData = new ServiceData("UIProvider");

        // Setup arguments which will drive the server side processing
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", "GetEntityTreeChangeLog");
        argList.setProperty("EntityTreeChangeLogID", evtLogId);

        // Create appropriate Request object
        QueryRequestResponse uiProReqResp;
        uiProReqResp = new QueryRequestResponse();

        // Populate the ServiceData with supporting data
        serviceData.addInputData(uiProReqResp);

        // Populate the ServiceData with the arguments and supporting data
        serviceData.setArgumentList(argList);

        // Access the remote server
        ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();

        // Execute the required service on the server
        serviceData = remoteServer.executeClientService(serviceData);

        // Retrieve the reply data set in the Reply object
        if (serviceData != null) {
            uiProReqResp = (QueryRequestResponse) serviceData.getOutputData(0);
            // May be null if the server set no result list. A null reply, by contrast, gives an
            // empty list.
            eventDataList = uiProReqResp.getResultList();
            message = uiProReqResp.getMsg();
            
            return eventDataList;
        } else {
            return new ArrayList();
        }
    }
}
