package com.renvolin.admin;

import com.renvolin.admin.client.UiTreeNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/*

  Contains "xml like" for easy management of the gui structures

 */
public class GuiXmlUtil implements Serializable {

	/**
	 * The parser finds tags by an exact count of leading spaces taken from this length, so the
	 * writer and the reader both depend on it.
	 */
	public static final String XML_INDENT = "  ";

	// utility function to write a input string xml line by line to output
	// buffer prefixed with indent specified.
	public final static void write(StringBuffer output, String indent,
	    String input) {

		if (input == null || output == null)
			return;

		// StringTokenizer skips empty tokens, so blank lines in the input are dropped. Every
		// written line ends with "\n", even when the input had no trailing newline.
		StringTokenizer tk = new StringTokenizer(input, "\n");

		while (tk.hasMoreElements()) {
			String aLine = tk.nextToken();

			// add indent before the line
			String tempLine = indent + aLine + "\n";

			output.append(tempLine);
		}
	}

	public final static String getXml(List list) {
		StringBuffer b = new StringBuffer();

		// list will be rendered as below
		// <item> any text can come here </item>

		for (int i = 0; list != null && i < list.size(); i++) {
			Object item = list.get(i);
			// A null element throws NullPointerException.
			b.append("<item>" + item.toString() + "</item>" + "\n");
		}

		return b.toString();
	}

	public final static String getXml(Map map) {
		StringBuffer b = new StringBuffer();

		if (map == null) {
			return "";
		}

		// Entries follow the map's own key order. A null key or value throws NullPointerException.
		Iterator keyIter = map.keySet().iterator();

		// map will be rendered as below
		/*
		 * <param> <key> any text </key> <value> any text can come here </value>
		 * </param>
		 */

		while (keyIter != null && keyIter.hasNext()) {
			Object key = keyIter.next();
			Object value = map.get(key);

			b.append("<param>" + "\n");

			b.append("  <key>" + key.toString() + "</key>\n");
			b.append("  <value>" + value.toString() + "</value>\n");

			b.append("</param>" + "\n");
		}

		return b.toString();
	}

	// Now it generates the xml from a given tree model. It returns the entire
	// tree model of the GUI elements like form, tableview, treeview etc as a xml
	// string. This xml string will be loaded by the parser to get back the gui
	// component tree in a TreeModel / MutableTreeNode form.
	//
	// javax.swing.tree.TreeModel.getRoot will return the root node
	// which can contain the entire tree structure of the gui elements like form,
	// tableview etc.

	// How each node object and node content xml is rendered is handled by
	// getXml(..) method of each UiTreeNode.

	// The structure of the xml generated is rendered like below.
	// with many nodes.
	/*
	 * <node> <type>a.b.c.Class</type> node xml content here
	 * <childs> <node> .... </node>
	 * 
	 * <node> .... </node> </childs> </node>
	 */

	public final static String getXml(TreeModel tm) {
		StringBuffer b = new StringBuffer();

		// The root must be a UiTreeNode, or the cast throws ClassCastException.
		UiTreeNode root = (UiTreeNode) tm.getRoot();

		int depthCount = 0;

		populateNodeXml(b, root, depthCount);

		return b.toString();
	}

	/**
	 * Indent is depthCount times XML_INDENT. The root at depth 0 writes <node> with no indent and
	 * <childs> at two spaces. Children at depth 2 start at four spaces, which is the prefix + 4
	 * that populateNodeObject looks for.
	 */
	private final static void populateNodeXml(StringBuffer b, UiTreeNode node,
	    int depthCount) {
		String indent = "";

		for (int i = 0; i < depthCount; i++) {
			indent += XML_INDENT;
		}

		b.append(indent + "<node>\n");

		// class name of node and content xml are rendered followed by childs

		b.append(indent + XML_INDENT + "<type>" + node.getClass().getName()
		    + "</type>" + "\n");

		String nodeXml = node.getXml();

		// write out nodexml to buffer with indent. The string is broken into
		// multiple lines and each line is prefixed with indent.
		write(b, indent + XML_INDENT, nodeXml);

		b.append(indent + XML_INDENT + "<childs>\n");

		int childCount = node.getChildCount();

		if (childCount > 0) {
			for (int child = 0; child < childCount; child++) {
				TreeNode aChild = node.getChildAt(child);

				// Children that are not UiTreeNode are skipped and produce no XML.
				if (aChild instanceof UiTreeNode) {
					UiTreeNode aChildNode = (UiTreeNode) aChild;

					populateNodeXml(b, aChildNode, depthCount + 2);
				}
			}
		}

		b.append(indent + XML_INDENT + "</childs>\n");

		b.append(indent + "</node>\n");
	}

