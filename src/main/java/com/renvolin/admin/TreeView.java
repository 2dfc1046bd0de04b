/*
 * Describes one named tree tab with a default node ID and a selection index. It round-trips those
 * four fields through simple tag-per-line XML: getXml writes the tags, and setXml pulls each value
 * back out by its start and end tags via GuiXmlUtil.
 */
package com.renvolin.admin;

import java.io.Serializable;

public class TreeView implements Serializable, Xmlable
{
  private String _name;
  private String _tabLabel;
  private String _defaultNodeID;
  private int _defaultSelectionIndex;
  
  public TreeView()
  {
  }
  
  public TreeView(String name,
                  String tabLabel,
                  String defaultNodeID,
                  int defaultSelectionIndex)
  {
    _name = name;
    _tabLabel = tabLabel;
    _defaultNodeID = defaultNodeID;
    _defaultSelectionIndex = defaultSelectionIndex;
  }
  
  public String getName()
  {
    return _name;
  }
  
  public String getTabLabel()
  {
    return _tabLabel;
  }
  
  public String getDefaultNodeID()
  {
  	return _defaultNodeID;
  }
  
  public int getDefaultSelectionIndex()
  {
    return _defaultSelectionIndex;
  }
  
  public void setDefaultSelectionIndex(int defaultSelectionIndex)
  {
    _defaultSelectionIndex = defaultSelectionIndex;
  }
  
  public String getXml()
  {
    // Values are appended as they are, so a null name is written as the text null and reads back
    // as the string "null", not as null.
    StringBuffer b = new StringBuffer();
    
    b.append("<name>").append(_name).append("</name>\n");
    b.append("<tabLabel>").append(_tabLabel).append("</tabLabel>\n");
    
    b.append("<defaultNodeID>").append(_defaultNodeID).append("</defaultNodeID>\n");
    
    b.append("<defaultSelectionIndex>")
     .append(_defaultSelectionIndex)
     .append("</defaultSelectionIndex>\n");
    
    return b.toString();
  }
  
  public void setXml(String xml)
  {
    String name = GuiXmlUtil.getTagContent("<name>", "</name>", xml, false);
    String tabLabel = GuiXmlUtil.getTagContent("<tabLabel>", "</tabLabel>", xml, false);
    
    String defaultNodeID = GuiXmlUtil.getTagContent("<defaultNodeID>", "</defaultNodeID>", xml, false);
    
    String defaultSelectionIndex = GuiXmlUtil.getTagContent("<defaultSelectionIndex>", "</defaultSelectionIndex>", xml, false);
    // The index is parsed before any field is set, so a NumberFormatException from non-numeric
    // content leaves this object unchanged.
    int selectionIndex = Integer.parseInt(defaultSelectionIndex);
    
    _name = name;
    _tabLabel = tabLabel;
    _defaultNodeID = defaultNodeID;
    _defaultSelectionIndex = selectionIndex;
  }
}
