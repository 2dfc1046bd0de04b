/*
 * Edits one custom image of a dashboard view. init picks the image by the componentId parameter
 * and copies its file and alignment into fields that the form edits. saveAction writes them back
 * through syncToSource and reopens the dashboard view editor with the updated view XML.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ViewContext;
import com.renvolin.ui.v1.AlignType;
import com.renvolin.ui.v1.CustomImageDefType;
import com.renvolin.uiprovider.ContentViewDef;

import java.util.Map;

/**
 *  This class provides the plugin implementation for 
 * the image editor subviews menu items in the dashboard view editor.
 */
public class ImageEditorPlugin extends AbstractViewEditorPlugin
{
	private static final String LOG_TAG = "ImageEditorPlugin";

	private CustomImageDefType _image;
	private String _file;
	private String _align;

	public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
		super.init(contentView, contentViewDef, userID, pluginParams);
		String componentId = (String)getParameters().get("componentId");
		_image = (CustomImageDefType)getSelectedComponent(componentId);
		_file = _image.getImage();
		// An image with no alignment is shown as left.
		_align = (_image.getAlign() != null) ? _image.getAlign().toString() : "left";
	}

	public CustomImageDefType getCustomImage() {
		return _image;
	}
	
	public String getFile() {
		return _file;
	}

	public void setFile(String file) {
		_file = file;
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
		// The view XML is serialized into a copy of the view context under xmlObject, so the
		// editor view receives the changed view.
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
		_image.setImage(_file);
		// Only the exact strings of CENTER and RIGHT select those values; anything else, including
		// null, becomes LEFT.
		if (AlignType.CENTER.toString().equals(_align)) {
			_image.setAlign(AlignType.CENTER);
		} else if (AlignType.RIGHT.toString().equals(_align)) {
			_image.setAlign(AlignType.RIGHT);
		} else {
			_image.setAlign(AlignType.LEFT);
		}
	}
}