	// method reads the xml string, parse it and build a TreeModel object. this
	// treemodel can be loaded into any graphical tree component to show the UI
	// tree.
	// After getting the treemodel object, one can get the root node of the
	// all user interface elements by getRoot().
	public final static TreeModel getTreeModel(String xml) {
		// The root <node> and </node> lines have no indent. If no such line exists the tag is
		// null, and parsing fails with an exception.
		int prefixCount = 0;

		// get the first and the last tag
		String beginNodeTag = findTag(prefixCount, "<node>", xml);
		String nodeEndTag = findTag(prefixCount, "</node>", xml);

		// Matching whole lines with an exact indent keeps nested nodes, which are indented deeper,
		// from closing the outer node early.
		XmlLine contentInfo = getLineMatchedTagContent(beginNodeTag, nodeEndTag,
		    xml, false, true, false);

		// populate nodes out of xml
		String rootContent = contentInfo.line;

		TreeNode root = populateNodeObject(null, null, rootContent, prefixCount);

		DefaultTreeModel tm = new DefaultTreeModel(root);

		return tm;
	}

	private static TreeNode populateNodeObject(DefaultMutableTreeNode root,
	    DefaultMutableTreeNode parent, String xml, int prefixCount) {

		// get the childs tags
		int childsPrefixCount = prefixCount + XML_INDENT.length();

		String childsNodeTagStart = findTag(childsPrefixCount, "<childs>", xml);
		String childsNodeTagEnd = findTag(childsPrefixCount, "</childs>", xml);

		// get the "type" for current nodexml and create a treenode of it
		int childsIdx = xml.indexOf(childsNodeTagStart);
		// selfXml is everything before this node's <childs> line: the node tag, its type and its
		// own content.
		String selfXml = xml.substring(0, childsIdx);

		String type = GuiXmlUtil.getTagContent("<type>", "</type>", selfXml, false,
		    false);

		// The type must name a class with a public no-argument constructor, or a RuntimeException
		// is thrown.
		Object obj = GuiXmlUtil.loadInstanceForClassName(type);

		// attach the xml to the node
		UiTreeNode node = null;

		if (obj instanceof UiTreeNode) {
			node = (UiTreeNode) obj;
			node.setXml(selfXml);
		}

		// Only the first call has no parent, so it becomes the root. Recursion passes the root
		// along, so every call returns it.
		if (parent == null) {
			root = parent = node;
		} else {
			// set the node object as child
			parent.add(node);
		}

		// get the childs xml to find the child nodes of this node
		XmlLine contentInfo = getLineMatchedTagContent(childsNodeTagStart,
		    childsNodeTagEnd, xml, false, true, false);

		String childsXmlContent = contentInfo.line;

		// Child nodes sit two spaces deeper than <childs>. For example, with prefix 0, <childs> is
		// at 2 spaces and child <node> lines at 4.
		int childsNodePrefixCount = prefixCount + 2 * XML_INDENT.length();
		String beginNodeTag = findTag(childsNodePrefixCount, "<node>", xml);
		String nodeEndTag = findTag(childsNodePrefixCount, "</node>", xml);

		List childNodesXml = getList(beginNodeTag, nodeEndTag, childsXmlContent,
		    false);

		for (int i = 0; childNodesXml != null && i < childNodesXml.size(); i++) {
			String aChildNodeXml = (String) childNodesXml.get(i);

			// populate the child node objects
			populateNodeObject(root, node, aChildNodeXml, childsNodePrefixCount);
		}

		return root;
	}

