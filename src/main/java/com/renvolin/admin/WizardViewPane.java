/*
 * Keeps an ordered list of WizardPage objects for a wizard-style pane. addWizardPage appends to
 * that list and getWizardPages returns the same list. getXml writes the pages inside a pages
 * element after ViewPane's XML, and writes that element even when there are no pages.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WizardViewPane extends ViewPane implements Serializable {
    // Instance vars
    private List _pages = new ArrayList();

    public WizardViewPane() {}
    public WizardViewPane(String name, int x, int y, int width, int height) {
        super(name, x, y, width, height);
    }

    //********************************************************************
    //
    //+APIS
    //
    //*********************************************************************
    public void addWizardPage(WizardPage aPage) {
        _pages.add(aPage);
    }

    public List getWizardPages() {
        return _pages;
    }
	public String getXml() {
		 StringBuffer b = new StringBuffer();
		 String superXml = super.getXml();
		 b.append(superXml);
		b.append("<pages>\n");
	   if (_pages != null) {
		   String pagesXml = GuiXmlUtil.getXml(_pages);
		   GuiXmlUtil.write(b, "  ", pagesXml);
	   }
	   b.append("</pages>\n");
		 return b.toString();
	}
}
