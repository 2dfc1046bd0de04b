/*
 * Lists the current user's own and shared dashboard views and tabbed views, and opens the screen
 * that creates, edits, shares, deletes or previews the one selected. ViewListHandler encodes each
 * list option as a two-digit prefix plus the view name, source digit first (0 owned, 1 shared)
 * then type digit (0 plain view, 1 tabbed view), and the selection-based actions decode the value
 * the same way. Edit, share and delete look the named view up again among views the user can
 * write, show a message on the current view when it is not found, and otherwise pass its
 * serialized XML on under xmlObject. Deletion takes two steps: deleteViewAction opens a
 * confirmation view carrying name, source and type, and confirmDeleteAction reads them back and
 * removes the view.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.ui.v1.TabbedViewType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class CustomViewListPlugin extends BaseFormPlugin {

    /**
     * Context parameter key for the view name, used by the edit, delete, confirm and preview paths
     * and read back by getViewDef.
     */
    public static final String VIEW_NAME = "viewName";


    public ContentView viewListAction() {
        // Choosing a list entry opens it for editing.
        return editViewAction();
    }


    public ContentView createViewAction() {
        ViewContext viewContext = new ViewContext(getContentView()
                .getViewContext());

        // Unlike createTabbedViewAction, no XML is prepared here; the next view receives only the
        // copied context.
        String viewName = "Configuration.Dashboard.ListTemplates";
        return createContentView(viewName, viewContext);
    }


    public ContentView createTabbedViewAction() {
        // A new tabbed view starts as an empty definition with a blank name, serialized the same
        // way editViewAction serializes an existing one, so the same editor view serves both
        // cases.
        TabbedViewType tabViewXml = TabbedViewType.Factory.newInstance();
        tabViewXml.setName("");

        ViewContext viewContext = new ViewContext(getContentView()
                .getViewContext());
        // An empty VIEW_NAME goes where editViewAction puts the existing view's name.
        viewContext.getParameters().put(VIEW_NAME, "");
        String s = toXmlString(tabViewXml);
        viewContext.getParameters().put("xmlObject", s);

        String viewName = "Configuration.Dashboard.EditTabbedView";
        return createContentView(viewName, viewContext);
    }


    public ContentView editViewAction() {
        ViewContext viewContext = new ViewContext(getContentView()
                .getViewContext());

        Attribute control = getContentView().getControl(
                "viewList");
        // The value has the form ViewListHandler builds; for example 11Ops decodes to source 1
        // (shared), type 1 (tabbed) and view name Ops, and a null value skips straight to
        // returning the current view.
        String value = (String) control.getValueObject();
        if (value != null) {
            char source = value.charAt(0); // 0=owned; 1=shared
            char type = value.charAt(1); // 0=view; 1=tabbed view
            String view = value.substring(2);
            if (type == '0') {
                XmlObject[] views = null;
                // Owned views come from the user's own list; shared ones are fetched with write
                // access, so a shared view the user can only read is not found and reaches the
                // message below.
                if (source == '0')
                    views = UIMetaDataManager
                            .getInstance().getViewXml(
                                    getUserID());
                else
                    views = UIMetaDataManager
                            .getInstance().getSharedViewXml(
                                    getUserID(),
                                    "write");
                XmlObject xml = null;
                // Linear search on the name attribute; the first definition with a matching name
                // wins.
                for (int i = 0; i < views.length; i++) {
                    String name = XmlBeansUtil.getAttributeValue(views[i],
                            "name");
                    if (name.equals(view)) {
                        xml = views[i];
                        break;
                    }
                }
                // No match leaves the user on the same view with the message set on the
                // errorMsgLabel control.
                if (xml == null) {
                    Attribute errorMsgControl = getContentView()
                            .getControl("errorMsgLabel");
                    String msg = "You don't have permission to edit the selected view.";
                    errorMsgControl.setErrorMessage(msg);
                    return getContentView();
                }
                String s = toXmlString(xml);
                viewContext.getParameters().put("xmlObject", s);
                viewContext.getParameters().put(VIEW_NAME, view);
                // viewSource carries the source digit as a one-character string, 0 or 1.
                viewContext.getParameters().put("viewSource", String.valueOf(source));

                String viewName = "Configuration.Dashboard.EditView";
                return createContentView(viewName, viewContext);
            } else if (type == '1') {
                XmlObject[] views = null;
                if (source == '0')
                    views = UIMetaDataManager
                            .getInstance().getTabbedViewXml(getUserID());
                else
                    views = UIMetaDataManager
                            .getInstance().getSharedTabbedViewXml(
                                    getUserID(),
                                    "write");
                XmlObject xml = null;
                for (int i = 0; i < views.length; i++) {
                    String name = XmlBeansUtil.getAttributeValue(views[i],
                            "name");
                    if (name.equals(view)) {
                        xml = views[i];
                        break;
                    }
                }
                if (xml == null) {
                    Attribute errorMsgControl = getContentView()
                            .getControl("errorMsgLabel");
                    String msg = "You don't have permission to edit the selected view.";
                    errorMsgControl.setErrorMessage(msg);
                    return getContentView();
                }
                String s = toXmlString(xml);
                viewContext.getParameters().put("xmlObject", s);
                viewContext.getParameters().put(VIEW_NAME, view);
                viewContext.getParameters().put("viewSource", String.valueOf(source));

                String viewName = "Configuration.Dashboard.EditTabbedView";
                return createContentView(viewName, viewContext);
            }
        }
        // A type digit other than 0 or 1 also ends here, leaving the view unchanged.
        return getContentView();
    }


    /**
     * Saves the XML with its namespace written as the default namespace rather than a prefix; on
     * an IOException the stack trace is printed and whatever text had reached the writer is
     * returned, possibly an empty string.
     */
    protected String toXmlString(XmlObject xml) {
        StringWriter writer = new StringWriter();
        XmlOptions options = new XmlOptions();
        options.setUseDefaultNamespace();
        try {
            xml.save(writer, options);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return writer.getBuffer().toString();
    }


    public ContentView shareViewAction() {
        ViewContext viewContext = new ViewContext(getContentView()
                .getViewContext());

        Attribute control = getContentView().getControl(
                "viewList");
        String value = (String) control.getValueObject();
        if (value != null) {
            // Declared before both branches so a single check below covers views and tabbed views
            // alike.
            XmlObject xml = null;
            char source = value.charAt(0); // 0=owned; 1=shared
            char type = value.charAt(1); // 0=view; 1=tabbed view
            String view = value.substring(2);
            if (type == '0') {
                XmlObject[] views = null;
                if (source == '0')
                    views = UIMetaDataManager
                            .getInstance().getViewXml(
                                    getUserID());
                else
                    views = UIMetaDataManager
                            .getInstance().getSharedViewXml(
                                    getUserID(),
                                    "write");
                for (int i = 0; i < views.length; i++) {
                    String name = XmlBeansUtil.getAttributeValue(views[i],
                            "name");
                    if (name.equals(view)) {
                        xml = views[i];
                        break;
                    }
                }
            } else if (type == '1') {
                XmlObject[] views = null;
                if (source == '0')
                    views = UIMetaDataManager
                            .getInstance().getTabbedViewXml(getUserID());
                else
                    views = UIMetaDataManager
                            .getInstance().getSharedTabbedViewXml(
                                    getUserID(),
                                    "write");
                for (int i = 0; i < views.length; i++) {
                    String name = XmlBeansUtil.getAttributeValue(views[i],
                            "name");
                    if (name.equals(view)) {
                        xml = views[i];
                        break;
                    }
                }
            }
            // Also reached when the type digit is neither 0 nor 1, since then neither lookup runs.
            if (xml == null) {
                Attribute errorMsgControl = getContentView()
                        .getControl("errorMsgLabel");
                String msg = getString("CODE.CustomViewListPlugin.NoPermission");
                errorMsgControl.setErrorMessage(msg);
                return getContentView();
            }
            String s = toXmlString(xml);
            viewContext.getParameters().put("xmlObject", s);
            // ShareView receives the source and type digits but no VIEW_NAME; the name travels
            // only inside the serialized XML.
            viewContext.getParameters().put("viewSource", String.valueOf(source));
            viewContext.getParameters().put("viewType", String.valueOf(type));

            String viewName = "Configuration.Dashboard.ShareView";
            return createContentView(viewName, viewContext);
        }
        return getContentView();
    }


    public ContentView deleteViewAction() {
        ViewContext viewContext = new ViewContext(getContentView()
                .getViewContext());

        Attribute control = getContentView().getControl(
                "viewList");
        String value = (String) control.getValueObject();
        if (value != null) {
            XmlObject xml = null;
            char source = value.charAt(0); // 0=owned; 1=shared
            char type = value.charAt(1); // 0=view; 1=tabbed view
            String view = value.substring(2);
            
            // Only shared views are looked up, with write access; an owned selection skips the
            // check and goes straight to the confirmation view.
            if (source == '1') {
                if (type == '0') {
                    XmlObject[] views = UIMetaDataManager
                            .getInstance().getSharedViewXml(
                                    getUserID(),
                                    "write");
                    
                    for (int i = 0; i < views.length; i++) {
                        String name = XmlBeansUtil.getAttributeValue(views[i],
                                "name");
                        if (name.equals(view)) {
                            xml = views[i];
                            break;
                        }
                    }
                } else if (type == '1') {
                    XmlObject[] views = null;
                    views = UIMetaDataManager.getInstance()
                            .getSharedTabbedViewXml(getUserID(),
                                    "write");
                    for (int i = 0; i < views.length; i++) {
                        String name = XmlBeansUtil.getAttributeValue(views[i],
                                "name");
                        if (name.equals(view)) {
                            xml = views[i];
                            break;
                        }
                    }
                }
            
                if (xml == null) {
                    Attribute errorMsgControl = getContentView()
                            .getControl("errorMsgLabel");
                    String msg = getString("CODE.CustomViewListPlugin.NoPermission");
                    errorMsgControl.setErrorMessage(msg);
                    return getContentView();
                }
            }
            // These three keys are the ones confirmDeleteAction reads back.
            viewContext.getParameters().put(VIEW_NAME, view);
            viewContext.getParameters().put("viewSource", String.valueOf(source));
            viewContext.getParameters().put("viewType", String.valueOf(type));

            String viewName = "Configuration.Dashboard.DeleteView";
            return createContentView(viewName, viewContext);
        }

        return getContentView();
    }


    public ContentView confirmDeleteAction() {
        // Expects the name, source and type keys that deleteViewAction puts into the confirmation
        // view's context; if any is missing nothing is deleted, but the list view still opens.
        String view = (String) getParameters().get(VIEW_NAME);
        String source = (String) getParameters().get("viewSource");
        String type = (String) getParameters().get("viewType");
        if (view != null && source != null && type != null) {
            try {
                // Digits other than 0 and 1 match no branch and delete nothing, though the
                // dashboard check below still runs.
                if (type.equals("0")) {
                    if (source.equals("0")) {
                        UIMetaDataManager.getInstance().deleteView(getUserID(),
                                view);
                    }
                    else if (source.equals("1")) {
                        UIMetaDataManager.getInstance().deleteSharedView(
                                getUserID(), view);
                    }
                }
                else if (type.equals("1")) {
                    if (source.equals("0")) {
                        UIMetaDataManager.getInstance().deleteTabbedView(
                                getUserID(), view);
                    }
                    else if (source.equals("1")) {
                        UIMetaDataManager.getInstance().deleteSharedTabbedView(
                                        getUserID(), view);
                    }
                }

                // If the deleted name is the user's dashboard view, that setting is cleared to an
                // empty string, which DashboardViewPlugin treats as unset and replaces with its
                // default; only the name is compared, not source or type.
                if (view.equals(UIMetaDataManager.getInstance().getDashboardView(
                                getUserID()))) {
                    UIMetaDataManager.getInstance().setDashboardView(getUserID(),
                            "");
                }

                // The session refresh runs only after every change succeeded; any IOException from
                // the manager is rethrown unchecked and skips it.
                RenvolinSessionManager.getInstance().updateSessionUI();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        // Returns to the view list whether or not anything was deleted.
        return createPreviousContentView("Configuration.Dashboard.ListViews");
    }


    public Object previewViewAction() {
        ViewContext viewContext = new ViewContext(getContentView()
                .getViewContext());

        Attribute control = getContentView().getControl(
                "viewList");
        String value = (String) control.getValueObject();
        if (value != null) {
            char source = value.charAt(0); // 0=owned; 1=shared
            char type = value.charAt(1); // 0=view; 1=tabbed view
            String view = value.substring(2);
            // The source digit is ignored here; only the type and the name decide what is
            // previewed.
            if (type == '0') {
                // The preview gets a fresh context that keeps only the time context, an empty
                // query context and the view name, so nothing else from the list view carries
                // over.
                TimeContext timeContext = viewContext.getTimeContext();
                viewContext = new ViewContext();
                viewContext.setTimeContext(timeContext);
                viewContext.setQueryContext(new HashMap());

                viewContext.getParameters().put(VIEW_NAME, view);

                String windowView = "WindowView.Preview";
                return createWindowView(windowView, viewContext);
            } else if (type == '1') {
                TimeContext timeContext = viewContext.getTimeContext();
                viewContext = new ViewContext();
                viewContext.setTimeContext(timeContext);
                viewContext.setQueryContext(new HashMap());

                viewContext.getParameters().put(VIEW_NAME, view);

                String windowView = "WindowView.TabPreview";
                return createWindowView(windowView, viewContext);
            }
        }

        return getContentView();
    }


    /**
     * The view the preview window's pane shows (the pane names this plugin): the one the window's
     * context names under VIEW_NAME, as previewViewAction sets it.
     */
    public Object getViewDef(ViewContext viewContext) {
        // The name is resolved in the manager's UI metadata, whereas DashboardViewPlugin resolves
        // through the session's own metadata.
        return UIProviderManager.getInstance().getUIMetaData()
                .getContentViewDefByName((String) viewContext.getParameters().get(VIEW_NAME));
    }


    private WindowViewPane createWindowView(String contentViewName,
            ViewContext viewContext) {
        return UIProviderManager.getInstance()
                .getWindowView(contentViewName, viewContext);
    }


    /**
     * Fills the list in a fixed order: owned views, owned tabbed views, shared views, shared
     * tabbed views.
     */
    public class ViewListHandler extends BaseControlHandler {

        public void setup() {
            ListAttribute viewListControl = (ListAttribute) getControl();
            List viewNames = new ArrayList();

            String userID = CustomViewListPlugin.this.getUserID();
            
            XmlObject[] viewXml = null;
            XmlObject[] tabbedViewXml = null;
            UIMetaDataManager mgr = UIMetaDataManager.getInstance();
            // Either owned list may be null and is then skipped.
            viewXml = mgr.getViewXml(userID);
            tabbedViewXml = mgr.getTabbedViewXml(userID);
            
            if (viewXml != null) {
                for (int i = 0; i < viewXml.length; i++) {
                    String name = XmlBeansUtil.getAttributeValue(viewXml[i],
                            "name");
                    // The label is the bare name and the value gets prefix 00, so a view named Ops
                    // becomes 00Ops.
                    viewNames.add(new OptionItem(name, "00" + name));
                }
            }

            if (tabbedViewXml != null) {
                for (int i = 0; i < tabbedViewXml.length; i++) {
                    String name = XmlBeansUtil.getAttributeValue(
                            tabbedViewXml[i], "name");
                    // Tabbed views get a localized suffix on the label and prefix 01.
                    viewNames.add(new OptionItem(name + " " + getString("CODE.CustomViewListPlugin.TabbedView"), "01" + name));
                }
            }

            // Shared lists are fetched with read access while the edit, share and delete lookups
            // ask for write access, so a shared view listed here may be missing there.
            viewXml = mgr.getSharedViewXml(userID,
                    "read");
            tabbedViewXml = mgr.getSharedTabbedViewXml(userID,
                    "read");

            if (viewXml != null) {
                for (int i = 0; i < viewXml.length; i++) {
                    String name = XmlBeansUtil.getAttributeValue(viewXml[i],
                            "name");
                    viewNames.add(new OptionItem(name + " " + getString("CODE.CustomViewListPlugin.Shared"), "10" + name));
                }
            }

            if (tabbedViewXml != null) {
                for (int i = 0; i < tabbedViewXml.length; i++) {
                    String name = XmlBeansUtil.getAttributeValue(
                            tabbedViewXml[i], "name");
                    // Shared tabbed views carry both suffixes and prefix 11, which the actions
                    // decode as source 1, type 1.
                    viewNames.add(new OptionItem(name + " " + getString("CODE.CustomViewListPlugin.TabbedView") + " " + getString("CODE.CustomViewListPlugin.Shared"), "11" + name));
                }
            }

            viewListControl.setOptions(viewNames);

        }

    }

}
