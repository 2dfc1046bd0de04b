/*
 * Lets a user choose which dashboard view is their default. ViewListHandler fills the list with a
 * system-default entry, whose value is empty, then the user's own views and views shared with them
 * with write access, labelled when tabbed or shared. setViewAction saves the selected name through
 * UIMetaDataManager.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

public class SetDashboardViewPlugin extends BaseFormPlugin {
	/**
	 * Display label read once, when the class is loaded.
	 */
	private static String SYSTEM_DEFAULT_DASHBOARD = BaseFormPlugin
			.getString("CODE.SetDashboardViewPlugin.Default");

	public class ViewListHandler extends BaseControlHandler {
		public void setup() {
			ListAttribute viewListControl = (ListAttribute) getControl();

			String userID = getUserID();
			// Keyed by view name, so a later group replaces an earlier label for the same name; a
			// name that is both owned and shared shows the shared label. Iteration order of a
			// HashMap is unspecified, so the views after the default entry are not sorted.
			Map viewMap = new HashMap();

			// Gather all views of the user.
			UIMetaDataManager mgr = UIMetaDataManager.getInstance();
			XmlObject[] viewXml = mgr.getViewXml(userID);
			XmlObject[] tabbedViewXml = mgr.getTabbedViewXml(userID);

			if (viewXml != null) {
				for (int i = 0; i < viewXml.length; i++) {
					String name = XmlBeansUtil.getAttributeValue(
							viewXml[i], "name");
					viewMap.put(name, new OptionItem(name, name));
				}
			}
			if (tabbedViewXml != null) {
				for (int i = 0; i < tabbedViewXml.length; i++) {
					String name = XmlBeansUtil.getAttributeValue(
							tabbedViewXml[i], "name");
					viewMap.put(name, new OptionItem(name + " "
							+ getString("CODE.CustomViewListPlugin.TabbedView"),
							name));
				}
			}

			// Add all shared views.
			// Only views shared with write access are listed.
			viewXml = mgr.getSharedViewXml(userID,
					"write");
			tabbedViewXml = mgr.getSharedTabbedViewXml(userID,
					"write");
			if (viewXml != null) {
				for (int i = 0; i < viewXml.length; i++) {
					String name = XmlBeansUtil.getAttributeValue(
							viewXml[i], "name");
					viewMap.put(name, new OptionItem(name + " "
							+ getString("CODE.CustomViewListPlugin.Shared"),
							name));
				}
			}
			if (tabbedViewXml != null) {
				for (int i = 0; i < tabbedViewXml.length; i++) {
					String name = XmlBeansUtil.getAttributeValue(
							tabbedViewXml[i], "name");
					viewMap.put(name,
							new OptionItem(name
									+ " "
									+ getString("CODE.CustomViewListPlugin.TabbedView")
									+ " "
									+ getString("CODE.CustomViewListPlugin.Shared"),
									name));
				}
			}

			List viewNames = new ArrayList();

			// Add default dashboard        
			viewNames.add(new OptionItem(SYSTEM_DEFAULT_DASHBOARD, ""));

			Iterator iter = viewMap.values().iterator();
			while (iter.hasNext()) {
				viewNames.add(iter.next());
			}

			viewListControl.setOptions(viewNames);
			// A missing saved view becomes "", which selects the system-default entry.
			String defaultDashboardView = UIMetaDataManager.getInstance().getDashboardView(getUserID());
			if (defaultDashboardView == null) {
				defaultDashboardView = "";
			}

			viewListControl.setValueObject(defaultDashboardView);
		}
	}

	public ContentView setViewAction() {
		loadFormRoot();
		syncToSource();

		ListAttribute viewList = (ListAttribute) getContentView().getControl("viewList");
		String viewName = (String) viewList.getValueObject();
		// Nothing is saved when the list has no value. An IOException from saving is rethrown
		// unchecked.
		if (viewName != null) {
			try {
				UIMetaDataManager.getInstance().setDashboardView(getUserID(), viewName);
			} catch (IOException ex) {
				throw new RuntimeException(ex);
			}
		}

		syncFromSource();
		return getContentView();
	}
}
