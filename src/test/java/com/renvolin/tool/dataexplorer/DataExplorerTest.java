package com.renvolin.tool.dataexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.datamanager.DataManager;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.service.ManagerHome;
import com.renvolin.service.ServiceControllerIF;
import com.renvolin.tool.dataexplorer.view.EntityTypeView;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * the tree of entity types from Renvolin.Infrastructure down, and the type view a selection opens. Then the "ME Table"
 * pane files a data source of an application, which has no machine, server or domain keys, under its application, the
 * one type of its path's level of alternatives that it has the keys of.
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

            Map<String, String> dataSource = new HashMap<String, String>();
            dataSource.put("entityTypeID", "J2EE.JDBC.TxDataSource");
            dataSource.put("infrastructureID", "default");
            dataSource.put("resourceID", "shop-server");
            dataSource.put("applicationID", "shop");
            ManagedEntityTableFactory.getInstance().getOrCreateID(dataSource);
            tree = (JTree) ((JScrollPane) new MetricEntityTreePane((title, view) -> { }).getSearchableComponent()).getViewport().getView();
            DefaultMutableTreeNode leaf = null;
            for (Enumeration<?> e = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration(); e.hasMoreElements(); ) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
                leaf = dataSource.equals(node.getUserObject()) ? node : leaf;
            }
            // Root, Infrastructure, Resource, then the level of alternatives
            Map<?, ?> application = (Map<?, ?>) ((DefaultMutableTreeNode) leaf.getPath()[3]).getUserObject();
            assertEquals("J2EE.DeploymentDescription", application.get("entityTypeID"));
            assertEquals("shop", application.get("applicationID"));
        } finally {
            DataManager.deinit();
            home.close();
        }
    }
}
