package com.renvolin.tool.dataexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.datamanager.DataManager;
import com.renvolin.service.ManagerHome;
import com.renvolin.service.ServiceControllerIF;
import com.renvolin.tool.dataexplorer.view.EntityTypeView;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data explorer's "Model Schema" pane on the home of a running manager, set up as DataExplorer.main sets it up:
 * the tree of entity types from Renvolin.Infrastructure down, and the type view a selection opens.
 */
public class DataExplorerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void modelTreeHoldsTheInfrastructuresEntityTypes() throws Exception {
        ManagerHome home = new ManagerHome(tmp.newFolder("home"), "renvolin_dataexplorer_test");
        try {
            home.start();
            ServiceControllerIF sc = home.awaitRunning(120000L);
            System.setProperty("renvolin.home", home.dir.getPath());
            PropertyFile.init();
            DataManager.init();
            ConfigurationManager.getInstance();

            List<String> titles = new ArrayList<String>();
            List<JComponent> views = new ArrayList<JComponent>();
            ModelTreePane pane = new ModelTreePane((title, view) -> { titles.add(title); views.add(view); });
            JTree tree = (JTree) ((JScrollPane) pane.getSearchableComponent()).getViewport().getView();
            DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
            assertEquals("Renvolin.Infrastructure", root.toString());
            DefaultMutableTreeNode servlet = null;
            List<String> types = new ArrayList<String>();
            for (Enumeration<?> e = root.depthFirstEnumeration(); e.hasMoreElements(); ) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
                types.add(node.toString());
                servlet = "J2EE.Servlet".equals(node.toString()) ? node : servlet;
            }
            assertTrue(types.toString(), types.contains("Renvolin.Resource") && types.contains("J2EE.JVM") && servlet != null);

            tree.setSelectionPath(new TreePath(servlet.getPath()));
            assertEquals("J2EE.Servlet", titles.get(0));
            assertTrue(views.get(0) instanceof EntityTypeView);
            sc.executeClientService(ManagerHome.command("Service.Stop"));
            sc.executeClientService(ManagerHome.command("Service.Shutdown"));
        } finally {
            DataManager.deinit();
            home.close();
        }
    }
}
