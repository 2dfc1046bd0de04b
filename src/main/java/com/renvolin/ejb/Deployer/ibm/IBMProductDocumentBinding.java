package com.renvolin.ejb.Deployer.ibm;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class uses DOM parsing to read the version product information from was installation.  This will return
 * an IBMProduct object as a result of a parsed version product xml file.
 */

public class IBMProductDocumentBinding
{
    private final static String  LOG_TAG        = "IBMProductDocumentBinding";

    // Define an array of the names of DOM node-types.
    // (Numeric codes for these are provided as constants defined in
    // org.w3c.dom.Node.)
    static final String[] typeName = {
        "none",
        "Element",
        "Attr",
        "Text",
        "CDATA",
        "EntityRef",
        "Entity",
        "ProcInstr",
        "Comment",
        "Document",
        "DocType",
        "DocFragment",
        "Notation",
    };

    /**
     * Read and return IBMProduct object after parsing abstract was installation product file
     * @param wasHome Full path of was installation.
     * @param productFile Full path and filename of the product xml file to be read.
     * @return IBMProduct object
     */

    public IBMProduct readProductFile(String wasHome, String productFile) throws Exception
    {
        // Never returns null. Parser, SAX and I/O failures all reach the caller as exceptions.
        try
        {
            // Parse an XML document into a DOM tree. for fast access to small files
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // The factory keeps its defaults, so the builder is neither validating nor
            // namespace-aware. Element names are therefore compared with any prefix included.
            DocumentBuilder builder = factory.newDocumentBuilder();

            // for small files, we can use the builder
            InputStream is = new FileInputStream(productFile);
            Document document;
            try
            {
            // The second argument is the system ID. Relative references in the document, such as a
            // DTD named in the DOCTYPE, are resolved against this directory, which is why it ends
            // with a separator, e.g. "/opt/was/properties/version/dtd/".
            document = builder.parse(is, new StringBuffer().append(wasHome).append(File.separator).
                                                            append("properties").append(File.separator).
                                                            append("version").append(File.separator).
                                                            append("dtd").append(File.separator).
                                                            toString());
            }
            finally
            {
                is.close();
            }

            // DOM parse is complete, read from DOM tree and bind to IBMProduct object
            IBMProduct product = new IBMProduct();
            // The whole tree is walked, so matching elements anywhere in the document fill the
            // product, not only those under the root.
            parseProductDocument(document, product);
            return product;
        }
        catch (SAXException e)
        {
            // unwrap the embedded exception, if any, and throw it out to the caller
            Exception x = e;
            // A SAXException may wrap the real cause, such as an IOException raised while parsing.
            // The inner exception is thrown so callers see its own type; without one, the
            // SAXException itself is thrown.
            if (e.getException() != null) x = e.getException();
            throw x;
        }
        catch (ParserConfigurationException e)
        {
            // problem creating the document builder, so throw it out to the caller
            throw e;
        }
        catch (IOException e)
        {
            // problem reading the product file, so throw it out to the caller
            throw e;
        }
    }

    /**
     * Parse IBM product file to bind to IBMProduct object
     */

    private void parseProductDocument(Node node, IBMProduct product)
    {
        // bind values of the node to product object
        bindNodeValues(node, product);

        // get node children and loop through them
        if (node.hasChildNodes())
        {
            NodeList nodes = node.getChildNodes();
            // Depth-first in document order. A later element with the same name overwrites the
            // value an earlier one set.
            for (int i=0; i<nodes.getLength(); i++)
            {
                // recursive loop for each node children
                parseProductDocument(nodes.item(i), product);
            }
        }
    }

    /**
     *  Bind data from XML file to IBMProduct Object
     */

