/*
 * A view pane that carries a ContentViewData object and turns it into XML. getXml first appends
 * the superclass XML. It then adds a contentViewData element whose body is the data's XML,
 * indented one level by GuiXmlUtil.write.
 */
package com.renvolin.admin;

import com.renvolin.admin.client.GuiUtil;

public class ContentViewPane extends ViewPane {

	public ContentViewData contentViewData;

	public ContentViewPane() {

	}

	public ContentViewPane(String name, int x, int y, int width, int height) {
		super(name, x, y, width, height);
	}

	public ContentViewData getContentViewData() {
		return contentViewData;
	}

	public void setContentViewData(ContentViewData contentViewData) {
		this.contentViewData = contentViewData;
	}

	@Override
	public String getXml() {
		StringBuffer b = new StringBuffer();
		String superXml = super.getXml();
		b.append(superXml);

		b.append("<contentViewData>\n");

		// With no data set, the element is still written, only empty, so the tag pair is always
		// present.
		if (contentViewData != null) {
			String cvXml = GuiUtil.getXml(contentViewData);
			GuiXmlUtil.write(b, GuiXmlUtil.XML_INDENT, cvXml);
		}
		b.append("</contentViewData>\n");

		return b.toString();
	}
}
