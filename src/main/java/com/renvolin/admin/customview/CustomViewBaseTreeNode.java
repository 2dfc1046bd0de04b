package com.renvolin.admin.customview;

import com.renvolin.admin.GuiXmlUtil;

/**
 * A node of the custom (dashboard) view tree: its display name (the user object), tooltip,
 * description and icon name. Its XML starts with its type, then the tree node XML, then the
 * description and icon.
 */
public class CustomViewBaseTreeNode extends com.renvolin.admin.client.UiTreeNode {

    private String description;
    private String icon;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public CustomViewBaseTreeNode() {
        super();
    }

    public CustomViewBaseTreeNode(String displayName, String tooltip, String description) {
        super(displayName);
        setTooltipText(tooltip);
        this.description = description;
    }

    public String getDisplayName() {
        Object name = getUserObject();
        return name == null ? null : name.toString();
    }

    public void setDisplayName(String displayName) {
        setUserObject(displayName);
    }

    /**
     * The user object is the display name, not a TreeNodeData: a leaf is a node without children.
     */
    public boolean isLeaf() {
        return getChildCount() == 0;
    }

    public String toString() {
        return getDisplayName();
    }

    public String getXml() {
        StringBuffer b = new StringBuffer();
        b.append("<type>").append(getClass().getName()).append("</type>\n");
        b.append(super.getXml());
        b.append("<description>").append(description).append("</description>\n");
        b.append("<icon>").append(icon).append("</icon>\n");
        return b.toString();
    }

    public void setXml(String xml) {
        super.setXml(xml);
        description = nullIfNone(GuiXmlUtil.getTagContent("<description>", "</description>", xml, false, false, true));
        icon = nullIfNone(GuiXmlUtil.getTagContent("<icon>", "</icon>", xml, false, false, true));
    }

    private static String nullIfNone(String s) {
        return s == null || s.equals("null") ? null : s;
    }
}