	public final static Object loadInstanceForClassName(String clsName) {
		Object obj = null;

		try {
			// Resolves types through the class loader that loaded GuiXmlUtil.
			ClassLoader loader = GuiXmlUtil.class.getClassLoader();

			Class cls = loader.loadClass(clsName);

			// Any failure, including a missing class or a constructor exception, is wrapped in a
			// RuntimeException.
			obj = cls.newInstance();
		} catch (Throwable ex) {
			throw new RuntimeException(ex);
		}

		return obj;
	}

	// returns a TreeView object containing the properties like
	// show/hide nodes etc..
	public final static TreeView getTreeView(String tvXml) {
		TreeView tv = new TreeView();

		// load and set the properties of tree view
		tv.setXml(tvXml);

		return tv;
	}

	public final static List getList(String xml) {
		return null;
	}

	// returns the contents of the start and end tag taking into account
	// the carriage returns, line feeds. The trim would be applied only
	// on complete contents of the contents. This would return index of line
	// also.
	// returns line index end..last matched index for endTag
	// and matched lines contents
	public final static XmlLine getLineMatchedTagContent(String startTag,
	    String endTag, String xml, boolean includeTags, boolean useBoundaries,
	    boolean trim) {
		int startTagIndex = -1;
		int endTagIndex = -1;

		int offset = 0;
		XmlLine xmlLine = null;

		boolean tagsFound = false;

		// Stops at the first line pair where both tags have been seen. The returned index is the
		// read position just past the end tag's line.
		while (((xmlLine = readLine(xml, offset)) != null) && !tagsFound) {
			int new_offset = xmlLine.index;
			String xmlLineStr = xmlLine.line;

			// if both tags found stop
			if (startTag.equals(xmlLineStr))
				startTagIndex = new_offset - xmlLineStr.length();

			if (endTag.equals(xmlLineStr))
				endTagIndex = new_offset - xmlLineStr.length();

			offset = new_offset + 1;

			if (startTagIndex >= 0 && endTagIndex >= 0)
				tagsFound = true;
		}

		if (startTagIndex >= 0 && endTagIndex >= 0) {
			String content = xml.substring(startTagIndex + startTag.length(),
			    endTagIndex);

			if (includeTags) {
				if (content == null)
					content = startTag + endTag;
				else
					content = startTag + content + endTag;
			} else {
				// Without tags, the literal content "null" in any case is returned as null.
				if (content != null && content.equalsIgnoreCase("null"))
					content = null;
			}

			if (content != null && trim)
				content = content.trim();

			return new XmlLine(offset, content);
		} else {
			throw new RuntimeException("ERROR: while encoding XML tags "
			    + "[start tag \"" + startTag + "\" end tag \"" + endTag + "\"]" + ".");
		}
	}

	// reads the line, xml is passed as offset..after last read '\n'
	private final static XmlLine readLine(String xml, int offset) {
		// Returns the index of the '\n' and the line without '\r'. For "ab\ncd\n", offset 0 gives
		// (2, "ab") and offset 3 gives (5, "cd"). A last line with no '\n' returns null.
		if (xml == null)
			return null;

		// if offset is equal to or more than xml size
		if (offset >= xml.length())
			return null;

		StringBuffer b = new StringBuffer(); // for lines
		XmlLine info = null;

		for (int i = offset; xml != null && i < xml.length(); i++) {
			char ch = xml.charAt(i);

			// windows newline - carriage returns are skipped
			if (ch == '\r')
				continue;
			else if (ch == '\n') { // newline can be "\n"
				String line = b.toString();

				info = new XmlLine(i, line);
				break;
			} else
				b.append(ch);
		}

		return info;
	}

	// returns the contents of the start and end tag taking into account
	// the carriage returns, line feeds. The trim would be applied only
	// on complete contents of the contents.
	// useBoundaries helps to find upto last occurence of endtag not the first
	public final static String getTagContent(String startTag, String endTag,
	    String xml, boolean includeTags, boolean useBoundaries, boolean trim) {
		// Uses the first start tag. With useBoundaries the end is the last end tag, so
		// "<a>x</a><a>y</a>" yields "x</a><a>y".
		int startTagIndex = xml.indexOf(startTag);
		int endTagIndex = -1;

		if (useBoundaries)
			endTagIndex = xml.lastIndexOf(endTag);
		else
			endTagIndex = xml.indexOf(endTag);

		if (startTagIndex >= 0 && endTagIndex >= 0) {
			String content = xml.substring(startTagIndex + startTag.length(),
			    endTagIndex);

			if (includeTags) {
				if (content == null)
					content = startTag + endTag;
				else
					content = startTag + content + endTag;
			} else {
				if (content != null && content.equalsIgnoreCase("null"))
					content = null;
			}

			if (content != null && trim)
				content = content.trim();

			return content;
		} else {
			throw new RuntimeException("ERROR: while encoding XML tags "
			    + "[start tag \"" + startTag + "\" end tag \"" + endTag + "\"]" + ".");
		}
	}

