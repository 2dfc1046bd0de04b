/*
 * Describes a named pane by position and size, with an optional ViewContext, and writes these as
 * tag-per-line XML. TreeViewPane starts its own XML with this output.
 */
package com.renvolin.admin;

import com.renvolin.admin.client.GuiUtil;

import java.io.Serializable;

public class ViewPane implements Serializable, Xmlable
{
  private ViewContext _viewContext;  
  
  private String _name;
  private int _x;
  private int _y;
  private int _width;
  private int _height;
  
  public ViewPane()
  {
  }
  
  public ViewPane(String name, int x, int y, int width, int height)
  {
    _name = name;
    _x = x;
    _y = y;
    _width = width;
    _height = height;
  }

  public String getName()
  {
    return _name;
  }
  
  public int getX()
  {
    return _x;
  }
  
  public int getY()
  {
  	return _y;
  }
  
  public int getWidth()
  {
  	return _width;
  }
  
  public int getHeight()
  {
    return _height;
  }  
    
  public void setViewContext(ViewContext viewContext)
  {
    _viewContext = viewContext;
  }
  
  public ViewContext getViewContext()
  {
    return _viewContext;
  }
  
  public String getXml()
  {
    // The geometry ints go in as decimal text, so a width of 300 is written as 300 between width
    // tags.
    StringBuffer b = new StringBuffer();
    
    b.append("<name>").append(_name).append("</name>\n");
    b.append("<x>").append(_x).append("</x>\n");
    b.append("<y>").append(_y).append("</y>\n");
    b.append("<width>").append(_width).append("</width>\n");
    b.append("<height>").append(_height).append("</height>\n");
    
    // The viewContext element is always written: it is empty when there is no context, and
    // otherwise GuiUtil's XML for the context is nested inside it with a two-space prefix.
    b.append("<viewContext>\n");
    if (_viewContext != null)
    {
      String vCtxXml = GuiUtil.getXml(_viewContext);
      GuiXmlUtil.write(b, "  ", vCtxXml);
    }
    b.append("</viewContext>\n");
        
    return b.toString();
  }
  
  public void setXml(String xml)
  {
  }
}
