package com.renvolin.admin.portal.view.ibm;

import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.portal.data.Page;
import com.renvolin.admin.resource.ImageList;

/**
 * A link to a page of an IBM portal place holder: clicking it shows the page.
 */
@SuppressWarnings("serial")
public class PlaceHolderPageLinkView extends NavigationPaneElement
{
    protected GuiContentView cvComp;

    public PlaceHolderPageLinkView(Page page, GuiContentView cvComp)
    {
        super(page.getTitle(), ImageList.IMAGE_LIST.getIcon(page.getIcon()), page);
        this.cvComp = cvComp;
    }

    public Page getPage()
    {
        return (Page) getData();
    }
}
