/*
 * Defines a tool bar in the same name-plus-menus form as MenuBarDef; its XML is exactly the
 * parent's, with nothing added.
 */
package com.renvolin.admin;

import java.util.List;

public class ToolBarDef extends MenuBarDef
{
  public ToolBarDef()
  {
  }
  
  public ToolBarDef(String name,
                    List menus)
  {
    super(name, menus);
  }
  
  public String getXml()
  {
    StringBuffer b = new StringBuffer();
      
    String superXml = super.getXml();
    b.append(superXml);

    return b.toString();
  }
}
