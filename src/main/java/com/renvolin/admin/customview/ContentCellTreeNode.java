/*
 * Tree node that owns content cell references and delegates adding, reading, clearing and counting
 * them to its ContentCellData. getXml writes the parent's XML followed by a cellRefs block, and
 * setXml splits such text apart again, so the tags written in one must match those searched for in
 * the other.
 */
package com.renvolin.admin.customview;

import com.renvolin.admin.ContentCellData;
import com.renvolin.admin.ContentCellRef;
import com.renvolin.admin.GuiXmlUtil;

import java.util.List;

public class ContentCellTreeNode
        extends CustomViewBaseTreeNode {

    /**
     * This is created at field initialization, so both constructors leave the node with a non-null
     * reference holder.
     */
    protected ContentCellData cellRefs = new ContentCellData();

    public ContentCellTreeNode() {
        super();
    }

    public ContentCellTreeNode(String displayName, String tooltip, String description) {
        super(displayName, tooltip, description);
    }

    public ContentCellData getContentCellData() {
        return cellRefs;
    }

    public void addContentCell(ContentCellRef aCellRef) {
        cellRefs.addContentCellRef(aCellRef);
    }

    public void addAll(List contentCellRefs) {
        cellRefs.addAll(contentCellRefs);
    }

    public ContentCellRef getContentCellRef(int index) {
        return cellRefs.getContentCellRef(index);
    }

    public void removeAllCellRefs() {
        cellRefs.removeAllContentCellRefs();
    }

    public int getSize() {
        return cellRefs.getSize();
    }

    public String getXml() {
        //Build xml for this node and its cell references.
        StringBuffer b = new StringBuffer();

        String superXml = super.getXml();

        b.append(superXml);

        String cellRefsXml = cellRefs.getXml();
        b.append("<cellRefs>\n");
        GuiXmlUtil.write(b, "  ", cellRefsXml);
        b.append("</cellRefs>\n");

        return b.toString();

    }

    public void setXml(String xml) {
        // The parent's part is taken as the text between the end of the type element and the
        // opening cellRefs tag.
        String superXml = GuiXmlUtil.getTagContent("</type>\n", "<cellRefs>\n", xml, false);
        int prefixCount = GuiXmlUtil.getPrefixCount(superXml);
        super.setXml(superXml);

        // The string built from the prefix count goes before both tag names, so the lookup below
        // matches only cellRefs tags with that same lead.
        String emptyStr = GuiXmlUtil.getEmptyString(prefixCount);

        String cellRefsStart = new StringBuffer().append(emptyStr).append("<cellRefs>").toString();
        String cellRefsEnd = new StringBuffer().append(emptyStr).append("</cellRefs>").toString();

        GuiXmlUtil.XmlLine contentInfo = GuiXmlUtil.getLineMatchedTagContent(cellRefsStart, cellRefsEnd, xml, false, false, false);

        String cellRefsContent = contentInfo.line;
        cellRefs.setXml(cellRefsContent);

    }

}
