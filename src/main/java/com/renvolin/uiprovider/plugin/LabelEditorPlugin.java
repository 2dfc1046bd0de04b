/*
 * Edits one custom label of a dashboard view. init finds the label by the componentId parameter
 * and keeps its text and alignment in fields bound to the form. saveAction copies them back
 * through syncToSource and returns to the dashboard view editor carrying the serialized view.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ViewContext;
import com.renvolin.ui.v1.AlignType;
import com.renvolin.ui.v1.CustomLabelDefType;
import com.renvolin.uiprovider.ContentViewDef;

import java.util.Map;

/**
 *  This class provides the plugin implementation for 
 * the label editor subviews menu items in the dashboard view editor.
 */
public class LabelEditorPlugin extends AbstractViewEditorPlugin
{
	private static final String LOG_TAG = "LabelEditorPlugin";

	private CustomLabelDefType _label;
	private String _text;
	private String _align;

	public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
		super.init(contentView, contentViewDef, userID, pluginParams);
		String componentId = (String)getParameters().get("componentId");
		_label = (CustomLabelDefType)getSelectedComponent(componentId);
		_text = _label.getText();
		// A label without alignment is shown as left.
		_align = (_label.getAlign() != null) ? _label.getAlign().toString() : "left";
	}

	public CustomLabelDefType getCustomLabel() {
		return _label;
	}
	
	public String getText() {
		return _text;
	}

	public void setText(String text) {
		_text = text;
	}

	public String getAlign() {
		return _align;
	}
	
	public void setAlign(String align) {
		_align = align;
	}

	public ContentView saveAction() {
		loadFormRoot();
		syncToSource();
		// A copy of the current view context carries the updated view XML as xmlObject to the
		// editor view.
		ViewContext viewContext = new ViewContext(getViewContext());
		String s = toXmlString(getViewXml());
		viewContext.getParameters().put("xmlObject", s);
		return createContentView("Configuration.Dashboard.EditView", viewContext);
	}

	public ContentView previousAction() {
		return createPreviousContentView("Configuration.Dashboard.EditView");
	}

	protected void syncToSource() {
		super.syncToSource();
		_label.setText(_text);
		// Text other than the CENTER or RIGHT names, null included, is saved as LEFT; for example
		// "justify" becomes LEFT.
		if (AlignType.CENTER.toString().equals(_align)) {
			_label.setAlign(AlignType.CENTER);
		} else if (AlignType.RIGHT.toString().equals(_align)) {
			_label.setAlign(AlignType.RIGHT);
		} else {
			_label.setAlign(AlignType.LEFT);
		}
	}
}
