/*
 * These tests write a small UI definition into config/ui/ui.xml under a new temporary home, point
 * PropertyFile at that home, and fetch the UIProviderManager singleton once for the whole class.
 * Each test then asks the manager for a content view, window view or query definition, or runs a
 * form action, and checks the result against what UI_XML defines. One test goes through the
 * "UIProvider" client service rather than the manager. The tests share the one manager and static
 * state, so state a test adds is undone in finally, and the static save counter is reset before
 * use.
 */
package com.renvolin.uiprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentForm;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewPane;
import com.renvolin.admin.TreeViewPane;
import com.renvolin.admin.WindowLayoutRow;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.MenuBarDef;
import com.renvolin.admin.NavTree;
import com.renvolin.admin.NavTreeData;
import com.renvolin.admin.NavTreeNode;
import com.renvolin.admin.UIProviderRequestResponse;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ClientServiceRegistry;
import com.renvolin.service.ServiceData;
import com.renvolin.util.PropertyFile;
import com.renvolin.xpath.DataRoot;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Builds views from a small UI XML document in a temporary manager home, as the "UIProvider"
 * service does for a client request.
 */
public class UIProviderManagerTest {

    /**
     * Every name the tests look up lives here. The eventType drop-down lists four values in order:
     * Any (empty), All ("*"), Error and Stall. View.Edit reads the data root registered as
     * "uiProviderManagerTest". View.Required names the nested plugin by its binary name with "$".
     * View.Redirect has only a context processor, mapping the key J2EE.Application to View.Events.
     * The window names a refresh list "refresh" that is never defined.
     */
    private static final String UI_XML =
        "<uiDefs xmlns='http://www.renvolin.com/ui/v1'>"
        + "<windowViews><windowView name='default'><title>Console</title><where>newWindow</where><type>frame</type>"
        + "<layout><row><height>600</height><column><name>tree</name><width>200</width></column>"
        + "<column><name>content</name><width>600</width></column></row></layout>"
        + "<x>0</x><y>0</y><width>800</width><height>600</height><centerOnScreen>true</centerOnScreen><modal>false</modal>"
        + "<timeSpanList>spans</timeSpanList><refreshList>refresh</refreshList>"
        + "<treeViewPane name='tree'><x>0</x><y>0</y><width>200</width><height>600</height>"
        + "<selectedTreeName>Resources</selectedTreeName><treeView name='Resources'><tabLabel>Resources</tabLabel>"
        + "<defaultNodeID>1</defaultNodeID><selectedNodeIndex>0</selectedNodeIndex></treeView></treeViewPane>"
        + "<contentViewPane name='content'><x>200</x><y>0</y><width>600</width><height>600</height>"
        + "<contentView>View.Events</contentView></contentViewPane>"
        + "<menuBar name='context_local'><menu name='file'><label>File</label><tearOff>false</tearOff>"
        + "<menuItem name='exit'><label>Exit</label><iconName>exit.gif</iconName><mnemonic>x</mnemonic></menuItem></menu></menuBar>"
        + "</windowView></windowViews>"
        + "<timeSpanLists><timeSpanList name='spans'><timeSpan><label>1 Hour</label><milliseconds>3600000</milliseconds></timeSpan>"
        + "</timeSpanList></timeSpanLists>"
        + "<navigationTrees><tree name='Admin'><displayName>Administration</displayName>"
        + "<child name='Users'><displayName>Users</displayName><contentView>View.Edit</contentView></child>"
        + "<child name='Events'><displayName>Events</displayName><contentView>View.Events</contentView></child>"
        + "</tree></navigationTrees>"
        + "<views>"
        + "<view name='View.Events'>"
        + "<source><plugin>com.renvolin.uiprovider.plugin.EventListPlugin</plugin></source>"
        + "<windowTitle>Events</windowTitle>"
        + "<cell><label>Filter</label>"
        + "<form name='filter' rows='1' columns='2'><row index='0'>"
        + "<col index='0'><controls><dropDownList><name>eventType</name><label>Type</label>"
        + "<valueList><value label='Any'></value><value label='All'>*</value>"
        + "<value label='Error'>Error</value><value label='Stall'>Stall</value></valueList>"
        + "</dropDownList></controls></col>"
        + "<col index='1'><controls><button><name>cancel</name><label>Cancel</label></button></controls></col>"
        + "</row></form></cell>"
        + "</view>"
        + "<view name='View.Edit'><source><xpath>/uiProviderManagerTest</xpath></source>"
        + "<cell><label>Edit</label><form name='edit' rows='2' columns='1'>"
        + "<row index='0'><col index='0'><controls><textField><name>host</name><label>Host</label>"
        + "<source><xpath>host</xpath></source></textField></controls></col></row>"
        + "<row index='1'><col index='0'><controls><button><name>commit</name></button></controls></col></row>"
        + "</form></cell></view>"
        + "<view name='View.Required'>"
        + "<source><plugin>com.renvolin.uiprovider.UIProviderManagerTest$RequiredPlugin</plugin></source>"
        + "<cell><label>Required</label><form name='required' rows='2' columns='1'>"
        + "<row index='0'><col index='0'><controls><textField><name>host</name><label>Host</label></textField></controls></col></row>"
        + "<row index='1'><col index='0'><controls><button><name>save</name></button></controls></col></row>"
        + "</form></cell></view>"
        + "<view name='View.Redirect'>"
        + "<contextProcessor><className>com.renvolin.uiprovider.plugin.EntityQueryRedirectProcessor</className>"
        + "<parameters><parameter><key>J2EE.Application</key><value>View.Events</value></parameter></parameters>"
        + "</contextProcessor>"
        + "</view>"
        + "</views>"
        + "<queries><query name='Query.Event.List'><queryType>event</queryType>"
        + "<contextKeys><contextKey><key>entityTypeID</key><value>*</value></contextKey></contextKeys>"
        + "</query></queries>"
        + "</uiDefs>";