    private void bindNodeValues(Node node, IBMProduct product)
    {
        // check if it is product element
        if (node.getNodeName().equals("product"))
        {
            // Names match exactly and case-sensitively. A product element without a name attribute
            // sets the name to null, replacing any earlier value.
            product.setProductName(getAttribute(node, "name"));
        }

        // check if it is ID element
        if (node.getNodeName().equals("id"))
        {
            // Only the first child is read, so surrounding whitespace is kept: the id in the
            // getText example comes back with its newlines and indentation. A first child that is
            // an element or a comment gives the wrong value or null.
            product.setID(getText(node));
        }

        // check if it is Version element
        if (node.getNodeName().equals("version"))
        {
            product.setVersion(getText(node));
        }

        // check if it is Build-Info
        if (node.getNodeName().equals("build-info"))
        {
            product.setBuildDate(getAttribute(node, "date"));
            product.setBuildLevel(getAttribute(node, "level"));
        }
    }

    /**
     * Use this method to access a named attribute of a node element.  For example,
     * to access the product name, use getAttribute for name attribute within <product>.
     *
     * <product mapping=".product" name="IBM JDK">
     *
     * @param node Node to access
     * @param attrName Name of the Attribute
     * @return The value of the attribute; null if not found
     */

    private String getAttribute(Node node, String attrName)
    {
        // Only elements can report attributes, so document and text nodes always fall through to
        // null.
        if (node.hasAttributes())
        {
            NamedNodeMap map = node.getAttributes();
            if (map != null)
            {
                Node n = map.getNamedItem(attrName);
                if (n != null)
                {
                    return n.getNodeValue();
                }
                else
                {
                    return null;
                }
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * This method is an easy way to access a parsed text inside a node.  For example,
     * to access content of a <id> element inside <product>,
     *
     * <product mapping=".product" name="IBM JDK">
     *    - <id>
     *         IBMJava2SDK
     *      </id>
     * </product>
     *
     * @param node Node
     * @return Text Node value; null if not found
     */

    private String getText(Node node)
    {
        if (node.hasChildNodes())
        {
            // For a text or CDATA child, the node value is its text. For an element child, DOM
            // defines it as null.
            Node child = node.getFirstChild();
            if (child != null)
            {
                return child.getNodeValue();
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Given a node, attribute name, and attribute value, determine if the node
     * actually contains that attribute with the given value.
     * @param node The node we are checking
     * @param name Attribute name
     * @param value Attribute value
     * @return True if has attribute with value; false otherwise
     */

    private static boolean hasAttribute(Node node, String name, String value)
    {
      if (node.hasAttributes()) {
          NamedNodeMap m = node.getAttributes();
          Node attrNode = m.getNamedItem(name);
          if (attrNode != null && attrNode instanceof Attr) {
            Attr attr = (Attr) attrNode;
            // Exact, case-sensitive comparison of the attribute value.
            if (attr.getValue().equals(value)) {
                return true;
            }
          }
      }
      return false;
    }

    /**
     * Replace the first occurrence of pattern with replacement within the String str
     * @return new String; null if pattern is not found
     */

    private static String replace(String str, String pattern, String replacement)
    {
        // Returns null rather than str when the pattern is absent, so callers must check. For
        // example, replace("a-b-c", "-", "+") gives "a+b-c".
        int index = str.indexOf(pattern);
        return (index != -1)
            ? str.substring(0, index) + replacement + str.substring(index + pattern.length())
            : null;
    }

    private static String replaceAll(String str, String pattern, String replacement)
    {
        String result = str;

        String ret;
        // Each pass searches the updated string from the start, so text formed by a replacement is
        // matched again. For example, replaceAll("aab", "ab", "b") gives "ab" and then "b".
        while ((ret = replace(result, pattern, replacement)) != null)
        {
            result = ret;
        }
        return result;
    }

    public static void main(String[] argv) throws Throwable
    {
        String wasHome = "C:/Progra~1/WebSphere/AppServer";

        IBMProductDocumentBinding binding = new IBMProductDocumentBinding();
        IBMProduct product = binding.readProductFile(wasHome,
                    new StringBuffer().append(wasHome)
                                      .append(File.separator)
                                      .append("properties/version/JDK.product")
                                      .toString());
         System.out.println("readProductFile returns " + product);
    }
}
