/*
 * Identifies one cell of a content view by view name, index, display name, width and an optional
 * ViewContext, and writes these to a flat XML fragment and reads them back. getXml writes the four
 * simple tags in a fixed order, followed by a viewContext block. setXml depends on that order: it
 * cuts out the span from contentViewName to cellWidth before reading each tag.
 */
package com.renvolin.admin;

import com.renvolin.admin.client.GuiUtil;

import java.io.Serializable;

public class ContentCellRef implements Serializable,Xmlable
{
  private String  contentViewName ;
  private int index;
  private ViewContext viewContext;
  private String displayName;
  
  /**
   * Protected, unlike the other fields, so subclasses can read it directly.
   */
  protected int cellWidth;
  
  public ContentCellRef()
  {
    	
  }
  public ContentCellRef(String  contentViewName ,
                             int index,
                             ViewContext viewContext,
                             String displayName,
                             int cellWidth)
  {
  	this.contentViewName = contentViewName ;
    this.index = index;
    this.viewContext = viewContext;
    this.displayName = displayName;
    this.cellWidth =  cellWidth;
  }
  
   /**
    * Copies each field into a new object. The ViewContext reference is passed as it is, so both
    * objects share the same context.
    */
   public ContentCellRef newInstance()
  {
    return new ContentCellRef(this.contentViewName, 
                                                this.index, 
                                                this.viewContext, 
                                                this.displayName,
                                                this.cellWidth);
  }
  public String getContentViewName() {
    return contentViewName;
  }

  public void setContentViewName(String contentViewName) {
    this.contentViewName = contentViewName;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public ViewContext getViewContext() {
    return viewContext;
  }

  public void setViewContext(ViewContext viewContext) {
    this.viewContext = viewContext;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public int getCellWidth() {
    return cellWidth;
  }

  public void setCellWidth(int cellWidth) {
    this.cellWidth = cellWidth;
  }
  /**
   * Returns the display name, which is null for an instance made with the no-arg constructor.
   */
  public String toString()
  {
    return this.getDisplayName();
  }
  public  String getXml()
  {
    StringBuffer b = new StringBuffer();
    // Values are concatenated as they stand, so a null name is written as the text null inside its
    // tag.
    b.append(("<contentViewName>" + this.contentViewName + "</contentViewName>\n")); //$NON-NLS-1$//$NON-NLS-2$
    b.append(("<index>" + this.index + "</index>\n")); //$NON-NLS-1$//$NON-NLS-2$
    b.append(("<displayName>" + this.displayName + "</displayName>\n")); //$NON-NLS-1$//$NON-NLS-2$
    b.append(("<cellWidth>" + this.cellWidth + "</cellWidth>\n")); //$NON-NLS-1$//$NON-NLS-2$
    // The viewContext tags are always written; when the context is null the block between them
    // stays empty.
    b.append("<viewContext>\n");
    if (this.viewContext != null)
    {
      String viewCtxXml = GuiUtil.getXml(this.viewContext);
      GuiXmlUtil.write(b,"  ",viewCtxXml);
    }  
    b.append("</viewContext>\n");
       
    return b.toString();
  }
  public  void setXml(String  xml)
  {
     // The four simple tags are looked up only inside the span from <contentViewName> to
     // </cellWidth>, which matches getXml's order. Input that puts cellWidth before
     // contentViewName would not produce that span.
     String selfXmlContent = GuiXmlUtil.getTagContent("<contentViewName>","</cellWidth>",xml,true);
     
     String contentViewName = GuiXmlUtil.getTagContent("<contentViewName>","</contentViewName>",selfXmlContent,false);
     
     String index = GuiXmlUtil.getTagContent("<index>","</index>",selfXmlContent,false);
     
     String displayName = GuiXmlUtil.getTagContent("<displayName>","</displayName>",selfXmlContent,false);
     
     String cellWidth = GuiXmlUtil.getTagContent("<cellWidth>","</cellWidth>",selfXmlContent,false);
     
     // The viewContext tags are matched with the input's leading whitespace added in front, the
     // same way ContentCellData finds its cellRef tags.
     int prefixCount = GuiXmlUtil.getPrefixCount(xml);
     
     String emptyStr = GuiXmlUtil.getEmptyString(prefixCount);
     
     String viewContextStart =  (emptyStr + "<viewContext>") ;
     String viewContentEnd  = (emptyStr + "</viewContext>");     
     
     GuiXmlUtil.XmlLine contentInfo =   GuiXmlUtil.getLineMatchedTagContent(viewContextStart, viewContentEnd, xml, false,false, false);
     
     String viewContextXml = contentInfo.line;
       
     ViewContext vc =  GuiUtil.getViewContext(viewContextXml);
     
     this.contentViewName = contentViewName;
     
    // A missing or non-numeric index is ignored and the field keeps its previous value, which is 0
    // on a fresh instance; cellWidth below is handled the same way. The name fields, by contrast,
    // are always overwritten.
    try
    {
      this.index = Integer.parseInt(index);
    }catch(Throwable t) {}
     
    this.displayName = displayName;
    
    try
    {
      this.cellWidth =  Integer.parseInt(cellWidth);
    }catch(Throwable t)
    {
      
    }  
    
    this.viewContext = vc;
     
  }
}