    /**
     * Set once in setUpHome, then used by every test and by the shutdown after the last one.
     */
    private static UIProviderManager _manager;

    @BeforeClass
    public static void setUpHome() throws Exception {
        // createTempFile reserves a unique name but makes a plain file, so it is deleted and the
        // same path is rebuilt as a directory below.
        File home = File.createTempFile("ui-home", "");
        home.delete();
        // mkdirs creates the home directory and config/ui in one call.
        File uiDir = new File(home, "config/ui");
        uiDir.mkdirs();
        // The writer is closed before the manager is obtained, so the whole XML is on disk when it
        // may be read.
        FileWriter writer = new FileWriter(new File(uiDir, "ui.xml"));
        writer.write(UI_XML);
        writer.close();
        Map props = new HashMap();
        props.put("renvolin.home", home.getAbsolutePath());
        // The home property is set before the manager is first obtained at the next line.
        PropertyFile.init(props);
        _manager = UIProviderManager.getInstance();
    }

    @AfterClass
    public static void stopTreeModel() {
        // Runs once after all tests, on the same instance every test used.
        _manager.shutdown();
    }

    /**
     * Builds a fresh context per call, so tests never share its maps. The query context starts
     * empty for tests to fill, as the redirect test does. The parameters carry the eventType that
     * EventListPlugin reads.
     */
    private static ViewContext context(String eventType) {
        ViewContext viewContext = new ViewContext();
        viewContext.setQueryContext(new HashMap());
        Map parameters = new HashMap();
        parameters.put("eventType", eventType);
        viewContext.setParameters(parameters);
        return viewContext;
    }

    @Test
    public void buildsViewWithFormSetUpByItsPlugin() {
        ContentView view = _manager.createContentView("View.Events", context("Stall"), null, "admin");

        assertEquals("View.Events", view.getName());
        assertEquals("Events", view.getWindowTitle());
        assertEquals(1, view.getCells().size());
        ContentCell cell = (ContentCell) view.getCells().get(0);
        assertNotNull(cell.getForm());
        // Controls are found by their name in the form definition, not by their label.
        DropDownAttribute eventType = (DropDownAttribute) view.getControl("eventType");
        // EventListPlugin.EventTypeHandler selects the type given in the view parameters
        assertEquals(3, eventType.getSelectionIndex());
        assertEquals("Stall", eventType.getValueObject());
        assertTrue(view.hasControl("cancel"));
    }

