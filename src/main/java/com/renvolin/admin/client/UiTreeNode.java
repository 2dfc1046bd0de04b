/*
 * A Swing tree node whose user object is normally a TreeNodeData, from which its leaf state,
 * label, sort order and visible children are derived. A static helper turns a TreeNodeData into
 * the ContentViewData for the view the node opens, asking the server when the node names only a
 * plugin. getXml and setXml carry the node's loaded flag, tooltip and user object as text,
 * rebuilding a String or TreeNodeData user object on the way back.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.GuiXmlUtil;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.Xmlable;

import java.awt.Component;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class UiTreeNode extends DefaultMutableTreeNode
        implements Comparable, Serializable, Xmlable {
    /**
     * Written into the node's XML and restored by setXml; otherwise only the setter changes it.
     */
    protected boolean isChildrensLoaded = false;
    protected String tooltipText;

    public UiTreeNode() {
    }

    public UiTreeNode(Object userObject) {
        super(userObject);
    }

    /**
     * Copies the tooltip once; later changes to the TreeNodeData tooltip do not reach this node.
     */
    public UiTreeNode(TreeNodeData node) {
        super(node);
        this.tooltipText = node.getTooltipText();
    }

    /**
     * Builds a fresh Vector on each call, so the enumeration is a snapshot. A child stays unless
     * its data has mustHaveChildren true and hasChildren false: flags (true, true) and (false,
     * false) are kept while (true, false) is dropped. Every child must be a UiTreeNode holding
     * TreeNodeData, or the casts throw ClassCastException.
     */
    public Enumeration getVisibleChildrens() {
        Vector visibleChilds = new Vector();
        Enumeration childs = super.children();

        while (childs != null && childs.hasMoreElements()) {
            UiTreeNode aChildNode = (UiTreeNode) childs.nextElement();
            TreeNodeData nodeData = (TreeNodeData) aChildNode.getUserObject();

            if (!nodeData.isMustHaveChildren()) {
                visibleChilds.add(aChildNode);
            } else if (nodeData.isMustHaveChildren() && nodeData.isHasChildren()){
                visibleChilds.add(aChildNode);
            }
        }
        return visibleChilds.elements();
    }


    /**
     * Picks the view from the first non-null of contentViewName, tabbedContentViewName and plugin,
     * marking only the tabbed case as tabbed; a plugin node costs a blocking request to the data
     * URL. Returns null only when that request reports FAILED; if all three names are null the
     * result carries a null view name.
     */
    public static final ContentViewData getContentViewData(
                TreeNodeData clientData,  TimeContext timeContext,
                Component owner) {
        ViewContext newViewContext = new ViewContext();
        newViewContext.setQueryContext(clientData.getQueryContext());
        newViewContext.setEntityContext(clientData.getEntityContext());
        newViewContext.setTimeContext(timeContext); // Use the existing time context
        newViewContext.setNodeID(clientData.getUniqueName());

        String viewToLoad = null;
        boolean tabbedView = false;
        if (clientData.getContentViewName() != null) {
            viewToLoad = clientData.getContentViewName();
        } else if (clientData.getTabbedContentViewName() != null){
            viewToLoad = clientData.getTabbedContentViewName();
            tabbedView = true;
        } else if (clientData.getPlugin() != null) {
            // This is a plugin view.
            // Ask the server which view to load and whether it is tabbed.
            ContentViewData contentViewData = new ContentViewData(clientData.getPlugin(), newViewContext);
            HttpRequest request = new HttpRequest(
                    ReferenceHolder.getInstance().getUserInfo(),
                    "PluginView",
                    contentViewData);

            HttpReply reply = GuiUtil.getReplyData(request,
                    ReferenceHolder.getInstance().getDataUrl(), owner);
            if (reply.status.equals("FAILED")) {
                return null;
            }
            // The reply data is read as a two-element array: the view name as a String, then a
            // Boolean saying whether that view is tabbed.
            Object [] data = (Object []) reply.data;
            viewToLoad = (String)data[0];
            tabbedView = ((Boolean) data[1]).booleanValue();
        }

        ContentViewData contentViewData = new ContentViewData(viewToLoad, newViewContext);
        contentViewData.setTabbedView(tabbedView);
        // Without a display name, setContextDisplayName is not called at all.
        if (clientData.getDisplayName() != null) {
           contentViewData.setContextDisplayName(clientData.getDisplayName());
        }

        return contentViewData;
    }

    private void debugChildOrder(Vector childs) {
        for (int i=0; childs != null && i < childs.size(); i++) {
            System.out.println(childs.get(i));
        }
    }

    /**
     * Leaf state comes from the hasChildren flag rather than the current child count, so a node
     * can show as expandable before any children are added to it.
     */
    public boolean isLeaf() {
        TreeNodeData nodeData = (TreeNodeData) getUserObject();
        return !nodeData.isHasChildren();
    }

    /**
     * JTree draws this text, so the node's label is the data's display name; it throws
     * ClassCastException if the user object is not a TreeNodeData.
     */
    public String toString() {
        TreeNodeData userObject = (TreeNodeData) getUserObject();
        return userObject.getDisplayName();
    }

    public String getTooltipText() {
        return tooltipText;
    }

    public void setTooltipText(String tooltipText) {
        this.tooltipText = tooltipText;
    }

    public boolean isChildrensLoaded() {
        return isChildrensLoaded;
    }

    public void setChildrensLoaded(boolean childrensLoaded) {
        this.isChildrensLoaded = childrensLoaded;
    }

    /**
     * Orders by the display text with String.compareTo, which is case-sensitive: Zeta sorts before
     * alpha because 'Z' is 90 and 'a' is 97.
     */
    public int compareTo(Object anotherObject) {
        String currValue = toString();
        return currValue.compareTo(anotherObject.toString());
    }

    /**
     * Only TreeNodeData content is written in full, four spaces in; any other non-null user object
     * is written as its toString text, and a null user object leaves the userObjectData block
     * empty.
     */
    public String getXml() {
        StringBuffer b = new StringBuffer();
        Object uo = getUserObject();

        b.append("<isChildrensLoaded>" + isChildrensLoaded + "</isChildrensLoaded>\n");
        b.append("<tooltipText>" + tooltipText + "</tooltipText>\n");

        b.append("<userObjectData>\n");
        if (uo instanceof TreeNodeData) {
            TreeNodeData tnode = (TreeNodeData) uo;
            String treeNodeDataXml = tnode.getXml();

            b.append("  <type>" + uo.getClass().getName() + "</type>\n");
            b.append("  <content>\n");
            GuiXmlUtil.write(b, "    ", treeNodeDataXml);
            b.append("\n");

            b.append("  </content>\n");
        } else if (uo != null) {
            b.append("  <type>" + uo.getClass().getName() + "</type>\n");
            b.append("  <content>\n");
            b.append("    " + uo.toString() + "\n");
            b.append("  </content>\n");
        }
        b.append("</userObjectData>\n");
        

        return b.toString();
    }
    
    /**
     * Rebuilds two user object types, matched on the class name ignoring case: java.lang.String,
     * whose content is trimmed, and TreeNodeData, loaded by name through this class's loader and
     * filled by its own setXml. Any other type leaves the user object null, and any failure while
     * loading or filling is rethrown as a RuntimeException.
     */
    public void setXml(String xml) {
        String isChildrensLoaded = GuiXmlUtil.getTagContent("<isChildrensLoaded>",
                                                    "</isChildrensLoaded>", xml, false,
                                                    false, true);
        String tooltipText = GuiXmlUtil.getTagContent("<tooltipText>",
                                                    "</tooltipText>", xml, false,
                                                    false, true);
        String type = GuiXmlUtil.getTagContent("<type>",
                                                    "</type>", xml, false,
                                                    false, true);
        String content = GuiXmlUtil.getTagContent("<content>",
                                                    "</content>", xml, false,
                                                    false, false);
        Object uo = null;
        if (type != null && type.equalsIgnoreCase("java.lang.String")) {
            uo = content;
            if (uo != null)
                uo = content.trim();
        } else if (type != null && type.equalsIgnoreCase("com.renvolin.admin.client.TreeNodeData")) {
            Class userObjectClass = null;
            try {
                userObjectClass = getClass().getClassLoader().loadClass(type);
                TreeNodeData nodeData = (TreeNodeData) userObjectClass.newInstance();
                nodeData.setXml(content);
                uo = nodeData;
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }
        this.isChildrensLoaded = Boolean.parseBoolean(isChildrensLoaded);
        this.tooltipText = tooltipText;
        this.setUserObject(uo);
    }
}
