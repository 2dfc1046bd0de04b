package com.renvolin.util;

import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Helpers for reading deployment descriptors and WSDL.
 */
public class XmlUtil {

  private static final Pattern XMLNS_DECLARATION = Pattern.compile("xmlns:([A-Za-z_][\\w.-]*)\\s*=");
  private static final Pattern PREFIXED_ATTRIBUTE =
    Pattern.compile("(\\s+)([A-Za-z_][\\w.-]*):([A-Za-z_][\\w.-]*)\\s*=\\s*(\"[^\"]*\"|'[^']*')");
  private static final Pattern TAG = Pattern.compile("<[A-Za-z_][^<>]*>");

  private XmlUtil() {}

  /**
   * The text of a bound descriptor element (any JAXB element with getContent()), trimmed.
   * Mixed content given as a list is joined.
   * @return null for a null element or content
   */
  public static String getContent(Object element) {
    if (element == null) {
      return null;
    }
    Object content;
    try {
      Method getter = element.getClass().getMethod("getContent", new Class[0]);
      content = getter.invoke(element, new Object[0]);
    } catch (Exception ex) {
      throw new IllegalArgumentException("No readable content in " + element.getClass().getName());
    }
    if (content == null) {
      return null;
    }
    if (content instanceof List) {
      StringBuffer sb = new StringBuffer();
      for (Iterator it = ((List) content).iterator(); it.hasNext(); ) {
        Object part = it.next();
        if (part instanceof String) {
          sb.append(part);
        }
      }
      return sb.toString().trim();
    }
    return content.toString().trim();
  }

  /**
   * A SAX source over in for unmarshalling a descriptor. The parser is namespace aware and does
   * not validate, and DTDs named in the document are not fetched (descriptors name DTDs on
   * remote hosts).
   * @throws IllegalStateException if no SAX parser can be made
   */
  public static SAXSource getSAXSource(InputStream in) {
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setValidating(false);
      XMLReader reader = factory.newSAXParser().getXMLReader();
      reader.setEntityResolver(new EntityResolver() {
        public InputSource resolveEntity(String publicId, String systemId) {
          return new InputSource(new StringReader(""));
        }
      });
      return new SAXSource(reader, new InputSource(in));
    } catch (Exception ex) {
      IllegalStateException ise = new IllegalStateException("Cannot create SAX parser");
      ise.initCause(ex);
      throw ise;
    }
  }

  /**
   * Removes from the start tags of an XML text the attributes whose namespace prefix the text
   * never declares (xmlns:prefix), which a namespace-aware parser rejects.
   */
  public static String replaceBadAttributes(String xml) {
    if (xml == null) {
      return null;
    }
    Set declared = new HashSet();
    declared.add("xml");
    declared.add("xmlns");
    Matcher decl = XMLNS_DECLARATION.matcher(xml);
    while (decl.find()) {
      declared.add(decl.group(1));
    }
    StringBuffer result = new StringBuffer(xml.length());
    Matcher tag = TAG.matcher(xml);
    int last = 0;
    while (tag.find()) {
      result.append(xml, last, tag.start());
      Matcher attr = PREFIXED_ATTRIBUTE.matcher(tag.group());
      StringBuffer cleaned = new StringBuffer();
      while (attr.find()) {
        String replacement = declared.contains(attr.group(2)) ? attr.group() : "";
        attr.appendReplacement(cleaned, Matcher.quoteReplacement(replacement));
      }
      attr.appendTail(cleaned);
      result.append(cleaned);
      last = tag.end();
    }
    result.append(xml.substring(last));
    return result.toString();
  }
}