	public final static String getTagContent(String startTag, String endTag,
	    String xml, boolean includeTags, boolean useBoundaries) {
		return getTagContent(startTag, endTag, xml, includeTags,
		    useBoundaries, false);
	}

	public final static String getTagContent(String startTag, String endTag,
	    String xml, boolean includeTags) {
		return getTagContent(startTag, endTag, xml, includeTags, false);
	}

	/**
	 * Takes the first tag pair, cuts the text after it, and repeats until only whitespace is left.
	 * Leftover text without a full tag pair throws.
	 */
	public final static List getList(String startTag, String endTag, String xml,
	    boolean includeTags, boolean trim) {
		if (xml == null)
			return null;

		// error will be thrown if tags not found for any stage
		List opList = new ArrayList();
		String tempXml = xml;

		if (trim) {
			tempXml = xml.trim();
		}

		int leftCount = tempXml.trim().length();

		while (tempXml != null && leftCount > 0) {
			XmlLine contentInfo = getLineMatchedTagContent(startTag, endTag, tempXml,
			    includeTags, false, false);

			String listItem = contentInfo.line;
			if (trim)
				listItem = listItem.trim();

			opList.add(listItem);

			int endTagIndex = contentInfo.index;

			// update the offset index for reading the new xml
			tempXml = tempXml.substring(endTagIndex);
			leftCount = tempXml.trim().length();
		}

		return opList;
	}

	public final static List getList(String startTag, String endTag, String xml,
	    boolean includeTags) {
		return getList(startTag, endTag, xml, includeTags, false);
	}

	// finds the tag by reading the input xml by lines and matching with input
	// tag.
	// we construct the tag with prefix spaces of "whiteSpacePrefixLength"
	private final static String findTag(int whiteSpacePrefixLength, String tag,
	    String xml) {
		// The whole line must equal prefix + tag. A trailing space or a '\r' left by "\r\n"
		// prevents a match.
		String prefix = getEmptyString(whiteSpacePrefixLength);
		String strToMatch = prefix + tag;

		StringTokenizer tk = new StringTokenizer(xml, "\n");

		while (tk != null && tk.hasMoreTokens()) {
			String elm = tk.nextToken();

			if (elm.equals(strToMatch)) {
				return elm;
			}
		}

		return null;
	}

	// returns the number of white space prefix using which the tag is found
	// in the node xml.
	public final static int getPrefixCount(String xml) {
		// Counts only the leading spaces of the first non-empty line, so "    <node>" gives 4.
		// Tabs end the count.
		StringTokenizer tk = new StringTokenizer(xml, "\n");

		while (tk != null && tk.hasMoreTokens()) {
			String elm = tk.nextToken();

			// skip lines those are empty ""
			if (elm == null || !(elm.length() > 0)) {
				continue;
			}

			// find out the first non white space
			int count = 0;

			for (int i = 0; i < elm.length(); i++) {
				char ch = elm.charAt(i);

				// if white space return the found count
				if (ch == ' ') {
					count++;
					continue;
				}

				return count;
			}
		}

		return 0;
	}

	public final static String getEmptyString(int length) {
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < length; i++) {
			b.append(' ');
		}
		return b.toString();
	}

	public final static Map getMap(String xml) {
		return null;
	}

	/**
	 * The meaning of index depends on who built it: a newline position from readLine, or the
	 * offset after the end tag from getLineMatchedTagContent.
	 */
	public static class XmlLine {
		public int index;
		public String line;

		public XmlLine(int index, String line) {
			this.index = index;
			this.line = line;
		}
	}
}
