/*
 * Holds the descriptive data for one node of a navigation tree: its names, tooltip, the content
 * view, tabbed view or plugin it opens, icon, URLs, two context maps, child-related flags and a
 * list of Operation objects. UiTreeNode uses these values for leaf state, visible children and the
 * view to show. getXml writes every field as one tag per line, nesting each operation's own text
 * inside indented operation tags and the two maps through GuiXmlUtil. setXml reads that same
 * layout back, so tag names and indentation in the two methods must stay in step.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.GuiXmlUtil;
import com.renvolin.admin.Operation;
import com.renvolin.admin.Xmlable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TreeNodeData implements Serializable, Xmlable {
    protected String uniqueName;
    protected String displayName;
    protected String tooltipText;
    protected String queryString;
    protected String contentViewName;
    protected String tabbedContentViewName;
    protected String plugin;
    protected String icon;
    /**
     * Rebuilt by setXml through GuiXmlUtil.getMap from the queryContext block;
     * UiTreeNode.getContentViewData hands this map and entityContext to the new ViewContext it
     * builds.
     */
    protected Map queryContext;
    protected Map entityContext;
    protected String urlExternal;
    protected String urlInternal;
    /**
     * UiTreeNode.isLeaf reports a leaf exactly when this is false, and getVisibleChildrens reads
     * it together with mustHaveChildren.
     */
    protected boolean hasChildren = false;
    /**
     * When true, UiTreeNode.getVisibleChildrens hides this node unless hasChildren is also true;
     * for example mustHaveChildren=true with hasChildren=false leaves the node out of the visible
     * children.
     */
    protected boolean mustHaveChildren = false;
    protected boolean expand = false;
    protected boolean isSortChildren = false;


    /**
     * Raw list whose elements getXml casts to Operation, so any other element type fails with
     * ClassCastException during serialization; null is allowed and gives an empty operations
     * block.
     */
    protected List operations;

    public TreeNodeData() {
    }

    /**
     * Stores each argument as given; the map and list references are kept, not copied, so later
     * changes the caller makes to them show through this node. The iconName argument fills the
     * icon field.
     */
    public TreeNodeData(String uniqueName, String displayName, String tooltipText, String queryString,
                        String contentViewName, String tabbedContentViewName, String plugin,
                        String iconName, Map queryContext, Map entityContext, String urlExternal,
                        String urlInternal, boolean hasChildren, boolean mustHaveChildren,
                        boolean expand, boolean isSortChildren, List operations) {
        this.uniqueName = uniqueName;
        this.displayName = displayName;
        this.tooltipText = tooltipText;
        this.queryString = queryString;
        this.contentViewName = contentViewName;
        this.tabbedContentViewName = tabbedContentViewName;
        this.plugin = plugin;
        this.icon = iconName;
        this.queryContext = queryContext;
        this.entityContext = entityContext;
        this.urlExternal = urlExternal;
        this.urlInternal = urlInternal;
        this.hasChildren = hasChildren;
        this.mustHaveChildren = mustHaveChildren;
        this.expand = expand;
        this.isSortChildren = isSortChildren;
        this.operations = operations;
    }

    public String getTooltipText() {
        return tooltipText;
    }

    public void setTooltipText(String tooltipText) {
        this.tooltipText = tooltipText;
    }

    public List getOperations() {
        return operations;
    }

    public void setOperations(List operations) {
        this.operations = operations;
    }

    public void setSortChildren(boolean sortChildren) {
        isSortChildren = sortChildren;
    }

    public boolean isSortChildren() {
        return isSortChildren;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isMustHaveChildren() {
        return mustHaveChildren;
    }

    public void setMustHaveChildren(boolean mustHaveChildren) {
        this.mustHaveChildren = mustHaveChildren;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getContentViewName() {
        return contentViewName;
    }

    public String getTabbedContentViewName() {
        return tabbedContentViewName;
    }

    public void setTabbedContentViewName(String tabbedContentViewName) {
        this.tabbedContentViewName = tabbedContentViewName;
    }

    public void setContentViewName(String contentViewName) {
        this.contentViewName = contentViewName;
    }

    public String getPlugin() {
        return plugin;
    }

    public void setPlugin(String plugin) {
        this.plugin = plugin;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Map getQueryContext() {
        return queryContext;
    }

    public void setQueryContext(Map queryContext) {
        this.queryContext = queryContext;
    }

    public Map getEntityContext() {
        return entityContext;
    }

    public void setEntityContext(Map entityContext) {
        this.entityContext = entityContext;
    }

    public String getUrlExternal() {
        return urlExternal;
    }

    public void setUrlExternal(String urlExternal) {
        this.urlExternal = urlExternal;
    }

    public String getUrlInternal() {
        return urlInternal;
    }

    public void setUrlInternal(String urlInternal) {
        this.urlInternal = urlInternal;
    }


    /**
     * Returns only the unique name, which may be null; debugString gives a wider view.
     */
    public String toString() {
        return uniqueName;
    }

    /**
     * Leaves out tooltipText, tabbedContentViewName, plugin, entityContext, mustHaveChildren,
     * expand, isSortChildren and operations.
     */
    public String debugString() {
        return "nodeID: " + uniqueName + ", " +
                "displayName: " + displayName + ", " +
                "queryString: " + queryString + ", " +
                "queryContext: " + queryContext + ", " +
                "contentViewName: " + contentViewName + ", " +
                "icon: " + icon + ", " +
                "urlExternal: " + urlExternal + ", " +
                "urlInternal: " + urlInternal + ", " +
                "hasChildren: " + hasChildren;
    }


    /**
     * Writes one tag per line in a fixed order; string concatenation turns a null field into the
     * text null, and the booleans are written as true or false for setXml to parse back.
     */
    public String getXml() {
        StringBuffer b = new StringBuffer();
        b.append("<uniqueName>" + uniqueName + "</uniqueName>\n");
        b.append("<displayName>" + displayName + "</displayName>\n");
        b.append("<tooltipText>" + tooltipText + "</tooltipText>\n");
        b.append("<queryString>" + queryString + "</queryString>\n");

        b.append("<contentViewName>" + contentViewName + "</contentViewName>\n");
        b.append("<tabbedContentViewName>" + tabbedContentViewName + "</tabbedContentViewName>\n");
        b.append("<plugin>" + plugin + "</plugin>\n");

        b.append("<icon>" + icon + "</icon>\n");
        b.append("<urlExternal>" + urlExternal + "</urlExternal>\n");
        b.append("<urlInternal>" + urlInternal + "</urlInternal>\n");
        b.append("<hasChildren>" + hasChildren + "</hasChildren>\n");
        b.append("<mustHaveChildren>" + mustHaveChildren + "</mustHaveChildren>\n");
        b.append("<expand>" + expand + "</expand>\n");
        b.append("<isSortChildren>" + isSortChildren + "</isSortChildren>\n");

        // Each operation's XML is nested two levels deep: the operation line gets two spaces and
        // GuiXmlUtil.write is given four spaces for its body, and setXml searches for the
        // operation tags with the same two-space step.
        b.append("<operations>\n");
        for (int i=0; operations != null && i < operations.size(); i++) {
            Operation op = (Operation) operations.get(i);
            String opXml = op.getXml();

            b.append("  <operation>\n");
            GuiXmlUtil.write(b, "    ", opXml);
            b.append("  </operation>\n");
        }
        b.append("</operations>\n");

         // Both maps go through GuiXmlUtil.getXml and are written two spaces in; setXml reverses
         // this with GuiXmlUtil.getMap.
         b.append("<queryContext>\n");
        String qCtx = GuiXmlUtil.getXml(queryContext);
        GuiXmlUtil.write(b, "  ", qCtx);
        b.append("</queryContext>\n");

        b.append("<entityContext>\n");
        String entityCtx = GuiXmlUtil.getXml(entityContext);
        GuiXmlUtil.write(b, "  ", entityCtx);
        b.append("</entityContext>\n");

        return b.toString();
    }


    /**
     * Reads the layout getXml writes. Every value is parsed into a local first and the fields are
     * assigned only at the end, so an exception from GuiXmlUtil or from building an Operation
     * leaves the object unchanged rather than half-updated.
     */
    public void setXml(String xml) {
        String uniqueName = GuiXmlUtil.getTagContent("<uniqueName>", "</uniqueName>", xml, false);
        String displayName = GuiXmlUtil.getTagContent("<displayName>", "</displayName>", xml, false);
        String tooltipText = GuiXmlUtil.getTagContent("<tooltipText>", "</tooltipText>", xml, false);
        String queryString = GuiXmlUtil.getTagContent("<queryString>", "</queryString>", xml, false);

        String contentViewName = GuiXmlUtil.getTagContent("<contentViewName>", "</contentViewName>", xml, false);
        String tabbedContentViewName = GuiXmlUtil.getTagContent("<tabbedContentViewName>", "</tabbedContentViewName>", xml, false);
        String plugin = GuiXmlUtil.getTagContent("<plugin>", "</plugin>", xml, false);

        String icon = GuiXmlUtil.getTagContent("<icon>", "</icon>", xml, false);
        String urlExternal = GuiXmlUtil.getTagContent("<urlExternal>", "</urlExternal>", xml, false);
        String urlInternal = GuiXmlUtil.getTagContent("<urlInternal>", "</urlInternal>", xml, false);
        // These four stay strings here and go through Boolean.parseBoolean below, which yields
        // true only for the text true in any letter case; null or any other text gives false.
        String hasChildren = GuiXmlUtil.getTagContent("<hasChildren>", "</hasChildren>", xml, false);
        String mustHaveChildren = GuiXmlUtil.getTagContent("<mustHaveChildren>", "</mustHaveChildren>", xml, false);
        String expand = GuiXmlUtil.getTagContent("<expand>", "</expand>", xml, false);
        String isSortChildren = GuiXmlUtil.getTagContent("<isSortChildren>", "</isSortChildren>", xml, false);

        // The operations tags are matched with a leading string built from the input by
        // GuiXmlUtil, so this text must keep the indentation it had when written; the single
        // operation tags are looked for two spaces further in, matching the two spaces getXml puts
        // before them.
        int prefixCount = GuiXmlUtil.getPrefixCount(xml);
        String emptyStr = GuiXmlUtil.getEmptyString(prefixCount);

        String operationsStart = emptyStr + "<operations>";
        String operationsEnd = emptyStr + "</operations>";

        GuiXmlUtil.XmlLine contentInfo = GuiXmlUtil.getLineMatchedTagContent(
            operationsStart, operationsEnd, xml, false, false, false);
        String operationsContent = contentInfo.line;
        emptyStr = emptyStr + "  ";

        String operationStart = emptyStr + "<operation>";
        String operationEnd = emptyStr + "</operation>";
        List opList = GuiXmlUtil.getList(operationStart, operationEnd,
                                        operationsContent, false, false);
        // Each entry is the text Operation.getXml wrote; it is turned back into that Operation.
        for (int i=0; opList != null && i < opList.size(); i++) {
            String opXml = (String) opList.get(i);
            // The tag names read here (name, label, contentViewName, windowViewName,
            // tabbedViewName, targetViewPaneName, requiredEntityQuery, parameters) must match what
            // Operation.getXml writes; the parameters block becomes a map through
            // GuiXmlUtil.getMap.
            opList.set(i, new Operation(GuiXmlUtil.getTagContent("<name>", "</name>", opXml, false),
                GuiXmlUtil.getTagContent("<label>", "</label>", opXml, false),
                GuiXmlUtil.getTagContent("<contentViewName>", "</contentViewName>", opXml, false),
                GuiXmlUtil.getTagContent("<windowViewName>", "</windowViewName>", opXml, false),
                GuiXmlUtil.getTagContent("<tabbedViewName>", "</tabbedViewName>", opXml, false),
                GuiXmlUtil.getTagContent("<targetViewPaneName>", "</targetViewPaneName>", opXml, false),
                GuiXmlUtil.getTagContent("<requiredEntityQuery>", "</requiredEntityQuery>", opXml, false),
                GuiXmlUtil.getMap(GuiXmlUtil.getTagContent("<parameters>", "</parameters>", opXml, false))));
        }

        String queryContextContent = GuiXmlUtil.getTagContent("<queryContext>", "</queryContext>", xml, false);
        Map queryContext = GuiXmlUtil.getMap(queryContextContent);

        String entityContextContent = GuiXmlUtil.getTagContent("<entityContext>", "</entityContext>", xml, false);
        Map entityContext = GuiXmlUtil.getMap(entityContextContent);

        this.uniqueName = uniqueName;
        this.displayName = displayName;
        this.tooltipText = tooltipText;
        this.queryString = queryString;

        this.contentViewName = contentViewName;
        this.tabbedContentViewName = tabbedContentViewName;
        this.plugin = plugin;

        this.icon = icon;
        this.urlExternal = urlExternal;
        this.urlInternal = urlInternal;
        this.hasChildren = Boolean.parseBoolean(hasChildren);
        this.mustHaveChildren = Boolean.parseBoolean(mustHaveChildren);
        this.expand = Boolean.parseBoolean(expand);
        this.isSortChildren = Boolean.parseBoolean(isSortChildren);
        // The list from GuiXmlUtil.getList is kept itself, now holding Operation objects in place
        // of its original strings.
        this.operations = opList;
        this.queryContext = queryContext;
        this.entityContext = entityContext;
    }

}
