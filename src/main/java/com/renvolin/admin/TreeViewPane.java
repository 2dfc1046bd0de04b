/*
 * Extends a view pane with an ordered list of tree views and the name of the selected one. getXml
 * emits the inherited pane XML first, then the selected name, then a treeList element holding each
 * tree's own XML inside a tree element.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class  TreeViewPane extends ViewPane implements Serializable
{
  protected String selectedTreeName;
  
  /**
   * The list keeps insertion order and allows duplicates; removeTreeView matches by equals, which
   * TreeView doesn't override, so it removes by identity.
   */
  private List treeList = new ArrayList();
  
  public TreeViewPane(String selectedTreeName,
                      String name, 
                      int x, 
                      int y, 
                      int width, 
                      int height)
  {
    super(name, x, y, width, height);
    
    this.selectedTreeName = selectedTreeName;
  }
  
  public String getSelectedTreeName()
  {
    return selectedTreeName;
  }
  
  public void setSelectedTreeName(String selectedTreeName)
  {
    this.selectedTreeName = selectedTreeName;
  }
  
  public boolean addTreeView(TreeView aTreeView)
  {
    return treeList.add(aTreeView);
  }
  
  public boolean removeTreeView(TreeView aTreeView)
  {
    return treeList.remove(aTreeView);
  }
  
  public int getTreeViewCount()
  {
    return treeList.size();
  }
  
  public TreeView getTreeViewAt(int index)
  {
    return (TreeView)treeList.get(index);
  }
  
  /**
   * The arguments come in the reverse order of List.set; an index outside 0 to size-1 throws
   * IndexOutOfBoundsException.
   */
  public void setTreeViewAt(TreeView aTreeView, int index)
  {
    treeList.set(index, aTreeView);
  }
  
  public TreeView[] getTreeViews()
  {
    // Returns a new array, so changing the array leaves the list alone, though its elements are
    // the same objects.
    TreeView[] tViews = new TreeView[treeList.size()];
    for (int i=0; i<treeList.size(); i++)
    {
      tViews[i] = (TreeView)treeList.get(i);
    }
    return tViews;
  }
  
  public String getXml()
  {
    StringBuffer b = new StringBuffer();
    
    String superXml = super.getXml();
    b.append(superXml);
    
    b.append("<selectedTreeName>")
     .append(selectedTreeName).append("</selectedTreeName>\n");

    b.append("<treeList>\n");
    for (int i=0; treeList!=null && i<treeList.size(); i++)
    {
      TreeView treeView = (TreeView) treeList.get(i);
      String treeViewXml = treeView.getXml();
      
      b.append("  <tree>\n");
      // Passes a four-space prefix so the nested tags sit below the two-space tree tag.
      GuiXmlUtil.write(b, "    ", treeViewXml);
      b.append("  </tree>\n");
    }
    b.append("</treeList>\n");
    
    return b.toString();
  }
}
