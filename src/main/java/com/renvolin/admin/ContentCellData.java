/*
 * Keeps an ordered list of ContentCellRef entries and converts it to and from XML, wrapping each
 * entry's own XML in a cellRef element. setXml appends the parsed entries to whatever the list
 * already holds.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentCellData implements Serializable,Xmlable
{

   /**
    * A public raw list. getContentCellRef and getXml cast each item to ContentCellRef, so an item
    * of any other type added through addAll or direct access makes them throw ClassCastException.
    */
   public  ArrayList cellRefs = new ArrayList();

   public void addContentCellRef(ContentCellRef aContentCellData)
  {
    this.cellRefs.add(aContentCellData);
  }

  public void addAll(List contentCellRefs)
  {
    this.cellRefs.addAll(contentCellRefs);
  }

  public ContentCellRef getContentCellRef(int index)
  {
    return (ContentCellRef) this.cellRefs.get(index);
  }

  public void removeAllContentCellRefs()
  {
    this.cellRefs.clear();
  }


  public int getSize()
  {
    return this.cellRefs.size();
  }

  /**
 * Returns the Xml format.
 */
public String getXml()
{
  
  StringBuffer b = new StringBuffer();
 
  if (this.cellRefs != null)
  {
    for (int i = 0; i < this.cellRefs.size(); i++)
    {
      ContentCellRef aCellRef = (ContentCellRef) this.cellRefs.get(i);
  
      b.append("<cellRef>\n"); //$NON-NLS-1$
      String xml = aCellRef.getXml();
      GuiXmlUtil.write(b,"  ",xml);
 
      b.append("</cellRef>\n"); //$NON-NLS-1$
   }
  }
 
  return b.toString();
}
  
  public void setXml(String  xml)
{
  
   // The cellRef tags are built with leading whitespace derived from the input's prefix count, so
   // the search looks for them at that indentation.
   int prefixCount = GuiXmlUtil.getPrefixCount(xml);
   String emptyStr = GuiXmlUtil.getEmptyString(prefixCount);
   String cellRefStart = emptyStr +"<cellRef>";
   String cellRefEnd   = emptyStr +"</cellRef>";
 
   List allCellRefsXml = GuiXmlUtil.getList(cellRefStart, cellRefEnd, xml,false);
   
   // A null result from getList means no entries. Existing entries are kept, so call
   // removeAllContentCellRefs first to replace the list.
   for (int i=0;allCellRefsXml != null && i<allCellRefsXml.size();i++)
   {
     String aCellRefXml = (String)allCellRefsXml.get(i);
     ContentCellRef aCellRefObj = new ContentCellRef();
     aCellRefObj.setXml(aCellRefXml);
     this.cellRefs.add(aCellRefObj);
   }
   
}

}
