package com.renvolin.uiprovider.plugin;

import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.ui.v1.ContentViewType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;
import com.renvolin.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * The dashboard view editor (Configuration.Dashboard.EditView): the view being edited (the
 * "xmlObject" parameter, a template's copy or a view of the view list), its name and its components
 * (the tables, charts, labels and images of its cells, each with an id). A component opens its
 * editor, which comes back here with the edited view. Save stores the view, as the user's own or,
 * for viewSource "1", as a shared view ("viewName" names the view edited, empty for a new one), and
 * goes back to the list of views.
 */
public class ViewEditorPlugin extends AbstractViewEditorPlugin {

	private static final String[][] EDITORS = {
		{"customTable", "Configuration.Dashboard.EditTable"}, {"customChart", "Configuration.Dashboard.EditChart"},
		{"customLabel", "Configuration.Dashboard.EditLabel"}, {"customImage", "Configuration.Dashboard.EditImage"}};

	public String getViewName() {
		return ((ContentViewType) getViewXml()).getName();
	}

	public void setViewName(String viewName) {
		((ContentViewType) getViewXml()).setName(viewName == null ? "" : viewName.trim());
	}

	/**
	 * Opening a component of the list behaves like Edit.
	 */
	public ContentView componentListAction() {
		return editComponentAction();
	}

	public ContentView editComponentAction() {
		loadFormRoot();
		syncToSource();
		String id = (String) getContentView().getControl("componentList").getValueObject();
		String editor = id == null ? null : getEditorView(getSelectedComponent(id));
		if (editor == null) {
			setError("CODE.ViewEditorPlugin.NoComponent");
			return getContentView();
		}
		ViewContext viewContext = new ViewContext(getViewContext());
		viewContext.getParameters().put(XML_OBJECT, toXmlString(getViewXml()));
		viewContext.getParameters().put(COMPONENT_ID, id);
		return createContentView(editor, viewContext);
	}

	public ContentView saveViewAction() {
		loadFormRoot();
		syncToSource();
		ContentViewType view = (ContentViewType) getViewXml();
		String oldName = (String) getParameters().get("viewName");
		boolean shared = "1".equals(getParameters().get("viewSource"));
		UIMetaDataManager manager = UIMetaDataManager.getInstance();
		if (Util.isEmpty(view.getName())) {
			setError("CODE.Plugin.NameIsRequired");
			return getContentView();
		}
		if (!view.getName().equals(oldName)
				&& !(shared ? manager.checkSharedViewName(view.getName()) : manager.checkViewName(getUserID(), view.getName()))) {
			setError("CODE.Plugin.NameTaken");
			return getContentView();
		}
		try {
			if (Util.isEmpty(oldName)) {
				if (shared) {
					manager.addSharedView(getUserID(), view);
				} else {
					manager.addView(getUserID(), view);
				}
			} else if (shared) {
				manager.updateSharedView(getUserID(), oldName, view);
			} else {
				manager.updateView(getUserID(), oldName, view);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		RenvolinSessionManager.getInstance().updateSessionUI();
		return createPreviousContentView("Configuration.Dashboard.ListViews");
	}

	public ContentView previousAction() {
		return createPreviousContentView("Configuration.Dashboard.ListViews");
	}

	/**
	 * The editor view of a component's kind; null for no component or a kind without an editor.
	 */
	private static String getEditorView(XmlObject component) {
		for (int i = 0; component != null && i < EDITORS.length; i++) {
			if (EDITORS[i][0].equals(localName(component))) {
				return EDITORS[i][1];
			}
		}
		return null;
	}

	private static String localName(XmlObject xml) {
		XmlCursor cursor = xml.newCursor();
		String name = cursor.getName().getLocalPart();
		cursor.dispose();
		return name;
	}

	private void setError(String key) {
		Attribute control = getContentView().getControl("errorMsgLabel");
		control.setErrorMessage(BaseFormPlugin.getString(key));
	}

	/**
	 * The components of the view: "cell label (kind)", valued by the component's id.
	 */
	public class ComponentListHandler extends BaseControlHandler {
		public void setup() {
			List options = new ArrayList();
			XmlObject[] ids = getViewXml().selectPath("$this//@id");
			for (int i = 0; i < ids.length; i++) {
				XmlCursor cursor = ids[i].newCursor();
				String id = cursor.getTextValue();
				cursor.toParent();
				XmlObject component = cursor.getObject();
				cursor.toParent();
				String label = XmlBeansUtil.getChildValue(cursor.getObject(), "label");
				cursor.dispose();
				if (getEditorView(component) != null) {
					options.add(new OptionItem(label + " (" + localName(component) + ")", id));
				}
			}
			((ListAttribute) getControl()).setOptions(options);
		}
	}
}