    /** "Any" event type: the query asks for every type the drop-down lists, blanks and "*" left out. */
    @Test
    public void eventListQueryTakesTypesFromDropDownDefinition() {
        // "*" is the value of the "All" entry.
        ViewContext viewContext = context("*");
        ContentView view = _manager.createContentView("View.Events", viewContext, null, "admin");
        ContentViewDef viewDef = _manager.getUIMetaData().getContentViewDef("View.Events");
        // The plugin is built from the view definition for the view just created, so its
        // createQueryDef works against that view's controls.
        BaseFormPlugin plugin = viewDef.createPlugin(view, "admin");

        QueryDef queryDef = (QueryDef) plugin.createQueryDef("Query.Event.List");

        // Worked from the drop-down: "", "*", "Error" and "Stall" lose the blank and the "*",
        // leaving Error and Stall in list order.
        assertEquals(Arrays.asList(new String[] {"Error", "Stall"}), queryDef.getEventTypes());
        // The contextKey entityTypeID=* from the query definition appears inside the nested
        // QUERY_CONTEXT map of the context keys.
        assertEquals("*", ((Map) queryDef.getContextKeys().get("QUERY_CONTEXT")).get("entityTypeID"));
        // the definition kept by the metadata is not changed
        assertEquals(null, ((QueryDef) _manager.getQueryDef("Query.Event.List")).getEventTypes());
    }

    /** The console asks the "UIProvider" service for the first level of a navigation tree. */
    @Test
    public void serviceAnswersNavigationTreeFromDefinitions() throws Exception {
        ServiceData serviceData = new ServiceData("UIProvider");
        ArgumentList argList = new ArgumentList();
        // The command string is used exactly as spelled here.
        argList.setProperty("Command", "GetNagivationTree");
        argList.setProperty("TreeName", "Admin");
        argList.setProperty("SubTreeNodeID", "-1");
        argList.setProperty("SubLevels", "1");
        serviceData.setArgumentList(argList);
        // An empty request/response object is supplied as the input data.
        serviceData.addInputData(new UIProviderRequestResponse());

        // The service is found in the client registry by name and runs against the definitions the
        // manager loaded.
        ClientServiceRegistry.getInstance().getClientService("UIProvider").execute(serviceData);

        NavTree tree = ((NavTreeData) serviceData.getOutputData(0)).getNavTree();
        // The first child of the returned tree is the "Admin" tree itself, shown by its
        // displayName.
        NavTreeNode root = (NavTreeNode) tree.getChildren().get(0);
        assertEquals("Administration", root.getDisplayName());
        // Users and Events, in the order the XML lists them.
        assertEquals(2, root.getChildren().size());
        assertEquals("Users", ((NavTreeNode) root.getChildren().get(0)).getDisplayName());
    }

    @Test
    public void windowViewNamesItsPanesAndTheViewsTheyOpen() {
        WindowViewPane window = _manager.getWindowView("default", context("*"));

        assertEquals("Console", window.getTitle());
        // The one layout row has two columns, tree and content.
        assertEquals(2, ((WindowLayoutRow) window.getLayoutRows().get(0)).getColumns().size());
        // The test expects the content pane first, then the tree pane, then the menu bar, which is
        // not the order the XML lists them.
        assertEquals(3, window.getViewPanes().size());
        ContentViewPane content = (ContentViewPane) window.getViewPanes().get(0);
        assertEquals("View.Events", content.getContentViewData().getContentViewName());
        // The pane names a single contentView, and the test expects it not to be tabbed.
        assertEquals(false, content.getContentViewData().isTabbedView());
        TreeViewPane tree = (TreeViewPane) window.getViewPanes().get(1);
        assertEquals("Resources", tree.getTreeViewAt(0).getName());
        assertEquals("context_local", ((MenuBarDef) window.getViewPanes().get(2)).getName());
        KeyValue span = (KeyValue) window.getTimeSpanList().get(0);
        // 3600000 milliseconds is one hour, matching the label, and comes back as a Long.
        assertEquals(new Long(3600000), span.getValue());
        // no such list: the console keeps its own
        assertEquals(null, window.getRefreshList());
    }

    /** A view without a plugin: its controls read and write the form root through their XPaths. */
    @Test
    public void commitWritesControlValuesIntoFormRoot() {
        Map root = new HashMap();
        root.put("host", "old-host");
        // The registered name matches the view's source xpath /uiProviderManagerTest, and the text
        // field's relative xpath "host" reads the key of that map.
        DataRoot.register("uiProviderManagerTest", root);
        try {
            ContentView view = _manager.createContentView("View.Edit", context("*"), null, "admin");
            TextFieldAttribute host = (TextFieldAttribute) view.getControl("host");
            // The control takes its starting value from the registered map.
            assertEquals("old-host", host.getValue());

            host.setValueObject("new-host");
            ContentForm form = ((ContentCell) view.getCells().get(0)).getForm();
            // The action name and the control that fired it are both "commit", and the form is
            // attached to the view as its action object before the manager runs the action.
            form.setActionPerformed("commit");
            form.setActionControl("commit");
            view.setActionObject(ContentView.CONTENT_FORM, form);
            Object next = _manager.executeAction(view, "admin", null);

            // The commit has written the control value back through its xpath into the same map.
            assertEquals("new-host", root.get("host"));
            assertTrue(next instanceof ContentView);
        } finally {
            // Unregistered in finally, so a failing assertion does not leave the root registered
            // for later tests.
            DataRoot.unregister("uiProviderManagerTest");
        }
    }

    /** A plugin whose "host" control must be filled in. */
    public static class RequiredPlugin extends BaseFormPlugin {
        /**
         * Static, so it counts saveAction calls across every view built from this plugin. The test
         * resets it before use.
         */
        public static int saved;

        /**
         * Returning the current view keeps the user on it, as the test's second action shows.
         */
        public ContentView saveAction() {
            saved++;
            return getContentView();
        }

        /**
         * The test shows that this empty subclass makes an empty "host" control stop the "save"
         * action. The error message is built from the control's label "Host", not its name.
         */
        public class HostHandler extends RequiredFieldHandler {
        }
    }

    @Test
    public void emptyRequiredFieldStopsActionWithMessage() {
        // Reset because the static count would otherwise carry over from any earlier use.
        RequiredPlugin.saved = 0;
        ContentView view = _manager.createContentView("View.Required", context("*"), null, "admin");
        ContentForm form = ((ContentCell) view.getCells().get(0)).getForm();
        form.setActionPerformed("save");
        form.setActionControl("save");
        view.setActionObject(ContentView.CONTENT_FORM, form);

        // With host empty, the action returns the same view and saveAction is not called.
        Object next = _manager.executeAction(view, "admin", null);

        assertTrue(next == view);
        assertEquals(0, RequiredPlugin.saved);
        assertEquals("Host is required.", view.getControl("host").getErrorMessage());

        // The form is still the view's action object from above, so a second run only needs the
        // value filled in, and it then calls saveAction once.
        view.getControl("host").setValueObject("h1");
        _manager.executeAction(view, "admin", null);
        assertEquals(1, RequiredPlugin.saved);
    }

    @Test
    public void contextProcessorRedirectsToViewNamedForEntityType() {
        ViewContext viewContext = context("Error");
        // The entity type matches the processor's parameter key, so its value View.Events names
        // the view that is built.
        viewContext.getQueryContext().put("entityTypeID", "J2EE.Application");

        ContentView view = _manager.createContentView("View.Redirect", viewContext, null, "admin");

        // The view returned carries the target name, not "View.Redirect".
        assertEquals("View.Events", view.getName());
    }

    @Test
    public void unknownViewIsRejected() {
        try {
            _manager.createContentView("View.Missing", context("*"), null, "admin");
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException e) {
            // The message names the view that was asked for.
            assertTrue(e.getMessage().indexOf("View.Missing") >= 0);
        }
    }
}
